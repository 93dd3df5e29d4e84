/*
 * Keeps one process-wide Camera in a static field. isCameraAvailable opens it lazily and reports
 * whether that worked, while on and off change only its flash mode. Because on and off read the
 * field directly, isCameraAvailable must have returned true first.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import java.io.IOException;

/**
 * The torch through the legacy Camera API: the camera is opened once, on first use.
 */
public final class LegacyTorch {
    private static Camera camera;

    private LegacyTorch() {
    }

    /** Opens the camera if needed; false when it cannot be opened. */
    public static boolean isCameraAvailable() {
        if (camera == null) {
            try {
                // Camera.open throws a RuntimeException when the camera cannot be connected; the
                // field then stays null and the next call tries again.
                camera = Camera.open();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        return camera != null;
    }

    public static Camera getCamera() {
        return camera;
    }

    public static void on() {
        Camera.Parameters parameters = camera.getParameters();
        try {
            // The preview is given an unattached SurfaceTexture so it can run with no view on
            // screen.
            camera.setPreviewTexture(new SurfaceTexture(0));
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The flash mode is applied even if starting the preview threw IOException.
        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(parameters);
    }

    public static void off() {
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }
}
