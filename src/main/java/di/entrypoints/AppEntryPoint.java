package di.entrypoints;

/**
 * Declares no members; its role comes only from the annotation above.
 */
@dagger.hilt.a_2.a_3
public interface AppEntryPoint { }
