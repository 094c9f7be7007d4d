package unnamed;

/**
 * A long key with an int value, as CodeStoreHolder stores them.
 */
public interface KeyValueItem {
    long getKey();

    int getValue();
}
