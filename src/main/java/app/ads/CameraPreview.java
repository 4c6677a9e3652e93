/*
 * Shows a live camera preview inside a SurfaceView. The view registers itself as its own surface
 * callback. When the surface is created or changes, it points the camera given at construction at
 * that surface and starts the preview. The camera is neither opened nor released here, so the
 * caller that supplies it must manage its lifetime.
 */
package app.ads;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    public Camera camera;
    public SurfaceHolder holder;

    public CameraPreview(Context context, Camera camera2) {
        super(context);
        this.holder = getHolder();
        this.camera = camera2;
        this.holder.addCallback(this);
        // Push-buffer surfaces are only honoured on old Android versions and are ignored on newer
        // ones.
        this.holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // An IOException from setPreviewDisplay is swallowed, so the surface stays blank without
        // any error being reported.
        try {
            this.camera.setPreviewDisplay(surfaceHolder);
            this.camera.startPreview();

        } catch (IOException unused) {
        }
    }

    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // The preview is re-attached to the view's own holder, and only while that holder still
        // has a surface; if attaching fails, the preview is stopped.
        if (this.holder.getSurface() != null) {
            try {
                this.camera.setPreviewDisplay(this.holder);
                this.camera.startPreview();

            } catch (IOException unused) {
                this.camera.stopPreview();
            }
        }
    }

    /**
     * Nothing is done on teardown; stopping and releasing the camera is left to the owner of the
     * camera.
     */
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }
}
