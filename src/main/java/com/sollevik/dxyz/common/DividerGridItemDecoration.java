/*
 * Makes the util grid divider available in this package; the constructor only forwards the
 * context.
 */
package com.sollevik.dxyz.common;

import android.content.Context;

/**
 * 网格列表分割线（旧版界面用），与 util.DividerGridItemDecoration 相同
 */
public class DividerGridItemDecoration extends com.sollevik.dxyz.util.DividerGridItemDecoration {

    public DividerGridItemDecoration(Context context) {
        super(context);
    }
}
