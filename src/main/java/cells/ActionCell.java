/*
 * A text row at least 50 dp tall whose click listener calls onAction; subclasses override that
 * hook to give the row its work.
 */
package cells;

import android.content.Context;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;

/** A row that runs its action when tapped. */
public class ActionCell extends TextView {

    public ActionCell(Context context) {
        super(context);
        setMinHeight(AndroidUtilities.dp(50));
        setOnClickListener(view -> onAction());
    }

    /** Called when the row is tapped. */
    protected void onAction() {
    }
}
