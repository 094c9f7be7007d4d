package unnamed;

public final class MathHelpers {
    private MathHelpers() {
    }

    /**
     * Linear interpolation between two ints, rounded to the nearest int (halves round up).
     */
    public static int lerp(int start, int stop, float fraction) {
        return start + (int) Math.round((stop - start) * (double) fraction);
    }
}
