package top.valromex.donghova.app;

/**
 * Package-private and adds nothing to W4.e_2, so only this package can implement it.
 */
@R4.k_2.a_2
interface ApplicationEntryPointE extends W4.e_2 {
}
