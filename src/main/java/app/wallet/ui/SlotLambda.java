/*
 * Replays one of thirteen small composable rows through a Function2 of Composer and Integer. Each
 * row takes a payload, a selected flag and a callback or label. Callers pass kind explicitly to
 * whichever constructor matches their argument types; the constructors differ only in which slot,
 * item or extra, receives each argument. invoke casts item and extra back per kind and forwards
 * them with fixed changed flags, so the cast types must agree with the kind the caller chose.
 */
package app.wallet.ui;

import app.anime.model.AnimeSummary;
import app.coins.ui.CoinUiComponents;
import app.core.LayoutValue;
import app.core.Unit;
import app.download.ui.AnimeComponentsKt;
import app.download.ui.CommentItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.home.FabItem;
import app.home.HomeScreenKt;
import app.home2.WatchHistoryScreensKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.login.AuthScreensKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import app.runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.session.SessionInfo;
import player.ui.SubtitleSettingsComposables;
import top.valromex.donghova.features.auth.data.SessionDto;
import top.valromex.donghova.features.player.data.VideoFileDto;
import top.valromex.donghova.features.profile.presentation.ProfileComposables;
import top.valromex.donghova.features.profile.presentation.ProfileScreen;
import top.valromex.donghova.features.profile.presentation.SessionComponentsKt;

import java.util.List;

public final class SlotLambda implements Function2 {
    public final int kind;
    /**
     * Payload whose type depends on kind, for example a Function1 for kinds 0 and 8, a Modifier
     * for 2, a FabItem for 1 and a VideoFileDto for 3.
     */
    public final Object item;
    public final boolean selected;
    /**
     * Second untyped slot; depending on kind it holds a Function0 callback, a String label or a
     * List.
     */
    public final Object extra;

    /**
     * obj goes to item and the Function0 to extra, which suits kinds whose item is the data object
     * and whose extra is a click callback, such as 1, 3, 4, 6, 7 and the default.
     */
    public SlotLambda(Object obj, boolean selected, Function0 function0, int defaults, int kind) {
        this.kind = kind;
        this.item = obj;
        this.selected = selected;
        this.extra = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Object extra = this.extra;
        Object item = this.item;
        boolean z = this.selected;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Each branch recomputes flags from its own fixed constant; the incoming Integer is only
        // null-checked.
        switch (kind) {
            case 0:
                // Kind 0 passes extra before item, the reverse of most kinds.
                WalletComposables.AmountSelector(z, (Function0) extra, (Function1) item, composer, ComposeUtils.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 1:
                {
                    int flags = ComposeUtils.updateChangedFlags(1);
                    HomeScreenKt.FabItemRow((FabItem) item, z, (Function0) extra, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                AnimeComponentsKt.LabelChip((String) extra, z, (Modifier) item, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                CommentItem.VideoFileItem((VideoFileDto) item, z, (Function0) extra, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                AuthScreensKt.AccountRow((SessionInfo) item, z, (Function0) extra, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                // Kind 5 passes the extra string first, then the item string, then selected.
                CoinUiComponents.UserAvatarRow((String) extra, (String) item, z, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                CoinUiComponents.ReferralCodeCard((String) item, z, (Function0) extra, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                {
                    int flags = ComposeUtils.updateChangedFlags(9);
                    WatchHistoryScreensKt.HistoryItem((AnimeSummary) item, z, (Function0) extra, composer, flags);
                    return Unit.INSTANCE;
                }
            case 8:
                // Kind 8 takes its toggle callback as a Function1 stored in item.
                SubtitleSettingsComposables.SwitchRow((String) extra, z, (Function1) item, composer, ComposeUtils.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 9:
                {
                    int flags = ComposeUtils.updateChangedFlags(55);
                    String str = (String) extra;
                    ImageVector iconSource = (ImageVector) item;
                    // IconLabel takes flags first, then the icon, and puts the label and selected
                    // flag last.
                    ProfileScreen.IconLabel(flags, iconSource, composer, str, z);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    int flags = ComposeUtils.updateChangedFlags(385);
                    Function0 function0 = (Function0) extra;
                    Function0 function02 = (Function0) item;
                    // Kind 10 passes two Function0 values, extra before item.
                    ProfileComposables.ThemedSurface(z, function0, function02, composer, flags);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    int flags = ComposeUtils.updateChangedFlags(1);
                    List list = (List) extra;
                    NavController navController = (NavController) item;
                    // Kind 11 carries a List in extra and a NavController in item.
                    ProfileComposables.ItemList(list, navController, z, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = ComposeUtils.updateChangedFlags(1);
                    SessionDto sessionDto = (SessionDto) item;
                    // Any kind above 11 reaches this branch and expects a SessionDto in item.
                    SessionComponentsKt.SessionRow(sessionDto, z, (Function0) extra, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Here obj goes to extra and obj2 to item, the reverse of the first constructor's order.
     */
    public SlotLambda(Object obj, boolean selected, Object obj2, int defaults, int kind) {
        this.kind = kind;
        this.extra = obj;
        this.item = obj2;
        this.selected = selected;
    }

    /**
     * The String goes to extra, which suits kinds that cast extra to String, such as 2, 5, 8 and
     * 9.
     */
    public SlotLambda(String str, boolean selected, Object obj, int defaults, int kind) {
        this.kind = kind;
        this.extra = str;
        this.selected = selected;
        this.item = obj;
    }

    /**
     * The Function0 goes to extra and the LayoutValue to item. invoke casts item to Function1 for
     * kind 0 and to Function0 for kind 10, so the value passed must be of the type its kind casts
     * to.
     */
    public SlotLambda(boolean selected, Function0 function0, LayoutValue layoutValue, int defaults, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.extra = function0;
        this.item = layoutValue;
    }
}
