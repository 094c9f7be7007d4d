package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class FontWeightInterpolator {
    public static final FontWeight lerp(FontWeight start, FontWeight stop, float f) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(stop, "stop");
        // The result is clamped to 1..1000; for example, 400 to 700 at f = 0.5 gives 550.
        int coerceIn = Ranges.coerceIn(MathHelpers.lerp(start.getWeight(), stop.getWeight(), f), 1, 1000);
        return new FontWeight(coerceIn);
    }
}
