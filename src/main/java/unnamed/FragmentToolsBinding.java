/*
 * Resolves the six child views of fragment_tools under its LinearLayout root: two TextView
 * buttons, a ProgressView, a material TabLayout and two text labels. inflate builds the layout and
 * hands it to bind, which returns a binding only when every view exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.velratia.znek.R;
import com.velratia.znek.widget.ProgressView;

/**
 * Holds the views of the fragment_tools layout, each looked up once by id.
 */
public final class FragmentToolsBinding implements ViewBinding {
    public final TextView btnReset;
    public final TextView btnStart;
    public final ProgressView progressView;
    public final LinearLayout rootView;
    public final TabLayout tabLayout;
    public final TextView tvTime;
    public final TextView tvTip;

    private FragmentToolsBinding(LinearLayout rootView, TextView btnReset, TextView btnStart, ProgressView progressView, TabLayout tabLayout, TextView tvTime, TextView tvTip) {
        this.rootView = rootView;
        this.btnReset = btnReset;
        this.btnStart = btnStart;
        this.progressView = progressView;
        this.tabLayout = tabLayout;
        this.tvTime = tvTime;
        this.tvTip = tvTip;
    }

    /**
     * The ifs are nested in the order btn_reset, btn_start, progress_view, tab_layout, tv_time,
     * tv_tip. Each later lookup runs only when the earlier ones succeeded, so id stops at the
     * first missing view.
     */
    public static FragmentToolsBinding bind(View view) {
        int id = R.id.btn_reset;
        TextView btnReset = ViewBindings.findChildViewById(view, id);
        if (btnReset != null) {
            id = R.id.btn_start;
            TextView btnStart = ViewBindings.findChildViewById(view, id);
            if (btnStart != null) {
                id = R.id.progress_view;
                ProgressView progressView = ViewBindings.findChildViewById(view, id);
                if (progressView != null) {
                    id = R.id.tab_layout;
                    TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
                    if (tabLayout != null) {
                        id = R.id.tv_time;
                        TextView tvTime = ViewBindings.findChildViewById(view, id);
                        if (tvTime != null) {
                            id = R.id.tv_tip;
                            TextView tvTip = ViewBindings.findChildViewById(view, id);
                            if (tvTip != null) {
                                // The root is cast to LinearLayout, so another root type in the
                                // layout throws ClassCastException.
                                return new FragmentToolsBinding((LinearLayout) view, btnReset, btnStart, progressView, tabLayout, tvTime, tvTip);
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup yields null, and the message names that id. For example,
        // with only tv_tip absent the message ends in id/tv_tip.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentToolsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentToolsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is given to the inflater even when not attaching, so the root's layout params can
        // be created from it. The root is then added only if attachToParent is set.
        View root = inflater.inflate(R.layout.fragment_tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
