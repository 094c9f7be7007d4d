package unnamed;

import androidx.core.app.ActivityCompat;

/**
 * androidx's ActivityCompat under the name the translation screen uses (requestPermissions).
 */
public final class ActivityPermissions extends ActivityCompat {
    private ActivityPermissions() {
    }
}
