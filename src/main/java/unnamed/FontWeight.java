/*
 * Immutable holder of an int weight. The Companion creates one shared normal instance at class
 * load, so getNormal returns the same object on every call.
 */
package unnamed;

/**
 * A font weight from 1 to 1000; 400 is normal.
 */
public final class FontWeight {
    public static final Companion Companion = new Companion();
    private final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }

    public int getWeight() {
        return this.weight;
    }

    public static final class Companion {
        private final FontWeight normal = new FontWeight(400);

        public FontWeight getNormal() {
            return this.normal;
        }
    }
}
