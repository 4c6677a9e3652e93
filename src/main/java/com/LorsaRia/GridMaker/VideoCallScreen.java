/*
 * Runs a simulated call screen that plays the video whose address arrives in the "link" extra,
 * with the device camera preview shown in a container. onCreate wires the buttons and then opens
 * the camera through setupCamera. That method is also called by the camera switch listener and by
 * onResume, and each call replaces the preview view. The camera is released on pause and on
 * destroy, and a null camera field is what tells onResume to reopen it. The screen closes only
 * through the cancel button, the end of the video, or the report dialog listeners.
 */
package com.LorsaRia.GridMaker;

import android.app.Dialog;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.devbrackets.android.exomedia.ui.widget.VideoView;

import app.ads.CameraPreview;
import app.ads.CameraSwitchListener;
import app.ads.ReportCancelListener;
import app.ads.ReportConfirmListener;
import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;

public class VideoCallScreen extends AppCompatActivity {

    public CameraPreview cameraPreview;
    public Camera camera;
    public FrameLayout cameraPreviewContainer;
    public VideoView videoView;

    public ImageView cancelButton;
    public ImageView switchCameraButton;
    public ImageView muteButton;
    public ImageView unmuteButton;
    public ImageView moreButton;

    /**
     * Holds 0 or 1 once the switch button has been used; it starts at 1, so the first call to
     * Camera.open uses id 1.
     */
    public int cameraId = 1;
    public TextView waitText;
    /**
     * A new dialog is built on every tap of the more button, and this field holds only the most
     * recent one.
     */
    public Dialog moreDialog;

    /**
     * Back presses are ignored, so this screen cannot be left with the back key.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.video_call);
        // FLAG_SECURE stops screenshots and screen recording of this window and hides its content
        // in the recent-apps view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        this.moreButton = (ImageView) findViewById(R.id.Video_more);
        this.cancelButton = (ImageView) findViewById(R.id.cancel);
        cameraPreviewContainer = (FrameLayout) findViewById(R.id.camera_preview);
        waitText = (TextView) findViewById(R.id.txtwait);
        this.switchCameraButton = (ImageView) findViewById(R.id.imgCamera);
        this.muteButton = (ImageView) findViewById(R.id.imgvid);
        this.unmuteButton = (ImageView) findViewById(R.id.imgvid1);
        this.moreButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                VideoCallScreen.this.moreDialog = new Dialog(VideoCallScreen.this, R.style.Transparent);
                VideoCallScreen.this.moreDialog.setContentView(R.layout.more_dialog);
                ImageView imageView = (ImageView) VideoCallScreen.this.moreDialog.findViewById(R.id.reno);
                ImageView imageView2 = (ImageView) VideoCallScreen.this.moreDialog.findViewById(R.id.reyes);
                // Both report listeners receive this screen, which lets them act on it when the
                // dialog's buttons are tapped.
                imageView.setOnClickListener(new ReportCancelListener(VideoCallScreen.this));
                imageView2.setOnClickListener(new ReportConfirmListener(VideoCallScreen.this));
                VideoCallScreen.this.moreDialog.show();
            }
        });
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Toast.makeText(VideoCallScreen.this, "Disconnect", Toast.LENGTH_SHORT).show();
                VideoCallScreen.this.finish();
            }
        });
        this.unmuteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Unmuting sets the volume to 1.0 and swaps the two buttons, so after any tap only
                // the opposite action's button is visible.
                VideoCallScreen.this.videoView.f.setVolume(1.0f);
                VideoCallScreen.this.muteButton.setVisibility(View.VISIBLE);
                VideoCallScreen.this.unmuteButton.setVisibility(View.GONE);
            }
        });
        this.muteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                VideoCallScreen.this.videoView.f.setVolume(0.0f);
                VideoCallScreen.this.muteButton.setVisibility(View.GONE);
                VideoCallScreen.this.unmuteButton.setVisibility(View.VISIBLE);
            }
        });
        // setupCamera needs cameraPreviewContainer, which must already be assigned above; it does
        // not use videoView, so it can run before the video is set up.
        setupCamera();
        this.videoView = (VideoView) findViewById(R.id.video_view);
        videoView.setOnPreparedListener(new OnPreparedListener() {
            public void onPrepared() {
            }
        });
        // Throws if the intent has no extras; a missing "link" string leaves Uri.parse with null.
        this.videoView.setVideoURI(Uri.parse(getIntent().getExtras().getString("link")));
        this.switchCameraButton.setOnClickListener(new CameraSwitchListener(this));
        this.videoView.setOnCompletionListener(new OnCompletionListener() {
            public void onCompletion() {
                // Playing the video to its end closes the call screen.
                VideoCallScreen.this.finish();
            }
        });
        this.videoView.setOnErrorListener(new OnErrorListener() {
            public boolean onError(Exception exc) {
                return false;
            }
        });
    }

    /**
     * Releases the camera while the screen is in the background, so other apps can open it.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Clearing the field is what makes onResume open the camera again.
        if (this.camera != null) {
            this.camera.release();
            this.camera = null;
        }
    }

    /**
     * Opens the camera and rebuilds the preview again after onPause released it.
     */
    @Override
    public void onResume() {
        super.onResume();
        // On the first resume after onCreate the camera is already open, so it is not opened
        // twice; if opening failed in onCreate, the field is still null and this retries.
        if (this.camera == null) {
            setupCamera();
        }
    }

    @Override
    public void onDestroy() {
        // After onPause the field is already null, so a camera is never released twice.
        Camera camera2 = this.camera;
        if (camera2 != null) {
            camera2.release();
            this.camera = null;
        }
        super.onDestroy();
    }

    /**
     * Opens camera cameraId and takes the first supported preview size of at least 150 wide and
     * 200 high, falling back to the first listed size. It takes a picture size equal to the
     * preview size if one is listed, and hands both to the camera. Any exception, including a
     * camera that cannot be opened, is swallowed, and the preview below is still rebuilt.
     */
    public final void setupCamera() {
        try {
            this.camera = Camera.open(this.cameraId);
            Camera.Parameters parameters = this.camera.getParameters();
            // Given preview sizes 176x144, 320x240 and 640x480, 176x144 fails because its height
            // is under 200, 320x240 passes, and the loop stops there.
            Camera.Size size = parameters.getSupportedPreviewSizes().get(0);
            for (Camera.Size size2 : parameters.getSupportedPreviewSizes()) {
                if (size2.width >= 150 && size2.height >= 200) {
                    size = size2;
                    break;
                }
            }
            parameters.setPreviewSize(size.width, size.height);
            Camera.Size size3 = parameters.getSupportedPictureSizes().get(0);
            for (Camera.Size size4 : parameters.getSupportedPictureSizes()) {
                // A picture size is taken only when both its width and height equal the chosen
                // preview size; otherwise the first listed picture size stays.
                if (size4.width == size.width && size4.height == size.height) {
                    size3 = size4;
                    break;
                }
            }
            parameters.setPictureSize(size3.width, size3.height);
            this.camera.setParameters(parameters);
            // The 90-degree rotation turns the camera's landscape frames upright on a portrait
            // screen.
            this.camera.setDisplayOrientation(90);
        } catch (Exception unused) {
        }
        // Removing the old view keeps repeated calls from switching or resuming from stacking
        // previews in the container.
        if (this.cameraPreviewContainer.getChildCount() > 0) {
            this.cameraPreviewContainer.removeAllViews();
        }
        this.cameraPreview = new CameraPreview(this, this.camera);
        this.cameraPreviewContainer.addView(this.cameraPreview);
    }
}
