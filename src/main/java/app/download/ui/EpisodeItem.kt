package app.download.ui

import top.valromex.donghova.features.player.data.EpisodeDto

/** An episode as LazyRowContent's cards read it: [slug] is the id the player takes, [episode] its number. */
internal typealias EpisodeItem = EpisodeDto

internal val EpisodeItem.slug: String? get() = id

internal val EpisodeItem.episode: Int? get() = episodeNumber
