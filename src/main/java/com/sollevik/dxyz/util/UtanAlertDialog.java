/*
 * Shows the app's stock confirmation and picker dialogs on a Context, each guarded by isGone so
 * nothing appears on a null, finishing or destroyed Activity. The logout dialog clears login state
 * and relaunches the current Activity in place. The agreement dialog records a preference flag and
 * finishes with RESULT_CANCELED, and the permission dialog opens this app's system settings page.
 * Choise lists values and reports the picked value with its key through DoubleAction; it is the
 * only instance method, so it needs a UtanAlertDialog object.
 */
package com.sollevik.dxyz.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import com.sollevik.dxyz.application.MyApplication;

import java.util.List;

/**
 * 常用对话框：退出登录、不同意协议、缺少权限、列表单选
 */
public class UtanAlertDialog {

    /**
     * 退出登录确认框：确定后清除登录信息，并重新打开当前界面（未登录状态）
     */
    public static void showExitDialog(final Context context, final MyApplication appContext) {
        // Showing a dialog on a finishing or destroyed Activity fails with a window token error,
        // so such calls are dropped silently.
        if (isGone(context)) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("退出登录")
                .setMessage("确定要退出当前账号吗？")
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        appContext.cleanLoginInfo();
                        Toast.makeText(context, "已退出登录", Toast.LENGTH_SHORT).show();
                        // Checked again because the Activity may have started finishing while the
                        // dialog was open.
                        if (context instanceof Activity && !isGone(context)) {
                            //重新打开当前界面，显示未登录状态
                            Activity activity = (Activity) context;
                            // Copying the current Intent keeps its extras, and pointing it at the
                            // Activity's own class restarts this same screen; finish, start and a
                            // zero-length transition make the reload look like an in-place
                            // refresh.
                            Intent intent = new Intent(activity.getIntent());
                            intent.setComponent(new ComponentName(activity, activity.getClass()));
                            activity.finish();
                            activity.startActivity(intent);
                            activity.overridePendingTransition(0, 0);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 不同意用户协议与隐私政策的确认框：确定不同意后关闭协议页（结果为RESULT_CANCELED），
     * 并在下次启动时重新询问
     */
    public static void showExitDialogAgreement(final Context context, final MyApplication appContext) {
        if (isGone(context)) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("温馨提示")
                .setMessage("不同意《用户协议》与《隐私政策》将无法使用推送、分享等服务，确定不同意吗？")
                .setPositiveButton("不同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        //下次打开应用时再次弹出协议与隐私政策
                        appContext.getSharedPreferences("first", Context.MODE_PRIVATE)
                                .edit().putBoolean("homeys", true).apply();
                        if (context instanceof Activity) {
                            Activity activity = (Activity) context;
                            // setResult has to come before finish so the Activity that started
                            // this one receives RESULT_CANCELED.
                            activity.setResult(Activity.RESULT_CANCELED);
                            activity.finish();
                        }
                    }
                })
                .setNegativeButton("再看看", null)
                .show();
    }

    /**
     * 缺少权限提示框：可以直接跳到本应用的系统设置页开启权限
     */
    public static void showMissingPermissionDialog(final Context context) {
        if (isGone(context)) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("当前应用缺少必要权限，该功能暂时无法使用。\n\n请点击\"设置\"-\"权限\"，打开所需权限。")
                .setNegativeButton("取消", null)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package: URI targets this app's own details page instead of the
                        // general settings list.
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        // Starting an Activity from a non-Activity Context needs
                        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
                        if (!(context instanceof Activity)) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        // If no settings screen handles this action, the toast asks the user to
                        // open the permission manually.
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(context, "请在系统设置中打开权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .show();
    }

    /**
     * 列表单选框：点选第i项时回调 action.actionDouble(values[i], keys[i])
     *
     * @param values 显示的文字
     * @param keys   与文字一一对应的值
     * @param title  标题
     */
    public void Choise(final List<String> values, final List<String> keys, Context context,
                       final DoubleAction action, String title) {
        if (isGone(context) || values == null) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(values.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Keys are optional: with keys null, or with 3 values and only 2 keys,
                        // tapping the third item passes a null key.
                        String key = keys != null && which < keys.size() ? keys.get(which) : null;
                        if (action != null) {
                            action.actionDouble(values.get(which), key);
                        }
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Only an Activity can be finishing or destroyed; any other non-null Context, such as the
     * Application, counts as usable.
     */
    private static boolean isGone(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    public interface DoubleAction {
        /**
         * @param value 选中项的文字
         * @param key   选中项对应的值
         */
        void actionDouble(String value, String key);
    }
}
