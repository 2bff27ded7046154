/*
 * Collects identifiers for requests: a device id, a per-install id kept in the application's
 * properties, the wlan0 MAC address and two user-agent strings. Instance methods use the
 * application object, which a singleton holds. The singleton is rebuilt whenever a different
 * application object is passed. getImei is static and works with any context.
 */
package com.sollevik.dxyz.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.sollevik.dxyz.application.MyApplication;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

/**
 * 设备信息：设备标识、MAC地址、User-Agent、应用安装标识
 */
public class DeviceUtil {

    private static final String DEFAULT_MAC = "02:00:00:00:00:00";

    /**
     * getInstance is synchronized, so concurrent first calls share one instance.
     */
    private static DeviceUtil instance;

    private final MyApplication appContext;

    private DeviceUtil(MyApplication appContext) {
        this.appContext = appContext;
    }

    public static synchronized DeviceUtil getInstance(MyApplication appContext) {
        if (instance == null || instance.appContext != appContext) {
            instance = new DeviceUtil(appContext);
        }
        return instance;
    }

    /**
     * 设备标识：能读到IMEI时用IMEI（需要电话权限），否则用ANDROID_ID
     */
    @SuppressWarnings("deprecation")
    public static String getImei(Context context) {
        String imei = null;
        // getDeviceId throws without the phone permission. Any runtime failure counts as no id,
        // and the code falls back to ANDROID_ID.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                imei = tm.getDeviceId();
            }
        } catch (SecurityException e) {
            imei = null;
        } catch (RuntimeException e) {
            imei = null;
        }
        if (imei == null || imei.length() == 0) {
            imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        // Returns an empty string, never null, when neither id is available.
        return imei == null ? "" : imei;
    }

    /**
     * 应用安装标识：第一次使用时生成UUID，保存在配置"appid"中
     */
    public String getAppId() {
        String appId = appContext.getProperty("appid");
        // The first call on an install stores a random UUID, and later calls return the stored
        // value.
        if (appId == null || appId.length() == 0) {
            appId = UUID.randomUUID().toString();
            appContext.setProperty("appid", appId);
        }
        return appId;
    }

    /**
     * WLAN网卡的MAC地址，取不到时返回"02:00:00:00:00:00"
     */
    public String getMacAddress() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only the interface named wlan0 counts. If it has no hardware address, the loop
                // stops and the default is returned.
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null || mac.length == 0) {
                    break;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    // Each byte becomes two uppercase hex digits, and the digits are joined by
                    // colons.
                    sb.append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return DEFAULT_MAC;
    }

    /**
     * 系统HTTP请求的User-Agent
     */
    public String addHttpHeader() {
        String agent = System.getProperty("http.agent");
        if (agent == null || agent.length() == 0) {
            // Used when the system property is empty. It is built from the release, model and
            // build id in the platform agent's shape.
            agent = "Dalvik/2.1.0 (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL
                    + " Build/" + Build.ID + ")";
        }
        return agent;
    }

    /**
     * 本应用请求时用的标识头：应用名/版本名_版本号/Android/系统版本/机型/应用安装标识
     */
    @SuppressWarnings("deprecation")
    public String getUserAgentForRequest() {
        String versionName = "";
        int versionCode = 0;
        try {
            PackageInfo info = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
            versionName = info.versionName == null ? "" : info.versionName;
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Version 1.2 with code 12 on Android 10 gives dxyz/1.2_12/Android/10/, then the model and
        // the install id. A failed lookup gives an empty name and code 0.
        return "dxyz/" + versionName + "_" + versionCode
                + "/Android/" + Build.VERSION.RELEASE
                + "/" + Build.MODEL
                + "/" + getAppId();
    }
}
