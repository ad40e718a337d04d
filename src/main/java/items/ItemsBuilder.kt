package items

import androidx.compose.foundation.lazy.LazyListScope
import top.valromex.donghova.features.profile.presentation.ExpandableFaqItem
import top.valromex.donghova.features.profile.presentation.FaqItem

/** A lazy list's content, by kind: 2 is the FAQ, one expandable question per item. */
class ItemsBuilder(private val kind: Int, private val list: List<*>, private val isDark: Boolean) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        require(kind == 2) { "list kind $kind" }
        scope.items(list.size) { ExpandableFaqItem(list[it] as FaqItem, isDark) }
    }
}
