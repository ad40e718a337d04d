package app.common

import java.util.logging.Logger

/**
 * Tink's FIPS switch as Helpers reads it (Tink is not a dependency): the app is not built for
 * FIPS-only mode.
 */
object FipsUtil {
    @JvmField val logger: Logger = Logger.getLogger(FipsUtil::class.java.name)

    @JvmStatic fun isFipsOnly(): Boolean = false
}
