/*
 * On each click, swaps the screen's camera id: 0 becomes 1 and any other value becomes 0. It then
 * releases the currently open camera and asks the screen to reopen a camera and rebuild its
 * preview.
 */
package app.ads;

import android.hardware.Camera;
import android.view.View;

import com.LorsaRia.GridMaker.VideoCallScreen;

public class CameraSwitchListener implements View.OnClickListener {
    public final VideoCallScreen screen;

    public CameraSwitchListener(VideoCallScreen videoCallScreen) {
        this.screen = videoCallScreen;
    }

    public void onClick(View view) {
        if (this.screen.cameraId == 0) {
            this.screen.cameraId = 1;
        } else {
            this.screen.cameraId = 0;
        }
        Camera camera = this.screen.camera;
        // The old camera has to be released before setupCamera overwrites the field; otherwise it
        // would stay locked and the reopen could fail.
        if (camera != null) {
            camera.release();
            this.screen.camera = null;
        }
        this.screen.setupCamera();
        ClickCounter.clickCount++;
        if (ClickCounter.clickCount >= Integer.parseInt("0")) {
            ClickCounter.clickCount = 0;
        }

    }
}
