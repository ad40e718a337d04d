package player.ui

import top.valromex.donghova.features.player.data.SubtitleEntry

/** A subtitle entry as the settings panel's track tabs show it. */
class SubtitleTrack(val entry: SubtitleEntry) {
    val id: String? get() = entry.id
    // Falls back to the language code, then to a fixed label, as the picker rows do.
    val label: String get() = entry.languageLabel ?: entry.language ?: "\u0632\u06cc\u0631\u0646\u0648\u06cc\u0633"
}
