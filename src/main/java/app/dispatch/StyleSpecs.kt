package app.dispatch

import app.font.FontSlant
import app.font.FontSynthesisMode
import app.font.FontWeightValue
import app.graphics.ShadowSpec
import app.locale.Locales
import app.style.BaselineOffset
import app.style.DecorationStyle
import app.style.GeometricTransform
import app.style.HyphenMode
import app.style.IndentStyle
import app.style.LineHeightMode
import app.style.MotionStyle
import app.style.TextAlignment
import app.style.TextDirectionCode
import app.units.UnitValue
import com.google.crypto.tink.i

/** The id of a blog post, as its route carries it. */
class BlogPostId(val id: String)

/** Emoji matching of a paragraph, packed in one int. */
class MatchMode(val value: Int)

/** Platform paragraph options: emoji matching and whether the font padding is included. */
class LoginResult(val matchMode: Int, val includeFontPadding: Boolean)

/** A paragraph style as DispatchFunction kind 1 restores it. */
class ParagraphSpec(
    val textAlign: Int, val textDirection: Int, val lineHeight: Long, val indent: IndentStyle?,
    val platformStyle: LoginResult?, val lineHeightMode: LineHeightMode?, val lineBreak: Int, val hyphens: Int,
    val motion: MotionStyle?,
)

/**
 * A span style as DispatchFunction kind 2 restores it; [defaults] flags the parameters left at their
 * defaults (bit 5: the font family, which is not saved).
 */
class SpanSpec(
    val color: Long, val fontSize: Long, val fontWeight: FontWeightValue?, val fontStyle: FontSlant?,
    val fontSynthesis: FontSynthesisMode?, val fontFamily: Any?, val fontFeatureSettings: String?, val letterSpacing: Long,
    val baselineShift: BaselineOffset?, val geometricTransform: GeometricTransform?, val locales: Locales?,
    val background: Long, val decoration: DecorationStyle?, val shadow: ShadowSpec?, val defaults: Int,
)

/** A saver of a value class: restores every stored value, `false` included. */
class ValueClassMapper(val restore: (Any?) -> Any?)

/** A saver whose restore never yields null, so a stored `false` is restored too. */
class NonNullMapper(restore: (Any?) -> Any?) : i(restore)

/** The savers of the paragraph and span style values. */
object StyleMappers {
    @JvmField val alignmentMapper = ValueClassMapper { TextAlignment(it as Int) }
    @JvmField val directionMapper = ValueClassMapper { TextDirectionCode(it as Int) }
    @JvmField val unitMapper = ValueClassMapper { UnitValue(it as Long) }
    @JvmField val hyphenMapper = ValueClassMapper { HyphenMode(it as Int) }
    @JvmField val indentMapper = i { val l = it as List<*>; IndentStyle(unitMapper.restore(l[0]) as UnitValue, unitMapper.restore(l[1]) as UnitValue) }
    @JvmField val lineHeightMapper = i { val l = it as List<*>; LineHeightMode(l[0] as Float, l[1] as Int, l[2] as Int) }
    @JvmField val weightMapper = i { FontWeightValue(it as Int) }
    @JvmField val fontStyleMapper = i { FontSlant(it as Int) }
    @JvmField val synthesisMapper = i { FontSynthesisMode(it as Int) }
    @JvmField val baselineMapper = i { BaselineOffset(it as Float) }
    @JvmField val transformMapper = i { val l = it as List<*>; GeometricTransform(l[0] as Float, l[1] as Float) }
    @JvmField val localeMapper = i { Locales((it as List<*>).map { tag -> tag as String }) }
    @JvmField val decorationMapper = i { DecorationStyle(it as Int) }
    @JvmField val shadowMapper = i { val l = it as List<*>; ShadowSpec(l[0] as Long, l[1] as Long, l[2] as Float) }
}

/** The savers whose restore functions are DispatchFunction's own kinds. */
object ExtraStyleMappers {
    @JvmField val loginResultMapper = i { DispatchFunction(3).invoke(it) }
    @JvmField val matchModeMapper = i { DispatchFunction(4).invoke(it) }
    @JvmField val timeMillisMapper = i { DispatchFunction(5).invoke(it) }
    @JvmField val motionStyleMapper = i { DispatchFunction(6).invoke(it) }
    @JvmField val linearityMapper = i { DispatchFunction(7).invoke(it) }
}
