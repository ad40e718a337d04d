package app.modifier

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** Modifier.composed over a lowered factory (modifier, composer, changed). */
fun composeModifier(modifier: Modifier, factory: (Modifier, Composer, Int) -> Modifier): Modifier =
    modifier.composed { factory(this, currentComposer, 0) }
