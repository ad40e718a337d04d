package top.valromex.donghova.app;

/**
 * Holds the object it is given. SingletonComponentImpl passes itself.
 */
public final class ApplicationContextProvider implements ApplicationEntryPointB, Z4.h_2 {
    public final Object context;

    public ApplicationContextProvider(Object context) {
        this.context = context;
    }
}
