package top.valromex.donghova.app;

/**
 * Package-private and adds nothing to W4.f_2. ViewModelComponentImpl implements it.
 */
@R4.k_2.a_2
interface ViewModelEntryPointA extends W4.f_2 {
}
