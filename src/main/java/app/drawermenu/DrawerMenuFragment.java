/*
 * Builds a settings list of drawer appearance options and drawer item toggles, most of them tied
 * to one DrawerSettings field. updateRows gives each shown row a position from the current
 * settings, and uses -1 for a row that is absent. MenuAdapter reads those positions to choose each
 * row's view type and to bind its text and state. A tap goes to handleRowClick, which flips the
 * matching setting and updates the tapped view. Toggles that add or remove a block of rows pass
 * the block's start and size to adapter.u or adapter.v, ordered against updateRows so that the
 * indexes used are still valid. U0 builds the list and adapter, i2 computes the rows and p2
 * rebinds them all.
 */
package app.drawermenu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.b0_2;
import androidx.recyclerview.widget.s_2;

import config.DrawerSettings;
import cells.ActionCell;
import cells.SliderCell;
import cells.ToggleCell;
import cells.UserHeaderCell;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.NotificationCenter;
import org.telegram.messenger.R;
import org.telegram.ui.ActionBar.f_2;
import org.telegram.ui.ActionBar.i4_2;
import org.telegram.ui.ActionBar.u1_2;
import org.telegram.ui.Cells.e3_2;
import org.telegram.ui.Cells.e5_2;
import org.telegram.ui.Cells.r6_2;
import org.telegram.ui.Cells.t6_2;
import org.telegram.ui.Components.ro0;
import org.telegram.ui.Components.sb0;

/**
 * The int fields below are list positions that updateRows recomputes, and MenuAdapter.k derives
 * every view type from them. A new row therefore has to be placed in updateRows, classified in k
 * and bound in y, and a toggling row also needs a branch in handleRowClick.
 */
public class DrawerMenuFragment extends u1_2 {

    /**
     * Created in U0; the blur slider handler also reads it to look up the holder at blurSliderRow.
     */
    private ro0 listView;
    private MenuAdapter adapter;
    /**
     * Set each time A creates a view of type 4. handleRowClick uses it as the transition scene
     * root when avatarAsBackground is toggled, so it is only non-null once a header view has been
     * created.
     */
    private UserHeaderCell userHeaderCell;
    /**
     * Returned by the adapter's i(). It starts at the int default of 0, so the list reports no
     * rows until updateRows runs.
     */
    private int rowCount;
    /**
     * Position fields that updateRows resets to -1 stay at -1 while their block is hidden. A -1
     * value matches no position from 0 to rowCount - 1 in k, y or handleRowClick.
     */
    private int avatarBackgroundRow;
    private int shadeBackgroundRow;
    private int showAvatarRow;
    private int avatarDarkenRow;
    private int avatarBlurRow;
    private int dividerRow;
    private int blurSliderRow;
    private int blurIntensityRow;
    private int blurSpacerRow;
    private int sideBarIconSetRow;
    private int iconSetRow;
    private int iconSetSpacerRow;
    private int sidebarMoreSettingRow;
    private int moreSettingSpacerRow;
    private int drawerMenuItemsRow;
    private int christmasHatRow;
    private int fallingSnowRow;
    private int bottomSpacerRow;
    private int drawerMenuFoldersRow;
    private int foldersSpacerRow;
    private int userInfoRow;
    private int nimdlRow;
    private int newGroupRow;
    private int newSecretChatRow;
    private int newChannelRow;
    private int contactsChangesRow;
    private int specificContactsRow;
    private int callsRow;
    private int peopleNearbyRow;
    private int onlineTvRow;
    private int favoritesChannelRow;
    private int profileMakerRow;
    private int idFinderRow;
    private int cacheCleanerRow;
    private int downloadManagerRow;
    private int chatStatisticsRow;
    private int fileManagerRow;
    private int convertDateRow;
    private int themesRow;
    private int drSettingRow;
    private int inviteFriendsRow;
    private int newConversationRow;
    private int telegramFeaturesRow;
    private int contactsRow;
    private int extraFeaturesRow;
    private int settingsRow;

    /**
     * Dispatches on the position field that equals the tapped position; x and y are passed in but
     * never read. Each branch flips one DrawerSettings flag through its toggle method. When the
     * tapped view is a t6_2, the branch then calls setChecked on it with the new value, so it
     * shows the change before any rebind happens.
     */
    private void handleRowClick(View itemView, int position, float x, float y) {
        if (position == showAvatarRow) {
            DrawerSettings.toggleShowAvatar();
            if (itemView instanceof t6_2) {
                ((t6_2) itemView).setChecked(DrawerSettings.showAvatar);
            }
            // The four avatar display toggles post mainUserInfoChanged and pass userInfoRow with a
            // new Object to adapter.p. userInfoRow is always position 0, the header at the top.
            v1().postNotificationName(NotificationCenter.mainUserInfoChanged);
            adapter.p(userInfoRow, new Object());
        } else if (position == shadeBackgroundRow) {
            DrawerSettings.toggleShadeBackground();
            if (itemView instanceof t6_2) {
                ((t6_2) itemView).setChecked(DrawerSettings.shadeBackground);
            }
            v1().postNotificationName(NotificationCenter.mainUserInfoChanged);
            adapter.p(userInfoRow, new Object());
        } else if (position == avatarDarkenRow) {
            DrawerSettings.toggleAvatarDarken();
            if (itemView instanceof t6_2) {
                ((t6_2) itemView).setChecked(DrawerSettings.avatarDarken);
            }
            v1().postNotificationName(NotificationCenter.mainUserInfoChanged);
            adapter.p(userInfoRow, new Object());
        } else if (position == avatarBlurRow) {
            DrawerSettings.toggleAvatarBlur();
            if (itemView instanceof t6_2) {
                ((t6_2) itemView).setChecked(DrawerSettings.avatarBlur);
            }
            v1().postNotificationName(NotificationCenter.mainUserInfoChanged);
            adapter.p(userInfoRow, new Object());
            // avatarBlurRow has a position only while avatarAsBackground is on. So the blur flag
            // alone decides here whether the three blur rows come or go.
            if (DrawerSettings.avatarBlur) {
                // The 3 matches blurIntensityRow, blurSliderRow and blurSpacerRow, which
                // updateRows places right after dividerRow when both blur and avatar-as-background
                // are on. dividerRow does not depend on blur: it is 6 while the background rows
                // are shown and 2 otherwise. So it is the same before and after updateRows, and
                // the blur rows start at dividerRow + 1.
                adapter.u(dividerRow + 1, 3);
            } else {
                adapter.v(dividerRow + 1, 3);
            }
            // updateRows runs after the u or v call and with notify false, because the block was
            // already reported. Example: with the background block shown, the blur rows take
            // positions 7, 8 and 9, and sideBarIconSetRow moves from 7 to 10.
            updateRows(false);
        } else if (position == avatarBackgroundRow) {
            DrawerSettings.toggleAvatarAsBackground();
            if (itemView instanceof t6_2) {
                ((t6_2) itemView).setChecked(DrawerSettings.avatarAsBackground);
            }
            v1().postNotificationName(NotificationCenter.mainUserInfoChanged);
            // beginDelayedTransition records the current layout of userHeaderCell so that the
            // change from the following header rebind is animated. It therefore has to come before
            // adapter.p.
            TransitionManager.beginDelayedTransition(userHeaderCell);
            adapter.p(userInfoRow, new Object());
            // The order depends on the direction, because the reported start must be a valid
            // index. Turning on: shadeBackgroundRow is still -1, so updateRows first places it at
            // 2, and the block is reported from there. Turning off: the block is reported from the
            // old shadeBackgroundRow before updateRows resets it to -1. The size is 4, plus 3 when
            // avatarBlur is set, since the blur rows also need avatarAsBackground. Example: with
            // blur on, 7 rows are reported starting at position 2.
            if (DrawerSettings.avatarAsBackground) {
                updateRows(false);
                adapter.u(shadeBackgroundRow, 4 + (DrawerSettings.avatarBlur ? 3 : 0));
            } else {
                adapter.v(shadeBackgroundRow, 4 + (DrawerSettings.avatarBlur ? 3 : 0));
                updateRows(false);
            }
        } else if (position == christmasHatRow) {
            DrawerSettings.toggleChristmasHat();
            if (itemView instanceof t6_2) {
                ((t6_2) itemView).setChecked(DrawerSettings.christmasHat);
            }
            // The same reset of i4_2.x1 and i4_2.k1 that the icon set slider does before it posts
            // mainUserInfoChanged. The seasonal toggles change no row count, so updateRows is not
            // needed here.
            i4_2.x1 = 0;
            i4_2.k1 = null;
            v1().postNotificationName(NotificationCenter.mainUserInfoChanged);
        } else if (position == fallingSnowRow) {
            DrawerSettings.toggleFallingSnow();
            if (itemView instanceof t6_2) {
                ((t6_2) itemView).setChecked(DrawerSettings.fallingSnow);
            }
            i4_2.x1 = 0;
            i4_2.k1 = null;
            v1().postNotificationName(NotificationCenter.mainUserInfoChanged);
        } else if (position == nimdlRow) {
            // The item visibility toggles from here on only flip a flag and update the tapped
            // view. The post and full refresh after the chain cover everything else.
            DrawerSettings.toggleNimdlItem();
            if (itemView instanceof t6_2) {
                ((t6_2) itemView).setChecked(DrawerSettings.nimdlItem);
            }
        } else if (position == newGroupRow) {
            DrawerSettings.toggleNewGroupItem();
            if (itemView instanceof t6_2) {
                ((t6_2) itemView).setChecked(DrawerSettings.newGroupItem);
            }
        } else if (position == newSecretChatRow) {
            DrawerSettings.toggleNewSecretChatItem();
            if (itemView instanceof t6_2) {
                ((t6_2) itemView).setChecked(DrawerSettings.newSecretChatItem);
            }
        } else if (position == newChannelRow) {
            DrawerSettings.toggleNewChannelItem();
            if (itemView instanceof t6_2) {
                ((t6_2) itemView).setChecked(DrawerSettings.newChannelItem);
            }
        } else if (position == contactsChangesRow) {
            DrawerSettings.toggleContactsChangesItem();
            if (itemView instanceof t6_2) {
                ((t6_2) itemView).setChecked(DrawerSettings.contactsChangesItem);
            }
        } else if (position == specificContactsRow) {
            DrawerSettings.toggleSpecificContactsItem();
            if (itemView instanceof t6_2) {
                ((t6_2) itemView).setChecked(DrawerSettings.specificContactsItem);
            }
        } else if (position == callsRow) {
            DrawerSettings.toggleCallsItem();
            if (itemView instanceof t6_2) {
                ((t6_2) itemView).setChecked(DrawerSettings.callsItem);
            }
        } else if (position == peopleNearbyRow) {
            DrawerSettings.togglePeopleNearbyItem();
            if (itemView instanceof t6_2) {
                ((t6_2) itemView).setChecked(DrawerSettings.peopleNearbyItem);
            }
        } else if (position == onlineTvRow) {
            DrawerSettings.toggleOnlineTvItem();
            if (itemView instanceof t6_2) {
                ((t6_2) itemView).setChecked(DrawerSettings.onlineTvItem);
            }
        } else if (position == favoritesChannelRow) {
            DrawerSettings.toggleFavoritesChannelItem();
            if (itemView instanceof t6_2) {
                ((t6_2) itemView).setChecked(DrawerSettings.favoritesChannelItem);
            }
        } else if (position == profileMakerRow) {
            DrawerSettings.toggleProfileMakerItem();
            if (itemView instanceof t6_2) {
                ((t6_2) itemView).setChecked(DrawerSettings.profileMakerItem);
            }
        } else if (position == idFinderRow) {
            DrawerSettings.toggleIdFinderItem();
            if (itemView instanceof t6_2) {
                ((t6_2) itemView).setChecked(DrawerSettings.idFinderItem);
            }
        } else if (position == cacheCleanerRow) {
            DrawerSettings.toggleCacheCleanerItem();
            if (itemView instanceof t6_2) {
                ((t6_2) itemView).setChecked(DrawerSettings.cacheCleanerItem);
            }
        } else if (position == downloadManagerRow) {
            DrawerSettings.toggleDownloadManagerItem();
            if (itemView instanceof t6_2) {
                ((t6_2) itemView).setChecked(DrawerSettings.downloadManagerItem);
            }
        } else if (position == chatStatisticsRow) {
            DrawerSettings.toggleChatStatisticsItem();
            if (itemView instanceof t6_2) {
                ((t6_2) itemView).setChecked(DrawerSettings.chatStatisticsItem);
            }
        } else if (position == fileManagerRow) {
            DrawerSettings.toggleFileManagerItem();
            if (itemView instanceof t6_2) {
                ((t6_2) itemView).setChecked(DrawerSettings.fileManagerItem);
            }
        } else if (position == convertDateRow) {
            DrawerSettings.toggleConvertDateItem();
            if (itemView instanceof t6_2) {
                ((t6_2) itemView).setChecked(DrawerSettings.convertDateItem);
            }
        } else if (position == themesRow) {
            DrawerSettings.toggleThemesItem();
            if (itemView instanceof t6_2) {
                ((t6_2) itemView).setChecked(DrawerSettings.themesItem);
            }
        } else if (position == drSettingRow) {
            DrawerSettings.toggleDrSettingItem();
            if (itemView instanceof t6_2) {
                ((t6_2) itemView).setChecked(DrawerSettings.drSettingItem);
            }
        } else if (position == inviteFriendsRow) {
            DrawerSettings.toggleInviteFriendsItem();
            if (itemView instanceof t6_2) {
                ((t6_2) itemView).setChecked(DrawerSettings.inviteFriendsItem);
            }
        } else if (position == telegramFeaturesRow) {
            DrawerSettings.toggleTelegramFeaturesItem();
            if (itemView instanceof t6_2) {
                ((t6_2) itemView).setChecked(DrawerSettings.telegramFeaturesItem);
            }
        } else if (position == newConversationRow) {
            DrawerSettings.toggleNewConversationFolder();
            if (itemView instanceof t6_2) {
                ((t6_2) itemView).setChecked(DrawerSettings.newConversationFolder);
            }
        } else if (position == contactsRow) {
            DrawerSettings.toggleContactsFolder();
            if (itemView instanceof t6_2) {
                ((t6_2) itemView).setChecked(DrawerSettings.contactsFolder);
            }
        } else if (position == extraFeaturesRow) {
            DrawerSettings.toggleExtraFeaturesFolder();
            if (itemView instanceof t6_2) {
                ((t6_2) itemView).setChecked(DrawerSettings.extraFeaturesFolder);
            }
        } else if (position == settingsRow) {
            DrawerSettings.toggleSettingsFolder();
            if (itemView instanceof t6_2) {
                ((t6_2) itemView).setChecked(DrawerSettings.settingsFolder);
            }
        }
        // Runs after every branch, and also for taps on positions that no branch matches, such as
        // dividers and section headers. Every tap therefore ends with mainUserInfoChanged and
        // adapter.n.
        v1().postNotificationName(NotificationCenter.mainUserInfoChanged);
        adapter.n();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void updateRows(boolean notify) {
        rowCount = 0;

        shadeBackgroundRow = -1;
        showAvatarRow = -1;
        avatarDarkenRow = -1;
        avatarBlurRow = -1;
        blurIntensityRow = -1;
        blurSliderRow = -1;
        blurSpacerRow = -1;
        sidebarMoreSettingRow = -1;
        christmasHatRow = -1;
        fallingSnowRow = -1;
        moreSettingSpacerRow = -1;
        // the convert date item has no row of its own in this list
        convertDateRow = -1;

        userInfoRow = rowCount++;
        avatarBackgroundRow = rowCount++;
        // These four toggles are the block of 4 that handleRowClick reports when
        // avatarAsBackground changes.
        if (DrawerSettings.avatarAsBackground) {
            shadeBackgroundRow = rowCount++;
            showAvatarRow = rowCount++;
            avatarDarkenRow = rowCount++;
            avatarBlurRow = rowCount++;
        }
        dividerRow = rowCount++;
        // The blur rows need both flags, so turning avatarAsBackground off hides them even while
        // avatarBlur stays set. This is why handleRowClick adds 3 to the block size whenever
        // avatarBlur is on.
        if (DrawerSettings.avatarBlur && DrawerSettings.avatarAsBackground) {
            blurIntensityRow = rowCount++;
            blurSliderRow = rowCount++;
            blurSpacerRow = rowCount++;
        }
        sideBarIconSetRow = rowCount++;
        iconSetRow = rowCount++;
        iconSetSpacerRow = rowCount++;
        // The seasonal block is shown when iconSet is 1, or when iconSet is 0 and i4_2.R1()
        // returns 0. The icon set slider calls updateRows(true) because its choice can change this
        // condition.
        if ((i4_2.R1() == 0 && DrawerSettings.iconSet == 0) || DrawerSettings.iconSet == 1) {
            sidebarMoreSettingRow = rowCount++;
            christmasHatRow = rowCount++;
            fallingSnowRow = rowCount++;
            moreSettingSpacerRow = rowCount++;

        }
        // Every row from the folders header down is always present; only its starting position
        // moves with the optional blocks above.
        drawerMenuFoldersRow = rowCount++;
        newConversationRow = rowCount++;
        contactsRow = rowCount++;
        extraFeaturesRow = rowCount++;
        settingsRow = rowCount++;
        foldersSpacerRow = rowCount++;
        drawerMenuItemsRow = rowCount++;
        nimdlRow = rowCount++;
        newGroupRow = rowCount++;
        newSecretChatRow = rowCount++;
        newChannelRow = rowCount++;
        contactsChangesRow = rowCount++;
        specificContactsRow = rowCount++;
        callsRow = rowCount++;
        peopleNearbyRow = rowCount++;
        onlineTvRow = rowCount++;
        favoritesChannelRow = rowCount++;
        profileMakerRow = rowCount++;
        idFinderRow = rowCount++;
        cacheCleanerRow = rowCount++;
        downloadManagerRow = rowCount++;
        chatStatisticsRow = rowCount++;
        fileManagerRow = rowCount++;
        themesRow = rowCount++;
        drSettingRow = rowCount++;
        inviteFriendsRow = rowCount++;
        telegramFeaturesRow = rowCount++;
        bottomSpacerRow = rowCount++;

        // notify is false when the caller has already reported a partial change. The null check
        // covers a call made before U0 has created the adapter; in that case only the fields are
        // updated.
        if (adapter != null && notify) {
            adapter.n();
        }
    }

    @Override
    public View U0(Context context) {
        g.setBackButtonImage(R.drawable.ic_ab_back);
        g.setTitle(LocaleController.getString("DrawerMenu", R.string.DrawerMenu));
        g.setAllowOverlayTitle(false);
        if (AndroidUtilities.isTablet()) {
            g.setOccupyStatusBar(false);
        }
        g.setActionBarMenuOnItemClick(new f_2.i_2() {
            @Override
            public void b(int id) {
                // Only action id -1 is handled, and it calls Z0; every other id is ignored.
                if (id == -1) {
                    Z0();
                }
            }
        });

        // The adapter exists before the list so it can be attached at once. No rows are computed
        // here, so until updateRows runs, i() returns whatever rowCount already holds.
        adapter = new MenuAdapter(context);

        e = new FrameLayout(context);
        e.setBackgroundColor(i4_2.C1(i4_2.K6));
        FrameLayout frameLayout = (FrameLayout) e;

        listView = new ro0(context);
        listView.setLayoutManager(new b0_2(context, RecyclerView.VERTICAL, false));
        listView.setVerticalScrollBarEnabled(false);
        listView.setAdapter(adapter);

        // The cast to s_2 and the T0(false) call happen only when the list has an item animator.
        if (listView.getItemAnimator() != null) {
            ((s_2) listView.getItemAnimator()).T0(false);
        }

        frameLayout.addView(listView, sb0.b(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The lambda forwards the tap coordinates as well, but handleRowClick ignores them.
        listView.setOnItemClickListener((view, position, x, y) -> handleRowClick(view, position, x, y));

        return e;
    }

    @Override
    public boolean i2() {
        super.i2();
        updateRows(true);
        return true;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void p2() {
        super.p2();
        if (adapter != null) {
            adapter.n();
        }
    }

    /**
     * Keeps no row state of its own: k, y and the cell callbacks read the outer fragment's
     * position fields. Those fields must be current whenever the adapter is told about a change.
     */
    private class MenuAdapter extends ro0.s_2 {
        private final Context context;

        public MenuAdapter(Context context) {
            this.context = context;
        }

        @Override
        public RecyclerView.d0_2 A(ViewGroup parent, int viewType) {
            View view;
            switch (viewType) {

                case 2:
                    view = new e3_2(context);
                    view.setBackgroundColor(i4_2.C1(i4_2.O5));
                    break;
                case 3:
                    view = new t6_2(context);
                    view.setBackgroundColor(i4_2.C1(i4_2.O5));
                    break;
                case 4:
                    view = userHeaderCell = new UserHeaderCell(context);
                    view.setBackground(i4_2.u2(context, R.drawable.greydivider, i4_2.L6));
                    break;
                case 5:
                    view = new ToggleCell(context) {
                        @Override
                        protected void onValueChanged(int position, boolean changed) {
                            super.onValueChanged(position, changed);
                            DrawerSettings.setBlurIntensity(position);
                            // The holder is looked up at blurSliderRow through listView.a0. If
                            // none comes back, or its view is not a ToggleCell, only the layout
                            // step is skipped. changed selects requestLayout, which measures
                            // again, over invalidate, which only redraws.
                            RecyclerView.d0_2 holder = listView.a0(blurSliderRow);
                            if (holder != null) {
                                View itemView = holder.a;
                                if (itemView instanceof ToggleCell) {
                                    ToggleCell toggleCell = (ToggleCell) itemView;
                                    if (changed) {
                                        toggleCell.requestLayout();
                                    } else {
                                        toggleCell.invalidate();
                                    }
                                }
                            }
                            DrawerMenuFragment.this.v1().postNotificationName(NotificationCenter.mainUserInfoChanged);
                            adapter.p(userInfoRow, new Object());
                        }
                    };
                    view.setBackgroundColor(i4_2.C1(i4_2.O5));
                    break;
                case 6:
                    view = new r6_2(context);
                    view.setBackgroundColor(i4_2.C1(i4_2.O5));
                    break;
                case 7:
                    // DrawerSettings.iconSet is passed only when the view is built, because y has
                    // no case for type 7.
                    view = new SliderCell(context, DrawerSettings.iconSet) {
                        @Override
                        protected void onValueSelected(int selectedValue) {
                            super.onValueSelected(selectedValue);
                            DrawerSettings.setIconSet(selectedValue);
                            adapter.p(userInfoRow, new Object());
                            i4_2.x1 = 0;
                            i4_2.k1 = null;
                            DrawerMenuFragment.this.v1().postNotificationName(NotificationCenter.mainUserInfoChanged);
                            // The icon set decides whether the seasonal block exists, so positions
                            // are recomputed and the list refreshed after every choice.
                            updateRows(true);
                        }
                    };
                    view.setBackgroundColor(i4_2.C1(i4_2.O5));
                    break;
                case 8:
                    view = new ActionCell(context) {
                        @Override
                        protected void onAction() {
                            super.onAction();
                            // The action only calls f_3.u(false, false) on the fragment and
                            // changes no DrawerSettings value.
                            DrawerMenuFragment.this.f_3.u(false, false);
                        }
                    };
                    view.setBackgroundColor(i4_2.C1(i4_2.O5));
                    break;
                default:
                    view = new e5_2(context);
                    break;

            }
            // Every view type gets full width and a wrap-content height before it is wrapped in a
            // ro0.j_2 holder.
            view.setLayoutParams(new RecyclerView.p_2(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ro0.j_2(view);
        }

        @Override
        public boolean K(RecyclerView.d0_2 holder) {
            int viewType = holder.l();
            return viewType == 3 || viewType == 6;
        }

        @Override
        public int i() {
            return rowCount;
        }

        @Override
        public int k(int p) {
            if (p == dividerRow || p == blurSpacerRow || p == iconSetSpacerRow || p == moreSettingSpacerRow || p == bottomSpacerRow || p == foldersSpacerRow) {
                return 1;
            } else if (p == sideBarIconSetRow || p == blurIntensityRow || p == sidebarMoreSettingRow || p == drawerMenuItemsRow || p == drawerMenuFoldersRow) {
                return 2;
            } else if (p == avatarBackgroundRow || p == avatarDarkenRow || p == avatarBlurRow || p == shadeBackgroundRow || p == showAvatarRow
                    || p == newConversationRow || p == contactsRow || p == extraFeaturesRow || p == settingsRow || p == christmasHatRow || p == fallingSnowRow
                    || p == nimdlRow || p == newGroupRow || p == newSecretChatRow || p == newChannelRow || p == contactsChangesRow || p == specificContactsRow
                    || p == callsRow || p == peopleNearbyRow || p == onlineTvRow || p == favoritesChannelRow || p == profileMakerRow || p == idFinderRow
                    || p == cacheCleanerRow || p == downloadManagerRow || p == chatStatisticsRow || p == fileManagerRow || p == convertDateRow || p == themesRow
                    || p == drSettingRow || p == inviteFriendsRow || p == telegramFeaturesRow) {
                return 3;
            } else if (p == userInfoRow) {
                return 4;
            } else if (p == blurSliderRow) {
                return 5;
            } else if (p == iconSetRow) {
                return 7;
            }
            return 1;
        }

        @Override
        public void y(RecyclerView.d0_2 holder, int position) {
            switch (holder.l()) {
                case 1: // divider
                    // Dividers and spacers all share the greydivider drawable tinted with i4_2.L6,
                    // the same background the header cell gets in A.
                    holder.a.setBackground(i4_2.u2(context, R.drawable.greydivider, i4_2.L6));
                    break;
                case 2: // settingshead
                    e3_2 sectionCell = (e3_2) holder.a;
                    // A section header at a position not listed here keeps whatever text it was
                    // given before.
                    if (position == blurIntensityRow) {
                        sectionCell.setText(LocaleController.getString("BlurIntensity", R.string.BlurIntensity));
                    } else if (position == sideBarIconSetRow) {
                        sectionCell.setText(LocaleController.getString("SideBarIconSet", R.string.SideBarIconSet));
                    } else if (position == sidebarMoreSettingRow) {
                        sectionCell.setText(LocaleController.getString("SidebarMoreSetting", R.string.SidebarMoreSetting));
                    } else if (position == drawerMenuItemsRow) {
                        sectionCell.setText(LocaleController.getString("DrawerMenuitems", R.string.DrawerMenuitems));
                    } else if (position == drawerMenuFoldersRow) {
                        sectionCell.setText(LocaleController.getString("DrawerMenufolders", R.string.DrawerMenufolders));
                    }
                    break;
                case 3: // settings item
                    t6_2 checkCell = (t6_2) holder.a;
                    // Each toggle row passes its label and current DrawerSettings flag to j. The
                    // four folder rows call k instead, with the shared sidebarMenuSettingDesc
                    // string as the second text.
                    if (position == avatarBackgroundRow) {
                        // Avatar as Background
                        String text = LocaleController.getString("AvatarAsBackground", R.string.AvatarAsBackground);
                        boolean check = DrawerSettings.avatarAsBackground;
                        // The flag is passed twice, so the third argument is true exactly when the
                        // background block follows this row.
                        checkCell.j(text, check, check);
                    } else if (position == shadeBackgroundRow) {
                        // Shade Background
                        String text = LocaleController.getString("ShadeBackground", R.string.ShadeBackground);
                        boolean check = DrawerSettings.shadeBackground;
                        checkCell.j(text, check,true);
                    } else if (position == showAvatarRow) {
                        // Show / Hide Avatar
                        String text = LocaleController.getString("ShowAvatar", R.string.ShowAvatar);
                        boolean check = DrawerSettings.showAvatar;
                        // updateRows assigns avatarBlurRow and showAvatarRow under the same
                        // condition. So whenever this row is bound, avatarBlurRow != -1 holds and
                        // true is passed.
                        checkCell.j(text, check, avatarBlurRow != -1);
                    } else if (position == avatarDarkenRow) {
                        // Darken Avatar
                        String text = LocaleController.getString("AvatarDarken", R.string.AvatarDarken);
                        boolean check = DrawerSettings.avatarDarken;
                        checkCell.j(text, check,true);
                    } else if (position == avatarBlurRow) {
                        // Blur Avatar
                        String text = LocaleController.getString("AvatarBlur", R.string.AvatarBlur);
                        boolean check = DrawerSettings.avatarBlur;
                        // The third argument is the inverse of the flag, so it is false exactly
                        // when the three blur rows follow this row.
                        checkCell.j(text, check,!check);
                    } else if (position == newConversationRow) {
                        // NewConversation
                        String text = LocaleController.getString("sidebarMenu_NewConversation", R.string.sidebarMenu_NewConversation);
                        String subtext = LocaleController.getString("sidebarMenuSettingDesc", R.string.sidebarMenuSettingDesc);
                        boolean check = DrawerSettings.newConversationFolder;
                        checkCell.k(text, subtext, check, true, true);
                    } else if (position == contactsRow) {
                        // Contacts
                        String text = LocaleController.getString("sidebarMenu_Contacts", R.string.sidebarMenu_Contacts);
                        String subtext = LocaleController.getString("sidebarMenuSettingDesc", R.string.sidebarMenuSettingDesc);
                        boolean check = DrawerSettings.contactsFolder;
                        checkCell.k(text, subtext, check, true, true);
                    } else if (position == extraFeaturesRow) {
                        // ExtraFeatures
                        String text = LocaleController.getString("sidebarMenu_ExtraFeatures", R.string.sidebarMenu_ExtraFeatures);
                        String subtext = LocaleController.getString("sidebarMenuSettingDesc", R.string.sidebarMenuSettingDesc);
                        boolean check = DrawerSettings.extraFeaturesFolder;
                        checkCell.k(text, subtext, check, true, true);
                    } else if (position == settingsRow) {
                        // Settings
                        String text = LocaleController.getString("Settings", R.string.Settings);
                        String subtext = LocaleController.getString("sidebarMenuSettingDesc", R.string.sidebarMenuSettingDesc);
                        boolean check = DrawerSettings.settingsFolder;
                        checkCell.k(text, subtext, check, true, true);
                    } else if (position == christmasHatRow) {
                        // Display Christmas hat
                        String text = LocaleController.getString("ChristmasHat", R.string.ChristmasHat);
                        boolean check = DrawerSettings.christmasHat;
                        checkCell.j(text, check,true);
                    } else if (position == fallingSnowRow) {
                        // Display Falling snow
                        String text = LocaleController.getString("FallingSnow", R.string.FallingSnow);
                        boolean check = DrawerSettings.fallingSnow;
                        checkCell.j(text, check, true);
                    } else if (position == nimdlRow) {
                        // nimdl
                        String text = LocaleController.getString("nimdl", R.string.nimdl);
                        boolean check = DrawerSettings.nimdlItem;
                        checkCell.j(text, check, true);
                    } else if (position == newGroupRow) {
                        // New Group
                        String text = LocaleController.getString("NewGroup", R.string.NewGroup);
                        boolean check = DrawerSettings.newGroupItem;
                        checkCell.j(text, check, true);
                    } else if (position == newSecretChatRow) {
                        // New Secret Chat
                        String text = LocaleController.getString("NewSecretChat", R.string.NewSecretChat);
                        boolean check = DrawerSettings.newSecretChatItem;
                        checkCell.j(text, check, true);
                    } else if (position == newChannelRow) {
                        // New Channel
                        String text = LocaleController.getString("NewChannel", R.string.NewChannel);
                        boolean check = DrawerSettings.newChannelItem;
                        checkCell.j(text, check, true);
                    } else if (position == contactsChangesRow) {
                        // Contacts Changes
                        String text = LocaleController.getString("ContactsChanges", R.string.ContactsChanges);
                        boolean check = DrawerSettings.contactsChangesItem;
                        checkCell.j(text, check, true);
                    } else if (position == specificContactsRow) {
                        // Specific Contacts
                        String text = LocaleController.getString("SpecificContacts", R.string.SpecificContacts);
                        boolean check = DrawerSettings.specificContactsItem;
                        checkCell.j(text, check, true);
                    } else if (position == callsRow) {
                        // Calls
                        String text = LocaleController.getString("Calls", R.string.Calls);
                        boolean check = DrawerSettings.callsItem;
                        checkCell.j(text, check, true);
                    } else if (position == peopleNearbyRow) {
                        // People Nearby
                        String text = LocaleController.getString("PeopleNearby", R.string.PeopleNearby);
                        boolean check = DrawerSettings.peopleNearbyItem;
                        checkCell.j(text, check, true);
                    } else if (position == onlineTvRow) {
                        // Online TV
                        String text = LocaleController.getString("onlinetv", R.string.onlinetv);
                        boolean check = DrawerSettings.onlineTvItem;
                        checkCell.j(text, check, true);
                    } else if (position == favoritesChannelRow) {
                        // Favorites channel
                        String text = LocaleController.getString("FavoritesChannel", R.string.FavoritesChannel);
                        boolean check = DrawerSettings.favoritesChannelItem;
                        checkCell.j(text, check, true);
                    } else if (position == profileMakerRow) {
                        // Profile Maker
                        String text = LocaleController.getString("profilemaker", R.string.profilemaker);
                        boolean check = DrawerSettings.profileMakerItem;
                        checkCell.j(text, check, true);
                    } else if (position == idFinderRow) {
                        // ID Finder
                        String text = LocaleController.getString("IdFinder", R.string.IdFinder);
                        boolean check = DrawerSettings.idFinderItem;
                        checkCell.j(text, check, true);
                    } else if (position == cacheCleanerRow) {
                        // Cache Cleaner
                        String text = LocaleController.getString("CacheCleaner", R.string.CacheCleaner);
                        boolean check = DrawerSettings.cacheCleanerItem;
                        checkCell.j(text, check, true);
                    } else if (position == downloadManagerRow) {
                        // Download Manager
                        String text = LocaleController.getString("downloadManager", R.string.downloadManager);
                        boolean check = DrawerSettings.downloadManagerItem;
                        checkCell.j(text, check, true);
                    } else if (position == chatStatisticsRow) {
                        // Chat statistics
                        String text = LocaleController.getString("ChatStatistics", R.string.ChatStatistics);
                        boolean check = DrawerSettings.chatStatisticsItem;
                        checkCell.j(text, check, true);
                    } else if (position == fileManagerRow) {
                        // File Manager
                        String text = LocaleController.getString("FileManager", R.string.FileManager);
                        boolean check = DrawerSettings.fileManagerItem;
                        checkCell.j(text, check, true);
                    } else if (position == convertDateRow) {
                        // Convert Date
                        String text = LocaleController.getString("ConvertDateTitle", R.string.ConvertDateTitle);
                        boolean check = DrawerSettings.convertDateItem;
                        checkCell.j(text, check, true);
                    } else if (position == themesRow) {
                        // Themes
                        String text = LocaleController.getString("Themes", R.string.Themes);
                        boolean check = DrawerSettings.themesItem;
                        checkCell.j(text, check, true);
                    } else if (position == drSettingRow) {
                        // Dr. Setting
                        String text = LocaleController.getString("DrSetting", R.string.DrSetting);
                        boolean check = DrawerSettings.drSettingItem;
                        checkCell.j(text, check, true);
                    } else if (position == inviteFriendsRow) {
                        // Invite Friends
                        String text = LocaleController.getString("InviteFriends", R.string.InviteFriends);
                        boolean check = DrawerSettings.inviteFriendsItem;
                        checkCell.j(text, check, true);
                    } else if (position == telegramFeaturesRow) {
                        // Telegram Features
                        String text = LocaleController.getString("TelegramFeatures", R.string.TelegramFeatures);
                        boolean check = DrawerSettings.telegramFeaturesItem;
                        checkCell.j(text, check, true);
                    }
                    break;
                case 4: // header
                    UserHeaderCell userHeaderCell = (UserHeaderCell) holder.a;
                    // The header is built from H1().getCurrentUser() on every bind. It shows a
                    // DrawerSettings change only when this row is bound again.
                    userHeaderCell.setUser(H1().getCurrentUser(), false);
                    break;
                case 6:
                    r6_2 textCell = (r6_2) holder.a;
                    textCell.d(i4_2.a6, i4_2.a6);
                    break;
            }
        }
    }
}
