package unnamed;

/**
 * Font styles as int values: 0 is normal (upright).
 */
public final class FontStyle {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public int getNormal___LCdwA() {
            return 0;
        }
    }
}
