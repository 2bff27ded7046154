/*
 * Shows one image full screen with pinch-zoom. onCreate attaches a PhotoViewAttacher to the image
 * view, reads the image URI from the photo extra and has ImageLoader display it. The loading
 * overlay stays visible only while the load is running, and the back button finishes the activity.
 */
package com.sollevik.dxyz.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.sollevik.dxyz.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Activity for displaying an image using Photo View
 */
public class PhotoViewActivity extends BaseActivity {

    private ImageView mImageView;
    private PhotoViewAttacher mAttacher;
    private Matrix mCurrentDisplayMatrix = null;
    private Toast mCurrentToast;
    private Button btn_back;
    FrameLayout btn_loading;
    private View pView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_photo);
        mImageView = (ImageView) findViewById(R.id.iv_photo);
        // The attacher is created after the image view is found, and its matrix and tap listeners
        // are set on it below.
        mAttacher = new PhotoViewAttacher(mImageView);
        btn_back = (Button) findViewById(R.id.btn_back);
        btn_loading = (FrameLayout) findViewById(R.id.btn_loading);


        btn_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();

            }
        });

        mAttacher.setOnMatrixChangeListener(new MatrixChangeListener());
        mAttacher.setOnPhotoTapListener(new PhotoTapListener());
        String uri = getIntent().getStringExtra("photo");
        // options is the display configuration handed to ImageLoader. Each of the three end
        // callbacks hides the overlay, so it stays up neither after a failed load nor after a
        // cancelled one.
        ImageLoader.getInstance().displayImage(uri, mImageView, options, new ImageLoadingListener() {

            @Override
            public void onLoadingStarted(String imageUri, View view) {
                btn_loading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                btn_loading.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                btn_loading.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                btn_loading.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Tap coordinates arrive as fractions of the image size, and multiplying by 100 turns them
     * into percentages; a tap at x 0.25 gives 25.
     */
    private class PhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener {

        @Override
        public void onPhotoTap(View view, float x, float y) {
            float xPercentage = x * 100f;
            float yPercentage = y * 100f;

            //x,y单位默认为0~1
        }
    }

    /**
     * Cancels the previous toast before showing the next, so rapid calls don't queue messages
     * behind one another.
     */
    private void showToast(CharSequence text) {
        if (null != mCurrentToast) {
            mCurrentToast.cancel();
        }
        mCurrentToast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
        mCurrentToast.show();
    }

    /**
     * The attacher calls this after each zoom or pan, passing the image's displayed rectangle.
     */
    private class MatrixChangeListener implements PhotoViewAttacher.OnMatrixChangedListener {

        @Override
        public void onMatrixChanged(RectF rect) {
        }
    }
}
