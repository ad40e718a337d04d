/*
 * Combines ScreenBase and n_2, with initialState defaulting to StateDefaults.defaultMapper.
 */
package state

import T0.n_2
import kotlin.jvm.internal.Q_2
import mapping.UserMapper

@Q_2
interface ScreenState : ScreenBase, n_2 {
    fun initialState(): UserMapper = StateDefaults.defaultMapper
}
