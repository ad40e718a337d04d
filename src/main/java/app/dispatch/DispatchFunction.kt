/*
 * DispatchFunction is a single one-argument function whose behavior is fixed by an integer kind,
 * and invoke switches on that kind. Kinds 1, 2, 3 and 6 rebuild style objects from stored lists,
 * passing each element through one of the three private restore helpers. Kinds 8 to 23 set up
 * navigation pops to "auth/login" by nesting a second DispatchFunction that marks the pop
 * inclusive. The remaining kinds wrap a single value, read a field, build a label, or configure a
 * builder.
 */
package app.dispatch

import app.anime.model.AnimeSummary
import app.font.FontSetting
import app.font.FontSlant
import app.font.FontSynthesisMode
import app.font.FontWeightValue
import app.graphics.BrushDefaults
import app.graphics.Color2
import app.graphics.ShadowSpec
import app.grid.ItemSpan
import app.layout.SpanDefaults
import app.locale.Locales
import app.style.BaselineOffset
import app.style.DecorationStyle
import app.style.GeometricTransform
import app.style.HyphenMode
import app.style.IndentStyle
import app.style.LineHeightMode
import app.style.MotionLinearity
import app.style.MotionStyle
import app.style.TextAlignment
import app.style.TextDirectionCode
import app.style.TimeMillis
import app.units.UnitContext
import app.units.UnitValue
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonBuilder
import top.valromex.donghova.features.blog.data.BlogPostDto

/** Restores [value] through [mapper]; a stored `false` means "absent" unless the mapper never yields null. */
private fun restore(value: Any?, mapper: com.google.crypto.tink.i): Any? =
    if ((value == false && (mapper as Any) !is NonNullMapper) || value == null) null
    else (mapper.g as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(value)

/**
 * Unlike restore, only null counts as absent here; a stored false is handed to the mapper like any
 * other value.
 */
private fun restoreValue(value: Any?, mapper: ValueClassMapper): Any? =
    if (value != null) mapper.restore.invoke(value) else null

/** A stored `false` stands for the unspecified color, an int for a color code. */
private fun restoreColor(value: Any?): Color2? = when {
    // An absent entry stays null, so the callers' !! turns a missing color into a
    // NullPointerException.
    value == null -> null
    value == false -> Color2(Color2.Unspecified.toLong())
    else -> Color2(BrushDefaults.colorOf(value as Int))
}

/**
 * The kind is set once at construction and picks the branch that every later invoke runs.
 */
class DispatchFunction(@JvmField val kind: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {
    /**
     * The context argument is never read; this constructor always yields kind 25, the quoted-title
     * label.
     */
    constructor(context: UnitContext) : this(25)

    /**
     * Each branch casts arg to the type it expects, so passing the wrong kind of value throws
     * ClassCastException.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> BlogPostId(arg as String)
        1 -> {
            val list = arg as List<Any?>
            // The !! makes indexes 0 to 2 mandatory; a null there throws instead of yielding a
            // partial ParagraphSpec.
            val alignment = restoreValue(list[0], StyleMappers.alignmentMapper)!! as TextAlignment
            val direction = restoreValue(list[1], StyleMappers.directionMapper)!! as TextDirectionCode
            val lineHeight = restoreValue(list[2], StyleMappers.unitMapper)!! as UnitValue
            // Indexes 3, 4, 5 and 8 may be null or a stored false, and either case gives a null
            // field.
            val indent = restore(list[3], StyleMappers.indentMapper) as IndentStyle?
            val loginResult = restore(list[4], ExtraStyleMappers.loginResultMapper) as LoginResult?
            val lineHeightMode = restore(list[5], StyleMappers.lineHeightMapper) as LineHeightMode?
            val timeMillis = restore(list[6], ExtraStyleMappers.timeMillisMapper)!! as TimeMillis
            // Indexes 6 and 7 are also required, and only their unwrapped values reach
            // ParagraphSpec.
            val hyphenMode = restoreValue(list[7], StyleMappers.hyphenMapper)!! as HyphenMode
            val motionStyle = restore(list[8], ExtraStyleMappers.motionStyleMapper) as MotionStyle?
            ParagraphSpec(
                alignment.value, direction.value, lineHeight.raw, indent, loginResult,
                lineHeightMode, timeMillis.value, hyphenMode.value, motionStyle,
            )
        }
        // The stored list must hold at least 14 entries. Index 5 is never read, and null is passed
        // in its place.
        2 -> {
            val list = arg as List<Any?>
            // A stored false at index 0 becomes Color2.Unspecified rather than null, so the !!
            // passes.
            val color = restoreColor(list[0])!!
            val fontSize = restoreValue(list[1], StyleMappers.unitMapper)!! as UnitValue
            // Font weight, slant and synthesis stay nullable and go to SpanSpec unchanged.
            val weight = restore(list[2], StyleMappers.weightMapper) as FontWeightValue?
            val slant = restore(list[3], StyleMappers.fontStyleMapper) as FontSlant?
            val synthesis = restore(list[4], StyleMappers.synthesisMapper) as FontSynthesisMode?
            val featureSettings = list[6] as String?
            val letterSpacing = restoreValue(list[7], StyleMappers.unitMapper)!! as UnitValue
            val baseline = restore(list[8], StyleMappers.baselineMapper) as BaselineOffset?
            val transform = restore(list[9], StyleMappers.transformMapper) as GeometricTransform?
            val locales = restore(list[10], StyleMappers.localeMapper) as Locales?
            val background = restoreColor(list[11])!!
            // Decoration and shadow are optional, like baseline, transform and locales.
            val decoration = restore(list[12], StyleMappers.decorationMapper) as DecorationStyle?
            val shadow = restore(list[13], StyleMappers.shadowMapper) as ShadowSpec?
            SpanSpec(
                color.packedValue, fontSize.raw, weight, slant, synthesis, null, featureSettings,
                letterSpacing.raw, baseline, transform, locales, background.packedValue, decoration, shadow, 49184,
            )
        }
        // The list stores the flag first, but LoginResult takes the match mode first.
        3 -> {
            val list = arg as List<Any>
            val flag = list[0] as Boolean
            // A missing match mode throws here, so a LoginResult is never built without one.
            val matchMode = restore(list[1], ExtraStyleMappers.matchModeMapper)!! as MatchMode
            LoginResult(matchMode.value, flag)
        }
        4 -> MatchMode(arg as Int)
        5 -> TimeMillis(arg as Int)
        6 -> {
            val list = arg as List<Any>
            // The linearity is required; the flag at index 1 must be a non-null Boolean.
            val linearity = restore(list[0], ExtraStyleMappers.linearityMapper)!! as MotionLinearity
            val flag = list[1] as Boolean
            MotionStyle(linearity.value, flag)
        }
        7 -> MotionLinearity(arg as Int)
        // For example, DispatchFunction(8).invoke(builder) pops back to "auth/login", and kind 9
        // makes that destination part of the pop.
        8 -> { arg as androidx.navigation.NavOptionsBuilder; arg.popUpTo("auth/login") { DispatchFunction(9).invoke(this) }; Unit }
        // Each inner kind paired with a popUpTo branch sets inclusive, so the login route is
        // removed as well.
        9 -> { arg as androidx.navigation.PopUpToBuilder; arg.inclusive = true; Unit }
        10 -> { arg as androidx.navigation.NavOptionsBuilder; arg.popUpTo("auth/login") { DispatchFunction(12).invoke(this) }; Unit }
        11 -> { arg as androidx.navigation.NavOptionsBuilder; arg.popUpTo("auth/login") { DispatchFunction(13).invoke(this) }; Unit }
        12 -> { arg as androidx.navigation.PopUpToBuilder; arg.inclusive = true; Unit }
        13 -> { arg as androidx.navigation.PopUpToBuilder; arg.inclusive = true; Unit }
        14 -> { arg as androidx.navigation.NavOptionsBuilder; arg.popUpTo("auth/login") { DispatchFunction(20).invoke(this) }; Unit }
        15 -> { arg as androidx.navigation.NavOptionsBuilder; arg.popUpTo("auth/login") { DispatchFunction(21).invoke(this) }; Unit }
        16 -> { arg as androidx.navigation.NavOptionsBuilder; arg.popUpTo("auth/login") { DispatchFunction(18).invoke(this) }; Unit }
        17 -> { arg as androidx.navigation.NavOptionsBuilder; arg.popUpTo("auth/login") { DispatchFunction(19).invoke(this) }; Unit }
        18 -> { arg as androidx.navigation.PopUpToBuilder; arg.inclusive = true; Unit }
        19 -> { arg as androidx.navigation.PopUpToBuilder; arg.inclusive = true; Unit }
        20 -> { arg as androidx.navigation.PopUpToBuilder; arg.inclusive = true; Unit }
        21 -> { arg as androidx.navigation.PopUpToBuilder; arg.inclusive = true; Unit }
        22 -> { arg as androidx.navigation.NavOptionsBuilder; arg.popUpTo("auth/login") { DispatchFunction(23).invoke(this) }; Unit }
        23 -> { arg as androidx.navigation.PopUpToBuilder; arg.inclusive = true; Unit }
        // Returns the post's id, for example as a key.
        24 -> (arg as BlogPostDto).id
        // For a title "A" and subtitle "B" the result is "'A' B".
        25 -> "'${(arg as FontSetting).title}' ${arg.subtitle}"
        26 -> (arg as AnimeSummary).title
        // The argument is ignored, so every call returns an equal span.
        27 -> ItemSpan(SpanDefaults.weightOf(3))
        // Decoding skips JSON fields that have no matching property, and encoding also writes
        // properties left at their defaults.
        28 -> { arg as JsonBuilder; arg.ignoreUnknownKeys = true; arg.encodeDefaults = true; Unit }
        // buildClassSerialDescriptor's default builder: it adds no element.
        else -> { arg as ClassSerialDescriptorBuilder; Unit }
    }
}
