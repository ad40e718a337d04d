/*
 * Stateless RemovableItem singleton whose getTitle and getDescription return constant strings.
 * INSTANCE is the only instance created in this class.
 */
package top.valromex.donghova.features.profile.presentation;

public final class ProfileInfoProvider implements RemovableItem {
    public static final ProfileInfoProvider INSTANCE = new ProfileInfoProvider();

    @Override
    public final String getDescription() {
        // The text is a fixed literal, so every call returns the same description regardless of
        // any state.
        return "\u06a9\u0644 \u062a\u0627\u0631\u06cc\u062e\u0686\u0647\u200c\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0644\u06cc\u0646\u06a9 \u067e\u0627\u06a9 \u0634\u0648\u062f\u061f \u0641\u0627\u06cc\u0644\u200c\u0647\u0627\u06cc \u0631\u0648\u06cc \u06af\u0648\u0634\u06cc \u067e\u0627\u06a9 \u0646\u0645\u06cc\u200c\u0634\u0648\u0646\u062f.";
    }

    @Override
    public final String getTitle() {
        return "\u067e\u0627\u06a9 \u06a9\u0631\u062f\u0646 \u0647\u0645\u0647";
    }
}
