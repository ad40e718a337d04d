package C5;

/**
 * CoroutineSingletons under the name the lowered coroutines read it by. Only the suspended marker
 * is read, into a local that the lowered bodies never return, so it stays this enum's own constant.
 */
public enum a_2 {
    COROUTINE_SUSPENDED
}
