package app.home2

import app.anime.model.AnimeMapper
import app.anime.repository.AnimeRepository
import app.home2.model.HomeSection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.builtins.ListSerializer
import network.apiJson
import top.valromex.donghova.features.anime.data.AnimeDto

/**
 * One home section with its anime: the homepage answer carries each section's items, read here as
 * anime; items that do not decode leave the section empty. [cacheKey] names the section
 * ("home_section:<key>").
 */
fun AnimeRepository.sectionFlow(section: HomeSection, cacheKey: String): Flow<HomeSectionUi> = flow {
    val items = section.items?.let {
        runCatching { apiJson.decodeFromJsonElement(ListSerializer(AnimeDto.serializer()), it) }.getOrNull()
    }.orEmpty()
    emit(HomeSectionUi(section, items.map(AnimeMapper::toSummary)))
}
