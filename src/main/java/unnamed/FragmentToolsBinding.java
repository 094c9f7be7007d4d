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

    private FragmentToolsBinding(LinearLayout linearLayout, TextView textView, TextView textView2, ProgressView progressView, TabLayout tabLayout, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.btnReset = textView;
        this.btnStart = textView2;
        this.progressView = progressView;
        this.tabLayout = tabLayout;
        this.tvTime = textView3;
        this.tvTip = textView4;
    }

    public static FragmentToolsBinding bind(View view) {
        int id = R.id.btn_reset;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.btn_start;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.progress_view;
                ProgressView progressView = (ProgressView) ViewBindings.findChildViewById(view, id);
                if (progressView != null) {
                    id = R.id.tab_layout;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
                    if (tabLayout != null) {
                        id = R.id.tv_time;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView3 != null) {
                            id = R.id.tv_tip;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView4 != null) {
                                return new FragmentToolsBinding((LinearLayout) view, textView, textView2, progressView, tabLayout, textView3, textView4);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentToolsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentToolsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.fragment_tools, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
