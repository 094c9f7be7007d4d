package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratia.znek.R;

/**
 * Holds the views of the activity_trans_ai layout, each looked up once by id.
 */
public final class ActivityTransAiBinding implements ViewBinding {
    public final TextView btnBack;
    public final TextView btnRecord;
    public final LinearLayout rootView;
    public final RecyclerView rvMessages;
    public final TextView tvFromLanguage;
    public final TextView tvToLanguage;

    private ActivityTransAiBinding(LinearLayout linearLayout, TextView textView, TextView textView2, RecyclerView recyclerView, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.btnBack = textView;
        this.btnRecord = textView2;
        this.rvMessages = recyclerView;
        this.tvFromLanguage = textView3;
        this.tvToLanguage = textView4;
    }

    public static ActivityTransAiBinding bind(View view) {
        int id = R.id.btn_back;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.btn_record;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.rv_messages;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.tv_from_language;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView3 != null) {
                        id = R.id.tv_to_language;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView4 != null) {
                            return new ActivityTransAiBinding((LinearLayout) view, textView, textView2, recyclerView, textView3, textView4);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityTransAiBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityTransAiBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.activity_trans_ai, viewGroup, false);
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
