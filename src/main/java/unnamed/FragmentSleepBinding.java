/*
 * Gives the sleep page typed access to eleven child views of fragment_sleep and its FrameLayout
 * root. inflate creates the layout and always delegates to bind. bind builds the binding only
 * after every lookup succeeds, so a returned instance never holds a null field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.velratia.znek.R;
import com.velratia.znek.widget.BvImageView;
import com.velratia.znek.widget.LoadingView;
import com.velratia.znek.widget.NoScrollViewPager;
import com.youth.banner.Banner;

/**
 * Holds the views of the fragment_sleep layout, each looked up once by id.
 */
public final class FragmentSleepBinding implements ViewBinding {
    public final Banner banner;
    public final TextView countdownText;
    public final BvImageView coverImage;
    public final LoadingView loadingView;
    public final TextView musicNameText;
    public final ImageView playButton;
    public final LinearLayout playerBar;
    public final TextView playlistButton;
    public final FrameLayout rootView;
    public final FrameLayout tabContainer;
    public final SlidingTabLayout tabLayout;
    public final NoScrollViewPager viewPager;

    private FragmentSleepBinding(FrameLayout rootView, Banner banner, TextView countdownText, BvImageView coverImage, LoadingView loadingView, TextView musicNameText, ImageView playButton, LinearLayout playerBar, TextView playlistButton, FrameLayout tabContainer, SlidingTabLayout tabLayout, NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.banner = banner;
        this.countdownText = countdownText;
        this.coverImage = coverImage;
        this.loadingView = loadingView;
        this.musicNameText = musicNameText;
        this.playButton = playButton;
        this.playerBar = playerBar;
        this.playlistButton = playlistButton;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Looks up each required id under view and stops at the first one not found, naming it in the
     * thrown message.
     */
    public static FragmentSleepBinding bind(View view) {
        // Declared outside the labelled block so that the throw after it can still read the last
        // id tried.
        int id;
        // Each break leaves this block and falls through to the throw. Only a run in which all
        // eleven lookups succeed reaches the return inside.
        missingId:
        {
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(view, id);
            if (banner == null) {
                break missingId;
            }
            id = R.id.countdown_text;
            TextView countdownText = ViewBindings.findChildViewById(view, id);
            if (countdownText == null) {
                break missingId;
            }
            id = R.id.cover_image;
            BvImageView coverImage = ViewBindings.findChildViewById(view, id);
            if (coverImage == null) {
                break missingId;
            }
            // findChildViewById returns whatever type the variable declares, so a view of another
            // class under this id fails with ClassCastException at the assignment rather than with
            // the missing-view message.
            id = R.id.loading_view;
            LoadingView loadingView = ViewBindings.findChildViewById(view, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.music_name_text;
            TextView musicNameText = ViewBindings.findChildViewById(view, id);
            if (musicNameText == null) {
                break missingId;
            }
            id = R.id.play_button;
            ImageView playButton = ViewBindings.findChildViewById(view, id);
            if (playButton == null) {
                break missingId;
            }
            id = R.id.player_bar;
            LinearLayout playerBar = ViewBindings.findChildViewById(view, id);
            if (playerBar == null) {
                break missingId;
            }
            id = R.id.playlist_button;
            TextView playlistButton = ViewBindings.findChildViewById(view, id);
            if (playlistButton == null) {
                break missingId;
            }
            id = R.id.tab_container;
            FrameLayout tabContainer = ViewBindings.findChildViewById(view, id);
            if (tabContainer == null) {
                break missingId;
            }
            // tab_layout also names a material TabLayout in fragment_tools. The lookup searches
            // only under this binding's own root, so the two never collide.
            id = R.id.tab_layout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(view, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.view_pager;
            NoScrollViewPager viewPager = ViewBindings.findChildViewById(view, id);
            if (viewPager == null) {
                break missingId;
            }
            // The root is cast to FrameLayout, matching getRoot's return type, so the layout's
            // root element must be one.
            return new FragmentSleepBinding((FrameLayout) view, banner, countdownText, coverImage, loadingView, musicNameText, playButton, playerBar, playlistButton, tabContainer, tabLayout, viewPager);
        }
        // getResourceName turns the int id back into its full resource name, so a missing
        // countdown_text yields a message ending in id/countdown_text.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentSleepBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation is kept unattached so the layout root is returned, and the root is added to parent
     * only on request. A null parent with attachToParent true throws.
     */
    public static FragmentSleepBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sleep, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
