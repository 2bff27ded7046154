/*
 * Checks for updates through one shared singleton. checkAppUpdate stores the screen weakly along
 * with whether the check is manual, then either sends the request here or leaves it to the
 * MainView. Either way the reply reaches addupdate, which compares versions and chooses a dialog.
 * Because the context and flag live in the singleton, a later checkAppUpdate replaces them for any
 * reply still pending, and calling addupdate or showLatestOrFailDialog before any check does
 * nothing, since no context is stored yet. Each dialog is kept in a field so the next one can
 * close it first.
 */
package com.sollevik.dxyz.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.sollevik.dxyz.app.constans.HttpConstants;
import com.sollevik.dxyz.bean.Down;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainView;

import org.apache.http.Header;

import java.lang.ref.WeakReference;

/**
 * 检查更新：把后台返回的最新版本（down）与本应用的版本比较，
 * 有新版本时弹框提示新版本的信息，否则（用户手动检查时）提示已是最新版本。
 * 只提示，不下载也不安装。
 * <p>
 * 新版界面（MainView）在 checkAppUpdate 之后自己调用 loadDataByRetrofitRxjavaGetVersion()，
 * 结果经 addupdate / showLatestOrFailDialog 交回这里；旧版界面没有Presenter，由这里请求 HttpConstants.Get_Version。
 */
public class UpdateManager {

    /** 已是最新版本 */
    public static final int DIALOG_TYPE_LATEST = 0;
    /** 检查失败 */
    public static final int DIALOG_TYPE_FAIL = 1;

    /**
     * Created lazily on the first getUpdateManager call and shared by every caller after that.
     */
    private static UpdateManager updateManager;

    /**
     * Held weakly so the singleton does not keep a closed screen from being collected;
     * getContext() checks it before each dialog.
     */
    private WeakReference<Context> mContext;
    /** 是否是用户手动检查：手动检查时才提示"正在检测""已是最新版本""检查失败" */
    private boolean isShowMsg;
    private AlertDialog noticeDialog;
    private AlertDialog latestOrFailDialog;

    public static UpdateManager getUpdateManager() {
        if (updateManager == null) {
            updateManager = new UpdateManager();
        }
        return updateManager;
    }

    /**
     * 开始检查更新
     *
     * @param context   显示对话框的界面
     * @param isShowMsg 是否是用户手动检查
     */
    public void checkAppUpdate(Context context, boolean isShowMsg) {
        this.mContext = new WeakReference<Context>(context);
        this.isShowMsg = isShowMsg;
        if (isShowMsg) {
            Toast.makeText(context, "正在检测新版本，请稍后...", Toast.LENGTH_SHORT).show();
        }
        if (!(context instanceof MainView)) {
            requestVersion();
        }
    }

    /**
     * 收到后台的版本信息（resultvalue.down）
     */
    public void addupdate(MainModel model) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // A missing model, resultvalue or down all count as a failed check.
        Down down = model == null || model.getResultvalue() == null ? null : model.getResultvalue().getDown();
        if (down == null) {
            showLatestOrFailDialog(DIALOG_TYPE_FAIL);
            return;
        }
        // isNewer treats null package info as version code 0 with no version name.
        PackageInfo info = getPackageInfo(context);
        if (isNewer(down, info)) {
            showNoticeDialog(context, down, info);
        } else {
            showLatestOrFailDialog(DIALOG_TYPE_LATEST);
        }
    }

    /**
     * 提示已是最新版本（DIALOG_TYPE_LATEST）或检查更新失败（DIALOG_TYPE_FAIL），只在用户手动检查时显示
     */
    public void showLatestOrFailDialog(int dialogType) {
        Context context = getContext();
        if (context == null || !isShowMsg) {
            return;
        }
        // Closes the previous status dialog so repeated checks do not stack them; an open notice
        // dialog is left as it is.
        dismiss(latestOrFailDialog);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("系统提示");
        if (dialogType == DIALOG_TYPE_LATEST) {
            builder.setMessage("您当前已经是最新版本");
        } else {
            builder.setMessage("无法获取版本更新信息，请稍后再试");
        }
        builder.setPositiveButton("确定", null);
        latestOrFailDialog = builder.create();
        latestOrFailDialog.show();
    }

    private void showNoticeDialog(Context context, Down down, PackageInfo info) {
        // Both earlier dialogs are closed, so the notice is the only dialog from this manager on
        // screen. Unlike the status dialog, it also shows for automatic checks, because isShowMsg
        // is not tested here.
        dismiss(noticeDialog);
        dismiss(latestOrFailDialog);
        StringBuilder message = new StringBuilder();
        // An empty version name falls back to the raw version code, so a server code of "12" with
        // no name shows 12.
        message.append("最新版本：").append(TextUtils.isEmpty(down.getVersionName()) ? down.getVersionCode() : down.getVersionName());
        if (info != null && info.versionName != null) {
            message.append("\n当前版本：").append(info.versionName);
        }
        if (!TextUtils.isEmpty(down.getUpdatelog())) {
            message.append("\n\n更新内容：\n").append(down.getUpdatelog());
        }
        if (!TextUtils.isEmpty(down.getApkurl())) {
            message.append("\n\n下载地址：").append(down.getApkurl());
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("发现新版本");
        builder.setMessage(message.toString());
        builder.setPositiveButton("知道了", null);
        noticeDialog = builder.create();
        noticeDialog.show();
    }

    /** 旧版界面：自己请求最新版本信息 */
    private void requestVersion() {
        new AsyncHttpClient().get(HttpConstants.Get_Version, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                MainModel model = null;
                try {
                    // Any parse or decoding error leaves model null, which takes the failure
                    // branch below.
                    model = new Gson().fromJson(new String(responseBody, "UTF-8"), MainModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only an exact "200" code is passed on; any other code counts as a failed check.
                if (model != null && "200".equals(model.getResultcode())) {
                    addupdate(model);
                } else {
                    showLatestOrFailDialog(DIALOG_TYPE_FAIL);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                showLatestOrFailDialog(DIALOG_TYPE_FAIL);
            }
        });
    }

    /** 后台版本号大于本应用版本号（版本号不是数字时比较版本名）时为新版本 */
    @SuppressWarnings("deprecation")
    private static boolean isNewer(Down down, PackageInfo info) {
        int currentCode = info == null ? 0 : info.versionCode;
        // A null or blank code becomes "", which parseLong rejects, so the comparison moves on to
        // the version names.
        String code = down.getVersionCode() == null ? "" : down.getVersionCode().trim();
        try {
            // Example: a server code of "12" against an installed versionCode of 11 counts as
            // newer; "11" does not.
            return Long.parseLong(code) > currentCode;
        } catch (NumberFormatException e) {
            // In this fallback, a null server name compares as all zeros, which is never greater,
            // so no update is reported.
            String currentName = info == null ? null : info.versionName;
            return compareVersionName(down.getVersionName(), currentName) > 0;
        }
    }

    /** 按"."分段比较版本名，如 2.10.0 > 2.9.1 */
    private static int compareVersionName(String a, String b) {
        String[] pa = a == null ? new String[0] : a.trim().split("\\.");
        String[] pb = b == null ? new String[0] : b.trim().split("\\.");
        // Segments missing on one side count as 0, so "2.0" equals "2". Example: "3.1" against
        // "3.0.5" is decided at the second segment, where 1 > 0, giving 1.
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            // Only the leading digits of a segment count, so "5beta" reads as 5 and "rc1" as 0.
            int va = i < pa.length ? leadingNumber(pa[i]) : 0;
            int vb = i < pb.length ? leadingNumber(pb[i]) : 0;
            if (va != vb) {
                return va > vb ? 1 : -1;
            }
        }
        return 0;
    }

    private static int leadingNumber(String part) {
        int value = 0;
        // Stops once value reaches 100000000, so at most 999999999 is built and the int never
        // overflows; longer runs of digits are cut off.
        for (int i = 0; i < part.length() && Character.isDigit(part.charAt(i)) && value < 100000000; i++) {
            value = value * 10 + (part.charAt(i) - '0');
        }
        return value;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** 界面已关闭时返回null */
    private Context getContext() {
        // A finishing or destroyed activity gives null, so no dialog is built on a closing window;
        // contexts that are not activities pass through unchanged.
        Context context = mContext == null ? null : mContext.get();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return null;
            }
        }
        return context;
    }

    private static void dismiss(AlertDialog dialog) {
        // Skips dialogs that are null or already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
