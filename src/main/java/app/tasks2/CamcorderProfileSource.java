/*
 * Contract for checking whether a camera has a camcorder quality profile, and for fetching it.
 */
package app.tasks2;

import android.media.CamcorderProfile;

public interface CamcorderProfileSource {
    boolean hasProfile(int cameraId, int quality);
    CamcorderProfile getProfile(int cameraId, int quality);
}
