package unnamed;

import java.util.LinkedHashMap;

/**
 * A mutable map being built, kept in insertion order; ImmutableMapValues is a view of its values.
 */
public class PersistentMapBuilder extends LinkedHashMap<Object, Object> {
}
