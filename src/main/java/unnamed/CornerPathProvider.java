/*
 * Routes every corner request to the deprecated getCornerPath(angle, interpolation, shapePath),
 * which adds nothing to shapePath. The size overload drops size, and the RectF overload first
 * resolves cornerSize against bounds.
 */
package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapePath;

public class CornerPathProvider {
    @Deprecated
    public void getCornerPath(float angle, float interpolation, ShapePath shapePath) {
    }

    public void getCornerPath(ShapePath shapePath, float angle, float interpolation, float size) {
        getCornerPath(angle, interpolation, shapePath);
    }

    public void getCornerPath(ShapePath shapePath, float angle, float interpolation, RectF bounds, CornerSize cornerSize) {
        getCornerPath(shapePath, angle, interpolation, cornerSize.getCornerSize(bounds));
    }
}
