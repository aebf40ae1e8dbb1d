/*
 * Runnable that frees a Surface and a SurfaceTexture together, so the release can run on whatever
 * thread executes it.
 */
package app.tasks2;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceReleaser implements Runnable {
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public SurfaceReleaser(SurfaceTexture surfaceTexture, Surface surface) {
        this.surface = surface;
        this.surfaceTexture = surfaceTexture;
    }

    /**
     * The Surface is released before the texture.
     */
    @Override public final void run() {
        surface.release();
        surfaceTexture.release();
    }
}
