package com.sollevik.dxyz.ui.widget;

/**
 * 可按首字母索引的列表项（城市列表）。
 */
public interface ContactItemInterface {

    /** 列表中显示的文字 */
    String getDisplayInfo();
}
