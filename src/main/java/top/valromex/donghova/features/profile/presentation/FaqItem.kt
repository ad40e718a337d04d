/*
 * Holds one FAQ question with its answer and compares by value: two items are equal only when both
 * strings match.
 */
package top.valromex.donghova.features.profile.presentation

class FaqItem(
    val question: String,
    val answer: String
) {
    override fun toString(): String = "FaqItem(q=" + this.question + ", a=" + this.answer + ")"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaqItem) return false
        if (this.question != other.question) return false
        if (this.answer != other.answer) return false
        return true
    }

    /**
     * The hash is question*31 + answer, so swapping the two strings usually gives a different
     * hash.
     */
    override fun hashCode(): Int = this.answer.hashCode() + (this.question.hashCode() * 31)
}
