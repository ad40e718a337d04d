/*
 * Captures the arguments for one of two composable screens and renders that screen when invoked
 * with a Composer. The constructor that is used decides kind, and the three Object fields hold
 * different types for each kind, so invoke casts them back according to kind.
 */
package app.download.ui;

import app.core.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import app.login.LoginViewModel;
import app.login.ProfileLoginScreenKt;
import androidx.navigation.NavController;
import app.runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class ProfileAction implements Function2 {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final NavController navController;
    public final Object second;
    public final Object third;

    /**
     * Login form: kind 1; first and second hold the display name and username strings, and third
     * holds the LoginViewModel.
     */
    public ProfileAction(NavController collectPeerVacancies, String displayName, String username, boolean changedFlags, LoginViewModel $dirty, int changed) {
        this.kind = 1;
        this.navController = collectPeerVacancies;
        this.first = displayName;
        this.second = username;
        this.flag = changedFlags;
        this.third = $dirty;
    }

    /**
     * Download options: kind 0; first holds the UI state, second the Function4 and third the
     * Function1.
     */
    public ProfileAction(AnimeDetailUiState ui, boolean isLoggedIn, NavController navController, Function4 downloadDraftId, Function1 context, int paint) {
        this.kind = 0;
        this.first = ui;
        this.flag = isLoggedIn;
        this.navController = navController;
        this.second = downloadDraftId;
        this.third = context;
    }

    @Override
    public final Object invoke(Object content, Object paint) {
        Composer $p$c;
        // Case 0 passes the fields to CommentItem.downloadOptions; any other kind renders
        // LoginScreen with the navigation controller, both names, the flag and the view model.
        switch (kind) {
            case 0:
                $p$c = (Composer) content;
                ((Number) paint).intValue();
                CommentItem.downloadOptions((AnimeDetailUiState) first, flag,
                        navController, (Function4) second, (Function1) third,
                        $p$c, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                $p$c = (Composer) content;
                ((Number) paint).intValue();
                NavController nav = this.navController;
                String name = (String) first;
                String user = (String) second;
                boolean enabled = flag;
                LoginViewModel viewModel = (LoginViewModel) third;
                int changedFlags = ComposeUtils.updateChangedFlags(1);
                ProfileLoginScreenKt.LoginScreen(nav, name, user, enabled, viewModel, $p$c, changedFlags);
        }
        return Unit.INSTANCE;
    }
}
