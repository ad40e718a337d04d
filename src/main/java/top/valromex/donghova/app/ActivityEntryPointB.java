package top.valromex.donghova.app;

/**
 * Package-private with no members, so its meaning rests only on its annotations.
 */
@R4.h_2
@n5.b_2
interface ActivityEntryPointB {
}
