/*
 * Describes the FAQ screen: a loading flag that starts true, an error flag and the loaded items,
 * with equality and hashing over all three fields.
 */
package top.valromex.donghova.features.profile.presentation

data class FaqUiState(
    @JvmField val loading: Boolean = true,
    @JvmField val error: Boolean = false,
    val items: List<FaqItem> = emptyList()
) {
    override fun toString(): String {
        return "Ui(loading=" + this.loading + ", error=" + this.error + ", items=" + this.items + ")"
    }

    override fun hashCode(): Int {
        // Boolean hashes are 1231 for true and 1237 for false, so loading=true and error=false
        // give (1231*31+1237)*31, which differs from the reverse.
        val result = (this.loading.hashCode() * 31 + this.error.hashCode()) * 31
        return this.items.hashCode() + result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaqUiState) return false
        if (this.loading != other.loading) return false
        if (this.error != other.error) return false
        if (this.items != other.items) return false
        return true
    }
}
