/*
 * Sets which ways list or grid items may be dragged and passes each accepted move to an
 * ItemTouchAdapter, keeping the final item fixed. A drag begins only when the caller invokes
 * ItemTouchHelper.startDrag, because long-press dragging and swiping are both turned off. While
 * dragging, the item is dimmed; when the drag ends, clearView restores it and notifies the
 * OnDragListener.
 */
package com.sollevik.dxyz.weidgt;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 拖动排序（栏目宫格）：长按后由 ItemTouchHelper.startDrag 开始拖动，移动时让适配器交换数据，
 * 松手后通知 OnDragListener.onFinishDrag（保存新顺序）。最后一项（“更多”）不参与换位。
 * 适配器实现 {@link ItemTouchAdapter}。
 */
public class MyItemTouchCallback extends ItemTouchHelper.Callback {

    private final ItemTouchAdapter itemTouchAdapter;
    private OnDragListener onDragListener;

    public MyItemTouchCallback(ItemTouchAdapter itemTouchAdapter) {
        this.itemTouchAdapter = itemTouchAdapter;
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public MyItemTouchCallback setOnDragListener(OnDragListener onDragListener) {
        this.onDragListener = onDragListener;
        return this;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // Grids allow movement in all four directions, while any other layout manager only
            // allows vertical moves; the swipe flags are always 0.
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        int count = recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
        // Rejects NO_POSITION (-1) holders and any move onto or off the last position: with 9
        // items, positions 0 to 7 can swap and 8 never moves. Returning true tells ItemTouchHelper
        // the adapter applied the move.
        if (fromPosition < 0 || toPosition < 0 || toPosition == count - 1 || fromPosition == count - 1) {
            return false;
        }
        itemTouchAdapter.onMove(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder != null) {
            viewHolder.itemView.setAlpha(0.7f);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Runs when every drag ends, whether or not a move happened, so onFinishDrag can be called
        // with the order unchanged.
        viewHolder.itemView.setAlpha(1f);
        if (onDragListener != null) {
            onDragListener.onFinishDrag();
        }
    }

    /** 适配器：交换两项数据并 notifyItemMoved */
    public interface ItemTouchAdapter {
        void onMove(int fromPosition, int toPosition);
    }

    /** 拖动结束 */
    public interface OnDragListener {
        void onFinishDrag();
    }
}
