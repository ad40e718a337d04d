package theme;

/**
 * The colours Java code reads from ThemeColors as fields, as packed Color longs (an sRGB colour
 * 0xAARRGGBB packs as 0xAARRGGBBL << 32). Kotlin code reads the same names as Color.
 */
public abstract class ThemeColorFields {
    public static final int stable = 0;
    public static final int stability = 0;
    public static final long accent = 0xFFFFD060L << 32;
    public static final long primary = accent;
    public static final long Primary = accent;
    public static final long baseColor = 0xFF8B5CF6L << 32;
    public static final long connectedColor = 0xFF10B981L << 32;
    public static final long disconnectedColor = 0xFFEF4444L << 32;
    public static final long BorderColor = 0xFFEFE6CEL << 32;
    public static final long Secondary = 0xFF5C5140L << 32;
    public static final long skeletonDark = 0xFF1A1A1FL << 32;
    public static final long skeletonLight = 0xFFEDE6D6L << 32;
    public static final long skeletonHighlightDark = 0xFF2A2A31L << 32;
    public static final long skeletonHighlightLight = 0xFFF7F2E6L << 32;
    /** The light theme's neutral button fill (the dark theme uses white at 6%). */
    public static final long lightButtonColor = 0xFFF3EDDDL << 32;

    protected ThemeColorFields() {
    }
}
