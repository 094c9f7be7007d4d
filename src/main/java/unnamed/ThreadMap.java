package unnamed;

import java.util.Arrays;

/**
 * Thread ids and their values in two parallel arrays. The set of ids is fixed: trySet only
 * replaces the value of an id already present, and newWith returns a larger copy.
 */
public final class ThreadMap {
    private final long[] keys;
    private final Object[] values;

    ThreadMap(long[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
    }

    public Object get(long key) {
        int index = indexOf(key);
        return index < 0 ? null : this.values[index];
    }

    public boolean trySet(long key, Object value) {
        int index = indexOf(key);
        if (index < 0) {
            return false;
        }
        this.values[index] = value;
        return true;
    }

    public ThreadMap newWith(long key, Object value) {
        long[] newKeys = Arrays.copyOf(this.keys, this.keys.length + 1);
        Object[] newValues = Arrays.copyOf(this.values, this.values.length + 1);
        newKeys[this.keys.length] = key;
        newValues[this.values.length] = value;
        return new ThreadMap(newKeys, newValues);
    }

    private int indexOf(long key) {
        for (int i = 0; i < this.keys.length; i++) {
            if (this.keys[i] == key) {
                return i;
            }
        }
        return -1;
    }
}
