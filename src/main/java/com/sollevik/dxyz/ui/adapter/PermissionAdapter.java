/*
 * Wraps Android runtime permission requests behind one shared instance. Each request method stores
 * a callback and checks the needed permissions against the current Activity. If they are already
 * held, it calls onPermissionGet at once; otherwise it asks the system with its own request code.
 * The Activity must forward its own onRequestPermissionsResult to this object's method of that
 * name, which turns the grant results into onPermissionGet or onPermissionLost and then clears the
 * stored callback. Because the callback lives in a single field, a new request made before an
 * earlier result arrives replaces the earlier callback.
 */
package com.sollevik.dxyz.ui.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionAdapter {

    /**
     * Activity used for every check and request; it is replaced on each getInstance call, so it
     * always points at the Activity passed in most recently.
     */
    private Activity context;

    /**
     * 回调
     */
    private PermissionVerifyCallBack permissionCallback;

    /**
     * Receives the outcome of a request: onPermissionGet when everything asked for is granted,
     * onPermissionLost when anything is refused.
     */
    public interface PermissionVerifyCallBack {

        void onPermissionGet();

        void onPermissionLost();
    }

    /**
     * 短信
     */
    private static final int REQ_PERMISSION_SMS = 1;

    /**
     * 手机通信
     */
    private static final int REQ_PERMISSION_PHONE = 2;

    /**
     * 位置
     */
    private static final int REQ_PERMISSION_LOCATION = 3;

    /**
     * 联系人
     */
    private static final int REQ_PERMISSION_CONTACTS = 4;


    /**
     * 相机
     */
    private static final int REQ_PERMISSION_CAMERA = 5;

    /**
     * 麦克风
     */
    private static final int REQ_PERMISSION_MICROPHONE = 6;

    /**
     * 存储
     */
    private static final int REQ_PERMISSION_STORAGE = 7;

    /**
     * 使用单例模式进行管理
     */
    private static PermissionAdapter instance;

    /**
     * Builds the shared instance on the first call and rebinds it to the given Activity on every
     * call, so callers should pass the Activity that will forward the permission results.
     */
    public static PermissionAdapter getInstance(Activity topInstance) {
        if (instance == null) {
            synchronized (PermissionAdapter.class) {
                instance = new PermissionAdapter(topInstance);
            }
        }
        // Rebinding here ties checks and system dialogs to the current screen rather than to the
        // Activity the instance was first created with.
        instance.context = topInstance;

        return instance;
    }

    private PermissionAdapter(Activity aty) {
        this.context = aty;
    }

    /**
     * 验证权限是否被赋予
     */
    public boolean verifyPermissions(int[] grantResults) {
        // 默认为失败的，当至少有一条没通过时，验证就会通不过
        boolean result = false;

        // 当长度大于0
        if (grantResults.length > 0) {
            result = true;
        } else {
            // An empty result array is treated as a refusal, so no callback reports success
            // without at least one granted entry.
            return false;
        }

        // 验证数组中的每一个权限都赋予了
        for (int i : grantResults) {
            // One refused entry decides the result; for example {GRANTED, DENIED} from the storage
            // request passes the first entry, fails on the second and returns false.
            if (i != PackageManager.PERMISSION_GRANTED) {
                result = false;
                break;
            }
        }

        return result;
    }

    /**
     * 申请麦克风权限
     */
    public void requestMicrophonePermission(PermissionVerifyCallBack callBack) {
        // The callback is stored before the check so the later result can reach it; when the
        // permission is already held it is called at once and the field stays set.
        this.permissionCallback = callBack;

        // When the permission is missing, the system dialog is shown and the answer arrives later
        // through onRequestPermissionsResult with code 6.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.RECORD_AUDIO}, REQ_PERMISSION_MICROPHONE);
        } else {
            this.permissionCallback.onPermissionGet();
        }
    }

    /**
     * 申请相机权限
     */
    public void requestCameraPermission(PermissionVerifyCallBack callBack) {
        this.permissionCallback = callBack;

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.CAMERA}, REQ_PERMISSION_CAMERA);
        } else {
            this.permissionCallback.onPermissionGet();
        }
    }

    /**
     * 申请通讯录权限
     */
    public void requestContactsPermission(PermissionVerifyCallBack callBack) {
        this.permissionCallback = callBack;

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.GET_ACCOUNTS}, REQ_PERMISSION_CONTACTS);
        } else {
            this.permissionCallback.onPermissionGet();
        }
    }

    /**
     * 申请位置权限
     */
    public void requestLocationPermission(PermissionVerifyCallBack callBack) {
        this.permissionCallback = callBack;

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQ_PERMISSION_LOCATION);
        } else {
            this.permissionCallback.onPermissionGet();
        }
    }

    /**
     * 申请通讯权限
     */
    public void requestPhonePermission(PermissionVerifyCallBack callBack) {
        this.permissionCallback = callBack;

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.READ_PHONE_STATE}, REQ_PERMISSION_PHONE);
        } else {
            this.permissionCallback.onPermissionGet();
        }
    }

    /**
     * 申请存储权限
     */
    public void requestStoragePermission(PermissionVerifyCallBack callBack) {
        this.permissionCallback = callBack;

        // Both storage permissions are requested together if either one is missing, and the result
        // passes only if every returned entry is granted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQ_PERMISSION_STORAGE);
        } else {
            this.permissionCallback.onPermissionGet();
        }
    }

    /**
     * 申请发送和读取消息的权限
     */
    public void requestSmsPermission(PermissionVerifyCallBack callBack) {
        this.permissionCallback = callBack;

        // All three SMS permissions are asked for as one request as soon as any one of them is
        // missing.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.SEND_SMS, Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS}, REQ_PERMISSION_SMS);
        } else {
            this.permissionCallback.onPermissionGet();
        }
    }

    /**
     * 回调的方法
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Codes 1 to 7 are handled alike, and any other code is ignored, so results from other
        // requests in the same Activity leave the stored callback untouched.
        switch (requestCode) {
            case REQ_PERMISSION_SMS: // 短信
            case REQ_PERMISSION_PHONE: // 手机通信
            case REQ_PERMISSION_LOCATION: // 位置
            case REQ_PERMISSION_CONTACTS: // 通讯录
            case REQ_PERMISSION_CAMERA: // 相机
            case REQ_PERMISSION_MICROPHONE: // 麦克风
            case REQ_PERMISSION_STORAGE: // 存储
                // A result that arrives with no stored callback, for example after one has already
                // been delivered, is dropped.
                if (null != permissionCallback) {
                    if (verifyPermissions(grantResults)) {
                        permissionCallback.onPermissionGet();
                    } else {
                        permissionCallback.onPermissionLost();
                    }

                    // 回调只使用一次，用完置空
                    permissionCallback = null;
                }
                break;
            default:
                break;
        }
    }


}
