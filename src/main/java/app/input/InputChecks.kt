package app.input

/** The check Helpers.validateFiveInts makes of each of its values: none may be negative. */
object InputChecks {
    @JvmStatic
    fun validate(value: Int) = require(value >= 0) { "negative value $value" }
}
