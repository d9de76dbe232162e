/*
 * Drives the Drawer Menu screen through the example activity under Robolectric. open starts the
 * activity and finds the list, and rows names each row by its first text line or its class. tap
 * and slide send real touch and key events, and stored reads the preferences file to confirm what
 * was saved. Before each test, load runs again and a notification observer is registered, so every
 * test starts from the stored values with a count of zero. Row positions assume the default 34-row
 * layout and shift when optional blocks open.
 */
package app.drawermenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import cells.SliderCell;
import cells.ToggleCell;
import config.DrawerSettings;
import example.ExampleActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.telegram.messenger.NotificationCenter;
import org.telegram.messenger.UserConfig;
import org.telegram.ui.ActionBar.ScreenLayout;
import org.telegram.ui.ActionBar.f_2;
import org.telegram.ui.ActionBar.i4_2;
import org.telegram.ui.ActionBar.u1_2;
import org.telegram.ui.Components.ro0;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawerMenuFragmentTest {

    /**
     * The seven rows above the folder list with every option at its default; each e5_2 entry is an
     * unlabeled spacer, named by its class.
     */
    private static final List<String> FIRST_ROWS = Arrays.asList("UserHeaderCell", "Avatar as background", "e5_2",
            "Drawer icon set", "SliderCell", "e5_2", "Drawer folders");
    /**
     * In the order of rows 7 to 10.
     */
    private static final List<String> FOLDER_KEYS = Arrays.asList("newConversationFolder", "contactsFolder",
            "extraFeaturesFolder", "settingsFolder");
    /**
     * In the order of rows 13 to 32, which assertEachRowFlipsItsOwnSetting taps one by one.
     */
    private static final List<String> ITEM_KEYS = Arrays.asList("nimdlItem", "newGroupItem", "newSecretChatItem",
            "newChannelItem", "contactsChangesItem", "specificContactsItem", "callsItem", "peopleNearbyItem",
            "onlineTvItem", "favoritesChannelItem", "profileMakerItem", "idFinderItem", "cacheCleanerItem",
            "downloadManagerItem", "chatStatisticsItem", "fileManagerItem", "themesItem", "drSettingItem",
            "inviteFriendsItem", "telegramFeaturesItem");

    private ExampleActivity activity;
    private ro0 list;
    private int notifications;
    /**
     * Counts only mainUserInfoChanged posts; any other id adds 0.
     */
    private final NotificationCenter.Observer observer = id -> notifications += id == NotificationCenter.mainUserInfoChanged ? 1 : 0;

    @Before
    public void resetSettings() throws Exception {
        // Robolectric keeps static fields from test to test, while the stored settings start empty.
        Method load = DrawerSettings.class.getDeclaredMethod("load");
        // load is private, so it is reached by reflection; invoking it with a null target works
        // because it is static.
        load.setAccessible(true);
        load.invoke(null);
        NotificationCenter.getInstance(0).addObserver(observer);
    }

    @After
    public void removeObserver() {
        NotificationCenter.getInstance(0).removeObserver(observer);
    }

    private void open() {
        activity = Robolectric.setupActivity(ExampleActivity.class);
        idle();
        // Child 0 of the page is the action bar, which the first test casts to f_2 to read its
        // title, and child 1 holds the list.
        list = (ro0) ((ViewGroup) page().getChildAt(1)).getChildAt(0);
    }

    private ScreenLayout screenLayout() {
        return (ScreenLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private ViewGroup page() {
        return (ViewGroup) screenLayout().getChildAt(0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int position) {
        return list.a0(position).a;
    }

    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (int position = 0; list.a0(position) != null; position++) {
            View row = row(position);
            // Anonymous subclasses, such as a SliderCell that overrides its hook, report their
            // superclass, so the row reads SliderCell rather than a generated name.
            Class<?> type = row.getClass().isAnonymousClass() ? row.getClass().getSuperclass() : row.getClass();
            // Text rows, including check rows, keep only the title before the first line break;
            // any subtitle follows that break.
            rows.add(row instanceof TextView ? ((TextView) row).getText().toString().split("\n")[0] : type.getSimpleName());
        }
        return rows;
    }

    private boolean checked(int position) {
        return ((CompoundButton) row(position)).isChecked();
    }

    private void tap(int position) {
        View row = row(position);
        // The row is scrolled to the top first so the touch point lies inside the visible list; y
        // is then shifted from list content coordinates to on-screen coordinates.
        list.scrollTo(0, row.getTop());
        float x = row.getWidth() / 2f;
        float y = row.getTop() - list.getScrollY() + row.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up at the same point 50 ms apart make one click, which is handled once the
        // looper idles.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private void slide(int position, int keyCode) {
        SeekBar seekBar = (SeekBar) ((ViewGroup) row(position)).getChildAt(0);
        // A right arrow moves the bar by its key increment: 5 on the 0 to 100 blur bar, so 50
        // becomes 55, and 1 on the 0 to 2 icon-set bar.
        seekBar.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        idle();
    }

    private Map<String, ?> stored() {
        // Copied into a map of its own, so a snapshot taken before a tap stays as it was.
        return new HashMap<>(activity.getSharedPreferences("drawer_settings", Context.MODE_PRIVATE).getAll());
    }

    private static Set<String> changed(Map<String, ?> before, Map<String, ?> after) {
        Set<String> keys = new HashSet<>();
        for (String key : after.keySet()) {
            // A key missing from before compares against null and counts as changed, so the first
            // tap on an empty store reports its new key; keys found only in before are ignored.
            if (!after.get(key).equals(before.get(key))) {
                keys.add(key);
            }
        }
        return keys;
    }

    private Bitmap header() {
        View header = row(0);
        Bitmap picture = Bitmap.createBitmap(header.getWidth(), header.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the header row into a fresh bitmap, so two states can be compared pixel by pixel
        // with sameAs.
        header.draw(new Canvas(picture));
        return picture;
    }

    @Test
    public void opensWithTitleBackButtonAndRows() {
        open();
        f_2 actionBar = (f_2) page().getChildAt(0);
        assertEquals("Drawer Menu", actionBar.titleView.getText().toString());
        assertEquals("Back", actionBar.backButton.getText().toString());
        List<String> rows = rows();
        // With every option at its default: 7 top rows, 4 folders, a spacer and a title, 20 items
        // and a closing spacer, which adds up to 34.
        assertEquals(34, rows.size());
        assertEquals(FIRST_ROWS, rows.subList(0, 7));
        assertEquals(Arrays.asList("New conversation", "Contacts", "Extra features", "Settings", "e5_2", "Drawer menu items", "nimdl"),
                rows.subList(7, 14));
        assertEquals(Arrays.asList("Invite friends", "Telegram features", "e5_2"), rows.subList(31, 34));
        assertFalse(checked(1));
        assertTrue(checked(13));
    }

    @Test
    public void backButtonClosesTheScreen() {
        open();
        ((f_2) page().getChildAt(0)).backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void avatarAsBackgroundShowsAndHidesTheBackgroundRows() {
        open();
        Bitmap plain = header();
        tap(1);
        assertTrue(checked(1));
        assertEquals(true, stored().get("avatarAsBackground"));
        assertEquals(Arrays.asList("Shade background", "Show avatar", "Darken avatar", "Blur avatar", "e5_2"), rows().subList(2, 7));
        // Four option rows are inserted after position 1, so the count grows from 34 to 38.
        assertEquals(38, rows().size());
        assertFalse(plain.sameAs(header()));
        assertTrue(notifications > 0);

        tap(1);
        assertFalse(checked(1));
        assertEquals(false, stored().get("avatarAsBackground"));
        assertEquals(FIRST_ROWS, rows().subList(0, 7));
        assertEquals(34, rows().size());
    }

    @Test
    public void shadeShowAndDarkenFlipAndChangeTheHeader() {
        // Turned on before opening, so rows 2 to 4 already hold the shade, show-avatar and darken
        // options.
        DrawerSettings.toggleAvatarAsBackground();
        open();
        List<String> keys = Arrays.asList("shadeBackground", "showAvatar", "avatarDarken");
        for (int i = 0; i < keys.size(); i++) {
            int position = 2 + i;
            Bitmap before = header();
            boolean wasChecked = checked(position);
            tap(position);
            assertEquals(!wasChecked, checked(position));
            assertEquals(!wasChecked, stored().get(keys.get(i)));
            assertFalse(keys.get(i), before.sameAs(header()));
        }
    }

    @Test
    public void blurAvatarShowsTheBlurRows() {
        DrawerSettings.toggleAvatarAsBackground();
        open();
        Bitmap sharp = header();
        // With the background on, row 5 is Blur avatar; turning it on adds a spacer, a title and a
        // ToggleCell after it.
        tap(5);
        assertTrue(checked(5));
        assertEquals(true, stored().get("avatarBlur"));
        assertEquals(Arrays.asList("Blur avatar", "e5_2", "Blur intensity", "ToggleCell", "e5_2", "Drawer icon set"),
                rows().subList(5, 11));
        assertFalse(sharp.sameAs(header()));

        tap(5);
        assertFalse(checked(5));
        assertEquals(Arrays.asList("Blur avatar", "e5_2", "Drawer icon set"), rows().subList(5, 8));
    }

    @Test
    public void blurSliderStoresTheIntensity() {
        DrawerSettings.toggleAvatarAsBackground();
        DrawerSettings.toggleAvatarBlur();
        open();
        // The background options take rows 2 to 5, a spacer takes 6 and the blur title 7, so the
        // ToggleCell sits at 8.
        assertTrue(row(8) instanceof ToggleCell);
        Bitmap before = header();
        slide(8, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(55, DrawerSettings.blurIntensity);
        assertEquals(55, stored().get("blurIntensity"));
        assertEquals("55", ((TextView) ((ViewGroup) row(8)).getChildAt(1)).getText().toString());
        assertFalse(before.sameAs(header()));
    }

    @Test
    public void iconSetSliderStoresTheSetAndShowsTheSeasonalBlock() {
        open();
        // Given non-default values, so the assertions below show that changing the icon set resets
        // them.
        i4_2.x1 = 1;
        i4_2.k1 = new ColorDrawable();
        assertTrue(row(4) instanceof SliderCell);
        slide(4, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(1, stored().get("iconSet"));
        assertEquals(0, i4_2.x1);
        assertNull(i4_2.k1);
        // The seasonal block adds four rows after the slider, so 34 becomes 38.
        assertEquals(Arrays.asList("e5_2", "More settings", "Christmas hat", "Falling snow", "e5_2", "Drawer folders"),
                rows().subList(5, 11));
        assertEquals(38, rows().size());
    }

    @Test
    public void christmasHatAndFallingSnowFlipAndResetTheHolidayCache() {
        // Icon set 1 opens with the seasonal block, which puts the hat and snow rows at 7 and 8.
        DrawerSettings.setIconSet(1);
        open();
        List<String> keys = Arrays.asList("christmasHat", "fallingSnow");
        for (int i = 0; i < keys.size(); i++) {
            i4_2.x1 = 1;
            i4_2.k1 = new ColorDrawable();
            tap(7 + i);
            assertTrue(checked(7 + i));
            assertEquals(true, stored().get(keys.get(i)));
            assertEquals(0, i4_2.x1);
            assertNull(i4_2.k1);
        }
    }

    /** Taps each row in turn: its check flips and exactly its own stored value changes. */
    private void assertEachRowFlipsItsOwnSetting(int firstPosition, List<String> keys) {
        for (int i = 0; i < keys.size(); i++) {
            int position = firstPosition + i;
            boolean wasChecked = checked(position);
            Map<String, ?> before = stored();
            tap(position);
            assertEquals(keys.get(i), !wasChecked, checked(position));
            assertEquals(new HashSet<>(List.of(keys.get(i))), changed(before, stored()));
            assertEquals(!wasChecked, stored().get(keys.get(i)));
        }
        // The count starts at zero in every test, so this requires that opening posts no
        // notification and each tap posts exactly one.
        assertEquals(keys.size(), notifications);
    }

    @Test
    public void folderRowsFlipTheirOwnSettings() {
        open();
        assertEquals("Show this folder in the drawer", ((TextView) row(7)).getText().toString().split("\n")[1]);
        assertEachRowFlipsItsOwnSetting(7, FOLDER_KEYS);
    }

    @Test
    public void menuItemRowsFlipTheirOwnSettings() {
        open();
        assertEachRowFlipsItsOwnSetting(13, ITEM_KEYS);
    }

    @Test
    public void headerShowsTheSignedInUser() {
        open();
        ViewGroup header = (ViewGroup) row(0);
        assertEquals("Alex Morgan", ((TextView) header.getChildAt(3)).getText().toString());
        assertEquals(View.VISIBLE, header.getChildAt(2).getVisibility());
    }

    @Test
    public void headerWithoutSignedInUserShowsNoName() {
        open();
        UserConfig.getInstance(0).setCurrentUser(null);
        // Tapping row 1 makes the screen redraw the header while no user is set, so the name must
        // read empty.
        tap(1);
        assertEquals("", ((TextView) ((ViewGroup) row(0)).getChildAt(3)).getText().toString());
    }

    @Test
    public void newStartReadsBackTheStoredSettings() throws Exception {
        open();
        tap(1);
        // With the background rows open, the nimdl row moves from 13 to 17; this tap turns it off.
        tap(17);
        // A new start begins with nothing in memory but what is stored.
        DrawerSettings.avatarAsBackground = false;
        DrawerSettings.nimdlItem = true;
        // Reloads the fields from the store, which holds both taps.
        resetSettings();
        open();
        assertTrue(checked(1));
        assertEquals("Shade background", rows().get(2));
        assertEquals("nimdl", rows().get(17));
        assertFalse(checked(17));
    }

    @Test
    public void comingBackToTheScreenRefreshesTheList() {
        open();
        u1_2 other = new u1_2();
        screenLayout().presentFragment(other);
        // Changed while another fragment is on top; after other.Z0() and an idle, the list must
        // show nimdl unchecked.
        DrawerSettings.toggleNimdlItem();
        other.Z0();
        idle();
        assertFalse(checked(13));
    }

    @Test
    public void optionalRowsFollowTheirFlags() {
        DrawerSettings.toggleAvatarBlur();
        open();
        // Blur alone is on, but while the background is off no blur rows appear.
        assertEquals(34, rows().size());
        tap(1);
        assertEquals(Arrays.asList("Blur avatar", "e5_2", "Blur intensity", "ToggleCell", "e5_2", "Drawer icon set"),
                rows().subList(5, 11));
        tap(1);
        assertEquals(FIRST_ROWS, rows().subList(0, 7));
        assertEquals(34, rows().size());

        slide(4, KeyEvent.KEYCODE_DPAD_RIGHT);
        slide(4, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(2, DrawerSettings.iconSet);
        assertEquals(FIRST_ROWS, rows().subList(0, 7));
        slide(4, KeyEvent.KEYCODE_DPAD_LEFT);
        slide(4, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(0, DrawerSettings.iconSet);
        // At set 0 the seasonal block appears only when i4_2.R1() returns 0, so the expected row 6
        // follows that call.
        assertEquals(i4_2.R1() == 0 ? "More settings" : "Drawer folders", rows().get(6));
    }

    @Test
    public void tapsOnHeadersAndSpacersChangeNothing() {
        open();
        // The header, two spacers, two section titles and the closing spacer; tapping any of them
        // must store nothing.
        for (int position : new int[]{0, 2, 3, 5, 6, 33}) {
            tap(position);
        }
        assertTrue(stored().isEmpty());
        assertEquals(34, rows().size());
    }
}
