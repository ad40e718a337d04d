/*
 * A support department's id and name; each takes its default when the key is missing.
 */
package top.valromex.donghova.features.support.data

import kotlinx.serialization.Serializable

@Serializable
data class DepartmentDto(
    val id: String = "",
    val name: String = "",
)
