// Stand-in for the KProgressHUD library (not served here): a dialog with a spinner and a label.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD extends Dialog {

    public enum Style {
        SPIN_INDETERMINATE
    }

    /** Kept as the screens set it; the stand-in draws nothing with it. */
    public int f;

    public final TextView label;

    public KProgressHUD(Context context) {
        super(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(48, 48, 48, 48);
        box.addView(new ProgressBar(context));
        label = new TextView(context);
        box.addView(label);
        setContentView(box);
        setCancelable(false);
    }

    /** The one style there is: the spinner. */
    public KProgressHUD setStyle(Style style) {
        return this;
    }

    public KProgressHUD b(String text) {
        label.setText(text);
        return this;
    }

    public void d() {
        show();
    }

    public void a() {
        dismiss();
    }
}
