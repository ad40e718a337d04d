package support

import Y.run
import androidx.compose.runtime.Composer
import app.support.ui.showDepartment
import top.valromex.donghova.features.support.data.DepartmentDto

/** The new-ticket sheet's department selector as its restart lambda (J.D_2 kind 14) calls it. */
object DepartmentViews {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun departmentSelector(departments: List<*>, selected: DepartmentDto, onSelect: Function1<*, *>, composer: Composer, changed: Int) =
        composer.run { showDepartment(departments as List<DepartmentDto>, selected) { (onSelect as (DepartmentDto) -> Any?)(it) } }
}
