/*
 * Converts an AnnotatedText into clip data for copying and keeps its span styles in a form that
 * can travel with plain text. For each style range, every attribute that is set gets a one-byte
 * tag passed to encoder.c, from 1 for the foreground color up to 12 for the shadow, and its value
 * goes into a fresh Parcel. The Parcel bytes are Base64 encoded and attached as an Annotation span
 * keyed androidx.compose.text.SpanStyle over that range. The text, spanned or not, is then put
 * into a plain-text ClipData and wrapped in n0_2.
 */
package app.util2;

import app.dispatch.AnnotatedText;
import app.dispatch.PostDetails;
import app.dispatch.StyleRange;

import app.graphics.Color2;
import app.graphics.Shadow;

import android.content.ClipData;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;

import androidx.compose.ui.platform.A0_2;
import androidx.compose.ui.platform.n0_2;

import app.mediacontrols.FontStyle;
import app.mediacontrols.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;

import app.textstyle.BaselineShift;
import app.textstyle.TextDecoration;
import app.textstyle.TextGeometricTransform;

import app.units.TextUnit;

import java.util.List;

import kotlin.collections.v_2;

public abstract class ClipDataConverterKt {

    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    /**
     * When there are no span styles, the original CharSequence goes into the clip unchanged.
     */
    public static final n0_2 toClipData(AnnotatedText annotatedText) {
        CharSequence charSequence = annotatedText.text;
        List list = annotatedText.spanStyles;
        // A null spanStyles is replaced by v_2.e, and the loop below reads the list again with the
        // same substitution.
        if (list == null) {
            list = v_2.e;
        }
        if (!list.isEmpty()) {
            SpannableString spannableString = new SpannableString(charSequence);
            A0_2 encoder = new A0_2(2);
            encoder.b = Parcel.obtain();
            List list2 = annotatedText.spanStyles;
            if (list2 == null) {
                list2 = v_2.e;
            }
            int size = list2.size();
            for (int i = 0; i < size; i++) {
                StyleRange styleRange = (StyleRange) list2.get(i);
                PostDetails postDetails = (PostDetails) styleRange.item;
                Parcel parcel = encoder.b;
                // Each range starts from a newly obtained Parcel and the previous one is recycled,
                // so one range's attributes are not mixed into the next; on the first pass this
                // recycles the Parcel obtained before the loop.
                parcel.recycle();
                encoder.b = Parcel.obtain();
                // An attribute equal to its unspecified value (Color2.Empty, TextUnit.Unspecified
                // or null) is skipped, so a range that sets only fontWeight writes just tag 3 and
                // the weight int.
                if (!Color2.packedEquals(postDetails.textForeground.getColor(), Color2.Empty)) {
                    encoder.c((byte) 1);
                    encoder.b.writeLong(postDetails.textForeground.getColor());
                }
                if (!TextUnit.packedEquals(postDetails.fontSize, TextUnit.Unspecified)) {
                    encoder.c((byte) 2);
                    encoder.e(postDetails.fontSize);
                }
                FontWeight fontWeight = postDetails.fontWeight;
                if (fontWeight != null) {
                    encoder.c((byte) 3);
                    encoder.b.writeInt(fontWeight.weight);
                }
                FontStyle fontStyle = postDetails.fontStyle;
                if (fontStyle != null) {
                    encoder.c((byte) 4);
                    // Font style becomes one byte: value 1 gives 1 and any other value gives 0.
                    encoder.c(fontStyle.value == 1 ? (byte) 1 : (byte) 0);
                }
                FontSynthesis fontSynthesis = postDetails.fontSynthesis;
                if (fontSynthesis != null) {
                    encoder.c((byte) 5);
                    int synthesis = fontSynthesis.value;
                    byte synthesisCode;
                    // Synthesis values map to codes as follows: 0 to 0, 65535 to 1, 1 to 2 and 2
                    // to 3; any other value, such as 7, also gives 0.
                    if (synthesis == 0) {
                        synthesisCode = 0;
                    } else if (synthesis == 65535) {
                        synthesisCode = 1;
                    } else if (synthesis == 1) {
                        synthesisCode = 2;
                    } else if (synthesis == 2) {
                        synthesisCode = 3;
                    } else {
                        synthesisCode = 0;
                    }
                    encoder.c(synthesisCode);
                }
                String fontFeatureSettings = postDetails.fontFeatureSettings;
                if (fontFeatureSettings != null) {
                    encoder.c((byte) 6);
                    encoder.b.writeString(fontFeatureSettings);
                }
                if (!TextUnit.packedEquals(postDetails.letterSpacing, TextUnit.Unspecified)) {
                    encoder.c((byte) 7);
                    encoder.e(postDetails.letterSpacing);
                }
                BaselineShift baselineShift = postDetails.baselineShift;
                if (baselineShift != null) {
                    encoder.c((byte) 8);
                    encoder.d(baselineShift.multiplier);
                }
                TextGeometricTransform textGeometricTransform = postDetails.textGeometricTransform;
                if (textGeometricTransform != null) {
                    encoder.c((byte) 9);
                    encoder.d(textGeometricTransform.scaleX);
                    encoder.d(textGeometricTransform.skewX);
                }
                if (!Color2.packedEquals(postDetails.background, Color2.Empty)) {
                    encoder.c((byte) 10);
                    encoder.b.writeLong(postDetails.background);
                }
                TextDecoration textDecoration = postDetails.textDecoration;
                if (textDecoration != null) {
                    encoder.c((byte) 11);
                    encoder.b.writeInt(textDecoration.mask);
                }
                Shadow shadow = postDetails.shadow;
                if (shadow != null) {
                    encoder.c((byte) 12);
                    // The offset long packs two float bit patterns, so after the color the float
                    // from the high 32 bits is written first and the float from the low 32 bits
                    // second.
                    long offset = shadow.offset;
                    encoder.b.writeLong(shadow.color);
                    encoder.d(Float.intBitsToFloat((int) (offset >> 32)));
                    encoder.d(Float.intBitsToFloat((int) (offset & 4294967295L)));
                    encoder.d(shadow.blurRadius);
                }
                // Base64 flag 0 is DEFAULT, and span flag 33 equals
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the annotation does not grow when text is
                // inserted at its ends.
                spannableString.setSpan(new Annotation("androidx.compose.text.SpanStyle", Base64.encodeToString(encoder.b.marshall(), 0)), styleRange.start, styleRange.end, 33);
            }
            charSequence = spannableString;
        }
        // The clip label is always "plain text"; only the CharSequence changes.
        return new n0_2(ClipData.newPlainText("plain text", charSequence));
    }
}
