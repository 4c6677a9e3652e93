/*
 * On click, shows a short " Reported !" toast and finishes the VideoCallScreen. Nothing is sent or
 * stored by this code.
 */
package app.ads;

import android.view.View;
import android.widget.Toast;

import com.LorsaRia.GridMaker.VideoCallScreen;

public class ReportConfirmListener implements View.OnClickListener{

    public final VideoCallScreen screen;

    public ReportConfirmListener(VideoCallScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(screen, " Reported !", Toast.LENGTH_SHORT).show();
        screen.finish();
    }
}
