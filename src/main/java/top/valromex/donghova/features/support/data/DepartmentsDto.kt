/*
 * Support departments under the data key; a missing key decodes as an empty list.
 */
package top.valromex.donghova.features.support.data

import kotlinx.serialization.Serializable

@Serializable
data class DepartmentsDto(
    val data: List<DepartmentDto> = emptyList(),
)
