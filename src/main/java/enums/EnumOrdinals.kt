package enums

/** Maps a when-branch number (1 for the first constant) back to the enum ordinal it stands for. */
object EnumOrdinals {
    @JvmStatic
    fun ordinal(mapping: Int): Int = mapping - 1
}
