package top.valromex.donghova.features.anime.data

import kotlinx.serialization.Serializable

// ─── 详情 ───

@Serializable
data class AnimeDetailWrapDto(
    val success: Boolean? = null,
    val data: AnimeDto? = null,
    // 同部番的各季列表与制作公司列表。
    val seasons: List<SeasonDto>? = null,
    val studios: List<StudioDto>? = null,
)
