/*
 * Holds several composable bodies behind one class, chosen by kind and fed from a single untyped
 * State whose value type depends on kind. That value is CaptchaUi for the captcha placeholder,
 * Boolean for the reset link label, and a payments UI state for the summary. Kinds 2, 4 and above
 * wrap ItemContentLambda content in AnimatedSection instead of reading the state themselves.
 */
package app.login

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth.repo.CaptchaUi
import app.payments.PaymentsHeaderLambdas
import app.ui.components.AnimatedSection
import app.ui.compose.ItemContentLambda
import subscription.ui.PaymentsSummary
import subscription.ui.PaymentsUi as PaymentsUiState

// Shared composable content; kind selects which section is drawn from the given state.
class SectionContentLambda(
    val kind: Int,
    val state: State<Any?>,
) {
    /**
     * p1 is read only by kind 0, where it must be the text field's inner composable; the other
     * kinds ignore it.
     */
    @Composable
    operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val content = p1 as @Composable () -> Unit
                val captchaUi = state.value as CaptchaUi
                Box(contentAlignment = Alignment.Center) {
                    // The placeholder sits under the inner field in the same Box and disappears as
                    // soon as the answer has any character. content() must still run every time,
                    // or the field itself is not drawn.
                    if (captchaUi.answer.isEmpty()) {
                        Text(
                            "رقم\u200cها",
                            color = Color.White.copy(alpha = 0.2f),
                            fontSize = 12.sp,
                        )
                    }
                    content()
                }
            }

            1 -> {
                // true and false pick between the two labels; a non-Boolean value throws.
                Text(
                    text =
                        if (state.value as Boolean) {
                            "ارسال کد بازیابی رمز"
                        } else {
                            "رمز عبور را فراموش کرده\u200cام"
                        },
                    color = Color.White.copy(alpha = 0.55f),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )
            }

            2 -> {
                AnimatedSection(1, null, 0, 0) {
                    ItemContentLambda(4, state)()
                }
            }

            3 -> {
                val paymentsState = state.value as PaymentsUiState
                val items = paymentsState.items
                // The count covers all items, but only the statuses success and paid add to the
                // total. An item with any other status raises the count without adding its amount.
                val paidItems = items.filter { it.status == "success" || it.status == "paid" }
                val totalToman =
                    paidItems.sumOf {
                        // Prefers amountToman; otherwise amount is divided by 10 with integer
                        // truncation, so 12345 gives 1234. An item with neither value counts as 0.
                        it.amountToman ?: (it.amount ?: 0L) / 10
                    }
                PaymentsSummary(
                    count = items.size,
                    totalAmount = totalToman,
                )
                Spacer(Modifier.height(6.dp))
            }

            4 -> {
                AnimatedSection(0, null, 0, 0, PaymentsHeaderLambdas.header)
                Spacer(Modifier.height(12.dp))
                AnimatedSection(1, null, 0, 0) {
                    ItemContentLambda(5, state)()
                }
                Spacer(Modifier.height(18.dp))
            }

            else -> {
                AnimatedSection(2, null, 0, 0) {
                    ItemContentLambda(6, state)()
                }
            }
        }
    }
}
