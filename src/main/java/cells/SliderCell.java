/*
 * Wraps a SeekBar with positions 0 to ICON_SET_COUNT minus 1 and passes every change of position
 * to onValueSelected, which subclasses override to apply the chosen set.
 */
package cells;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.ui.Components.sb0;

/**
 * A stepped slider over the drawer's icon sets: 0 the default set, which follows the holiday, 1 the
 * New Year set and 2 the plain set.
 */
public class SliderCell extends FrameLayout {

    private static final int ICON_SET_COUNT = 3;

    public SliderCell(Context context, int selected) {
        super(context);
        SeekBar seekBar = new SeekBar(context);
        seekBar.setMax(ICON_SET_COUNT - 1);
        // Set before the listener is attached, so building the cell never reports the starting
        // position.
        seekBar.setProgress(selected);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Fires for every change of position, whether the user made it or not, so a later
                // setProgress also reaches onValueSelected.
                onValueSelected(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        FrameLayout.LayoutParams seekBarParams = sb0.b(LayoutParams.MATCH_PARENT, 48);
        // Equal small side margins; ToggleCell uses a wider right margin to leave room for its
        // value label.
        seekBarParams.setMargins(AndroidUtilities.dp(5), 0, AndroidUtilities.dp(5), 0);
        addView(seekBar, seekBarParams);
    }

    /** Called when the user picks an icon set. */
    protected void onValueSelected(int value) {
    }
}
