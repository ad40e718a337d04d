/*
 * Creates one Store at construction and exposes it through a final field.
 */
package app.holder;

import storage.Store;

public final class ServiceHolder {
    public final Store store;

    public ServiceHolder() {
        this.store = new Store();
    }
}
