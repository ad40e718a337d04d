package top.valromex.donghova.app;

/**
 * Package-private and adds nothing to W4.b_2. ApplicationContextProvider implements it.
 */
@R4.k_2.a_2
interface ApplicationEntryPointB extends W4.b_2 {
}
