/*
 * Adapts calls that pass an explicit composer to the download row composables, wrapping each
 * Function0 in a Unit lambda.
 */
package top.valromex.donghova.features.profile.presentation

import Y.run
import androidx.compose.runtime.Composer
import top.valromex.donghova.features.profile.data.DownloadItemDto

/** The downloads page's rows as their restart lambdas (J.D_2 kinds 11 and 12) call them. */
object DownloadViews {
    @JvmStatic
    fun downloadItem(dto: DownloadItemDto, onOpen: Function0<*>, onDelete: Function0<*>, composer: Composer, changed: Int) =
        composer.run { AnimeDownloadCard(dto, { onOpen() }, { onDelete() }) }

    /**
     * The two callbacks come in the opposite order from downloadItem; keep them matched by name.
     */
    @JvmStatic
    fun downloadEntry(entry: DownloadEntry, onDelete: Function0<*>, onOpen: Function0<*>, composer: Composer, changed: Int) =
        composer.run { DownloadRow(entry, { onDelete() }, { onOpen() }) }
}
