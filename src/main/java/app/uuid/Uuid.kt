package app.uuid

import java.io.Serializable

/**
 * Holds a 128-bit identifier as two longs, ordered as unsigned numbers and printed in the
 * 8-4-4-4-12 hex form. Equality and hashing use the same two halves, so equal values always hash
 * alike.
 */
class Uuid(
    val mostSignificantBits: Long,
    val leastSignificantBits: Long
) : Comparable<Uuid>, Serializable {
    override fun compareTo(other: Uuid): Int {
        if (mostSignificantBits != other.mostSignificantBits) {
            // Unsigned comparison puts a half with its top bit set above all others, for example
            // 0x8000000000000000 after 0x7FFFFFFFFFFFFFFF.
            return mostSignificantBits.toULong().compareTo(other.mostSignificantBits.toULong())
        }
        return leastSignificantBits.toULong().compareTo(other.leastSignificantBits.toULong())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Uuid) {
            return false
        }
        return other.mostSignificantBits == mostSignificantBits &&
            other.leastSignificantBits == leastSignificantBits
    }

    override fun hashCode(): Int {
        // Swapped halves give the same hash, while equals still tells them apart.
        return (mostSignificantBits xor leastSignificantBits).hashCode()
    }

    override fun toString(): String {
        // Each loop writes its lowest nibble at the rightmost spot and moves left, 4 bits per hex
        // digit.
        val digits = "0123456789abcdef".toByteArray(Charsets.UTF_8)
        val buf = ByteArray(36)
        var value = mostSignificantBits ushr 32
        for (i in 7 downTo 0) {
            buf[i] = digits[(value and 0x0F).toInt()]
            value = value ushr 4
        }
        buf[8] = '-'.code.toByte()
        // Gives bits 16 to 31 of the high half; the loop reads only four nibbles, so higher bits
        // are ignored.
        value = mostSignificantBits ushr 16
        for (i in 12 downTo 9) {
            buf[i] = digits[(value and 0x0F).toInt()]
            value = value ushr 4
        }
        buf[13] = '-'.code.toByte()
        value = mostSignificantBits
        for (i in 17 downTo 14) {
            buf[i] = digits[(value and 0x0F).toInt()]
            value = value ushr 4
        }
        buf[18] = '-'.code.toByte()
        value = leastSignificantBits ushr 48
        for (i in 22 downTo 19) {
            buf[i] = digits[(value and 0x0F).toInt()]
            value = value ushr 4
        }
        buf[23] = '-'.code.toByte()
        // The last group takes the low 48 bits, as 12 hex digits.
        value = leastSignificantBits
        for (i in 35 downTo 24) {
            buf[i] = digits[(value and 0x0F).toInt()]
            value = value ushr 4
        }
        return String(buf)
    }

    companion object {
        val NIL: Uuid = Uuid(0L, 0L)
    }
}
