/*
 * Handles the result of a download request: a returned choice is published to a shared state, and
 * otherwise the status code decides between a login redirect, a plans redirect or a plain error
 * toast.
 */
package app.download.ui;

import android.content.Context;
import android.widget.Toast;

import app.core.Unit;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavController;
import androidx.compose.runtime.MutableState;

public final class ErrorHandler implements Function4 {
    public final Context context;
    public final NavController navController;
    public final MutableState errorState;

    public ErrorHandler(Context context, NavController collectPeerVacancies, MutableState collectAsState) {
        this.context = context;
        this.navController = collectPeerVacancies;
        this.errorState = collectAsState;
    }

    @Override
    public final Object invoke(Object variable, Object status, Object weight, Object usage) {
        String modifier = (String) variable;
        String test = (String) status;
        Integer background = (Integer) weight;
        String comp = (String) usage;
        // A non-null first argument counts as success; it and the fourth argument become a
        // DownloadChoice in errorState, and no toast is shown.
        if (modifier != null) {
            this.errorState.setValue(new DownloadChoice(modifier, comp));
        } else {

            String toast4 = null;
            // Code 401 sends the user to "auth/login" and 403 to "plans", each after a short
            // toast; a null code or any other code only shows a long toast.
            if (background == null || background.intValue() != 401) {
                if (background == null || background.intValue() != 403) {
                    Context toast2 = this.context;
                    // The message from the second argument is used when present; otherwise a fixed
                    // fallback text is shown.
                    if (test != null) {
                        toast4 = test;
                    } else {
                        toast4 = "\u062f\u0627\u0646\u0644\u0648\u062f \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f";
                    }
                    Toast.makeText(toast2, (CharSequence) toast4, 1).show();
                } else {
                    Toast.makeText(this.context, (CharSequence) "\u0628\u0631\u0627\u06cc \u062f\u0627\u0646\u0644\u0648\u062f \u0628\u0647 \u0627\u0634\u062a\u0631\u0627\u06a9 \u0646\u06cc\u0627\u0632 \u062f\u0627\u0631\u06cc\u062f", 0).show();
                    this.navController.navigate("plans");
                }
            }
            else {
                Toast.makeText(this.context, (CharSequence) "\u0628\u0631\u0627\u06cc \u062f\u0627\u0646\u0644\u0648\u062f \u0627\u0628\u062a\u062f\u0627 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f", 0).show();
                this.navController.navigate("auth/login");
            }
        }
        return Unit.INSTANCE;
    }
}
