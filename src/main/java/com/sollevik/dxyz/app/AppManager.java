/*
 * Keeps a static stack of live activities in the order they were added. finishActivity finishes
 * the top one, AppExit pops and finishes all of them, and removeActivity drops a screen that ended
 * by itself.
 */
package com.sollevik.dxyz.app;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

/**
 * 应用程序Activity管理类：用于Activity管理和应用程序退出
 */
public class AppManager {

    private static final Stack<Activity> activityStack = new Stack<Activity>();
    private static final AppManager instance = new AppManager();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /** 页面销毁时移出堆栈，不再持有它 */
    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /** 结束当前Activity（堆栈中最后一个压入的） */
    public void finishActivity() {
        if (!activityStack.isEmpty()) {
            // The activity is popped before finish, so the removeActivity call from its onDestroy
            // finds nothing left to remove.
            activityStack.pop().finish();
        }
    }

    /** 退出应用程序 */
    public void AppExit(Context context) {
        while (!activityStack.isEmpty()) {
            activityStack.pop().finish();
        }
    }
}
