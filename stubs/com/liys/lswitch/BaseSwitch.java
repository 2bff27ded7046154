// Stand-in for BaseSwitch (com.liys.lswitch): an on/off switch view; a tap toggles it and reports the new state.
package com.liys.lswitch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BaseSwitch extends View {

    public interface OnCheckedListener {
        void onChecked(boolean isChecked);
    }

    private boolean checked;
    private OnCheckedListener onCheckedListener;

    public BaseSwitch(Context context) {
        this(context, null);
    }

    public BaseSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    /** Sets the state without reporting it. */
    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setOnCheckedListener(OnCheckedListener listener) {
        this.onCheckedListener = listener;
    }

    /** Flips the state and reports it, as a tap does. */
    public void toggle() {
        setChecked(!checked);
        if (onCheckedListener != null) {
            onCheckedListener.onChecked(checked);
        }
    }

    @Override
    public boolean performClick() {
        toggle();
        return super.performClick();
    }
}
