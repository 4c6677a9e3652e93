/*
 * On click, only dismisses the VideoCallScreen's moreDialog; the screen itself stays open.
 */
package app.ads;

import android.view.View;

import com.LorsaRia.GridMaker.VideoCallScreen;

public class ReportCancelListener implements View.OnClickListener{

    public final VideoCallScreen screen;

    public ReportCancelListener(VideoCallScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.moreDialog.dismiss();
    }
}
