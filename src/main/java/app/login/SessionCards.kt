package app.login

import androidx.compose.runtime.Composer
import model.DeviceSession
import Y.run

/** SessionCard as ItemContentLambda's list items call it, with their composer and change flags. */
@Suppress("UNUSED_PARAMETER")
fun SessionCard(session: DeviceSession, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
    composer.run { SessionCard(session, enabled, onClick) }
