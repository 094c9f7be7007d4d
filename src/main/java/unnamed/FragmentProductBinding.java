/*
 * Wraps the fragment_product layout's root LinearLayout for view binding. bind performs no id
 * lookups, so it never raises a missing-view error, only a ClassCastException for another root
 * type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.velratia.znek.R;

/**
 * Holds the root of the fragment_product layout; the page looks up no view by id.
 */
public final class FragmentProductBinding implements ViewBinding {
    public final LinearLayout rootView;

    private FragmentProductBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static FragmentProductBinding bind(View view) {
        return new FragmentProductBinding((LinearLayout) view);
    }

    public static FragmentProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards only when asked. Passing
        // attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.fragment_product, parent, false);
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
