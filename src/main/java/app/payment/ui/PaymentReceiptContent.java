/*
 * Draws one payments-list row from a composer and a change flag. It skips when the flags and the
 * composer allow it; otherwise it casts item and draws it with PaymentRecordItem.
 */
package app.payment.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import subscription.ui.PaymentsScreenContentKt;
import top.valromex.donghova.features.subscription.data.PaymentRecordDto;

/** The content of a payments list row; kind 6 draws the payment record held in item. */
public final class PaymentReceiptContent implements Function2 {
    public final int kind;
    public final Object item;

    public PaymentReceiptContent(int kind, Object item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // When the low two bits of changed are 2 and the composer reports skipping, the earlier
        // output is kept. For example, changed 2 while skipping skips, and changed 0 always draws.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A stored item that is not a PaymentRecordDto fails this cast.
            PaymentsScreenContentKt.PaymentRecordItem((PaymentRecordDto) this.item, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
