/*
 * Replays one of six composable calls from the arguments captured when it was built. Kind 0 calls
 * TopBar, kind 1 IconItemCompact, kind 2 DialogHost.show, kind 3 ThemeHost.apply and kind 4
 * MaterialComponents.show; any other kind calls invokeScoped on a ComposableLambda. The four
 * Object fields hold different types per kind, and each constructor fixes which argument lands in
 * which field. A kind that does not match the stored types fails with a ClassCastException in
 * invoke. Each branch converts the stored changed flags and returns Unit.INSTANCE.
 */
package app.chat.ui;

import app.core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.lambda.ComposableLambda;
import app.material.MaterialComponents;
import androidx.compose.runtime.Composer;
import app.runtime.ComposeUtils;
import app.scope.ContentScope;
import app.scope.ContentState;
import androidx.compose.ui.Modifier;
import app.ui.compose.ComponentColors;
import app.ui.compose.ComponentState;
import app.ui.compose.DialogHost;
import app.ui.compose.ThemeColorScheme;
import app.ui.compose.ThemeHost;
import app.ui.compose.ThemeMotion;
import app.ui.compose.ThemeShapes;
import app.ui.compose.ThemeTypography;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.window.WindowProperties;

import top.valromex.donghova.app.AppSingletons;

public final class SharedRestartBlock implements Function2 {
    public final int kind;
    /**
     * action holds a Function0 for kinds 0, 1, 2 and the default branch, a ThemeMotion for kind 3
     * and ComponentColors for kind 4.
     */
    public final Object action;
    public final Object target;
    public final Object subject;
    /**
     * content holds the actions Function2 for kind 0, an ImageVector for kind 1, composable
     * lambdas for kinds 2 and 4, ThemeTypography for kind 3 and a ContentState for the default
     * branch.
     */
    public final Object content;
    public final int changed;

    public SharedRestartBlock(Function0 action, Modifier target, WindowProperties subject, ComposableLambda content, int changed) {
        kind = 2;
        this.action = action;
        this.target = target;
        this.subject = subject;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // All fields are copied to locals once, before the switch, and each branch casts them to
        // the types its constructor stored.
        Object unit = Unit.INSTANCE;
        Object subject = this.subject;
        Object action = this.action;
        Object content = this.content;
        Object target = this.target;
        int changed = this.changed;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Kinds 0 through 4 OR bit 0 into the stored flags before conversion. TopBar's
                    // skip test needs that bit clear in the flags it receives.
                    int updatedFlags = ComposeUtils.updateChangedFlags(changed | 1);
                    String title = (String) subject;
                    Function0 onBack = (Function0) action;
                    Function2 actions = (Function2) content;
                    TopBarKt.TopBar(title, (Modifier) target, onBack, actions, composer, updatedFlags);
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedFlags = ComposeUtils.updateChangedFlags(changed | 1);
                    ImageVector icon = (ImageVector) content;
                    Function0 onClick = (Function0) action;
                    // Kind 1 can only come from the constructor that takes kind, with subject as
                    // the String, target as the Modifier and content as the ImageVector.
                    IconItemKt.IconItemCompact((String) subject, (Modifier) target, icon, onClick, composer, updatedFlags);
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedFlags = ComposeUtils.updateChangedFlags(changed | 1);
                    ComposableLambda body = (ComposableLambda) content;
                    DialogHost.show((Function0) action, (Modifier) target, (WindowProperties) subject, body, composer, updatedFlags);
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedFlags = ComposeUtils.updateChangedFlags(changed | 1);
                    ComposableLambda defaultContent = AppSingletons.defaultContent;
                    ThemeHost.apply((ThemeColorScheme) subject, (ThemeShapes) target, (ThemeMotion) action, (ThemeTypography) content, composer, updatedFlags);
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedFlags = ComposeUtils.updateChangedFlags(changed | 1);
                    ComposableLambda first = (ComposableLambda) target;
                    ComposableLambda second = (ComposableLambda) content;
                    MaterialComponents.show((ComponentState) subject, first, (ComponentColors) action, second, composer, updatedFlags);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Here the stored flags are converted first, and bit 0 is ORed into the
                    // result.
                    int updatedFlags = ComposeUtils.updateChangedFlags(changed) | 1;
                    ContentScope scope = (ContentScope) target;
                    ContentState state = (ContentState) content;
                    // subject holds the lambda being invoked, while target and content are the
                    // scope and state passed to it.
                    Function0 callback = (Function0) action;
                    ((ComposableLambda) subject).invokeScoped(scope, state, callback, composer, updatedFlags);
                    return unit;
                }
        }
    }

    public SharedRestartBlock(ThemeColorScheme subject, ThemeShapes target, ThemeMotion action, ThemeTypography content, int changed) {
        kind = 3;
        ComposableLambda defaultContent = AppSingletons.defaultContent;
        this.subject = subject;
        this.target = target;
        this.action = action;
        this.content = content;
        this.changed = changed;
    }

    public SharedRestartBlock(ComponentState subject, ComposableLambda target, ComponentColors action, ComposableLambda content, int changed) {
        kind = 4;
        this.subject = subject;
        this.target = target;
        this.action = action;
        this.content = content;
        this.changed = changed;
    }

    /**
     * This is the only constructor that takes kind. For kind 1 it needs a String, a Modifier, an
     * ImageVector and a Function0. For the default branch it needs a ComposableLambda, a
     * ContentScope, a ContentState and a Function0.
     */
    public SharedRestartBlock(Object subject, Object target, Object content, Function0 action, int changed, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.target = target;
        this.content = content;
        this.action = action;
        this.changed = changed;
    }

    /**
     * The parameters follow TopBar's order, and TopBar registers this form for its own re-runs.
     */
    public SharedRestartBlock(String subject, Modifier target, Function0 action, Function2 content, int changed) {
        kind = 0;
        this.subject = subject;
        this.target = target;
        this.action = action;
        this.content = content;
        this.changed = changed;
    }
}
