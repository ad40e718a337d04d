package player.ui;

import java.util.List;

import androidx.compose.runtime.Composer;

import top.valromex.donghova.features.player.data.SubtitleSettings;

/** The subtitle settings panel under the holder name its restart lambda (SettingsUpdateContent) calls. */
public final class SubtitleSettingsComposables {
    private SubtitleSettingsComposables() {
    }

    public static void SubtitleSettingsPanel(SubtitleSettings settings, List tracks, String selectedTrackId, String subtitleText, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function1 onSelectTrack, kotlin.jvm.functions.Function0 onDisableTrack, Composer composer, int changed) {
        SubtitleSettingsComposablesKt.SubtitleSettingsPanel(settings, tracks, selectedTrackId, subtitleText, onChange, onSelectTrack, onDisableTrack, composer, changed);
    }

    /** A setting's option button (app.ui.status.ScreenLambda kind 1): the label on a card of the given colour, faded while not enabled. */
    public static void SettingOptionItem(int changed, long color, kotlin.jvm.functions.Function0 onClick, Composer composer, String label, boolean enabled) {
        app.ui.status.WatchPartyKt.TextCard(changed, color, onClick, composer, label, enabled);
    }

    /** A labelled switch of the panel (app.wallet.ui.SlotLambda kind 8). */
    public static void SwitchRow(String label, boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, Composer composer, int changed) {
        SubtitleSettingsComposablesKt.SwitchRow(label, checked, onCheckedChange, composer, changed);
    }
}
