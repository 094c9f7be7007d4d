/*
 * Interpolates two non-null weights and wraps the clamped result in a new FontWeight; fractions
 * outside 0..1 extrapolate first, so 400 to 700 at 3.0 gives 1300, clamped to 1000.
 */
package unnamed;

import androidx.compose.ui.util.MathHelpersKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public abstract class FontWeightInterpolator {
    public static final FontWeight lerp(FontWeight start, FontWeight stop, float fraction) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(stop, "stop");
        // The result is clamped to 1..1000; for example, 400 to 700 at fraction = 0.5 gives 550.
        int weight = RangesKt.coerceIn(MathHelpersKt.lerp(start.getWeight(), stop.getWeight(), fraction), 1, 1000);
        return new FontWeight(weight);
    }
}
