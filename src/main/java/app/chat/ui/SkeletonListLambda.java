/*
 * Holds the arguments of one SkeletonList call and replays them when invoked with a Composer and
 * an Integer, returning e0_2.a.
 */
package app.chat.ui;

import v5.e0_2;

public final class SkeletonListLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final int count;
    /**
     * SkeletonList stores its avatar size here, and invoke passes it back as the avatarSize
     * argument.
     */
    public final float spacing;
    public final int changedFlags;
    public final int defaultFlags;

    public SkeletonListLambda(androidx.compose.ui.Modifier.Companion modifier, int count, float spacing, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.count = count;
        this.spacing = spacing;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o2).getClass();
        // The lowest change bit is set before d0.m_2.w; defaultFlags goes back unchanged.
        SkeletonLoader.SkeletonList(modifier, count, spacing, composer, d0.m_2.w(changedFlags | 1), this.defaultFlags);
        return e0_2.a;
    }
}
