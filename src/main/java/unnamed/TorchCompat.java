/*
 * Finds the first camera that both has a flash and faces backwards, and switches its torch,
 * failing with an exception when no camera qualifies.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

/**
 * A private constructor, so the class only offers its static method.
 */
public final class TorchCompat {
    private TorchCompat() {
    }

    /**
     * Turns the torch of the first back camera with a flash on or off; throws when there is none.
     */
    public static void setTorchEnabled(CameraManager cameraManager, boolean enabled) throws CameraAccessException {
        // Cameras are tried in the order getCameraIdList returns them. The first one that
        // qualifies wins.
        for (String cameraId : cameraManager.getCameraIdList()) {
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
            // Either characteristic may be null. Boolean.TRUE.equals treats a null flash entry as
            // no flash.
            Boolean flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
            // The null check comes before the comparison because comparing a null Integer with an
            // int would unbox it and throw NullPointerException.
            if (Boolean.TRUE.equals(flashAvailable) && lensFacing != null && lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
                cameraManager.setTorchMode(cameraId, enabled);
                // Stops after one camera, so at most one torch is switched per call.
                return;
            }
        }
        // This is reached on an empty camera list or when no camera matches. It is unchecked, so a
        // caller catching only CameraAccessException does not catch it.
        throw new IllegalStateException("No back camera with a flash");
    }
}
