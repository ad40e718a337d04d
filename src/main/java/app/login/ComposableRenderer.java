/*
 * Compose lambda that forwards its callback to one of two composables chosen by variant: 0 renders
 * UiSupport.ActionContent, and any other value renders PlayerComposables.CallbackContent.
 */
package app.login;

import app.ui.UiSupport;

import player.ui.PlayerComposables;

import v5.e0_2;

public final class ComposableRenderer implements kotlin.jvm.functions.Function2 {

    public final int variant;

    public final kotlin.jvm.functions.Function1 callback;

    /**
     * flags is accepted but not stored; only variant and callback affect what is rendered.
     */
    public ComposableRenderer(int flags, int variant, kotlin.jvm.functions.Function1 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        kotlin.jvm.functions.Function1 callback = this.callback;
        switch (variant) {
            case 0: {
                int changed = d0.m_2.w(1);
                UiSupport.ActionContent(callback, composer, changed);
                return e0_2.a;
            }
            default: {
                int changed = d0.m_2.w(1);
                PlayerComposables.CallbackContent(callback, composer, changed);
                return e0_2.a;
            }
        }
    }
}
