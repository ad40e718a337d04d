/*
 * Defers one of five composable calls behind a Function2 of Composer and Integer. Each call takes
 * a colour long plus up to four objects. Each constructor sets kind and maps its arguments onto
 * the shared fields icon, title, target and action; invoke casts them back per kind before the
 * call. Every branch passes updateChangedFlags(changed | 1), so the stored changed bits are reused
 * with bit 0 forced on.
 */
package app.wallet.ui;

import androidx.compose.animation.core.Animatable;
import app.core.Unit;
import app.font.FontScreens;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import app.runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.stats.StatComposables;
import app.ui.compose.Scaffold;
import app.ui.compose.ScaffoldState;
import subscription.ui.SubscriptionScreensKt;

import java.util.List;

public final class DispatchLambda implements Function2 {
    /**
     * Branch selector: 0 is the action button, 1 the scaffold render, 2 the stat item and 3 the
     * screen header, and any other value reaches the plan card.
     */
    public final int kind;
    public final Object icon;
    public final long color;
    public final Object title;
    public final Object target;
    public final Object action;
    /**
     * Changed bits from the original call site, reapplied with bit 0 set on every invoke.
     */
    public final int changed;

    /**
     * Kind 4 constructor for the plan card: str goes to title, str2 to target and the callback to
     * action.
     */
    public DispatchLambda(int changed, long color, ImageVector iconSource, Function0 function0, String str, String str2) {
        this.kind = 4;
        this.icon = iconSource;
        this.color = color;
        this.title = str;
        this.target = str2;
        this.action = function0;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        // The Integer is cast up front; every branch then dereferences it, so a null argument
        // throws NullPointerException.
        Integer integer = (Integer) obj2;
        switch (kind) {
            case 0:
                {
                    integer.getClass();
                    // For example, changed 6 becomes 6 | 1 = 7 before it reaches
                    // updateChangedFlags; an odd value is left unchanged.
                    int flags = ComposeUtils.updateChangedFlags(changed | 1);
                    String str = (String) title;
                    Modifier modifier = (Modifier) target;
                    Function0 function0 = (Function0) action;
                    WalletComposables.ActionButton(str, (ImageVector) icon, color, modifier, function0, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    integer.getClass();
                    int flags = ComposeUtils.updateChangedFlags(changed | 1);
                    InteractionSource interactionSource = (InteractionSource) target;
                    // Kind 1 stores the ScaffoldState in title and the Animatable in icon, so
                    // these casts follow that constructor rather than the field names.
                    Scaffold.Render((Function0) action, color, (ScaffoldState) title, (Animatable) icon, interactionSource, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    integer.getClass();
                    int flags = ComposeUtils.updateChangedFlags(changed | 1);
                    String str = (String) title;
                    long j = color;
                    Modifier modifier = (Modifier) target;
                    // For kind 2 the second string is kept in action, not target.
                    StatComposables.StatItem(str, (String) action, (ImageVector) icon, j, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    integer.intValue();
                    int flags = ComposeUtils.updateChangedFlags(changed | 1);
                    // Kind 3 keeps a NavController in target and a List in action.
                    FontScreens.ScreenHeader((String) title, color, (ImageVector) icon, (NavController) target, (List) action, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    integer.intValue();
                    int flags = ComposeUtils.updateChangedFlags(changed | 1);
                    ImageVector iconSource = (ImageVector) icon;
                    long j = color;
                    String str = (String) title;
                    String str2 = (String) target;
                    // PlanCard takes flags and colour first and the two strings last, title before
                    // target.
                    SubscriptionScreensKt.PlanCard(flags, j, iconSource, (Function0) action, composer, str, str2);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Kind 0 constructor for the action button; the modifier goes to target.
     */
    public DispatchLambda(String str, ImageVector iconSource, long color, Modifier modifier, Function0 function0, int changed) {
        this.kind = 0;
        this.title = str;
        this.icon = iconSource;
        this.color = color;
        this.target = modifier;
        this.action = function0;
        this.changed = changed;
    }

    /**
     * Kind 1 constructor: the ScaffoldState goes to title, the Animatable to icon and the
     * InteractionSource to target.
     */
    public DispatchLambda(Function0 function0, long color, ScaffoldState scaffoldState, Animatable animatableValue, InteractionSource interactionSource, int changed) {
        this.kind = 1;
        this.action = function0;
        this.color = color;
        this.title = scaffoldState;
        this.icon = animatableValue;
        this.target = interactionSource;
        this.changed = changed;
    }

    /**
     * Kind 3 constructor: the NavController goes to target and the list to action.
     */
    public DispatchLambda(String str, long color, ImageVector iconSource, NavController navController, List list, int changed) {
        this.kind = 3;
        this.title = str;
        this.color = color;
        this.icon = iconSource;
        this.target = navController;
        this.action = list;
        this.changed = changed;
    }

    /**
     * Kind 2 constructor: the second string goes to action and the modifier to target.
     */
    public DispatchLambda(String str, String str2, ImageVector iconSource, long color, Modifier modifier, int changed) {
        this.kind = 2;
        this.title = str;
        this.action = str2;
        this.icon = iconSource;
        this.color = color;
        this.target = modifier;
        this.changed = changed;
    }
}
