/*
 * A mutable builder seeded from a ComponentsSnapshot. Each of its five list fields is built by
 * passing the snapshot's matching list to s0. Fetchers and decoders can then be added as pairs
 * that join a factory or decoder with the class it is registered for.
 */
package app.registry;

import core.Pair;
import decode.Decoder;
import fetch.Fetcher;
import java.util.ArrayList;

public final class ComponentsBuilder {
    public final ArrayList interceptors;
    public final ArrayList decoders;
    public final ArrayList mappers;
    public final ArrayList keyers;
    public final ArrayList fetchers;

    public ComponentsBuilder(ComponentsSnapshot components) {
        // The field assignments run in the constructor's order, not the field declaration order;
        // each field reads only its own snapshot list.
        this.fetchers = kotlin.collections.o_2.s0(components.fetchers);
        this.decoders = kotlin.collections.o_2.s0(components.decoders);
        this.mappers = kotlin.collections.o_2.s0(components.mappers);
        this.interceptors = kotlin.collections.o_2.s0(components.interceptors);
        this.keyers = kotlin.collections.o_2.s0(components.keyers);
    }

    public final void addFetcher(Fetcher.Factory factory, Class cls) {
        // Appends to the end with no duplicate check, so adding the same factory and class twice
        // keeps both pairs.
        this.fetchers.add(new Pair(factory, cls));
    }

    public final void addDecoder(Decoder decoder, Class cls) {
        // Like addFetcher, this appends with no duplicate check.
        this.decoders.add(new Pair(decoder, cls));
    }
}
