// Stand-in for the host app's bundled RecyclerView (not part of this project): it shows every row
// of its adapter in one vertically scrolling column and applies data changes at the next layout pass.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Extends ScrollView and keeps a view for every position, unlike the library's RecyclerView, which
 * is a ViewGroup that recycles views and keeps only rows near the visible area.
 */
public class RecyclerView extends ScrollView {

    public static final int VERTICAL = LinearLayout.VERTICAL;

    protected final LinearLayout column;
    private final List<d0_2> holders = new ArrayList<>();
    private final Set<Integer> changedRows = new HashSet<>();
    private final s_2 itemAnimator = new s_2();
    protected Adapter adapter;
    private boolean dataChanged;

    public RecyclerView(Context context) {
        super(context);
        column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Only the orientation is taken here; in the library the layout manager measures and places
     * the rows itself.
     */
    public void setLayoutManager(b0_2 layoutManager) {
        column.setOrientation(layoutManager.orientation);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        // A null adapter throws here, while the library's setAdapter accepts null to clear the
        // list.
        adapter.recyclerView = this;
        onDataChanged(-1);
    }

    public s_2 getItemAnimator() {
        return itemAnimator;
    }

    /** The holder shown at the position, or null. */
    public d0_2 a0(int position) {
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    protected int positionOf(View row) {
        return column.indexOfChild(row);
    }

    /** A position of -1 means that every row may have changed. */
    void onDataChanged(int position) {
        if (position < 0) {
            dataChanged = true;
        } else {
            changedRows.add(position);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adapter != null) {
            applyChanges();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void applyChanges() {
        if (dataChanged) {
            int count = adapter.i();
            for (int position = 0; position < count; position++) {
                int type = adapter.k(position);
                if (position == holders.size() || holders.get(position).type != type) {
                    d0_2 holder = adapter.A(this, type);
                    holder.type = type;
                    if (position < holders.size()) {
                        holders.set(position, holder);
                        column.removeViewAt(position);
                    } else {
                        holders.add(holder);
                    }
                    column.addView(holder.a, position);
                }
                adapter.y(holders.get(position), position);
            }
            while (holders.size() > count) {
                holders.remove(count);
                column.removeViewAt(count);
            }
        } else {
            for (int position : changedRows) {
                if (position >= 0 && position < holders.size()) {
                    adapter.y(holders.get(position), position);
                }
            }
        }
        dataChanged = false;
        changedRows.clear();
    }

    public abstract static class Adapter {
        RecyclerView recyclerView;

        public abstract d0_2 A(ViewGroup parent, int viewType);

        public abstract void y(d0_2 holder, int position);

        public abstract int i();

        public int k(int position) {
            return 0;
        }

        public void n() {
            notifyRecyclerView(-1);
        }

        public void p(int position, Object payload) {
            notifyRecyclerView(position);
        }

        public void u(int position, int count) {
            notifyRecyclerView(-1);
        }

        public void v(int position, int count) {
            notifyRecyclerView(-1);
        }

        private void notifyRecyclerView(int position) {
            if (recyclerView != null) {
                recyclerView.onDataChanged(position);
            }
        }
    }

    public abstract static class d0_2 {
        public final View a;
        int type;

        public d0_2(View itemView) {
            a = itemView;
        }

        public int l() {
            return type;
        }
    }

    public static class p_2 extends ViewGroup.MarginLayoutParams {
        public p_2(int width, int height) {
            super(width, height);
        }
    }
}
