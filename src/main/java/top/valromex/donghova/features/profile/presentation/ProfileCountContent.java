/*
 * Renders DownloadSummary for a fixed count. It ignores the changed value it receives and always
 * passes the flags that ComposerKt.updateChangedFlags makes from 1.
 */
package top.valromex.donghova.features.profile.presentation;

import core.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class ProfileCountContent implements Function2 {
    public final int count;

    public ProfileCountContent(int count, int changed) {
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int flags = ComposerKt.updateChangedFlags(1);
        DownloadUiKt.DownloadSummary(count, composer, flags);
        return Unit.INSTANCE;
    }
}
