/*
 * On click, closes the Start screen's notice dialog and stores notice = "true" in the private
 * "sharedPreferences" file.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.LorsaRia.GridMaker.Start;

public class NoticeListener implements View.OnClickListener {
    public final Start screen;

    public NoticeListener(Start screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.noticeDialog.dismiss();
        SharedPreferences.Editor shadrededitor_agree = screen.getSharedPreferences("sharedPreferences", Context.MODE_PRIVATE).edit();
        shadrededitor_agree.putString("notice", "true");
        // commit() writes synchronously, so the flag is on disk before the handler returns.
        shadrededitor_agree.commit();
    }
}
