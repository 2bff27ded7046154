// Stand-in for TransformersLayout (org.zaaach.transformerslayout, TransformersHolderCreator): item layout and holder.
package org.zaaach.transformerslayout.holder;

import android.view.View;

public interface TransformersHolderCreator<T> {

    Holder<T> createHolder(View itemView);

    int getLayoutId();
}
