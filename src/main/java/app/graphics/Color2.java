/*
 * Wraps a 64-bit packed color and supplies static helpers that read its channels, replace its
 * alpha, compare it and convert it between color spaces. The low 6 bits hold a color-space id that
 * indexes ColorSpaces.colorSpaceFetched. When that id is 0, red, green, blue and alpha are 8-bit
 * fields at bits 48, 40, 32 and 56. Otherwise red, green and blue are 16-bit half floats at bits
 * 48, 32 and 16, and alpha is a 10-bit field at bit 6. Every getter checks the id first and
 * decodes by the matching layout, and convert caches one Connector per source and target pair.
 */
package app.graphics;

import app.compose.UnsignedConversions;
import app.graphics.colorspace.ColorSpace;
import app.graphics.colorspace.ColorSpaceCache;
import app.graphics.colorspace.ColorSpaces;
import app.graphics.colorspace.Connector;
import app.graphics.colorspace.ConnectorFactory;
import app.util.IntCache;

/**
 * Holding the packed value in an instance lets it be boxed, compared and printed; equals and
 * hashCode depend only on packedValue.
 */
public final class Color2 {
    public static final int Unspecified;
    public static final long Black;
    public static final long White;
    public static final long Red;
    public static final long Blue;
    public static final long Transparent;
    public static final long Empty;
    public final long packedValue;

    static {
        Unspecified = 0;
        Black = ColorKt.Color(0xFF000000L);
        ColorKt.Color(0xFF444444L);
        ColorKt.Color(0xFF888888L);
        ColorKt.Color(0xFFCCCCCCL);
        White = ColorKt.Color(0xFFFFFFFFL);
        Red = ColorKt.Color(0xFFFF0000L);
        ColorKt.Color(0xFF00FF00L);
        Blue = ColorKt.Color(0xFF0000FFL);
        ColorKt.Color(0xFFFFFF00L);
        ColorKt.Color(0xFF00FFFFL);
        ColorKt.Color(0xFFFF00FFL);
        Transparent = ColorKt.ColorFromInt(0);
        // Built from four zero channels tagged with ColorSpaces.unspecified, rather than from an
        // int as Transparent is.
        Empty = ColorKt.Color2(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaces.unspecified);
    }

    public Color2(long j) {
        this.packedValue = j;
    }

    // Static helper functions that operate on packed long colors
    public static final Color2 box(long j) {
        return new Color2(j);
    }

    /**
     * Resolves the source space from the low 6 bits, finds or builds the Connector to colorSpace,
     * and applies it to the whole packed value.
     */
    public static final long convert(long j, ColorSpace colorSpace) {
        Connector connector;
        ColorSpace sourceSpace = getColorSpace(j);
        int sourceId = sourceSpace.id;
        int targetId = colorSpace.id;
        // A negative id on either side bypasses the cache, so a fresh connector is built on each
        // such call.
        if ((sourceId | targetId) < 0) {
            connector = ConnectorFactory.create(sourceSpace, colorSpace);
        } else {
            IntCache cache = ColorSpaceCache.connectors;
            // The source id fills the low 6 bits and the target id sits above them, so source 1
            // and target 2 give 1 | (2 << 6) = 129; keys stay distinct while the source id fits in
            // 6 bits.
            int key = sourceId | (targetId << 6);
            Object obj = cache.get(key);
            if (obj == null) {
                obj = ConnectorFactory.create(sourceSpace, colorSpace);
                cache.put(key, obj);
            }
            connector = (Connector) obj;
        }
        return connector.transform(j);
    }

    /**
     * Rebuilds the color from the decoded red, green, blue and space with the given alpha, so the
     * old alpha is dropped.
     */
    public static long copyWithAlpha(float alpha, long j) {
        return ColorKt.Color2(getRed(j), getGreen(j), getBlue(j), alpha, getColorSpace(j));
    }

    public static long withAlpha(float alpha, long j) {
        return copyWithAlpha(alpha, j);
    }

    public static boolean packedEquals(long j, long j2) {
        return equalsImpl(j, j2);
    }

    /**
     * Packed values compare bitwise, and the space id is part of the bits, so the same channels in
     * two spaces are unequal.
     */
    public static final boolean equalsImpl(long j, long j2) {
        return j == j2;
    }

    /**
     * With id 0 and a top byte of 0x80, the result is 128 / 255 ≈ 0.502; in the other layout a
     * 10-bit field of 1023 gives 1.0.
     */
    public static float getAlpha(long j) {
        float component;
        float f;
        if ((63 & j) == 0) {
            component = (float) UnsignedConversions.ulongToDouble(j >>> 56 & 0xffL);
            f = 255.0f;
        } else {
            component = (float) UnsignedConversions.ulongToDouble(j >>> 6 & 0x3ffL);
            f = 1023.0f;
        }
        return component / f;
    }

    /**
     * In the 8-bit layout blue is bits 32–39. Otherwise bits 16–31 hold a half float, which is
     * widened by rebuilding it as float bits.
     */
    public static float getBlue(long j) {
        if ((63 & j) == 0) {
            return (float) UnsignedConversions.ulongToDouble(j >>> 32 & 0xffL) / 255.0f;
        }
        // 16-bit half-precision component expanded to a float
        short s = (short) (int) (j >>> 16 & 0xffffL);
        int sign = 0x8000 & s;
        int exponent = (0xffff & s) >>> 10 & 0x1f;
        int mantissa = s & 0x3ff;
        int bits;
        // A zero exponent with a nonzero mantissa is a subnormal half. It is computed in float
        // arithmetic with the sign applied afterwards, because the bit assembly below handles only
        // zero, normal values, infinity and NaN.
        if (exponent == 0) {
            if (mantissa != 0) {
                float value = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatConstants.denormalBias;
                if (sign == 0) {
                    return value;
                }
                return -value;
            }
            // Signed zero: exponent and mantissa stay 0, so only the sign survives.
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            // Exponent 31 means infinity or NaN and maps to float exponent 255; a nonzero mantissa
            // marks NaN and also gets bit 22 set.
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                // Rebias from half to float: half exponent 15, the one for 1.0, becomes 127.
                exponent += 112;
            }
        }
        // The half sign at bit 15, shifted left by 16, lands on float bit 31.
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    /**
     * The low 6 bits index the space table directly, so ids 0 to 63 are reachable.
     */
    public static ColorSpace getColorSpace(long j) {
        float[] adaptations = ColorSpaces.adaptations;
        return ColorSpaces.colorSpaceFetched[(int) (j & 63)];
    }

    /**
     * Same decoding as getBlue, from bits 40–47 in the 8-bit layout or from the half float at bits
     * 32–47.
     */
    public static float getGreen(long j) {
        if ((63 & j) == 0) {
            return (float) UnsignedConversions.ulongToDouble(j >>> 40 & 0xffL) / 255.0f;
        }
        // 16-bit half-precision component expanded to a float
        short s = (short) (int) (j >>> 32 & 0xffffL);
        int sign = 0x8000 & s;
        int exponent = (0xffff & s) >>> 10 & 0x1f;
        int mantissa = s & 0x3ff;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float value = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatConstants.denormalBias;
                if (sign == 0) {
                    return value;
                }
                return -value;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    /**
     * Same decoding as getBlue, from bits 48–55 in the 8-bit layout or from the half float at bits
     * 48–63.
     */
    public static float getRed(long j) {
        if ((63 & j) == 0) {
            return (float) UnsignedConversions.ulongToDouble(j >>> 48 & 0xffL) / 255.0f;
        }
        // 16-bit half-precision component expanded to a float
        short s = (short) (int) (j >>> 48 & 0xffffL);
        int sign = 0x8000 & s;
        int exponent = (0xffff & s) >>> 10 & 0x1f;
        int mantissa = s & 0x3ff;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float value = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatConstants.denormalBias;
                if (sign == 0) {
                    return value;
                }
                return -value;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    /**
     * Appends the decoded float channels in red, green, blue, alpha order, each followed by a
     * comma, then hands the builder on with the space name.
     */
    public static String toStringImpl(long j) {
        StringBuilder builder = new StringBuilder("Color(");
        builder.append(getRed(j));
        builder.append(", ");
        builder.append(getGreen(j));
        builder.append(", ");
        builder.append(getBlue(j));
        builder.append(", ");
        builder.append(getAlpha(j));
        builder.append(", ");
        return androidx.media3.common.util.a_2.q(builder, getColorSpace(j).name, ')');
    }

    @Override
    public final boolean equals(Object other) {
        // Only another Color2 with identical packed bits is equal, which keeps equals consistent
        // with hashCode.
        if (other instanceof Color2) {
            long otherValue = ((Color2) other).packedValue;
            if (this.packedValue == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return toStringImpl(packedValue);
    }
}
