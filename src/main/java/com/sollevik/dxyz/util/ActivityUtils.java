/*
 * Adds a fragment to a container view in the activity in one fragment transaction and commits it
 * at once.
 */
package com.sollevik.dxyz.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Activity中加载Fragment的工具类
 */
public class ActivityUtils {

    /**
     * 把fragment加到Activity布局中id为frameId的容器里
     */
    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                             @NonNull Fragment fragment, int frameId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        // commit() runs the transaction later on the main thread, and it throws if the activity
        // has already saved its state.
        transaction.commit();
    }
}
