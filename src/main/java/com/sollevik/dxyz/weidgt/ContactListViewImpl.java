/*
 * Forwards both constructors unchanged to the ui.widget ContactListViewImpl, so layouts naming
 * this package inflate that indexed list as is.
 */
package com.sollevik.dxyz.weidgt;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 带字母索引条的列表（选择省份），setInSearchMode 搜索时隐藏索引。
 * 旧版布局与代码用的名字，实现在 {@link com.sollevik.dxyz.ui.widget.ContactListViewImpl}。
 */
public class ContactListViewImpl extends com.sollevik.dxyz.ui.widget.ContactListViewImpl {

    public ContactListViewImpl(Context context) {
        super(context);
    }

    public ContactListViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
