package unnamed;

public final class ThreadMaps {
    private static final ThreadMap EMPTY = new ThreadMap(new long[0], new Object[0]);

    private ThreadMaps() {
    }

    /**
     * The shared map without entries; it never changes, since trySet on it always returns false.
     */
    public static ThreadMap getEmptyThreadMap() {
        return EMPTY;
    }
}
