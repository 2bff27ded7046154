/*
 * Base for the older screens: each instance joins the AppManager stack in onCreate and leaves it
 * in onDestroy. onCreate also starts the shared Universal-Image-Loader and builds the options
 * subclasses use for network images.
 */
package com.sollevik.dxyz.activity;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.sollevik.dxyz.app.AppManager;

/**
 * 旧版各页面的基类：登记到 AppManager（退出应用时一起关闭，销毁时移出），准备好 Universal-Image-Loader
 * 及页面显示网络图片用的 options。
 */
public class BaseActivity extends AppCompatActivity {

    /** displayImage 用的显示配置：加载中/失败时显示浅灰底，内存与磁盘缓存 */
    protected DisplayImageOptions options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        // The loader is a process singleton, so only the first activity initialises it, and it
        // uses the application context rather than this activity.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
        }
        // One light-grey drawable covers loading, an empty URI and failure; RGB_565 uses half the
        // memory of ARGB_8888 but drops alpha.
        ColorDrawable placeholder = new ColorDrawable(0xFFEEEEEE);
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(placeholder)
                .showImageForEmptyUri(placeholder)
                .showImageOnFail(placeholder)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    @Override
    protected void onDestroy() {
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    /**
     * 权限申请结果是否全部允许
     */
    public boolean verifyPermissions(int[] grantResults) {
        // Null or empty counts as not granted, since Android returns an empty array when the
        // request is cancelled; any single denied entry returns false.
        if (grantResults == null || grantResults.length < 1) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
