/*
 * A view binding for the translation screen's layout. bind looks up five child views by id and
 * keeps them, together with the root, in final fields; inflate builds the layout and binds it in
 * one step. A layout that lacks any of the five ids fails right away in bind instead of leaving a
 * null field.
 */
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

    private ActivityTransAiBinding(LinearLayout rootView, TextView btnBack, TextView btnRecord, RecyclerView rvMessages, TextView tvFromLanguage, TextView tvToLanguage) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnRecord = btnRecord;
        this.rvMessages = rvMessages;
        this.tvFromLanguage = tvFromLanguage;
        this.tvToLanguage = tvToLanguage;
    }

    public static ActivityTransAiBinding bind(View view) {
        // id is set before each lookup, so when a step finds nothing, the exception below names
        // the id that was missing. The lookups run in a fixed order and stop at the first one that
        // fails.
        int id = R.id.btn_back;
        TextView btnBack = ViewBindings.findChildViewById(view, id);
        if (btnBack != null) {
            id = R.id.btn_record;
            TextView btnRecord = ViewBindings.findChildViewById(view, id);
            if (btnRecord != null) {
                id = R.id.rv_messages;
                RecyclerView rvMessages = ViewBindings.findChildViewById(view, id);
                if (rvMessages != null) {
                    id = R.id.tv_from_language;
                    TextView tvFromLanguage = ViewBindings.findChildViewById(view, id);
                    if (tvFromLanguage != null) {
                        id = R.id.tv_to_language;
                        TextView tvToLanguage = ViewBindings.findChildViewById(view, id);
                        if (tvToLanguage != null) {
                            // The root is cast to LinearLayout, so the layout's root must be one.
                            return new ActivityTransAiBinding((LinearLayout) view, btnBack, btnRecord, rvMessages, tvFromLanguage, tvToLanguage);
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null. The message carries that id's
        // resource name; for example, btn_record is named if the record button is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityTransAiBinding inflate(LayoutInflater inflater) {
        // The one-argument form inflates with no parent, so the root's layout parameters from the
        // XML are not applied.
        return inflate(inflater, null, false);
    }

    public static ActivityTransAiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps root as the layout's own root. When attachToParent is
        // true, parent must not be null, and the view is added before it is bound.
        View root = inflater.inflate(R.layout.activity_trans_ai, parent, false);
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
