// Stand-in for the host app's list view (not part of this project): a RecyclerView that passes a
// tap on a row to its click listener when the adapter enables that row.
package org.telegram.ui.Components;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ro0 extends RecyclerView {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, float x, float y);
    }

    private final GestureDetector gestureDetector;
    private OnItemClickListener onItemClickListener;

    public ro0(Context context) {
        super(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                float x = event.getX() - column.getLeft();
                float y = event.getY() + getScrollY() - column.getTop();
                for (int i = 0; i < column.getChildCount(); i++) {
                    View row = column.getChildAt(i);
                    if (y >= row.getTop() && y < row.getBottom()) {
                        tapRow(row, x - row.getLeft(), y - row.getTop());
                        return true;
                    }
                }
                return false;
            }
        });
        // Each tap is a click of its own, also when it comes soon after another.
        gestureDetector.setOnDoubleTapListener(null);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    private void tapRow(View row, float x, float y) {
        int position = positionOf(row);
        if (onItemClickListener != null && ((s_2) adapter).K(a0(position))) {
            onItemClickListener.onItemClick(row, position, x, y);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    public abstract static class s_2 extends RecyclerView.Adapter {
        public abstract boolean K(RecyclerView.d0_2 holder);
    }

    public static class j_2 extends RecyclerView.d0_2 {
        public j_2(View itemView) {
            super(itemView);
        }
    }
}
