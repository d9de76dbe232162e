/*
 * Holds every drawer option as a public static field, backed by a private SharedPreferences file
 * with one key per field, each key spelled exactly like its field. The static initializer calls
 * load once, on first use of the class, so HostApplication.applicationContext must already be set
 * by then. Each setter and toggle updates its field first and then writes it with apply, so code
 * reading the field sees the new value at once. Writing a field directly changes only memory, and
 * the next load discards the change.
 */
package config;

import android.content.Context;
import android.content.SharedPreferences;

import org.telegram.messenger.HostApplication;

/**
 * The drawer's settings. Each change is stored at once in the app's SharedPreferences, and the
 * stored values are read back when the class is first used, so a new start shows what was chosen.
 * The drawer shows every menu item by default; the other options are off.
 */
public class DrawerSettings {

    /**
     * The file name must match anything that reads the stored values directly, such as the test's
     * stored helper.
     */
    private static final String PREFERENCES = "drawer_settings";
    /**
     * Header options; UserHeaderCell applies the other four only while avatarAsBackground is on.
     */
    public static boolean avatarAsBackground;
    public static boolean shadeBackground;
    public static boolean showAvatar;
    public static boolean avatarDarken;
    public static boolean avatarBlur;
    /**
     * Seasonal options.
     */
    public static boolean christmasHat;
    public static boolean fallingSnow;
    /**
     * One flag per folder; with nothing stored, all four are hidden.
     */
    public static boolean newConversationFolder;
    public static boolean contactsFolder;
    public static boolean extraFeaturesFolder;
    public static boolean settingsFolder;
    /**
     * One flag per menu item; with nothing stored, every item is shown.
     */
    public static boolean nimdlItem;
    public static boolean newGroupItem;
    public static boolean newSecretChatItem;
    public static boolean newChannelItem;
    public static boolean contactsChangesItem;
    public static boolean specificContactsItem;
    public static boolean callsItem;
    public static boolean peopleNearbyItem;
    public static boolean onlineTvItem;
    public static boolean favoritesChannelItem;
    public static boolean profileMakerItem;
    public static boolean idFinderItem;
    public static boolean cacheCleanerItem;
    public static boolean downloadManagerItem;
    public static boolean chatStatisticsItem;
    public static boolean fileManagerItem;
    public static boolean convertDateItem;
    public static boolean themesItem;
    public static boolean drSettingItem;
    public static boolean inviteFriendsItem;
    public static boolean telegramFeaturesItem;
    /**
     * Position chosen on SliderCell: 0, 1 or 2.
     */
    public static int iconSet;
    /**
     * Blur strength chosen on ToggleCell, 0 to 100.
     */
    public static int blurIntensity;

    static {
        // Runs once, when the class is initialized; any later reload happens only through an
        // explicit call to load.
        load();
    }

    /**
     * Fetched on every call rather than kept in a field; the platform hands back the same instance
     * for the same name within a process.
     */
    private static SharedPreferences preferences() {
        return HostApplication.applicationContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Missing keys fall back to the defaults written here, so an empty file yields every option
     * and folder off, every menu item on, icon set 0 and intensity 50. Every field is assigned,
     * which also undoes any direct field writes made since the last load.
     */
    private static void load() {
        SharedPreferences preferences = preferences();
        avatarAsBackground = preferences.getBoolean("avatarAsBackground", false);
        shadeBackground = preferences.getBoolean("shadeBackground", false);
        showAvatar = preferences.getBoolean("showAvatar", false);
        avatarDarken = preferences.getBoolean("avatarDarken", false);
        avatarBlur = preferences.getBoolean("avatarBlur", false);
        christmasHat = preferences.getBoolean("christmasHat", false);
        fallingSnow = preferences.getBoolean("fallingSnow", false);
        newConversationFolder = preferences.getBoolean("newConversationFolder", false);
        contactsFolder = preferences.getBoolean("contactsFolder", false);
        extraFeaturesFolder = preferences.getBoolean("extraFeaturesFolder", false);
        settingsFolder = preferences.getBoolean("settingsFolder", false);
        // Items default to true, unlike the options above, so an absent key means the item is
        // shown.
        nimdlItem = preferences.getBoolean("nimdlItem", true);
        newGroupItem = preferences.getBoolean("newGroupItem", true);
        newSecretChatItem = preferences.getBoolean("newSecretChatItem", true);
        newChannelItem = preferences.getBoolean("newChannelItem", true);
        contactsChangesItem = preferences.getBoolean("contactsChangesItem", true);
        specificContactsItem = preferences.getBoolean("specificContactsItem", true);
        callsItem = preferences.getBoolean("callsItem", true);
        peopleNearbyItem = preferences.getBoolean("peopleNearbyItem", true);
        onlineTvItem = preferences.getBoolean("onlineTvItem", true);
        favoritesChannelItem = preferences.getBoolean("favoritesChannelItem", true);
        profileMakerItem = preferences.getBoolean("profileMakerItem", true);
        idFinderItem = preferences.getBoolean("idFinderItem", true);
        cacheCleanerItem = preferences.getBoolean("cacheCleanerItem", true);
        downloadManagerItem = preferences.getBoolean("downloadManagerItem", true);
        chatStatisticsItem = preferences.getBoolean("chatStatisticsItem", true);
        fileManagerItem = preferences.getBoolean("fileManagerItem", true);
        convertDateItem = preferences.getBoolean("convertDateItem", true);
        themesItem = preferences.getBoolean("themesItem", true);
        drSettingItem = preferences.getBoolean("drSettingItem", true);
        inviteFriendsItem = preferences.getBoolean("inviteFriendsItem", true);
        telegramFeaturesItem = preferences.getBoolean("telegramFeaturesItem", true);
        // getInt throws ClassCastException when the key holds another type, so each key must
        // always be written with the same type.
        iconSet = preferences.getInt("iconSet", 0);
        blurIntensity = preferences.getInt("blurIntensity", 50);
    }

    private static void putBoolean(String key, boolean value) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a failed write never reaches the caller.
        preferences().edit().putBoolean(key, value).apply();
    }

    private static void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    /**
     * Stored as given, with no range check; the only caller shown passes a slider position.
     */
    public static void setIconSet(int value) {
        iconSet = value;
        putInt("iconSet", value);
    }

    /**
     * Also stored as given; the blur slider keeps it between 0 and 100.
     */
    public static void setBlurIntensity(int value) {
        blurIntensity = value;
        putInt("blurIntensity", value);
    }

    /**
     * Each toggle flips the field and stores the result, so two calls in a row return both the
     * field and the store to where they began.
     */
    public static void toggleAvatarAsBackground() {
        avatarAsBackground = !avatarAsBackground;
        putBoolean("avatarAsBackground", avatarAsBackground);
    }

    public static void toggleShadeBackground() {
        shadeBackground = !shadeBackground;
        putBoolean("shadeBackground", shadeBackground);
    }

    public static void toggleShowAvatar() {
        showAvatar = !showAvatar;
        putBoolean("showAvatar", showAvatar);
    }

    public static void toggleAvatarDarken() {
        avatarDarken = !avatarDarken;
        putBoolean("avatarDarken", avatarDarken);
    }

    /**
     * On its own this changes nothing in the header while avatarAsBackground is off, because
     * UserHeaderCell checks both flags.
     */
    public static void toggleAvatarBlur() {
        avatarBlur = !avatarBlur;
        putBoolean("avatarBlur", avatarBlur);
    }

    public static void toggleChristmasHat() {
        christmasHat = !christmasHat;
        putBoolean("christmasHat", christmasHat);
    }

    public static void toggleFallingSnow() {
        fallingSnow = !fallingSnow;
        putBoolean("fallingSnow", fallingSnow);
    }

    public static void toggleNewConversationFolder() {
        newConversationFolder = !newConversationFolder;
        putBoolean("newConversationFolder", newConversationFolder);
    }

    public static void toggleContactsFolder() {
        contactsFolder = !contactsFolder;
        putBoolean("contactsFolder", contactsFolder);
    }

    public static void toggleExtraFeaturesFolder() {
        extraFeaturesFolder = !extraFeaturesFolder;
        putBoolean("extraFeaturesFolder", extraFeaturesFolder);
    }

    public static void toggleSettingsFolder() {
        settingsFolder = !settingsFolder;
        putBoolean("settingsFolder", settingsFolder);
    }

    public static void toggleNimdlItem() {
        nimdlItem = !nimdlItem;
        putBoolean("nimdlItem", nimdlItem);
    }

    public static void toggleNewGroupItem() {
        newGroupItem = !newGroupItem;
        putBoolean("newGroupItem", newGroupItem);
    }

    public static void toggleNewSecretChatItem() {
        newSecretChatItem = !newSecretChatItem;
        putBoolean("newSecretChatItem", newSecretChatItem);
    }

    public static void toggleNewChannelItem() {
        newChannelItem = !newChannelItem;
        putBoolean("newChannelItem", newChannelItem);
    }

    public static void toggleContactsChangesItem() {
        contactsChangesItem = !contactsChangesItem;
        putBoolean("contactsChangesItem", contactsChangesItem);
    }

    public static void toggleSpecificContactsItem() {
        specificContactsItem = !specificContactsItem;
        putBoolean("specificContactsItem", specificContactsItem);
    }

    public static void toggleCallsItem() {
        callsItem = !callsItem;
        putBoolean("callsItem", callsItem);
    }

    public static void togglePeopleNearbyItem() {
        peopleNearbyItem = !peopleNearbyItem;
        putBoolean("peopleNearbyItem", peopleNearbyItem);
    }

    public static void toggleOnlineTvItem() {
        onlineTvItem = !onlineTvItem;
        putBoolean("onlineTvItem", onlineTvItem);
    }

    public static void toggleFavoritesChannelItem() {
        favoritesChannelItem = !favoritesChannelItem;
        putBoolean("favoritesChannelItem", favoritesChannelItem);
    }

    public static void toggleProfileMakerItem() {
        profileMakerItem = !profileMakerItem;
        putBoolean("profileMakerItem", profileMakerItem);
    }

    public static void toggleIdFinderItem() {
        idFinderItem = !idFinderItem;
        putBoolean("idFinderItem", idFinderItem);
    }

    public static void toggleCacheCleanerItem() {
        cacheCleanerItem = !cacheCleanerItem;
        putBoolean("cacheCleanerItem", cacheCleanerItem);
    }

    public static void toggleDownloadManagerItem() {
        downloadManagerItem = !downloadManagerItem;
        putBoolean("downloadManagerItem", downloadManagerItem);
    }

    public static void toggleChatStatisticsItem() {
        chatStatisticsItem = !chatStatisticsItem;
        putBoolean("chatStatisticsItem", chatStatisticsItem);
    }

    public static void toggleFileManagerItem() {
        fileManagerItem = !fileManagerItem;
        putBoolean("fileManagerItem", fileManagerItem);
    }

    public static void toggleConvertDateItem() {
        convertDateItem = !convertDateItem;
        putBoolean("convertDateItem", convertDateItem);
    }

    public static void toggleThemesItem() {
        themesItem = !themesItem;
        putBoolean("themesItem", themesItem);
    }

    public static void toggleDrSettingItem() {
        drSettingItem = !drSettingItem;
        putBoolean("drSettingItem", drSettingItem);
    }

    public static void toggleInviteFriendsItem() {
        inviteFriendsItem = !inviteFriendsItem;
        putBoolean("inviteFriendsItem", inviteFriendsItem);
    }

    public static void toggleTelegramFeaturesItem() {
        telegramFeaturesItem = !telegramFeaturesItem;
        putBoolean("telegramFeaturesItem", telegramFeaturesItem);
    }
}
