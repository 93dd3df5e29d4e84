/*
 * Shows a camera preview on a surface and can switch the camera's torch on or off. The
 * SurfaceHolder callbacks drive the camera's life. surfaceCreated opens the camera and attaches it
 * to this surface, and surfaceChanged picks a preview size and starts the preview.
 * surfaceDestroyed stops and releases the camera. cameraState records whether opening succeeded,
 * and the parameters field is reused by the preview and torch code.
 */
package com.pelriza.mapvr_ui674.ui.instrument.guahuajiaozhun;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import java.lang.reflect.Method;
import java.util.List;

public class FlashlightSurface extends SurfaceView implements
		android.view.SurfaceHolder.Callback {

	public final SurfaceHolder holder;

	/**
	 * Stays null until surfaceCreated opens it, and becomes null again after a failed open or
	 * surfaceDestroyed.
	 */
	public Camera camera;

	 // 相机参数
    public Camera.Parameters parameters;

    /**
     * 预览窗口状态
     * 初始值：0
     * 捕捉预览：1
     * 已经释放：2
     */
    public int cameraState = 0;
    /**
     * 手机屏幕的宽度
     */
    public int screenWidth = 0;
    /**
     * 手机屏幕的高度
     */
    public int screenHeight = 0;

    private void setDisplayOrientation(int degrees) {
        try {
            Method method;
            method = camera.getClass().getMethod(
                    "setDisplayOrientation", new Class[] { int.class });
            if (method != null)
                method.invoke(camera, new Object[] { degrees });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	 /**
     * 获取手机屏幕宽度和高度
     */
    public final void initScreenSize(Context context) {
        // Both constructors call this, so the screen size is known before surfaceChanged matches
        // preview sizes against it.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

	/**
     * 打开/关闭闪光灯
     *
     * @param flashSwitch true 打开，false 关闭
     */
    public void setFlashlightSwitch(boolean flashSwitch) {
        // Without an open camera the call does nothing, for example before the surface exists or
        // after it is destroyed. Otherwise it re-reads the parameters so the torch change is
        // applied on top of the camera's current settings.
        if (camera == null) {
            return;
        }
        parameters = camera.getParameters();

        if (flashSwitch) {
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        } else {
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        }
        camera.setParameters(parameters);
    }

	// 构造函数中实例化SurfaceHolder
	@SuppressWarnings("deprecation")
	public FlashlightSurface(Context context) {
		super(context);
		 holder = getHolder();
	     holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
	     holder.addCallback(this);
	     initScreenSize(context);
    }

	@SuppressWarnings("deprecation")
	public FlashlightSurface(Context context, AttributeSet attrs) {
		 super(context,attrs);
		 holder = getHolder();
	     holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
	     holder.addCallback(this);
	     initScreenSize(context);
	}


	@Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width,
            int height) {
		// Returning at state 2 skips all setup when the camera failed to open. A camera without
		// zoom support only starts previewing at its default preview size, so the size search
		// below runs only for zoom-capable cameras.
		try {
            // 相机已释放则不处理
            if (cameraState == 2) {
                return;
            }
            parameters = camera.getParameters();
            // 判断当前相机是否支持变焦
            if (camera.getParameters().getMaxZoom() == 0
                    || !parameters.isZoomSupported()) {
                // 系统开始捕捉并返回捕捉帧
                camera.startPreview();
                return;
            }
        } catch (Exception e) {
            camera.startPreview();
            e.printStackTrace();
            return;
        }
        if (parameters != null) {
            parameters.setPictureFormat(ImageFormat.JPEG);

            // 预览尺寸
            if (parameters != null) {
                List<Camera.Size> sizeList = parameters.getSupportedPreviewSizes();
                Camera.Size optimalSize = null;
                // The loop keeps the last size whose width equals the screen width or whose height
                // equals the screen height, since it does not break. With a 1080x2340 screen and
                // sizes 1920x1080, 1080x1080, the pick is 1080x1080.
                for (int i = 0; sizeList != null && i < sizeList.size(); i++) {
                    Camera.Size size = sizeList.get(i);
                    if (size.width == screenWidth || size.height == screenHeight) {
                        optimalSize = size;
                    }
                }
                // If no size matches, the first supported size is used; with an empty or null list
                // the preview size is left unchanged and the preview is not started here.
                if (optimalSize == null) {
                    if (sizeList != null && sizeList.size() > 0) {
                        optimalSize = sizeList.get(0);
                    }
                }
                if (parameters != null && optimalSize != null) {
                    parameters.setPreviewSize(optimalSize.width,
                            optimalSize.height);
                    camera.setParameters(parameters);
                    camera.startPreview();

                }
            }
        }
    }


	@Override
	public final void surfaceCreated(SurfaceHolder holder) {
		 // Turning the preview by 90 degrees matches a portrait screen. Any failure marks the
		 // camera as released (state 2) and frees whatever was opened, so surfaceChanged then does
		 // nothing.
		 try {
	            // 初始化时，创建预览窗口，并将预览状态由0改为1
	            camera = Camera.open();
	            camera.setDisplayOrientation(90);
	            camera.setPreviewDisplay(this.holder);
	            cameraState = 1;
	        } catch (Exception e) {
	            cameraState = 2;
	            // 如果预览窗口已经被打开，则释放资源
	            if (camera != null) {
	                camera.release();
	            }
	            camera = null;
	        }
	}


	@Override
	public final void surfaceDestroyed(SurfaceHolder holder) {
		 // Stopping comes before release, and the field is nulled so that later torch calls become
		 // no-ops.
		 if (camera == null) {
	            return;
	        }
		 camera.stopPreview();
	        camera.release();
	        camera = null;
	}

}
