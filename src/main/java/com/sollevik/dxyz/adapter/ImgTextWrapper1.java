/*
 * Caches the image and text views of one Main1Adapter grid row.
 */
package com.sollevik.dxyz.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ImgTextWrapper1 {

    ImageView imageView;
    TextView textView;

}
