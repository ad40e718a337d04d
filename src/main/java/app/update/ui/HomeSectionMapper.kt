package app.update.ui

import app.home2.model.HomeSection
import top.valromex.donghova.features.anime.data.HomeSectionDto

/** The homepage's sections from the server's DTOs. */
object HomeSectionMapper {
    fun map(dto: HomeSectionDto): HomeSection =
        HomeSection(dto.sectionKey, dto.sectionType, dto.title, dto.subtitle, dto.icon, dto.items)
}
