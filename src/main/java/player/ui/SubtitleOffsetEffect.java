/*
 * A coroutine body that copies the bottom offset from SubtitleSettings into a MutableFloatState,
 * so code reading that state picks up the current setting. It runs to completion in one pass
 * without suspending.
 */
package player.ui;

import androidx.compose.runtime.MutableFloatState;

import kotlin.coroutines.Continuation;

import top.valromex.donghova.features.player.data.SubtitleSettings;

public final class SubtitleOffsetEffect extends D5.k_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableFloatState subtitleState;
    public final SubtitleSettings settings;

    public SubtitleOffsetEffect(MutableFloatState subtitleState, SubtitleSettings settings, Continuation continuation) {
        super(2, continuation);
        this.subtitleState = subtitleState;
        this.settings = settings;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create call makes a new instance bound to the given continuation and sharing the
        // same state and settings.
        return new SubtitleOffsetEffect(subtitleState, settings, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Z5.C_2 or the cast fails before any work is done.
        SubtitleOffsetEffect subtitleOffsetEffect = (SubtitleOffsetEffect) create((Z5.C_2) obj, (Continuation) obj2);
        Object unit = v5.e0_2.a;
        // The body never suspends, so invokeSuspend's result is ignored and invoke returns
        // v5.e0_2.a directly.
        subtitleOffsetEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        C5.a_2 coroutineSingletons = C5.a_2.COROUTINE_SUSPENDED;
        k6.c_2.y(obj);
        // Reads the setting again on every run, so a changed SubtitleSettings object takes effect
        // the next time this body runs.
        float bottomOffset = settings.getBottomOffset();
        subtitleState.setFloatValue(bottomOffset);
        return v5.e0_2.a;
    }
}
