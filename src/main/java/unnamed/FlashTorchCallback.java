/*
 * cameraId is ignored, so a torch change on any camera, whoever made it, updates the screen
 * through both setters with the same flag.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

import com.pelriza.mapvr_ui674.ui.instrument.flashlight.FlashLightActivity;

/**
 * Hands the torch state the system reports on to the flashlight screen.
 */
public final class FlashTorchCallback extends CameraManager.TorchCallback {
    public final FlashLightActivity activity;

    public FlashTorchCallback(FlashLightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTorchModeChanged(String cameraId, boolean enabled) {
        activity.setTorchOn(enabled);
        activity.setTorchState(enabled);
    }
}
