/*
 * Static helpers that forward code lookups and batch stores to the shared CodeStoreHolder
 * instance, first converting the caller's entries and events into KeyValueItem objects. Every
 * static method except packIds is synchronized on the class, so calls made through these methods
 * run one at a time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class KeyCodeUtils {
    /**
     * Keeps the 64-bit key unchanged, unlike PackedValueEntry, which builds its key from two ints.
     */
    public static final class LongValueEntry implements KeyValueItem {
        public long key;
        public int value;

        public LongValueEntry(long key, int value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public final long getKey() {
            return this.key;
        }

        @Override
        public final int getValue() {
            return this.value;
        }
    }

    public static final class PackedValueEntry implements KeyValueItem {
        public int high;
        public int low;
        public int value;

        public PackedValueEntry(int high, int low, int value) {
            this.high = high;
            this.low = low;
            this.value = value;
        }

        /**
         * Computed on every call from the public fields, so changing high or low later changes the
         * key.
         */
        @Override
        public final long getKey() {
            return KeyCodeUtils.packIds(this.high, this.low);
        }

        @Override
        public final int getValue() {
            return this.value;
        }
    }

    /**
     * Masking each int to 32 unsigned bits stops a negative low from sign-extending over the high
     * half. packIds(1, -1) gives 0x00000001FFFFFFFF, whereas an unmasked -1 would OR in all ones
     * and give -1.
     */
    public static long packIds(int high, int low) {
        return ((long) high & 0xFFFFFFFFL) << 32 | ((long) low & 0xFFFFFFFFL);
    }

    public static synchronized short getSecondaryCode(long key) {
        return CodeStoreHolder.getInstance().getSecondaryCode(key);
    }

    public static synchronized short getPrimaryCode(long key) {
        return CodeStoreHolder.getInstance().getPrimaryCode(key);
    }

    public static synchronized void storeLongEntries(List<LongKeyEntry> entries) {
        // Returns before touching the store when the list is null or empty, so this method never
        // passes the store an empty batch.
        if (entries == null || entries.isEmpty()) return;

        List<KeyValueItem> itemList = new ArrayList<>(entries.size());
        for (LongKeyEntry entry : entries) {
            itemList.add(new LongValueEntry(entry.key, entry.value));
        }

        CodeStoreHolder.getInstance().storeLongEntries(itemList);
    }

    public static synchronized void storeIndexedEvents(List<TimedEvent> events) {
        if (events == null || events.isEmpty()) return;

        List<KeyValueItem> itemList = new ArrayList<>(events.size());

        for (TimedEvent event : events) {
            PackedValueEntry entry = null;

            if (event instanceof CountEvent) {
                CountEvent e = (CountEvent) event;
                entry = new PackedValueEntry(e.highId, e.lowId, e.value);
            }
            else if (event instanceof FlagEvent) {
                FlagEvent e = (FlagEvent) event;
                entry = new PackedValueEntry(e.highId, e.lowId, e.value);
            }
            else if (event instanceof RateEvent) {
                RateEvent e = (RateEvent) event;
                entry = new PackedValueEntry(e.highId, e.lowId, e.value);
            }
            else if (event instanceof StatusEvent) {
                StatusEvent e = (StatusEvent) event;
                entry = new PackedValueEntry(e.highId, e.lowId, e.value);
            }

            // other event types are skipped
            if (entry != null) {
                itemList.add(entry);
            }
        }

        // A non-empty input whose events are all of other types still reaches the store, as an
        // empty list.
        CodeStoreHolder.getInstance().storeIndexedEvents(itemList);
    }
}
