// Stand-in for SwipeableRecyclerView (not served here): a RecyclerView whose rows can be swiped
// left or right once a SwipeLeftRightCallback.Listener is set; the swipes reach that listener.
package com.tsuryo.swipeablerv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeableRecyclerView extends RecyclerView {

    private ItemTouchHelper swipeHelper;

    public SwipeableRecyclerView(Context context) {
        super(context);
    }

    public SwipeableRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeableRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setListener(SwipeLeftRightCallback.Listener listener) {
        if (swipeHelper != null) {
            swipeHelper.attachToRecyclerView(null);
        }
        // Swiped rows show no background or icon here, unlike the library.
        swipeHelper = new ItemTouchHelper(new SwipeLeftRightCallback(listener));
        swipeHelper.attachToRecyclerView(this);
    }
}
