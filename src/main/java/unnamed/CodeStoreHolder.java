package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The shared store of int codes by long key. Each stored int holds two 16-bit codes: the primary
 * in its high half and the secondary in its low half. KeyCodeUtils serializes the calls.
 */
public final class CodeStoreHolder {
    private static final CodeStoreHolder INSTANCE = new CodeStoreHolder();
    private final Map<Long, Integer> codes = new HashMap<>();

    private CodeStoreHolder() {
    }

    public static CodeStoreHolder getInstance() {
        return INSTANCE;
    }

    public void storeLongEntries(List<KeyValueItem> items) {
        store(items);
    }

    public void storeIndexedEvents(List<KeyValueItem> items) {
        store(items);
    }

    /** 0 for an unknown key. */
    public short getPrimaryCode(long key) {
        return (short) (code(key) >>> 16);
    }

    /** 0 for an unknown key. */
    public short getSecondaryCode(long key) {
        return (short) code(key);
    }

    private void store(List<KeyValueItem> items) {
        for (KeyValueItem item : items) {
            this.codes.put(item.getKey(), item.getValue());
        }
    }

    private int code(long key) {
        Integer code = this.codes.get(key);
        return code == null ? 0 : code;
    }
}
