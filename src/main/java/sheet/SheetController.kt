package sheet

/** Runs a sheet's step. */
fun interface SheetController {
    suspend fun run()
}
