package unit;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;

/** Packed Compose Constraints as the lowered code passes them (a long). */
public final class ConstraintsFactory {
    private ConstraintsFactory() {
    }

    /**
     * Constraints(minWidth, maxWidth, minHeight = 0, maxHeight = 0), where each bit of {@code defaults} (1 minWidth,
     * 2 maxWidth, 8 maxHeight; 4 minHeight is 0 either way) gives that value Compose's default (0 or Infinity).
     */
    public static long create(int minWidth, int maxWidth, int defaults) {
        return ConstraintsKt.Constraints(
                (defaults & 1) != 0 ? 0 : minWidth,
                (defaults & 2) != 0 ? Constraints.Infinity : maxWidth,
                0,
                (defaults & 8) != 0 ? Constraints.Infinity : 0);
    }
}
