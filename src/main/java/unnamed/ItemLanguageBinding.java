/*
 * Binds one language row. bind finds check_icon, divider and language_name under the row's
 * LinearLayout root and throws naming the first id it cannot find. Both inflate overloads create
 * the row and return it through bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratia.znek.R;

/**
 * Holds the views of the item_language layout, each looked up once by id. checkIcon is hidden
 * until the row's language is the chosen one.
 */
public final class ItemLanguageBinding implements ViewBinding {
    public final ImageView checkIcon;
    public final View divider;
    public final TextView languageName;
    public final LinearLayout rootView;

    private ItemLanguageBinding(LinearLayout rootView, ImageView checkIcon, View divider, TextView languageName) {
        this.rootView = rootView;
        this.checkIcon = checkIcon;
        this.divider = divider;
        this.languageName = languageName;
    }

    public static ItemLanguageBinding bind(View view) {
        int id = R.id.check_icon;
        ImageView checkIcon = ViewBindings.findChildViewById(view, id);
        if (checkIcon != null) {
            id = R.id.divider;
            // divider is typed as a plain View, so any view class under that id is accepted
            // without a cast failure.
            View divider = ViewBindings.findChildViewById(view, id);
            if (divider != null) {
                id = R.id.language_name;
                TextView languageName = ViewBindings.findChildViewById(view, id);
                if (languageName != null) {
                    // The root is cast to LinearLayout, which getRoot returns.
                    return new ItemLanguageBinding((LinearLayout) view, checkIcon, divider, languageName);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemLanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater create the root's layout params from
        // it while leaving the attaching to the lines below.
        View root = inflater.inflate(R.layout.item_language, parent, false);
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
