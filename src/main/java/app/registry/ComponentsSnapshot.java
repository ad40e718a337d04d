/*
 * Holds five component lists behind final references and stores the given lists as they are.
 * ComponentsBuilder reads these fields to seed its own lists.
 */
package app.registry;

import java.util.List;

public final class ComponentsSnapshot {
    public final List interceptors;
    public final List decoders;
    public final List keyers;
    public final List fetchers;
    public final List mappers;

    /**
     * The argument order is fetchers, decoders, mappers, interceptors, keyers, which differs from
     * the field declaration order.
     */
    public ComponentsSnapshot(List fetchers, List decoders, List mappers, List interceptors, List keyers) {
        this.fetchers = fetchers;
        this.decoders = decoders;
        this.mappers = mappers;
        this.interceptors = interceptors;
        this.keyers = keyers;
    }
}
