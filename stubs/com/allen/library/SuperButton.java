// Stand-in for SuperTextView (com.allen.library, SuperButton): a plain Button showing its android:text.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class SuperButton extends Button {

    public SuperButton(Context context) {
        super(context);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        // Shape attributes of the library's SuperButton are ignored here.
        super(context, attrs);
    }
}
