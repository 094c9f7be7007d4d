package unnamed;

/**
 * A record keyed by a long; KeyCodeUtils.storeLongEntries stores its value under its key.
 */
public class LongKeyEntry {
    public long key;
    public int value;

    public LongKeyEntry(long key, int value) {
        this.key = key;
        this.value = value;
    }
}
