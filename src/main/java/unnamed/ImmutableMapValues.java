/*
 * Presents the values of a PersistentMapBuilder as a live mutable collection. Size, contains and
 * iteration read the builder directly, and clear empties the whole builder. add always throws, as
 * a value alone gives no key to store it under.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.AbstractMutableCollection;
import kotlin.jvm.internal.Intrinsics;

public final class ImmutableMapValues extends AbstractMutableCollection {
    public final PersistentMapBuilder builder;

    public ImmutableMapValues(PersistentMapBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        this.builder = builder;
    }

    @Override
    public boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.builder.clear();
    }

    @Override
    public boolean contains(Object obj) {
        return this.builder.containsValue(obj);
    }

    @Override
    public int getSize() {
        return this.builder.size();
    }

    @Override
    public Iterator<Object> iterator() {
        return new MapBuilderValuesIterator(this.builder);
    }
}
