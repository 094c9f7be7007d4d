/*
 * Stores one value per thread in a ThreadMap held in an AtomicReference; reads take no lock, while
 * writes serialize on lock.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import androidx.compose.runtime.internal.ThreadMap;
import androidx.compose.runtime.internal.ThreadMapKt;

// Holds one value per thread, keyed by the thread id.
public final class ThreadIdValueStore {
    public final Object lock = new Object();
    public final AtomicReference<ThreadMap> threadMap = new AtomicReference<>(ThreadMapKt.getEmptyThreadMap());

    public final Object get() {
        return this.threadMap.get().get(Thread.currentThread().getId());
    }

    public final void set(Object value) {
        long id = Thread.currentThread().getId();
        // Without the lock, two threads adding new ids could both copy the same map, and one entry
        // would be lost when the second replacement overwrites the first.
        synchronized (this.lock) {
            ThreadMap current = this.threadMap.get();
            if (!current.trySet(id, value)) {
                this.threadMap.set(current.newWith(id, value));
            }
        }
    }
}
