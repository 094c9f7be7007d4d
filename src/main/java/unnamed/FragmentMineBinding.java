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
 * Holds the views of the fragment_mine layout, each looked up once by id. After bind succeeds,
 * every field is non-null.
 */
public final class FragmentMineBinding implements ViewBinding {
    public final TextView aboutApp;
    public final RelativeLayout appTheme;
    public final RelativeLayout loginLayout;
    public final RelativeLayout loginLinearlayout;
    public final TextView loginUserName;
    public final TextView mineAbout;
    public final TextView mineSetting;
    public final BvImageView musicIcon;
    public final CardView musicIconView;
    /**
     * This is the view passed to bind, cast to LinearLayout; getRoot returns it.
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
     * Parameter order must match the call at the end of bind. Many neighbours share a type, so
     * swapping two of them still compiles but wires the wrong views, for example selectLanguage
     * and settingOther.
     */
    private FragmentMineBinding(LinearLayout linearLayout, TextView textView, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView2, TextView textView3, TextView textView4, BvImageView bvImageView, CardView cardView, TextView textView5, TextView textView6, TextView textView7, RelativeLayout relativeLayout4, TextView textView8, TextView textView9, RelativeLayout relativeLayout5, TextView textView10, TextView textView11, RelativeLayout relativeLayout6, TextView textView12, TextView textView13, ImageView imageView, FrameLayout frameLayout, TextView textView14, ImageView imageView2, TextView textView15, TextView textView16, TextView textView17) {
        this.rootView = linearLayout;
        this.aboutApp = textView;
        this.appTheme = relativeLayout;
        this.loginLayout = relativeLayout2;
        this.loginLinearlayout = relativeLayout3;
        this.loginUserName = textView2;
        this.mineAbout = textView3;
        this.mineSetting = textView4;
        this.musicIcon = bvImageView;
        this.musicIconView = cardView;
        this.selectLanguage = textView5;
        this.settingOther = textView6;
        this.themeSelect = textView7;
        this.title = relativeLayout4;
        this.titleName = textView8;
        this.txtLoginUserName = textView9;
        this.updateApp = relativeLayout5;
        this.updateAppMore = textView10;
        this.updateDot = textView11;
        this.updateLanguage = relativeLayout6;
        this.userFeedback = textView12;
        this.userFindDevice = textView13;
        this.userIcon = imageView;
        this.userIconView = frameLayout;
        this.userId = textView14;
        this.userInfoMore = imageView2;
        this.userName = textView15;
        this.userNameTip = textView16;
        this.versionName = textView17;
    }

    /**
     * Looks up each required id under view in a fixed order and stops at the first one not found.
     * id always holds the id last tried, so the thrown message names exactly the missing view. A
     * view found with a type other than the cast expects throws ClassCastException instead.
     */
    public static FragmentMineBinding bind(View view) {
        // The order here only decides which missing view is reported when several are absent; all
        // 28 ids must exist for bind to succeed.
        int id = R.id.about_app;
        // The TextView casts also accept subclasses declared in the layout, such as a Button.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.app_theme;
            // app_theme, login_layout, login_linearlayout, title, update_app and update_language
            // must all be RelativeLayouts in the layout.
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (relativeLayout != null) {
                id = R.id.login_layout;
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (relativeLayout2 != null) {
                    id = R.id.login_linearlayout;
                    RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                    if (relativeLayout3 != null) {
                        id = R.id.login_user_name;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            id = R.id.mine_about;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView3 != null) {
                                id = R.id.mine_setting;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView4 != null) {
                                    id = R.id.music_icon;
                                    // music_icon must be a BvImageView in the layout, not a plain
                                    // ImageView, or this cast fails.
                                    BvImageView bvImageView = (BvImageView) ViewBindings.findChildViewById(view, id);
                                    if (bvImageView != null) {
                                        id = R.id.music_icon_view;
                                        // music_icon_view must be a CardView.
                                        CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
                                        if (cardView != null) {
                                            id = R.id.select_language;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView5 != null) {
                                                id = R.id.setting_other;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView6 != null) {
                                                    id = R.id.theme_select;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (textView7 != null) {
                                                        id = R.id.title;
                                                        RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                        if (relativeLayout4 != null) {
                                                            id = R.id.title_name;
                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (textView8 != null) {
                                                                id = R.id.txt_login_user_name;
                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (textView9 != null) {
                                                                    id = R.id.update_app;
                                                                    RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                    if (relativeLayout5 != null) {
                                                                        id = R.id.update_app_more;
                                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (textView10 != null) {
                                                                            id = R.id.update_dot;
                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (textView11 != null) {
                                                                                id = R.id.update_language;
                                                                                RelativeLayout relativeLayout6 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                if (relativeLayout6 != null) {
                                                                                    id = R.id.user_feedback;
                                                                                    TextView textView12 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (textView12 != null) {
                                                                                        id = R.id.user_find_device;
                                                                                        TextView textView13 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (textView13 != null) {
                                                                                            id = R.id.user_icon;
                                                                                            // user_icon and user_info_more are plain ImageViews,
                                                                                            // and user_icon_view is a FrameLayout.
                                                                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                            if (imageView != null) {
                                                                                                id = R.id.user_icon_view;
                                                                                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                                                                if (frameLayout != null) {
                                                                                                    id = R.id.user_id;
                                                                                                    TextView textView14 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (textView14 != null) {
                                                                                                        id = R.id.user_info_more;
                                                                                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (imageView2 != null) {
                                                                                                            id = R.id.user_name;
                                                                                                            TextView textView15 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                            if (textView15 != null) {
                                                                                                                id = R.id.user_name_tip;
                                                                                                                TextView textView16 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                if (textView16 != null) {
                                                                                                                    id = R.id.version_name;
                                                                                                                    TextView textView17 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (textView17 != null) {
                                                                                                                        // Reached only when all 28 lookups succeeded. The
                                                                                                                        // cast requires the layout root to be a
                                                                                                                        // LinearLayout, and the argument order must match
                                                                                                                        // the constructor exactly.
                                                                                                                        return new FragmentMineBinding((LinearLayout) view, textView, relativeLayout, relativeLayout2, relativeLayout3, textView2, textView3, textView4, bvImageView, cardView, textView5, textView6, textView7, relativeLayout4, textView8, textView9, relativeLayout5, textView10, textView11, relativeLayout6, textView12, textView13, imageView, frameLayout, textView14, imageView2, textView15, textView16, textView17);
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
        // The message carries the resource name of id; for example, if only version_name is
        // absent, it ends in id/version_name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates without a parent, so the root gets no layout params from one and is not attached
     * anywhere.
     */
    public static FragmentMineBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentMineBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here. viewGroup, when given, only supplies layout params,
        // and attaching is done by addView below, so bind always runs on the inflated root itself.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_mine, viewGroup, false);
        // Passing true requires a non-null viewGroup.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * Returns the LinearLayout that was bound, not any parent passed to inflate.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
