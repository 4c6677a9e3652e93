/*
 * Robolectric tests of the step screens, the country picker, the countdown and the video call.
 * With the all-empty AdConfig from AppTestBase no ad loads, so each tap starts the next step at
 * once. openStep checks a step's loading HUD. countdownTo drives a Videocall countdown to its
 * hand-off and returns the link it passed on. openCall starts VideoCallScreen with a fixed link
 * extra.
 */
package com.LorsaRia.GridMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.loader.AdConfig;
import com.kaopiz.kprogresshud.KProgressHUD;

/** Jobs 4 to 6: the steps, the countdown and the video call. */
public class StepsTest extends AppTestBase {

    /** Opens a step and checks its "Loading.." HUD, gone after 1.5 s. */
    public static <T extends Activity> T openStep(Class<T> step) {
        // setup() runs the whole create-to-resume cycle, so the HUD is already the latest dialog.
        T activity = Robolectric.buildActivity(step).setup().get();
        KProgressHUD hud = (KProgressHUD) ShadowDialog.getLatestDialog();
        assertTrue(hud.isShowing());
        assertEquals("Loading..", hud.label.getText().toString());
        idleFor(1500);
        assertFalse(hud.isShowing());
        return activity;
    }

    public static void assertMovesOn(Activity activity, int button, Class<?> next) {
        activity.findViewById(button).performClick();
        // The next screen is checked right after the click, because with no ad loaded there is
        // none of goShowsAnAdThenMovesOn's HUD wait.
        assertEquals(next.getName(), nextStarted(activity));
    }

    @Test
    public void stepsWalkFromAgeToVideocall() {
        assertMovesOn(openStep(AgeScreen.class), R.id.go, GenderScreen.class);
        GenderScreen gender = openStep(GenderScreen.class);
        // Both gender buttons, and both server buttons below, lead to the same next screen.
        assertMovesOn(gender, R.id.male, CountryScreen.class);
        assertMovesOn(gender, R.id.female, CountryScreen.class);
        assertMovesOn(openStep(CountryScreen.class), R.id.go, ModelServerScreen.class);
        ModelServerScreen server = openStep(ModelServerScreen.class);
        assertMovesOn(server, R.id.btn2, CallNow.class);
        assertMovesOn(server, R.id.btn3, CallNow.class);
        assertMovesOn(openStep(CallNow.class), R.id.callnow, Videocall.class);
    }

    @Test
    public void countryPickerListsCountriesAndClosesOnAPick() {
        CountryScreen country = Robolectric.buildActivity(CountryScreen.class).setup().get();
        country.findViewById(R.id.selectcountry).performClick();
        // idleFor(0) runs the tasks already posted, so the picker is showing before the test reads
        // it.
        idleFor(0);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Select CountryScreen", shadowOf(picker).getTitle().toString());
        List<CharSequence> countries = Arrays.asList(shadowOf(picker).getItems());
        assertTrue(countries.contains("France"));

        shadowOf(picker).clickOnItem(countries.indexOf("France"));
        idleFor(0);
        assertFalse(picker.isShowing());
    }

    /**
     * At 1 s the text shows 3 seconds left. A back press only shows a toast and does not stop the
     * countdown, and 4 s more reaches the hand-off, whose link extra is returned.
     */
    public static String countdownTo(Class<?> next) {
        Videocall countdown = Robolectric.buildActivity(Videocall.class).setup().get();
        idleFor(1000);
        assertEquals("Starting in 3 Second.", countdown.timerText.getText().toString());
        countdown.onBackPressed();
        assertEquals("Please Wait..", ShadowToast.getTextOfLatestToast());
        idleFor(4000);
        Intent intent = shadowOf(countdown).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("link");
    }

    @Test
    public void countdownOpensTheCallWithEachVideoLinkInTurn() {
        AdConfig.link = "http://127.0.0.1:1/links";
        // videoIndex is 0 after the reset, yet the first call plays video1. The expected order has
        // the index move on before each read and wrap at the list size: 0 to 1, 1 to 2, 2 back to
        // 0.
        AdConfig.videoLinks.addAll(Arrays.asList("video0", "video1", "video2"));
        List<String> played = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            played.add(countdownTo(VideoCallScreen.class));
        }
        assertEquals(Arrays.asList("video1", "video2", "video0"), played);
    }

    @Test
    public void countdownWithoutLinksGoesBackToMainActivity() {
        // With link empty the countdown does not run: the screen goes straight back to
        // MainActivity and finishes.
        Videocall noLink = Robolectric.buildActivity(Videocall.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(noLink));
        assertTrue(noLink.isFinishing());

        // A link with no video links lets the countdown run, but it still ends at MainActivity.
        AdConfig.link = "http://127.0.0.1:1/links";
        countdownTo(MainActivity.class);
    }

    public static VideoCallScreen openCall() {
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("link", "http://127.0.0.1:1/video/1.mp4");
        return Robolectric.buildActivity(VideoCallScreen.class, intent).setup().get();
    }

    @Test
    public void videoCallShowsItsControlsAndPlaysWithCameraPreviewMuteAndSwitch() {
        VideoCallScreen call = openCall();
        ShadowVideoView video = shadowOf((android.widget.VideoView) call.videoView);
        assertEquals("http://127.0.0.1:1/video/1.mp4", video.getVideoURIString());
        // Calling the prepared listener by hand is expected to start playback.
        video.getOnPreparedListener().onPrepared(new MediaPlayer());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        int right = 0;
        // right holds the right edge of the previous control, so each control must start at or
        // after it. The four controls sit left to right, visible, with non-zero width and no
        // overlap, and the last one ends inside the window.
        for (View control : new View[] {call.switchCameraButton, call.muteButton, call.cancelButton, call.moreButton}) {
            int[] at = new int[2];
            control.getLocationInWindow(at);
            assertTrue(control.isShown() && control.getWidth() > 0 && at[0] >= right);
            right = at[0] + control.getWidth();
        }
        assertTrue(right <= call.getWindow().getDecorView().getWidth());

        Camera.Size preview = call.camera.getParameters().getPreviewSize();
        // The preview must be at least 150 by 200 pixels, and the picture size must equal it.
        assertTrue(preview.width >= 150 && preview.height >= 200);
        assertEquals(preview, call.camera.getParameters().getPictureSize());
        assertEquals(1, call.cameraPreviewContainer.getChildCount());

        // Mute sets the volume to 0 and hides its own button; unmute sets it back to 1 and hides
        // its own.
        call.muteButton.performClick();
        assertEquals(0f, call.videoView.f.volume, 0f);
        assertEquals(View.GONE, call.muteButton.getVisibility());
        call.unmuteButton.performClick();
        assertEquals(1f, call.videoView.f.volume, 0f);
        assertEquals(View.GONE, call.unmuteButton.getVisibility());

        // Switching ends on camera 0 and replaces the preview instead of adding a second one.
        call.switchCameraButton.performClick();
        assertEquals(0, call.cameraId);
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertEquals(1, call.cameraPreviewContainer.getChildCount());
    }

    @Test
    public void videoCallEndsOnCancelReportAndCompletion() {
        VideoCallScreen call = openCall();
        call.moreButton.performClick();
        Dialog report = call.moreDialog;
        // reno dismisses the report dialog and keeps the call going; reyes shows a toast and ends
        // it.
        report.findViewById(R.id.reno).performClick();
        assertFalse(report.isShowing());
        assertFalse(call.isFinishing());
        call.moreButton.performClick();
        call.moreDialog.findViewById(R.id.reyes).performClick();
        assertEquals(" Reported !", ShadowToast.getTextOfLatestToast());
        assertTrue(call.isFinishing());

        VideoCallScreen cancelled = openCall();
        cancelled.cancelButton.performClick();
        assertEquals("Disconnect", ShadowToast.getTextOfLatestToast());
        assertTrue(cancelled.isFinishing());

        VideoCallScreen completed = openCall();
        // Completion with a null player still finishes the screen.
        shadowOf((android.widget.VideoView) completed.videoView).getOnCompletionListener().onCompletion(null);
        assertTrue(completed.isFinishing());
    }
}
