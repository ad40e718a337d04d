package androidx.media3.common.util;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.PathBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Helpers the lowered code shares: a node's composite key hash, a path's first point, a string's end. */
public final class a_2 {
    private a_2() {
    }

    /**
     * Hands the node being updated its composite key hash when it is new or the hash changed, then runs the
     * after-setters block when the node is new.
     */
    @SuppressWarnings("unchecked")
    public static void v(int keyHash, Composer composer, Function2 setKeyHash, Composer updater, Function1 afterSetters) {
        if (composer.getInserting() || !Integer.valueOf(keyHash).equals(composer.rememberedValue())) {
            composer.updateRememberedValue(keyHash);
            composer.apply(keyHash, setKeyHash);
        }
        if (updater.getInserting()) {
            updater.apply(kotlin.Unit.INSTANCE, (Object node, Object unit) -> {
                afterSetters.invoke(node);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** A path that starts at (x, y). */
    public static PathBuilder g(float x, float y) {
        return new PathBuilder().moveTo(x, y);
    }

    public static String q(StringBuilder builder, String text, char end) {
        builder.append(text);
        builder.append(end);
        return builder.toString();
    }
}
