package player

import Y.run
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import player.ui.PlayerComposables
import top.valromex.donghova.features.player.data.SubtitleSettings

/** The player's panels as their restart lambdas (J.D_2 kinds 9 and 10) call them. */
object PlayerViews {
    /** The subtitle panel's header: back and close. */
    @JvmStatic
    fun header(title: String, onBack: Function0<*>, onClose: Function0<*>, composer: Composer, changed: Int) =
        composer.run { PlayerComposables.SubtitleSettingsPanel(title, { onBack() }, { onClose() }) }

    /** The subtitle settings under [title]. */
    @JvmStatic
    fun subtitleSettings(title: String, settings: SubtitleSettings, onChange: Function1<*, *>, composer: Composer, changed: Int) =
        composer.run { Text(title) }
}
