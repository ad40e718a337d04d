/*
 * Lazy-list item callback that renders the element at a given index of a captured list; kind
 * decides how the element is cast and which composable draws it. Every branch follows one pattern:
 * merge change bits for the scope and the index into the incoming mask, and let the composer
 * decide whether to run. Then it either renders inside a replace group with its own key or skips
 * to the group end. Kind 0 draws TransactionDto and 1 ReferralDto. Kind 2 draws PaymentRecordDto
 * inside a CircularIndicator, 3 draws SubscriptionHistoryItem, and any other value draws
 * TicketMessageDto.
 */
package app.wallet.ui;

import java.util.List;

import app.compose.ComposeLambdas;
import androidx.compose.runtime.Composer;
import app.chat.ui.CircularIndicator;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import app.payment.ui.PaymentReceiptContent;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.support.ui.TicketDetailKt;
import affiliate.ui.AffiliateScreens;
import subscription.ui.SubscriptionScreenComponents;

import top.valromex.donghova.features.affiliate.data.ReferralDto;
import top.valromex.donghova.features.subscription.data.PaymentRecordDto;
import top.valromex.donghova.features.subscription.data.SubscriptionHistoryItem;
import top.valromex.donghova.features.support.data.TicketMessageDto;
import top.valromex.donghova.features.wallet.data.TransactionDto;

public final class TransactionListItemContent implements Function4 {
    /**
     * The list's element type must match kind, or the cast in invoke fails.
     */
    public final int kind;
    public final List items;


    public TransactionListItemContent(List list, int i) {
        this.kind = i;
        this.items = list;
    }

    /**
     * Arguments arrive as the item scope, the index, the composer and the changed mask, in that
     * order.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // If bits 1–2 hold no state for the scope yet, set 4 when the scope changed or 2
                // when it did not.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                // The same is done for the index in bits 4–5, with 32 if it changed and 16 if not;
                // a mask of 0 with unchanged scope and index becomes 2 | 16 = 18.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                // Mask 147 keeps bits 0, 1, 4 and 7, and only the value 146 allows skipping; with
                // 18 from above, 18 & 147 = 18, which is not 146, so the body runs.
                if (composer.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
                    // The index must lie within items, because List.get throws otherwise.
                    TransactionDto transactionDto = (TransactionDto) this.items.get(intValue);
                    // Each kind uses its own group key, so the slot groups of different kinds stay
                    // distinct.
                    composer.startReplaceGroup(-1965172382);
                    TransactionContentKt.TransactionContent(transactionDto, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // Skipping keeps the output from the previous composition of this group.
                    composer.skipToGroupEnd();
                }
                return unit;

            case 1:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer2.changed(lazyItemScope2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.changed(intValue3) ? 32 : 16;
                }
                if (composer2.shouldExecute((intValue4 & 147) != 146, intValue4 & 1)) {
                    ReferralDto referralDto = (ReferralDto) this.items.get(intValue3);
                    composer2.startReplaceGroup(1636326312);
                    AffiliateScreens.ReferralItem(referralDto, composer2, 0);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;

            case 2:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                int intValue5 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int intValue6 = ((Number) obj4).intValue();
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer3.changed(lazyItemScope3) ? 4 : 2;
                }
                if ((intValue6 & 48) == 0) {
                    intValue6 |= composer3.changed(intValue5) ? 32 : 16;
                }
                if (composer3.shouldExecute((intValue6 & 147) != 146, intValue6 & 1)) {
                    PaymentRecordDto paymentRecordDto = (PaymentRecordDto) this.items.get(intValue5);
                    composer3.startReplaceGroup(-1636982618);
                    // The index is passed through to drawIndicator. The expression (mask & 126) >>
                    // 3 & 14 moves mask bits 4–6 down to 1–3 and ORs in 24576, so a mask of 18
                    // becomes 2 | 24576 = 24578. The content is a PaymentReceiptContent made with
                    // 6 and the record, wrapped by composableLambda.
                    CircularIndicator.drawIndicator(intValue5, null, 0, 0, ComposeLambdas.composableLambda(2115817073, new PaymentReceiptContent(6, paymentRecordDto), composer3), composer3, ((intValue6 & 126) >> 3 & 14) | 24576);
                    composer3.endReplaceGroup();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;

            case 3:
                LazyItemScope lazyItemScope4 = (LazyItemScope) obj;
                int intValue7 = ((Number) obj2).intValue();
                Composer composer4 = (Composer) obj3;
                int intValue8 = ((Number) obj4).intValue();
                if ((intValue8 & 6) == 0) {
                    intValue8 |= composer4.changed(lazyItemScope4) ? 4 : 2;
                }
                if ((intValue8 & 48) == 0) {
                    intValue8 |= composer4.changed(intValue7) ? 32 : 16;
                }
                if (composer4.shouldExecute((intValue8 & 147) != 146, intValue8 & 1)) {
                    SubscriptionHistoryItem subscriptionHistoryItem = (SubscriptionHistoryItem) this.items.get(intValue7);
                    composer4.startReplaceGroup(-792346730);
                    SubscriptionScreenComponents.SubscriptionHistoryCard(subscriptionHistoryItem, composer4, 0);
                    composer4.endReplaceGroup();
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;

            // Kinds above 3, and negative kinds, treat every element as a TicketMessageDto.
            default:
                LazyItemScope lazyItemScope5 = (LazyItemScope) obj;
                int intValue9 = ((Number) obj2).intValue();
                Composer composer5 = (Composer) obj3;
                int intValue10 = ((Number) obj4).intValue();
                if ((intValue10 & 6) == 0) {
                    intValue10 |= composer5.changed(lazyItemScope5) ? 4 : 2;
                }
                if ((intValue10 & 48) == 0) {
                    intValue10 |= composer5.changed(intValue9) ? 32 : 16;
                }
                if (composer5.shouldExecute((intValue10 & 147) != 146, intValue10 & 1)) {
                    TicketMessageDto ticketMessageDto = (TicketMessageDto) this.items.get(intValue9);
                    composer5.startReplaceGroup(-199921520);
                    TicketDetailKt.MessageBubble(ticketMessageDto, composer5, 0);
                    composer5.endReplaceGroup();
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
        }
    }
}
