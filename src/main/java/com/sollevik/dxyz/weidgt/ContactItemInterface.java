package com.sollevik.dxyz.weidgt;

/**
 * 可按首字母索引的列表项（城市列表）：旧版用的名字，即 {@link com.sollevik.dxyz.ui.widget.ContactItemInterface}。
 */
public interface ContactItemInterface extends com.sollevik.dxyz.ui.widget.ContactItemInterface {
}
