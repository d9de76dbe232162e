// Stand-in for the host app's text cell with a switch (not part of this project): the switch shows
// the check it is given; a tap on the row does not flip it by itself.
package org.telegram.ui.Cells;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.widget.Switch;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.ui.ActionBar.i4_2;

public class t6_2 extends Switch {

    private final Paint dividerPaint = new Paint();
    private boolean needDivider;

    public t6_2(Context context) {
        super(context);
        setTextColor(i4_2.C1(i4_2.a6));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        setEllipsize(TextUtils.TruncateAt.END);
        setMinHeight(AndroidUtilities.dp(50));
        setPadding(AndroidUtilities.dp(21), AndroidUtilities.dp(8), AndroidUtilities.dp(21), AndroidUtilities.dp(8));
        dividerPaint.setColor(i4_2.C1(i4_2.L6));
    }

    public void j(String text, boolean checked, boolean divider) {
        k(text, null, checked, false, divider);
    }

    public void k(String text, String subtext, boolean checked, boolean multiline, boolean divider) {
        SpannableStringBuilder label = new SpannableStringBuilder(text);
        if (subtext != null) {
            int start = label.length();
            label.append('\n').append(subtext);
            label.setSpan(new RelativeSizeSpan(0.8f), start, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            label.setSpan(new ForegroundColorSpan(0xff8a8a8a), start, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setMaxLines(multiline ? Integer.MAX_VALUE : 2);
        setText(label);
        setChecked(checked);
        needDivider = divider;
        invalidate();
    }

    /**
     * Empty, unlike android.widget.Switch, whose toggle flips the check when the view is clicked;
     * here only j and k change the check.
     */
    @Override
    public void toggle() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (needDivider) {
            canvas.drawLine(AndroidUtilities.dp(21), getHeight() - 1, getWidth(), getHeight() - 1, dividerPaint);
        }
    }
}
