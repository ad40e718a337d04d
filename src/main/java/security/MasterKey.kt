package security

/** A key in the Android keystore, named by its alias. */
class MasterKey(@JvmField val alias: String)
