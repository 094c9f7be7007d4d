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

    private FragmentProductBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    public static FragmentProductBinding bind(View view) {
        return new FragmentProductBinding((LinearLayout) view);
    }

    public static FragmentProductBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentProductBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.fragment_product, viewGroup, false);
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
