package unnamed;

/**
 * Font synthesis flags as int values: all flags set lets both weight and style be synthesized.
 */
public final class FontSynthesis {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public int getAll_GVVA2EU() {
            return 0xFFFF;
        }
    }
}
