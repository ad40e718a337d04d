/*
 * Holds one mutable static Registry reference, which stays null until something assigns it.
 */
package app.registry;

public final class RegistryHolder {
    public static final RegistryHolder INSTANCE = new RegistryHolder();
    public static Registry instance;

    public RegistryHolder() {
    }
}
