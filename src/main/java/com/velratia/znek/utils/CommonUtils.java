/*
 * Treats a null collection as empty, the same as one with no elements.
 */
package com.velratia.znek.utils;

import java.util.Collection;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
