/*
 * Binds the views of the fragment_mine layout into typed final fields, so callers reach them
 * without repeated lookups. inflate creates the layout with the given inflater, attaches it only
 * when asked, and passes the root to bind. bind looks up every id below that root, stops at the
 * first one missing, and builds the binding only when all are present. Because the constructor is
 * reachable only from bind, every field of a returned binding is non-null, and rootView is the
 * very view that was bound.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratia.znek.R;
import com.velratia.znek.widget.BvImageView;

/**
 * Implements ViewBinding, with getRoot narrowed to LinearLayout because bind casts the layout's
 * root to that type.
 */
public final class FragmentMineBinding implements ViewBinding {
    /**
     * Fields are in alphabetical order, and bind looks ids up in the same order; rootView comes
     * first among the constructor parameters. Adding a view means adding a field, a constructor
     * parameter and assignment, a nested lookup, and an argument in the final new call.
     */
    public final TextView aboutApp;
    public final RelativeLayout appTheme;
    public final RelativeLayout loginLayout;
    public final RelativeLayout loginLinearlayout;
    public final TextView loginUserName;
    public final TextView mineAbout;
    public final TextView mineSetting;
    /**
     * Declared with the app's BvImageView type, so code using this field can call that class's
     * members without a cast.
     */
    public final BvImageView musicIcon;
    public final CardView musicIconView;
    /**
     * The layout's root itself, not a child; it is the only field not found through an id lookup.
     */
    public final LinearLayout rootView;
    public final TextView selectLanguage;
    public final TextView settingOther;
    public final TextView themeSelect;
    public final RelativeLayout title;
    public final TextView titleName;
    public final TextView txtLoginUserName;
    public final RelativeLayout updateApp;
    public final TextView updateAppMore;
    public final TextView updateDot;
    public final RelativeLayout updateLanguage;
    public final TextView userFeedback;
    public final TextView userFindDevice;
    public final ImageView userIcon;
    public final FrameLayout userIconView;
    public final TextView userId;
    public final ImageView userInfoMore;
    public final TextView userName;
    public final TextView userNameTip;
    public final TextView versionName;

    /**
     * Private, so instances come only from bind, which checks every view before calling it.
     * Arguments are positional, and many share the type TextView or RelativeLayout. Swapping two
     * of them in bind's call still compiles but binds each field to the other's view, so keep that
     * call in step with this parameter list.
     */
    private FragmentMineBinding(LinearLayout rootView, TextView aboutApp, RelativeLayout appTheme, RelativeLayout loginLayout, RelativeLayout loginLinearlayout, TextView loginUserName, TextView mineAbout, TextView mineSetting, BvImageView musicIcon, CardView musicIconView, TextView selectLanguage, TextView settingOther, TextView themeSelect, RelativeLayout title, TextView titleName, TextView txtLoginUserName, RelativeLayout updateApp, TextView updateAppMore, TextView updateDot, RelativeLayout updateLanguage, TextView userFeedback, TextView userFindDevice, ImageView userIcon, FrameLayout userIconView, TextView userId, ImageView userInfoMore, TextView userName, TextView userNameTip, TextView versionName) {
        this.rootView = rootView;
        this.aboutApp = aboutApp;
        this.appTheme = appTheme;
        this.loginLayout = loginLayout;
        this.loginLinearlayout = loginLinearlayout;
        this.loginUserName = loginUserName;
        this.mineAbout = mineAbout;
        this.mineSetting = mineSetting;
        this.musicIcon = musicIcon;
        this.musicIconView = musicIconView;
        this.selectLanguage = selectLanguage;
        this.settingOther = settingOther;
        this.themeSelect = themeSelect;
        this.title = title;
        this.titleName = titleName;
        this.txtLoginUserName = txtLoginUserName;
        this.updateApp = updateApp;
        this.updateAppMore = updateAppMore;
        this.updateDot = updateDot;
        this.updateLanguage = updateLanguage;
        this.userFeedback = userFeedback;
        this.userFindDevice = userFindDevice;
        this.userIcon = userIcon;
        this.userIconView = userIconView;
        this.userId = userId;
        this.userInfoMore = userInfoMore;
        this.userName = userName;
        this.userNameTip = userNameTip;
        this.versionName = versionName;
    }

    /**
     * Looks up each required id under view in a fixed order and stops at the first one not found.
     * id always holds the id last tried, so the thrown message names exactly the missing view. A
     * view found with a type other than its variable's throws ClassCastException instead.
     */
    public static FragmentMineBinding bind(View view) {
        // ViewBindings.findChildViewById searches the descendants of view and not view itself, so
        // an id set on the root LinearLayout would never be found here. A view that is not a
        // ViewGroup yields null on this first lookup, and the message then names about_app.
        int id = R.id.about_app;
        // The TextView variables also accept subclasses declared in the layout, such as a Button.
        TextView aboutApp = ViewBindings.findChildViewById(view, id);
        // Each nested check moves on to the next id only when the current view exists; on null,
        // control falls out of all the enclosing blocks straight to the throw at the end.
        if (aboutApp != null) {
            id = R.id.app_theme;
            RelativeLayout appTheme = ViewBindings.findChildViewById(view, id);
            if (appTheme != null) {
                id = R.id.login_layout;
                RelativeLayout loginLayout = ViewBindings.findChildViewById(view, id);
                if (loginLayout != null) {
                    id = R.id.login_linearlayout;
                    RelativeLayout loginLinearlayout = ViewBindings.findChildViewById(view, id);
                    if (loginLinearlayout != null) {
                        id = R.id.login_user_name;
                        TextView loginUserName = ViewBindings.findChildViewById(view, id);
                        if (loginUserName != null) {
                            id = R.id.mine_about;
                            TextView mineAbout = ViewBindings.findChildViewById(view, id);
                            if (mineAbout != null) {
                                id = R.id.mine_setting;
                                TextView mineSetting = ViewBindings.findChildViewById(view, id);
                                if (mineSetting != null) {
                                    id = R.id.music_icon;
                                    // music_icon must be a BvImageView in the layout, not a plain
                                    // ImageView, or this assignment fails.
                                    BvImageView musicIcon = ViewBindings.findChildViewById(view, id);
                                    if (musicIcon != null) {
                                        id = R.id.music_icon_view;
                                        CardView musicIconView = ViewBindings.findChildViewById(view, id);
                                        if (musicIconView != null) {
                                            // The remaining lookups follow the same pattern. A
                                            // later id is tried only when all earlier ones were
                                            // found, so inserting a new required id in the chain
                                            // can change which missing view is reported first.
                                            id = R.id.select_language;
                                            TextView selectLanguage = ViewBindings.findChildViewById(view, id);
                                            if (selectLanguage != null) {
                                                id = R.id.setting_other;
                                                TextView settingOther = ViewBindings.findChildViewById(view, id);
                                                if (settingOther != null) {
                                                    id = R.id.theme_select;
                                                    TextView themeSelect = ViewBindings.findChildViewById(view, id);
                                                    if (themeSelect != null) {
                                                        id = R.id.title;
                                                        RelativeLayout title = ViewBindings.findChildViewById(view, id);
                                                        if (title != null) {
                                                            id = R.id.title_name;
                                                            TextView titleName = ViewBindings.findChildViewById(view, id);
                                                            if (titleName != null) {
                                                                id = R.id.txt_login_user_name;
                                                                TextView txtLoginUserName = ViewBindings.findChildViewById(view, id);
                                                                if (txtLoginUserName != null) {
                                                                    id = R.id.update_app;
                                                                    RelativeLayout updateApp = ViewBindings.findChildViewById(view, id);
                                                                    if (updateApp != null) {
                                                                        id = R.id.update_app_more;
                                                                        TextView updateAppMore = ViewBindings.findChildViewById(view, id);
                                                                        if (updateAppMore != null) {
                                                                            id = R.id.update_dot;
                                                                            TextView updateDot = ViewBindings.findChildViewById(view, id);
                                                                            if (updateDot != null) {
                                                                                id = R.id.update_language;
                                                                                RelativeLayout updateLanguage = ViewBindings.findChildViewById(view, id);
                                                                                if (updateLanguage != null) {
                                                                                    id = R.id.user_feedback;
                                                                                    TextView userFeedback = ViewBindings.findChildViewById(view, id);
                                                                                    if (userFeedback != null) {
                                                                                        id = R.id.user_find_device;
                                                                                        TextView userFindDevice = ViewBindings.findChildViewById(view, id);
                                                                                        if (userFindDevice != null) {
                                                                                            // If user_icon is absent, every lookup from
                                                                                            // about_app through user_find_device has succeeded
                                                                                            // and id now holds R.id.user_icon. The check below
                                                                                            // then fails, and the exception names user_icon,
                                                                                            // while later ids such as user_name are never tried.
                                                                                            id = R.id.user_icon;
                                                                                            ImageView userIcon = ViewBindings.findChildViewById(view, id);
                                                                                            if (userIcon != null) {
                                                                                                id = R.id.user_icon_view;
                                                                                                FrameLayout userIconView = ViewBindings.findChildViewById(view, id);
                                                                                                if (userIconView != null) {
                                                                                                    id = R.id.user_id;
                                                                                                    TextView userId = ViewBindings.findChildViewById(view, id);
                                                                                                    if (userId != null) {
                                                                                                        id = R.id.user_info_more;
                                                                                                        ImageView userInfoMore = ViewBindings.findChildViewById(view, id);
                                                                                                        if (userInfoMore != null) {
                                                                                                            id = R.id.user_name;
                                                                                                            TextView userName = ViewBindings.findChildViewById(view, id);
                                                                                                            if (userName != null) {
                                                                                                                id = R.id.user_name_tip;
                                                                                                                TextView userNameTip = ViewBindings.findChildViewById(view, id);
                                                                                                                if (userNameTip != null) {
                                                                                                                    // version_name is the last lookup, so its absence is
                                                                                                                    // reported only once all the other ids have been
                                                                                                                    // found.
                                                                                                                    id = R.id.version_name;
                                                                                                                    TextView versionName = ViewBindings.findChildViewById(view, id);
                                                                                                                    if (versionName != null) {
                                                                                                                        // Reached only when every lookup succeeded. The cast
                                                                                                                        // to LinearLayout applies to view itself, so a
                                                                                                                        // layout whose root is another type passes every
                                                                                                                        // lookup and then fails here with
                                                                                                                        // ClassCastException.
                                                                                                                        return new FragmentMineBinding((LinearLayout) view, aboutApp, appTheme, loginLayout, loginLinearlayout, loginUserName, mineAbout, mineSetting, musicIcon, musicIconView, selectLanguage, settingOther, themeSelect, title, titleName, txtLoginUserName, updateApp, updateAppMore, updateDot, updateLanguage, userFeedback, userFindDevice, userIcon, userIconView, userId, userInfoMore, userName, userNameTip, versionName);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message uses getResourceName, which gives the package:type/entry form, so logs show
        // the missing id by name rather than as a number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and no attaching. With a null parent the inflater builds no
     * LayoutParams from the root's layout_ attributes, so whoever adds the root later must supply
     * them.
     */
    public static FragmentMineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Use this overload when a parent is known, so the root's layout_ attributes are resolved
     * against it.
     */
    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. parent, when given, only supplies layout params,
        // and attaching is done by addView below, so bind always runs on the inflated root itself.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        // Passing true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView, so a missing id throws only after the root has already
        // been attached to parent.
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        // Always the view that was passed to bind.
        return this.rootView;
    }
}
