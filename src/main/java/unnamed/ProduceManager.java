package unnamed;

import android.content.Context;

/**
 * Holds the identity of this install (device project, MAC address, user and UID) that SplashActivity
 * hands over once the user has agreed to the privacy policy.
 */
public final class ProduceManager {
    private static final ProduceManager INSTANCE = new ProduceManager();
    private String deviceProject;
    private String macAddress;
    private String userId;
    private String uid;

    public static ProduceManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String deviceProject, String macAddress, String userId, String uid) {
        this.deviceProject = deviceProject;
        this.macAddress = macAddress;
        this.userId = userId;
        this.uid = uid;
    }
}
