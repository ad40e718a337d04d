package top.valromex.donghova.app;

/**
 * Package-private and adds nothing to W4.a_2. ViewModelComponentBuilder implements it.
 */
@R4.k_2.a_2
interface ApplicationEntryPointA extends W4.a_2 {
}
