/*
 * Pairs a home section with the anime listed under it.
 */
package app.home2

import app.anime.model.AnimeSummary
import app.home2.model.HomeSection

data class HomeSectionUi(val section: HomeSection, val anime: List<AnimeSummary>)
