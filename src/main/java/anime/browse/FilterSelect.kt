package anime.browse

import androidx.compose.runtime.MutableState

/** A type chip's click: marks [index] as the chosen chip in [selected] and filters the list by [filter]'s key. */
class FilterSelect(
    private val index: Int,
    private val viewModel: AnimeViewModel,
    private val filter: TypeFilter,
    private val selected: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        selected.value = index
        viewModel.setType(filter.key)
    }
}
