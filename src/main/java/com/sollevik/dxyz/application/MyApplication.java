/*
 * Runs at process start. It stores itself in a static field, fixes the share-image path, creates
 * the voice helper, replaces the crash handler and registers the push-message receiver. Afterwards
 * it serves as a global context and offers helpers for string settings in one private preferences
 * file, network state, a province broadcast, and login data kept as Java-serialized private files.
 * Other third-party SDK setup waits until initsdk is called after privacy consent.
 */
package com.sollevik.dxyz.application;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.sollevik.dxyz.activity.HomeActivity;
import com.sollevik.dxyz.bean.User;
import com.sollevik.dxyz.other.myjpush.MyReceiver;
import com.sollevik.dxyz.ui.activity.MycrushActivity;
import com.sollevik.dxyz.util.VoiceUtil;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;
import cn.jiguang.share.android.api.JShareInterface;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 全局应用程序类：用于保存和调用全局应用配置、登录信息及缓存对象
 */
public class MyApplication extends Application {

    private static final String PROPERTIES = "dxyz_config";
    private static final String LOGIN_FILE = "loginuser";

    /**
     * Set in onCreate, so getContext and getInstance return null if they are called before the
     * application object is created.
     */
    private static MyApplication instance;

    /** 分享时使用的本地图片路径 */
    public static String ImagePath;
    /** 首页弹窗广告计数 */
    public static int count;
    /** 语音播报 */
    public static VoiceUtil vu;
    /** 正在播放的视频 */
    public JCVideoPlayer VideoPlaying;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // getFilesDir() plus "/share.png" names a file in the app's private storage, and the share
        // code reads it through this static field.
        ImagePath = getFilesDir() + "/share.png";
        // Created here so the static vu exists before any activity asks for it.
        myinitvoice();
        initcrash();
        initjpushreceiver();
    }

    /** 程序崩溃时打开崩溃页（MycrushActivity，异常信息放在CRASH_MODEL），然后结束进程 */
    private void initcrash() {
        // Replaces the default handler for every thread, so any uncaught exception goes to the
        // crash page instead of the system dialog.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {
                // The stack trace travels as text in the intent. NEW_TASK is needed to start an
                // activity from the Application context, and CLEAR_TASK drops the existing back
                // stack.
                Intent intent = new Intent(MyApplication.this, MycrushActivity.class);
                intent.putExtra(MycrushActivity.CRASH_MODEL, Log.getStackTraceString(ex));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                // The start request is already with the system, which brings up the crash page in
                // a new process after this one is killed.
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
    }

    /**
     * 极光推送的自定义消息接收器（other.myjpush.MyReceiver）：清单只声明界面，接收器在这里注册，
     * 只收本应用推送SDK发出的广播
     */
    private void initjpushreceiver() {
        IntentFilter filter = new IntentFilter(JPushInterface.ACTION_MESSAGE_RECEIVED);
        // From API 33 on the export flag is passed, and RECEIVER_NOT_EXPORTED stops other apps
        // from sending this action to the receiver. Older versions use the two-argument overload.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(new MyReceiver(), filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(new MyReceiver(), filter);
        }
    }

    /** 用户同意隐私政策后初始化第三方SDK */
    public void initsdk() {
        // Authorization is set before share initialization, and both run only when initsdk is
        // called.
        JCollectionAuth.setAuth(this, true);
        initshare();
    }

    public void initshare() {
        JShareInterface.init(this);
    }

    /** 关闭分享：分享SDK没有需要释放的资源 */
    public void stopshare() {
    }

    public VoiceUtil myinitvoice() {
        // Lazily created in a static field, so repeated calls return the same helper, including
        // the call from onCreate.
        if (vu == null) {
            vu = new VoiceUtil(this);
        }
        return vu;
    }

    public void stopvoice() {
        if (vu != null) {
            vu.stop();
        }
    }

    public static Context getContext() {
        return instance;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public String getProperty(String key) {
        // A missing key returns null, and isCheckUp and requestLocationInfo depend on that null.
        return getSharedPreferences(PROPERTIES, MODE_PRIVATE).getString(key, null);
    }

    public void setProperty(String key, String value) {
        // apply writes to disk in the background, but a following getProperty already sees the new
        // value.
        getSharedPreferences(PROPERTIES, MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /** 是否启动检查更新 */
    public boolean isCheckUp() {
        // Only the exact string "false" turns checking off; null (never set) or any other value
        // leaves it on.
        return !"false".equals(getProperty("checkup"));
    }

    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnectedOrConnecting();
    }

    /** 定位：没有设备定位，定位完成时（稍后）广播上次的省份（HomeActivity.LOCATION_BCR，空则按北京） */
    public void requestLocationInfo() {
        // Stores "" on first use, so the broadcast carries an empty string instead of null.
        if (getProperty("province") == null) {
            setProperty("province", "");
        }
        final Intent location = new Intent(HomeActivity.LOCATION_BCR).putExtra("province", getProperty("province"));
        // Posting to the main looper sends the broadcast in a later message. A receiver that a
        // main-thread caller registers right after this call therefore still gets it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                sendBroadcast(location);
            }
        });
    }

    /** 获取登录信息，未登录时返回空用户（uid为空） */
    public User getLoginInfo() {
        Object user = readObject(LOGIN_FILE);
        // A missing file, a read failure, or content that is not a User all give a new empty User,
        // so callers never get null.
        return user instanceof User ? (User) user : new User();
    }

    public void saveLoginInfo(User user) {
        saveObject(user, LOGIN_FILE);
    }

    public void cleanLoginInfo() {
        // Once the file is removed, getLoginInfo falls back to a new empty User.
        deleteFile(LOGIN_FILE);
    }

    /** 判断缓存数据是否存在 */
    public boolean isReadDataCache(String file) {
        return getFileStreamPath(file).exists();
    }

    public boolean saveObject(Serializable ser, String file) {
        // MODE_PRIVATE overwrites any earlier content. try-with-resources closes the stream, and
        // any exception, such as a non-serializable field, returns false instead of propagating.
        try (ObjectOutputStream oos = new ObjectOutputStream(openFileOutput(file, MODE_PRIVATE))) {
            oos.writeObject(ser);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public Serializable readObject(String file) {
        // A missing file returns null before any stream is opened.
        if (!isReadDataCache(file)) {
            return null;
        }
        try (ObjectInputStream ois = new ObjectInputStream(openFileInput(file))) {
            // Corrupt data or a class whose shape has changed since writing lands in the catch and
            // yields null.
            return (Serializable) ois.readObject();
        } catch (Exception e) {
            return null;
        }
    }
}
