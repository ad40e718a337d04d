/*
 * Holds the arguments of one SkeletonBox call and replays them when invoked with a Composer and an
 * Integer, returning e0_2.a.
 */
package app.chat.ui;

import v5.e0_2;

public final class SkeletonBoxLambda implements kotlin.jvm.functions.Function2 {
    public final float width;
    public final float height;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.foundation.shape.RoundedCornerShape shape;
    public final int changedFlags;
    public final int defaultFlags;

    public SkeletonBoxLambda(float width, float height, androidx.compose.ui.Modifier modifier, androidx.compose.foundation.shape.RoundedCornerShape shape, int changedFlags, int defaultFlags) {
        this.width = width;
        this.height = height;
        this.modifier = modifier;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o2).getClass();
        // The Integer cast above throws on a second argument of another type; the lowest change
        // bit is set before d0.m_2.w, and SkeletonBox tests that bit before reapplying its default
        // modifier and shape.
        SkeletonLoader.SkeletonBox(this.width, this.height, this.modifier, this.shape, composer, d0.m_2.w(changedFlags | 1), this.defaultFlags);
        return e0_2.a;
    }
}
