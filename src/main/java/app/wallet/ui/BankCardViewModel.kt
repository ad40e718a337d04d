package app.wallet.ui

/** The view model whose withdraw takes an amount, a card number and its holder's name. */
typealias BankCardViewModel = WalletViewModel
