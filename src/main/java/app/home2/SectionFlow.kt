package app.home2

import app.anime.model.AnimeMapper
import app.anime.repository.AnimeRepository
import app.home2.model.HomeSection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.builtins.ListSerializer
import network.apiJson
import top.valromex.donghova.features.anime.data.AnimeDto

/**
 * The anime a home-page section lists, read from the items the home page sent with it. Items that
 * are not anime (or a section without items) give an empty row. [cacheKey] names the section in
 * the cache's timestamps ("home_section:<key>").
 */
internal fun AnimeRepository.sectionFlow(section: HomeSection, @Suppress("UNUSED_PARAMETER") cacheKey: String): Flow<HomeSectionUi> {
    val anime = runCatching {
        section.items?.let { apiJson.decodeFromJsonElement(ListSerializer(AnimeDto.serializer()), it) }.orEmpty()
    }.getOrDefault(emptyList()).map(AnimeMapper::toSummary)
    return flowOf(HomeSectionUi(section, anime))
}
