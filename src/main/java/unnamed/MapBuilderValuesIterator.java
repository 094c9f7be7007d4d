package unnamed;

import java.util.Iterator;

/**
 * Walks a builder's values in insertion order; remove takes the last entry out of the builder.
 */
public final class MapBuilderValuesIterator implements Iterator<Object> {
    private final Iterator<Object> values;

    public MapBuilderValuesIterator(PersistentMapBuilder builder) {
        this.values = builder.values().iterator();
    }

    @Override
    public boolean hasNext() {
        return this.values.hasNext();
    }

    @Override
    public Object next() {
        return this.values.next();
    }

    @Override
    public void remove() {
        this.values.remove();
    }
}
