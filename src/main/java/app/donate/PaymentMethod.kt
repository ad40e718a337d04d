package app.donate

/** How a donation is paid: through the payment gateway or from the wallet balance. */
enum class PaymentMethod { Gateway, Wallet }
