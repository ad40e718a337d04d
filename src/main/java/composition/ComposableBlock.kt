package composition

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import m0.f_2
import top.valromex.donghova.features.profile.presentation.ProfileSectionContent
import Y.run

/** A composable lambda built from (key, block, tracked): m0.f_2. */
typealias ComposableBlock = m0.f_2

/** The same over a list row whose content is a composable invoke (scope, index) rather than a lambda block. */
fun ComposableBlock(key: Int, block: ProfileSectionContent, tracked: Boolean): f_2 =
    f_2(key, { scope: LazyItemScope, index: Int, composer: Composer, _: Int -> composer.run { block(scope, index) } }, tracked)
