package app.wallet.ui

/** The bottom sheet the wallet screen has open. */
enum class TransactionType { Deposit, Withdraw }
