package app.dispatch

import app.graphics.BrushDefaults
import app.graphics.Color2

/** Maps a stored color code to a [Color2]; `false` stands for the unspecified color. */
object LongValueMapper : kotlin.jvm.functions.Function1<Any?, Any?> {
    /**
     * false is tested first; a null arg fails the Int cast.
     */
    override fun invoke(arg: Any?): Any? =
        if (arg == false) Color2(Color2.Unspecified.toLong()) else Color2(BrushDefaults.colorOf(arg as Int))
}
