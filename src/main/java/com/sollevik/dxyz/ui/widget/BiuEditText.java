/*
 * Edit text that briefly pops to 1.03 scale and eases back over 150 ms each time its text grows
 * while it has focus.
 */
package com.sollevik.dxyz.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 输入框：每输入一个字时轻轻“biu”一下（缩放弹跳）。
 */
public class BiuEditText extends EditText {

    public BiuEditText(Context context) {
        this(context, null);
    }

    public BiuEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public BiuEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count > before means characters were added. Deletions, same-length replacements
                // and changes made while unfocused give no pop.
                if (count > before && hasFocus()) {
                    biu();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void biu() {
        // Cancelling first lets fast typing restart the pop from 1.03 each time instead of
        // stacking animations.
        animate().cancel();
        setScaleX(1.03f);
        setScaleY(1.03f);
        animate().scaleX(1f).scaleY(1f).setDuration(150).start();
    }
}
