// Stand-in for a country picker library (not served here): a dialog listing the countries that the
// platform's Locale knows, titled by the "dialogTitle" argument; a pick goes to q0 and closes it.
package d.g.a;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

public class d_2 extends DialogFragment {

    public static f r0;

    public e q0;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Locale[] countries = Arrays.stream(Locale.getISOCountries()).map(code -> new Locale("", code))
                .sorted(Comparator.comparing(Locale::getDisplayCountry)).toArray(Locale[]::new);
        String[] names = Arrays.stream(countries).map(Locale::getDisplayCountry).toArray(String[]::new);
        int theme = r0 == f.DARK ? android.R.style.Theme_DeviceDefault_Dialog_Alert
                : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
        return new AlertDialog.Builder(getActivity(), theme)
                .setTitle(getArguments().getString("dialogTitle"))
                .setItems(names, (dialog, which) -> {
                    q0.a(names[which], countries[which].getCountry());
                    dismiss();
                })
                .create();
    }
}
