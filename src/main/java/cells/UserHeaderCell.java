/*
 * Builds a header of fixed height from four stacked children: a background image, a gradient
 * shade, a small avatar with a ring, and the name. setUser restyles these children from the
 * current DrawerSettings flags. The avatar bitmap is decoded once and serves both the small avatar
 * and the background. When blur is on, each setUser call makes a new blurred copy. Until setUser
 * is first called, the name has no text and the background has no image.
 */
package cells;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import config.DrawerSettings;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.R;
import org.telegram.messenger.User;
import org.telegram.ui.ActionBar.i4_2;
import org.telegram.ui.Components.sb0;

/**
 * Preview of the drawer header: the signed-in user's name and avatar with the avatar options of
 * DrawerSettings applied.
 */
public class UserHeaderCell extends FrameLayout {

    /**
     * Never replaced; blur always works from this sharp source.
     */
    private final Bitmap avatar;
    private final ImageView backgroundView;
    private final View shadeView;
    private final ImageView avatarView;
    private final TextView nameView;

    public UserHeaderCell(Context context) {
        super(context);
        avatar = BitmapFactory.decodeResource(getResources(), R.drawable.avatar);

        backgroundView = new ImageView(context);
        backgroundView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Children are added back to front, so the name draws over the shade and the shade over
        // the background. Callers that look children up by index rely on this order, with the
        // avatar at 2 and the name at 3.
        addView(backgroundView, sb0.b(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        shadeView = new View(context);
        shadeView.setBackground(new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{0xaa000000, 0}));
        addView(shadeView, sb0.b(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        avatarView = new ImageView(context);
        avatarView.setImageBitmap(avatar);
        // A white ring keeps the small avatar apart from the avatar behind it.
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        ring.setColor(Color.WHITE);
        avatarView.setBackground(ring);
        // The 2 dp padding leaves a band of the white oval visible around the bitmap.
        avatarView.setPadding(AndroidUtilities.dp(2), AndroidUtilities.dp(2), AndroidUtilities.dp(2), AndroidUtilities.dp(2));
        FrameLayout.LayoutParams avatarParams = sb0.b(64, 64);
        avatarParams.setMargins(AndroidUtilities.dp(16), AndroidUtilities.dp(16), 0, 0);
        addView(avatarView, avatarParams);

        nameView = new TextView(context);
        nameView.setTypeface(Typeface.DEFAULT_BOLD);
        nameView.setTextSize(15);
        FrameLayout.LayoutParams nameParams = sb0.b(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        nameParams.gravity = Gravity.BOTTOM | Gravity.START;
        nameParams.setMargins(AndroidUtilities.dp(16), 0, AndroidUtilities.dp(16), AndroidUtilities.dp(16));
        addView(nameView, nameParams);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent's spec, but height is forced to exactly 148 dp whatever the
        // parent offers.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(AndroidUtilities.dp(148), MeasureSpec.EXACTLY));
    }

    /**
     * Shows the user (none when null) with the current avatar options: with avatar-as-background
     * the avatar fills the header, shaded, darkened and blurred as set, and the small avatar
     * follows show-avatar; otherwise the header keeps its plain look.
     */
    public void setUser(User user, boolean animated) {
        if (animated) {
            // Must come before any change below, so the framework records the old state and
            // animates the visibility and image changes made in this call.
            TransitionManager.beginDelayedTransition(this);
        }
        if (user == null) {
            nameView.setText(null);
        } else {
            // A null last name gives only the first name; otherwise the two names are joined by
            // one space.
            nameView.setText(user.lastName == null ? user.firstName : user.firstName + " " + user.lastName);
        }
        boolean background = DrawerSettings.avatarAsBackground;
        backgroundView.setVisibility(background ? VISIBLE : GONE);
        // Blur is computed only while the background is shown, using the intensity stored at the
        // moment of this call, so a later intensity change needs another setUser call to appear.
        backgroundView.setImageBitmap(background && DrawerSettings.avatarBlur ? blur(avatar, DrawerSettings.blurIntensity) : avatar);
        if (background && DrawerSettings.avatarDarken) {
            backgroundView.setColorFilter(0x80000000, PorterDuff.Mode.SRC_ATOP);
        } else {
            backgroundView.clearColorFilter();
        }
        shadeView.setVisibility(background && DrawerSettings.shadeBackground ? VISIBLE : GONE);
        // The small avatar can be hidden only while the background is on; without the background
        // it always shows.
        avatarView.setVisibility(!background || DrawerSettings.showAvatar ? VISIBLE : GONE);
        nameView.setTextColor(background ? Color.WHITE : i4_2.C1(i4_2.a6));
    }

    /** Blurs by scaling down by a factor that grows with the intensity (0 to 100) and back up. */
    private static Bitmap blur(Bitmap source, int intensity) {
        int factor = 1 + intensity / 4;
        // Math.max keeps each side at least one pixel. Example: intensity 50 gives factor 1 + 12 =
        // 13, so a 260-pixel side shrinks to 20 and is stretched back to 260 with filtering;
        // intensity 0 gives factor 1 and a same-size copy.
        Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, source.getWidth() / factor), Math.max(1, source.getHeight() / factor), true);
        return Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
    }
}
