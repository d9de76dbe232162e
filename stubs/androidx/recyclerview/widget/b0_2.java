// Stand-in for the host app's bundled linear layout manager of RecyclerView (not part of this project).
package androidx.recyclerview.widget;

import android.content.Context;

public class b0_2 {

    final int orientation;

    public b0_2(Context context, int orientation, boolean reverseLayout) {
        // reverseLayout is ignored here; the library then lays rows out from the end.
        this.orientation = orientation;
    }
}
