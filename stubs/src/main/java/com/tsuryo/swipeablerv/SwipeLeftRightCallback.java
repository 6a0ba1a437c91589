// Stand-in for SwipeableRecyclerView's SwipeLeftRightCallback (not served here): an ItemTouchHelper
// callback that hands a row's left or right swipe, by adapter position, to its Listener.
package com.tsuryo.swipeablerv;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeLeftRightCallback extends ItemTouchHelper.SimpleCallback {

    public interface Listener {
        void onSwipedLeft(int position);

        void onSwipedRight(int position);
    }

    private final Listener listener;

    SwipeLeftRightCallback(Listener listener) {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.listener = listener;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (direction == ItemTouchHelper.LEFT) {
            listener.onSwipedLeft(position);
        } else {
            listener.onSwipedRight(position);
        }
        // The row slides back unless the listener's owner removes it from the adapter.
        RecyclerView.Adapter<?> adapter = viewHolder.getBindingAdapter();
        if (adapter != null && position < adapter.getItemCount()) {
            adapter.notifyItemChanged(position);
        }
    }
}
