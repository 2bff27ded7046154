// Stand-in for TransformersLayout (org.zaaach.transformerslayout, OnTransformersItemClickListener).
package org.zaaach.transformerslayout.listener;

public interface OnTransformersItemClickListener {

    void onItemClick(int position);
}
