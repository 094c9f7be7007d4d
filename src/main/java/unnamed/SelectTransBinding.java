/*
 * Binds the select_trans layout. bind finds the back button and the recycler view under a root
 * that must be a LinearLayout, and both inflate methods inflate the layout and then bind it. A
 * missing child makes bind throw a NullPointerException that names that view's resource.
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
 * Holds the views of the select_trans layout, each looked up once by id.
 */
public final class SelectTransBinding implements ViewBinding {
    public final TextView backButton;
    public final RecyclerView recyclerView;
    public final LinearLayout rootView;

    private SelectTransBinding(LinearLayout rootView, TextView backButton, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }

    public static SelectTransBinding bind(View view) {
        // id is reset before each lookup so that the exception names the view that is actually
        // missing, e.g. recycler_view when only the back button is found.
        int id = R.id.back_button;
        TextView backButton = ViewBindings.findChildViewById(view, id);
        if (backButton != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                return new SelectTransBinding((LinearLayout) view, backButton, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SelectTransBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SelectTransBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is attached by hand below. inflate(inflater) passes a null parent with
        // attachToParent false; passing true with a null parent would fail at addView.
        View root = inflater.inflate(R.layout.select_trans, parent, false);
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
