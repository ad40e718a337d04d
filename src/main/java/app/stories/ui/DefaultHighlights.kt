package app.stories.ui

import top.valromex.donghova.features.stories.data.HighlightDto

/** The highlights before any are loaded. */
val defaultHighlights: List<HighlightDto> = emptyList()
