package theme;

/** The colours Java code reads from AppColors as fields, as packed Color longs. */
public abstract class AppColorFields {
    public static final long accent = ThemeColorFields.accent;

    protected AppColorFields() {
    }
}
