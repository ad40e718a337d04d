package top.valromex.donghova.app;

/**
 * Package-private and adds nothing to W4.c_2, so only this package can implement it.
 */
@R4.k_2.a_2
interface ApplicationEntryPointC extends W4.c_2 {
}
