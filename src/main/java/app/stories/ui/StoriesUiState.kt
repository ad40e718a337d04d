/*
 * Holds the snapshot StoriesViewModel publishes: loaded highlights, the open highlight, its
 * stories and current story.
 */
package app.stories.ui

import top.valromex.donghova.features.stories.data.HighlightDto
import top.valromex.donghova.features.stories.data.StoryDto

/**
 * activeHighlight is -1 while no highlight is open; storyIdx indexes stories and resets to 0.
 */
data class StoriesUiState(
    val highlights: List<HighlightDto>,
    val activeHighlight: Int,
    val stories: List<StoryDto>,
    val storyIdx: Int,
)
