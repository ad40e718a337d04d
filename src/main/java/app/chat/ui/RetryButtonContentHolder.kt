package app.chat.ui

/** ErrorBanner's retry label under the name SecondaryContentHolder wraps as a composable lambda. */
object RetryButtonContent {
    @JvmField
    val instance: Any = retryButtonContent
}
