package app.auth

import D5.c_2

interface EnumResolver {
    /**
     * The nullable result means callers must handle values that map to no constant.
     */
    fun parse(value: String, continuation: c_2): Enum<*>?
}
