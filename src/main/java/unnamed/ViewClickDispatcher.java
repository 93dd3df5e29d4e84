/*
 * Handles clicks from many screens through one listener and picks the action by caseIndex. Each
 * action casts the stored owner to the screen type it needs, so an owner that does not match its
 * case throws ClassCastException on click. The actions toggle street view on the 3D map, dismiss
 * an input dialog, toggle the flashlight, request radar permission, close screens, switch the
 * search map type, fly to a point of interest, and dismiss the privacy dialog before running its
 * callback.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.renlara.swdtgqdt.R;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.PopTip;
import com.pelriza.mapvr_ui674.map3d.Map3DFragment;
import com.pelriza.mapvr_ui674.ui.instrument.flashlight.FlashLightActivity;
import com.pelriza.mapvr_ui674.ui.instrument.gpsradar.RadarFragment;
import com.pelriza.mapvr_ui674.ui.instrument.subwaybus.SubwayBusActivity;
import com.pelriza.mapvr_ui674.ui.map.SearchResultActivity;
import com.pelriza.mapvr_ui674.ui.tdtearth.SearchTdtResultActivity;
import com.solneto.xbqsdk.core.ui.XbqFeedbackActivity;
import com.solneto.xbqsdk.core.ui.setting.PrivacyDialogFragment;

import java.io.IOException;

public final class ViewClickDispatcher implements View.OnClickListener {

    /**
     * 0 is street view, 1 dialog dismiss, 2 flashlight, 3 radar permission, 4 and 7 finish the
     * screen, 5 map type, 6 fly to point, and any other value the privacy dialog.
     */
    public final int caseIndex;
    public final LifecycleOwner owner;

    public ViewClickDispatcher(LifecycleOwner owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                Map3DFragment fragment = (Map3DFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The flag is flipped first, and every visual update below reads the new value, so
                // the tint, label, text color and icon all show the new state.
                fragment.streetscapeEnabled = !fragment.streetscapeEnabled;

                // 根据街景是否开启动态设置颜色
                Context context = fragment.requireContext();
                int colorResId = fragment.streetscapeEnabled ?
                        R.color.check_color : R.color.uncheck_color;
                // One resolved color is used for both the icon tint and the text color.
                int stateColor = ContextCompat.getColor(context, colorResId);

                // 统一设置所有颜色属性
                fragment.getBinding().streetscapeButton.setIconTint(ColorStateList.valueOf(stateColor));
                fragment.getBinding().streetscapeButton.setText(fragment.streetscapeEnabled ? "开启" : "关闭");
                fragment.getBinding().streetscapeButton.setTextColor(stateColor);

                // 更新图标
                fragment.getBinding().streetscapeButton.setIconResource(
                        fragment.streetscapeEnabled ? R.drawable.ic_jiejing : R.drawable.ic_jiejing_unchecked
                );

                // A tip appears only when street view is switched on. When AppState reports street
                // view as not available, the wording adds that some places have no street view.
                if (fragment.streetscapeEnabled) { // 开启街景
                    if (AppState.isStreetscapeAvailable()) {
                        PopTip.show("已启用点击地图查看街景功能");
                    } else {
                        PopTip.show("已启用点击地图查看街景功能，有些地点无街景");
                    }
                }
                return;
            case 1:
                CustomDialog inputDialog = (CustomDialog) this.owner;
                // A null dialog is ignored instead of failing.
                if (inputDialog != null) {
                    inputDialog.dismiss();
                    return;
                }
                return;
            case 2:
                FlashLightActivity flashLightActivity = (FlashLightActivity) this.owner;
                Intrinsics.checkNotNullParameter(flashLightActivity, "this$0");
                // On API 23 and above the torch is driven through CameraManager; older devices use
                // the legacy Camera flash parameters held by CameraHelper.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        // The target state is the inverse of torchOn, read once before the cameras
                        // are scanned.
                        boolean turnOn = !flashLightActivity.torchOn;
                        CameraManager cameraManager = flashLightActivity.cameraManager;
                        Intrinsics.checkNotNull(cameraManager);
                        String[] cameraIdList = cameraManager.getCameraIdList();
                        Intrinsics.checkNotNullExpressionValue(cameraIdList, "mCameraManager!!.cameraIdList");
                        int length = cameraIdList.length;
                        int i = 0;
                        // Scans cameras in list order and acts only on the first back-facing
                        // camera that has a flash; if none qualifies, the loop ends and nothing
                        // changes.
                        while (true) {
                            if (i >= length) {
                                return;
                            }
                            String cameraId = cameraIdList[i];
                            CameraManager manager = flashLightActivity.cameraManager;
                            Intrinsics.checkNotNull(manager);
                            Intrinsics.checkNotNull(cameraId);
                            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
                            Intrinsics.checkNotNullExpressionValue(characteristics, "mCameraManager!!.getCameraCharacteristics(id!!)");
                            Boolean flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                            Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
                            // A missing flash or facing entry rules the camera out.
                            if (flashAvailable != null && flashAvailable.booleanValue() && lensFacing != null && lensFacing.intValue() == CameraCharacteristics.LENS_FACING_BACK) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    CameraManager torchManager = flashLightActivity.cameraManager;
                                    Intrinsics.checkNotNull(torchManager);
                                    // Only the first matching camera's torch is switched, then the
                                    // method returns.
                                    torchManager.setTorchMode(cameraId, turnOn);
                                    return;
                                }
                                return;
                            }
                            i++;
                        }
                    } catch (Exception e) {
                        // Any failure while querying or switching a camera is printed, and the
                        // click has no further effect.
                        e.printStackTrace();
                        return;
                    }
                } else {
                    // If the camera is open and its flash mode is "torch", the target is off; in
                    // every other case it is on. For example, a closed camera gives turnOn = true.
                    boolean turnOn = !(CameraHelper.isOpened() ? "torch".equals(CameraHelper.camera.getParameters().getFlashMode()) : false);
                    if (CameraHelper.isOpened()) {
                        Camera.Parameters parameters = CameraHelper.camera.getParameters();
                        if (turnOn) {
                            // No reconfiguration happens when the flash is already in torch mode.
                            if (!"torch".equals(parameters.getFlashMode())) {
                                try {
                                    // The preview texture is attached and the preview started
                                    // before torch mode is set. If attaching throws IOException,
                                    // turnOn becomes false.
                                    CameraHelper.camera.setPreviewTexture(CameraHelper.surfaceTexture);
                                    CameraHelper.camera.startPreview();
                                    parameters.setFlashMode("torch");
                                    CameraHelper.camera.setParameters(parameters);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    turnOn = false;
                                }
                            }
                        } else if (!"off".equals(parameters.getFlashMode())) {
                            // Parameters are written only when the mode is not already "off".
                            parameters.setFlashMode("off");
                            CameraHelper.camera.setParameters(parameters);
                        }
                    }
                    // The activity receives the computed state even when the camera was closed; a
                    // failed attach leaves the torch off, and so it is told.
                    flashLightActivity.setTorchState(turnOn);
                    return;
                }
            case 3:
                // Delegates to RadarFragment's static permission request, passing the owner.
                RadarFragment.requestPermission((RadarFragment) this.owner);
                return;
            case 4:
                SubwayBusActivity subwayBusActivity = (SubwayBusActivity) this.owner;
                Intrinsics.checkNotNullParameter(subwayBusActivity, "this$0");
                subwayBusActivity.finish();
                return;
            case 5:
                SearchResultActivity searchResultActivity = (SearchResultActivity) this.owner;
                Intrinsics.checkNotNullParameter(searchResultActivity, "this$0");
                // Toggles between map types 2 and 1: type 2 becomes 1, and any other type,
                // including 1, becomes 2.
                searchResultActivity.getMap().setMapType(searchResultActivity.getMap().getMapType() == 2 ? 1 : 2);
                return;
            case 6:
                SearchTdtResultActivity searchTdtResultActivity = (SearchTdtResultActivity) this.owner;
                Intrinsics.checkNotNullParameter(searchTdtResultActivity, "this$0");
                // Moves the map to the point of interest by calling the activity's flyToPoi.
                searchTdtResultActivity.flyToPoi();
                return;
            case 7:
                XbqFeedbackActivity xbqFeedbackActivity = (XbqFeedbackActivity) this.owner;
                Intrinsics.checkNotNullParameter(xbqFeedbackActivity, "this$0");
                xbqFeedbackActivity.finish();
                return;
            default:
                PrivacyDialogFragment privacyDialogFragment = (PrivacyDialogFragment) this.owner;
                Intrinsics.checkNotNullParameter(privacyDialogFragment, "this$0");
                // The dialog is dismissed before the callback runs; with a null callback, the
                // click only dismisses the dialog.
                privacyDialogFragment.dismiss();
                Action<Unit> action = privacyDialogFragment.callback;
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
        }
    }
}
