/*
 * Pairs a 0 to 100 SeekBar with a value label. Every move, and the end of each drag, goes through
 * report, which remembers the last reported position so onValueChanged can tell a real change from
 * a repeat. Subclasses that override onValueChanged to store the value must call super, or the
 * label stops following the bar.
 */
package cells;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import config.DrawerSettings;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.ui.ActionBar.i4_2;
import org.telegram.ui.Components.sb0;

/** The blur intensity slider (0 to 100) with its value beside it; it starts at the stored intensity. */
public class ToggleCell extends FrameLayout {

    private final TextView valueView;
    /**
     * Last position passed to onValueChanged; it starts at the stored intensity.
     */
    private int value;

    public ToggleCell(Context context) {
        super(context);
        value = DrawerSettings.blurIntensity;

        SeekBar seekBar = new SeekBar(context);
        seekBar.setMax(100);
        // Set before the listener is attached, so construction reports nothing.
        seekBar.setProgress(value);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                report(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // Reports the final position once more when a drag ends, with changed false
                // because it equals the last report. Example: from 50, dragging to 55 reports (55,
                // true), and releasing reports (55, false).
                report(bar.getProgress());
            }
        });
        FrameLayout.LayoutParams seekBarParams = sb0.b(LayoutParams.MATCH_PARENT, 48);
        // The 64 dp right margin keeps the bar clear of the value label, which sits 21 dp from the
        // right edge.
        seekBarParams.setMargins(AndroidUtilities.dp(5), 0, AndroidUtilities.dp(64), 0);
        addView(seekBar, seekBarParams);

        valueView = new TextView(context);
        valueView.setTextColor(i4_2.C1(i4_2.a6));
        valueView.setText(String.valueOf(value));
        FrameLayout.LayoutParams valueParams = sb0.b(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        valueParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        valueParams.setMargins(0, 0, AndroidUtilities.dp(21), 0);
        addView(valueView, valueParams);
    }

    private void report(int position) {
        boolean changed = position != value;
        value = position;
        onValueChanged(position, changed);
    }

    /**
     * Called when the user moves the slider; changed tells whether the position differs from the
     * last one reported. Shows the new value.
     */
    protected void onValueChanged(int position, boolean changed) {
        valueView.setText(String.valueOf(position));
    }
}
