/*
 * Inflates or wraps the fragment_ai_tools layout and resolves its two TextViews by id, so callers
 * reach them as fields rather than by repeated lookups. Both inflate overloads end in bind, which
 * checks the ids.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratia.znek.R;

/**
 * Holds the views of the fragment_ai_tools layout: the chat and translation entries.
 */
public final class FragmentAiToolsBinding implements ViewBinding {
    public final TextView chatAiLayout;
    public final LinearLayout rootView;
    public final TextView transAiLayout;

    private FragmentAiToolsBinding(LinearLayout rootView, TextView chatAiLayout, TextView transAiLayout) {
        this.rootView = rootView;
        this.chatAiLayout = chatAiLayout;
        this.transAiLayout = transAiLayout;
    }

    public static FragmentAiToolsBinding bind(View view) {
        // id is reassigned before each lookup so that, when one fails, it still holds the missing
        // view's id. For example, a missing trans_ai_layout is reported by that resource name.
        int id = R.id.chat_ai_layout;
        TextView chatAiLayout = ViewBindings.findChildViewById(view, id);
        if (chatAiLayout != null) {
            id = R.id.trans_ai_layout;
            TextView transAiLayout = ViewBindings.findChildViewById(view, id);
            if (transAiLayout != null) {
                // The root is cast to LinearLayout, so a layout with another root type throws
                // ClassCastException here.
                return new FragmentAiToolsBinding((LinearLayout) view, chatAiLayout, transAiLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentAiToolsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAiToolsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the returned view is the layout root itself. When
        // attaching is requested it is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_ai_tools, parent, false);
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
