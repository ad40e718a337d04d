/*
 * Click handler that opens an external target through an ACTION_VIEW intent: kind 0 opens a fixed
 * web link, and any other kind opens a fixed mail address. If starting the activity fails, for
 * example when no app can handle the URI, the throwable is caught and passed to
 * ComposeHelpers.createFailure instead of reaching the caller. Unit is returned either way.
 */
package top.valromex.donghova.features.profile.presentation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import core.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.update.ui.ComposeHelpers;

public final class OpenLinkAction implements Function0<kotlin.Unit> {
    /**
     * Selects the target. Only 0 is singled out, so 1, 2 or -5 all take the mail branch.
     */
    public final int kind;
    public final LazyItemScope scope;
    public final Context context;

    public OpenLinkAction(LazyItemScope scope, Context context, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (this.kind) {
            case 0:
                {
                    Context context = this.context;
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("https://t.me/example_channel")));
                    } catch (Throwable e) {
                        ComposeHelpers.createFailure(e);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Context context = this.context;
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("mailto:support@app.example")));
                    } catch (Throwable e) {
                        ComposeHelpers.createFailure(e);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
