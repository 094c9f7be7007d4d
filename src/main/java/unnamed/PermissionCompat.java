package unnamed;

import androidx.core.content.ContextCompat;

/**
 * androidx's ContextCompat under the name the translation screen uses (checkSelfPermission).
 */
public final class PermissionCompat extends ContextCompat {
    private PermissionCompat() {
    }
}
