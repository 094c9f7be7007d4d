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

    private ItemLanguageBinding(LinearLayout linearLayout, ImageView imageView, View view, TextView textView) {
        this.rootView = linearLayout;
        this.checkIcon = imageView;
        this.divider = view;
        this.languageName = textView;
    }

    public static ItemLanguageBinding bind(View view) {
        int id = R.id.check_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.divider;
            View viewFindChildViewById = ViewBindings.findChildViewById(view, id);
            if (viewFindChildViewById != null) {
                id = R.id.language_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    return new ItemLanguageBinding((LinearLayout) view, imageView, viewFindChildViewById, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemLanguageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemLanguageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.item_language, viewGroup, false);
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
