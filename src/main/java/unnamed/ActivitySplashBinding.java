/*
 * A view binding for the splash layout, which holds only its root frame. inflate inflates without
 * attaching and then adds the root itself when asked to. bind wraps a given view as the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.velratia.znek.R;

/**
 * Binds the activity_splash layout, which has no view that the screen looks up.
 */
public final class ActivitySplashBinding implements ViewBinding {
    public final FrameLayout rootView;

    private ActivitySplashBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the returned view the layout's own root rather
        // than the parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySplashBinding bind(View view) {
        // The cast requires the layout's root to be a FrameLayout.
        return new ActivitySplashBinding((FrameLayout) view);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
