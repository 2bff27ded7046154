/*
 * Sets every bottom navigation item to show its label with no sideways shift. It then renames the
 * menu items in order from a list of article items.
 */
package com.sollevik.dxyz.util;

import android.text.TextUtils;
import android.view.Menu;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.sollevik.dxyz.bean.GlobalArticleItem;

import java.util.List;

/**
 * 底部导航栏：关闭位移动画（每项都显示文字），并用后台返回的栏目名作为各项标题
 */
public class BottomNavigationViewHelper {

    public static void disableShiftMode(BottomNavigationView view, List<GlobalArticleItem> titles) {
        view.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        view.setItemHorizontalTranslationEnabled(false);
        // A null list changes only the display mode, and the menu keeps its own titles.
        if (titles == null) {
            return;
        }
        Menu menu = view.getMenu();
        // Items are paired by index up to the shorter side: 5 menu items and 3 titles rename items
        // 0-2. A null entry or empty title leaves that item as it was.
        int count = Math.min(menu.size(), titles.size());
        for (int i = 0; i < count; i++) {
            GlobalArticleItem item = titles.get(i);
            if (item != null && !TextUtils.isEmpty(item.getGtitle())) {
                menu.getItem(i).setTitle(item.getGtitle());
            }
        }
    }
}
