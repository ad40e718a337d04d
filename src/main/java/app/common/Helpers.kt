/*
 * Groups independent, stateless helpers: warning logs built by concatenation, FIPS checks through
 * FipsUtil and a reflective Conscrypt lookup, hash and protobuf-size sums, string and
 * StringBuilder joins, and short Composer call sequences. No member keeps state, so the helpers
 * can be called in any order. The Composer helpers open or end groups, so they must run where the
 * caller's group nesting expects that.
 */
package app.common

import app.collections.ComposeUpdateBlock
import androidx.compose.ui.text.TextStyle
import app.engine.Engine
import app.input.InputChecks
import app.maps.KeyValueMap
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.y0_2
import androidx.datastore.preferences.protobuf.CodedOutputStream
import androidx.media3.common.util.Log
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.compose.ui.Modifier as ArrangementCompanion
import androidx.compose.ui.Modifier
import theme.ThemeColors
import subscription.ui.end
import kotlin.jvm.internal.Intrinsics

object Helpers {
    /**
     * Returns normally only for null; any non-null argument throws ClassCastException.
     */
    fun throwIfNonNull(o: Any?) {
        if (o != null) throw ClassCastException()
    }

    fun logWarningWithInt(msg1: String, num: Int, tag: String) {
        Log.w(tag, msg1 + num)
    }

    fun logWarningWithString(msg1: String, msg2: String, tag: String) {
        Log.w(tag, msg1 + msg2)
    }

    /**
     * The Int argument is ignored; the result is the negation of FipsUtil.isFipsOnly().
     */
    fun isNotFipsMode(unused: Int): Boolean = !FipsUtil.isFipsOnly()

    /**
     * Outside FIPS-only mode this returns true with no lookup. In FIPS-only mode it calls
     * Conscrypt's static isBoringSslFIPSBuild by reflection, and any exception, such as a missing
     * class or method, is logged and gives false.
     */
    fun isBoringSslFipsBuild(unused: Int): Boolean {
        if (FipsUtil.isFipsOnly()) {
            try {
                val m = Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild")
                return m.invoke(null) as Boolean
            } catch (e: Exception) {
                FipsUtil.logger.info("Conscrypt is not available or does not support checking for FIPS build.")
                return false
            }
        }
        return true
    }

    /**
     * Adds the varint byte size of value to vA and vB; value 300 takes two bytes, so with vA 1 and
     * vB 2 the result is 5.
     */
    fun combineHashInt3(value: Int, vA: Int, vB: Int): Int =
        CodedOutputStream.computeUInt32SizeNoTag(value) + vA + vB

    fun combineHashInt4(value: Int, vA: Int, vB: Int, vC: Int): Int =
        CodedOutputStream.computeTagSize(value) + vA + vB + vC

    /**
     * The hash is added before multiplying: hashAcc 1, multiplier 31 and a hash of 5 give 31 * 6 =
     * 186, and Int overflow wraps.
     */
    fun combineHashWithObject(hashAcc: Int, multiplier: Int, obj: TextStyle): Int =
        multiplier * (hashAcc + (obj.hashCode()))

    fun combineHashWithString(hashAcc: Int, multiplier: Int, obj: String): Int =
        multiplier * (hashAcc + (obj.hashCode()))

    fun combineHashWithList(obj: List<*>, hashAcc: Int, multiplier: Int): Int =
        multiplier * (hashAcc + (obj.hashCode()))

    fun applyModifierAndComputeLong(arrangement: ArrangementCompanion, density: Float, composer: ComposerImpl, pad: Boolean): Long {
        k_2.d(composer, y0_2.f(arrangement, density))
        return ThemeColors.textSecondary(pad).value.toLong()
    }

    /**
     * Calls end(cond), then opens a replace group under key and returns what is remembered there,
     * or Composer.Empty if nothing is stored yet. The new group is left open for the caller to
     * close.
     */
    fun applyBooleanAndIntGet(image: ComposerImpl, cond: Boolean, key: Int): Any? {
        image.end(cond)
        image.startReplaceGroup(key)
        return image.rememberedValue()
    }

    /**
     * fromEnd 1 gives the last element and fromEnd equal to size gives the first; 0 or more than
     * size throws IndexOutOfBoundsException.
     */
    fun getFromEnd(list: ArrayList<*>, fromEnd: Int): Any? = list[list.size - fromEnd]
    /**
     * The char goes last although it is the first parameter: '!', "a", "b" give "ab!".
     */
    fun concatWithChar(c: Char, prefix: String, value: String): String = "$prefix$value$c"
    fun concatIntString(num: Int, prefix: String): String = "$prefix$num"
    /**
     * Each StringBuilder helper appends to the caller's builder and returns its whole content, so
     * earlier text in sb is part of the result.
     */
    fun appendLongAndString(b: Long, a: String, sb: StringBuilder): String {
        sb.append(b); sb.append(a); return sb.toString()
    }
    fun concatStrings(prefix: String, value: String): String = "$prefix$value"
    fun appendIntAndChar(sb: StringBuilder, value: Int, c: Char): String {
        sb.append(value); sb.append(c); return sb.toString()
    }
    fun appendIntAndString(sb: StringBuilder, num: Int, a: String): String {
        sb.append(num); sb.append(a); return sb.toString()
    }
    fun appendTwoStrings(sb: StringBuilder, a: String, b: String): String {
        sb.append(a); sb.append(b); return sb.toString()
    }
    /**
     * suffix2 is appended before suffix1, so "a", "b", "c", "d", "e" build "abced".
     */
    fun buildStringBuilder(prefix: String, midLabel: String, mid2: String, suffix2: String, suffix1: String): StringBuilder =
        StringBuilder(prefix).append(midLabel).append(mid2).append(suffix2).append(suffix1)

    fun layoutWithModifiers(arrangement: ArrangementCompanion, density: Float, composer: ComposerImpl, arrangement2: ArrangementCompanion, density2: Float): Modifier {
        k_2.d(composer, y0_2.f(arrangement, density))
        return y0_2.d(arrangement2, density2)
    }

    fun validateFiveInts(a: Int, b: Int, c: Int, d: Int, e: Int) {
        InputChecks.validate(a)
        InputChecks.validate(b)
        InputChecks.validate(c)
        InputChecks.validate(d)
        InputChecks.validate(e)
    }

    fun applyIntAndGroup(key: Int, composer: Composer, version: Int, block: ComposeUpdateBlock<Int>) {
        composer.updateRememberedValue(key)
        composer.applyUpdate(block, version)
    }

    fun applyIntAndLayoutGroup(key: Int, composer: ComposerImpl, version: Int, block: ComposeUpdateBlock<Int>) {
        composer.updateRememberedValue(key)
        composer.applyUpdate(block, version)
    }

    fun putTwoEntries(v1: Int, e1: KeyValueMap, k1: String, v2: Int, k2: String) {
        e1.put(k1, v1)
        e1.put(k2, v2)
    }

    fun applyBooleanAndModifier(composer: ComposerImpl, flag: Boolean, arrangement: ArrangementCompanion, density: Float, composer2: ComposerImpl) {
        composer.end(flag)
        k_2.d(composer2, y0_2.o(arrangement, density))
    }

    fun applyThreeBooleans(composer: ComposerImpl, flagOuter: Boolean, key: Boolean, phase: Boolean) {
        composer.end(flagOuter)
        composer.end(key)
        composer.end(phase)
    }

    /**
     * Throws if engine or state is null, naming channelName or channelId as the parameter in the
     * error.
     */
    fun checkNotNullWithMessages(num: Number, engine: Engine, channelName: String, state: ViewModel, channelId: String) {
        num.toInt()
        Intrinsics.checkNotNullParameter(engine, channelName)
        Intrinsics.checkNotNullParameter(state, channelId)
    }
}
