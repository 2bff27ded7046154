// Stand-in for com.hjq:toast (ToastUtils): shows the text as an Android Toast.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private static Application sApplication;

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    /** Shows the string resource {@code id}; a number that is no resource is shown as text. */
    public static void show(int id) {
        Context context = context();
        if (context == null) {
            return;
        }
        CharSequence text;
        try {
            text = context.getResources().getText(id);
        } catch (Resources.NotFoundException e) {
            text = String.valueOf(id);
        }
        show(text);
    }

    public static void show(final CharSequence text) {
        final Context context = context();
        if (context == null || text == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private static Context context() {
        // Without init() this stub falls back to the current Application by reflection; the
        // library requires init() first.
        if (sApplication == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                sApplication = (Application) app;
            } catch (Exception e) {
                return null;
            }
        }
        return sApplication;
    }
}
