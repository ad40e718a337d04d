/*
 * Supplies java.util.Random from a RandomHolder constructed with 0, overriding RandomSource.
 */
package random

import java.util.Random

class RandomProvider : RandomSource() {
    val randomHolder = RandomHolder(0)
    override fun getRandom(): Random = randomHolder.get()
}
