package unnamed;

public final class Ranges {
    private Ranges() {
    }

    /**
     * Returns value if it lies within min..max, otherwise the nearer bound.
     */
    public static int coerceIn(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
