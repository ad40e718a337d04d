/*
 * Holds the arguments for one of three composables and replays them when invoked, with $kind fixed
 * by whichever constructor was used: 0 for TextCard, 1 for SettingOptionItem, 2 for
 * LabeledAmountRow. The fields are shared across kinds, so $content is a Function0 for the first
 * two and a String for the third, and $taperSpring is the long that each callee takes.
 */
package app.ui.status;

import kotlin.jvm.functions.Function2;

import app.coins.ui.CoinUiComponents;

import d0.m_2;
import androidx.compose.runtime.Composer;

import player.ui.SubtitleSettingsComposables;

import v5.e0_2;

public final class ScreenLambda implements Function2 {
    public final int $$changed;
    public final Object $content;
    public final boolean $enabled;
    public final int $kind;
    public final String $label;
    public final long $taperSpring;

    public ScreenLambda(String label, long taperSpring, boolean enabled, kotlin.jvm.functions.Function0 content, int changed) {
        this.$kind = 0;
        this.$label = label;
        this.$taperSpring = taperSpring;
        this.$enabled = enabled;
        this.$content = content;
        this.$$changed = changed;
    }

    public ScreenLambda(String label, boolean enabled, kotlin.jvm.functions.Function0 content, long taperSpring, int changed) {
        this.$kind = 1;
        this.$label = label;
        this.$enabled = enabled;
        this.$content = content;
        this.$taperSpring = taperSpring;
        this.$$changed = changed;
    }

    public ScreenLambda(String label, String content, long taperSpring, boolean enabled, int changed) {
        this.$kind = 2;
        this.$label = label;
        this.$content = content;
        this.$taperSpring = taperSpring;
        this.$enabled = enabled;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // The incoming change value is ignored; each branch reuses the stored $$changed with its
        // lowest bit set, so 6 becomes 7 and 54 becomes 55 before m_2.w.
        int changed;
        switch (this.$kind) {
            case 0:
                changed = m_2.w(this.$$changed | 1);
                WatchPartyKt.TextCard(changed, this.$taperSpring, (kotlin.jvm.functions.Function0) this.$content, composer, this.$label, this.$enabled);
                return e0_2.a;
            case 1:
                changed = m_2.w(this.$$changed | 1);
                SubtitleSettingsComposables.SettingOptionItem(changed, this.$taperSpring, (kotlin.jvm.functions.Function0) this.$content, composer, this.$label, this.$enabled);
                return e0_2.a;
            // Every kind other than 0 and 1 lands here and casts $content to String; only the
            // third constructor sets kind 2, and it stores a String.
            default:
                changed = m_2.w(this.$$changed | 1);
                CoinUiComponents.LabeledAmountRow(this.$label, (String) this.$content, this.$taperSpring, this.$enabled, composer, changed);
                return e0_2.a;
        }
    }
}
