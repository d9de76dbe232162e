// Stand-in for the host app's layout helper (not part of this project): frame layout params where
// -1 is match parent, -2 wrap content and any other size is in dp.
package org.telegram.ui.Components;

import android.widget.FrameLayout;

import org.telegram.messenger.AndroidUtilities;

public class sb0 {

    public static FrameLayout.LayoutParams b(int width, float height) {
        return new FrameLayout.LayoutParams(size(width), size(height));
    }

    private static int size(float size) {
        return size < 0 ? (int) size : AndroidUtilities.dp(size);
    }
}
