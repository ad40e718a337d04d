// Stands in for the real server's money endpoints (CreditApi, the credit part of PlayerApi,
// SubscriptionApi, WalletApi, DonationsApi): viewing credit that runs out (402), plans and discount
// codes, subscriptions, payments, the wallet and donations. Gateway payments never become paid (see
// Store.gatewayPage); a subscription comes only from a free checkout (a 100% code) or the wallet.
package stubs

import kotlinx.serialization.json.JsonObject
import java.time.Duration
import java.time.Instant
import java.time.OffsetDateTime

private fun Call.plan(id: String) = store.data.a("plans").firstOrNull { it.s("id") == id } ?: halt(404, "طرح یافت نشد")

private fun Call.discount(code: String?) = code?.let { c -> store.discountCodes.firstOrNull { it.s("code").equals(c, true) } }

/** The price the app shows (PlanDto.effectivePriceToman): the discounted price when it is lower. */
private fun price(plan: JsonObject) = plan.l("price_toman").let { p -> plan.l("discount_price_toman").takeIf { it in 1 until p } ?: p }

/** The price of [plan] after the discount code, if any; an unknown code answers 422. */
private fun Call.finalPrice(plan: JsonObject, code: String?): Long {
    val base = price(plan)
    if (code == null) return base
    val d = discount(code) ?: halt(422, "کد تخفیف نامعتبر است")
    val off = if (d.s("type") == "percentage") base * d.l("value") / 100 else d.l("value")
    return (base - off).coerceAtLeast(0)
}

private fun credit(u: User) = mapOf("subscription" to u.subscribed(), "balance_seconds" to u.credit, "formatted_balance" to "${u.credit / 60} دقیقه")

private fun subJson(u: User): JsonObject? = u.sub?.takeIf { u.subscribed() }?.let { s ->
    val left = Duration.between(Instant.now(), OffsetDateTime.parse(s.s("expires_at")).toInstant())
    s + mapOf("remaining_seconds" to left.seconds, "days_remaining" to left.toDays())
}

private fun Call.activate(u: User, plan: JsonObject, amount: Long) {
    val from = subJson(u)?.s("expires_at")?.let { OffsetDateTime.parse(it) } ?: OffsetDateTime.now(java.time.ZoneOffset.UTC)
    val n = plan.l("duration_value")
    val until = nowIso((if (plan.s("duration_type") == "hourly") from.plusHours(n) else from.plusDays(n)).toInstant().toEpochMilli())
    u.sub = j("is_active" to true, "active" to true, "status" to "active", "plan_id" to plan.s("id"), "plan" to plan,
        "plan_name" to plan.s("name"), "starts_at" to nowIso(), "expires_at" to until)
    u.subHistory.add(0, j("id" to store.id("sh"), "plan_id" to plan.s("id"), "plan_name" to plan.s("name"), "status" to "active",
        "started_at" to nowIso(), "expires_at" to until, "amount_toman" to amount, "created_at" to nowIso()))
    store.notify(u, "اشتراک فعال شد", "اشتراک ${plan.s("name")} برای شما فعال شد", "subscription")
}

private fun Call.walletTx(u: User, amount: Long, type: String, status: String, description: String) {
    if (status != "failed") u.wallet += amount
    u.walletTx.add(0, j("id" to store.id("w"), "amount" to amount, "amount_toman" to amount, "balance_after" to u.wallet, "type" to type,
        "status" to status, "description" to description, "created_at" to nowIso()))
}

internal class Donation(val id: String, val json: JsonObject) { var paid = false }

internal fun moneyRoutes(r: Routes) {
    val donations = mutableListOf<Donation>()

    r.get("credit/balance") { c -> val u = c.user(); mapOf("success" to true, "data" to credit(u), "balance_seconds" to u.credit) }
    r.post("credit/consume") { c ->
        val u = c.user()
        c.store.catalog.episodes[c.str("episode_id")] ?: halt(404, "قسمت یافت نشد")
        if (!u.subscribed()) {
            if (u.credit <= 0) halt(402, "اعتبار تماشای شما تمام شده است", credit(u))
            u.credit -= minOf(u.credit, c.body.i("seconds")?.toLong() ?: 60)
        }
        mapOf("success" to true, "data" to credit(u))
    }

    r.get("plans") { c -> mapOf("success" to true, "data" to c.store.data.a("plans").filter { it.s("duration_type") != "hourly" }) }
    r.get("hourly-plans") { c -> mapOf("success" to true, "data" to c.store.data.a("plans").filter { it.s("duration_type") == "hourly" }) }
    r.get("subscriptions/me") { c -> mapOf("success" to true, "data" to subJson(c.user())) }
    r.get("subscriptions/me/history") { c -> mapOf("success" to true, "data" to c.user().subHistory) }

    r.post("discount-codes/validate") { c ->
        val code = c.str("code")
        val d = c.discount(code) ?: return@post mapOf("success" to true, "data" to mapOf("valid" to false, "code" to code))
        val base = c.opt("plan_id")?.let { price(c.plan(it)) }
        val final = c.opt("plan_id")?.let { c.finalPrice(c.plan(it), code) }
        mapOf("success" to true, "data" to mapOf("valid" to true, "code" to d.s("code"), "type" to d.s("type"), "value" to d.l("value"),
            "discount_amount" to base?.minus(final!!), "final_amount" to final))
    }

    r.post("payments/sepal/initiate") { c ->
        val u = c.user()
        if (c.str("type") != "subscription") halt(422, "نوع پرداخت نامعتبر است")
        val plan = c.plan(c.str("reference_id"))
        val amount = c.finalPrice(plan, c.opt("discount_code"))
        if (amount <= 0) halt(422, "مبلغ صفر است؛ از پرداخت رایگان استفاده کنید")
        val p = c.store.payment(u, "subscription", plan.s("id")!!, amount, "خرید اشتراک ${plan.s("name")}")
        mapOf("success" to true, "url" to p.s("url"), "payment_id" to p.s("id"),
            "data" to mapOf("url" to p.s("url"), "payment_url" to p.s("url"), "payment_id" to p.s("id")))
    }
    r.post("payments/free-checkout") { c ->
        val u = c.user()
        if (c.str("type") != "subscription") halt(422, "نوع پرداخت نامعتبر است")
        val plan = c.plan(c.str("reference_id"))
        if (c.finalPrice(plan, c.str("discount_code")) > 0) halt(422, "این کد هزینه را صفر نمی\u200cکند")
        val p = c.store.payment(u, "subscription", plan.s("id")!!, 0, "خرید اشتراک ${plan.s("name")}") + mapOf("status" to "paid", "paid_at" to nowIso())
        c.store.payments[p.s("id")!!] = p
        c.activate(u, plan, 0)
        mapOf("success" to true, "payment_id" to p.s("id"), "status" to "paid")
    }
    r.get("payments/me") { c -> val u = c.user(); mapOf("success" to true, "data" to c.store.payments.values.filter { it.s("user_id") == u.id }.reversed()) }

    r.get("wallet/balance") { c ->
        val u = c.user()
        fun sum(type: String) = u.walletTx.filter { it.s("type") == type && it.s("status") != "failed" }.sumOf { it.l("amount") }
        mapOf("success" to true, "data" to mapOf("balance" to u.wallet, "total_deposited" to sum("deposit"), "total_spent" to -sum("purchase"),
            "total_withdrawn" to -sum("withdraw"), "transactions" to u.walletTx, "currency" to "IRT"))
    }
    r.get("wallet/transactions") { c -> mapOf("success" to true, "data" to c.user().walletTx) }
    r.post("wallet/deposit/request") { c ->
        val u = c.user()
        val amount = c.long("amount_toman")
        if (amount < (c.store.settings.i("min_deposit_toman") ?: 10000)) halt(422, "مبلغ کمتر از حداقل مجاز است")
        val p = c.store.payment(u, "wallet", u.id, amount, "شارژ کیف پول")
        mapOf("success" to true, "payment_url" to p.s("url"), "payment_id" to p.s("id"),
            "data" to mapOf("payment_url" to p.s("url"), "payment_number" to p.s("payment_number"), "payment_id" to p.s("id")))
    }
    r.post("wallet/withdraw") { c ->
        val u = c.user()
        val amount = if (c.opt("amount_toman") != null) c.long("amount_toman") else c.long("amount")
        if (amount < (c.store.settings.i("min_withdraw_toman") ?: 10000)) halt(422, "حداقل مبلغ برداشت ۱۰٬۰۰۰ تومان است")
        if (amount > u.wallet) halt(422, "موجودی کیف پول کافی نیست")
        if (c.str("card_number").filter(Char::isDigit).length != 16) halt(422, "شماره کارت نامعتبر است")
        c.walletTx(u, -amount, "withdraw", "pending", "برداشت به کارت ${c.opt("cardholder_name") ?: c.opt("card_holder_name") ?: ""}".trim())
        null
    }
    r.post("wallet/checkout") { c ->
        val u = c.user()
        val amount = c.long("amount_toman")
        val ref = c.str("reference_id")
        val pay: () -> Unit = when (c.str("type")) {
            "donation" -> {
                val d = donations.firstOrNull { it.id == ref && !it.paid } ?: halt(404, "حمایت یافت نشد")
                if (d.json.l("amount_toman") != amount) halt(422, "مبلغ با حمایت یکی نیست");
                { d.paid = true }
            }
            "subscription" -> {
                val plan = c.plan(ref)
                if (price(plan) != amount) halt(422, "مبلغ با طرح یکی نیست");
                { c.activate(u, plan, amount) }
            }
            else -> halt(422, "نوع پرداخت نامعتبر است")
        }
        if (amount > u.wallet) halt(422, "موجودی کیف پول کافی نیست")
        c.walletTx(u, -amount, "purchase", "completed", "پرداخت ${c.str("type")}")
        pay()
        null
    }

    r.post("donations") { c ->
        val amount = c.long("amount_toman")
        if (amount < (c.store.settings.i("min_donation_toman") ?: 1000)) halt(422, "مبلغ کمتر از حداقل مجاز است")
        val anon = c.bool("is_anonymous")
        val name = if (anon) null else c.str("donor_name")
        val id = c.store.id("dn")
        donations += Donation(id, j("id" to id, "donor_name" to name, "amount_toman" to amount, "message" to c.opt("message"),
            "is_anonymous" to anon, "created_at" to nowIso()))
        if (c.opt("method") == "wallet") return@post mapOf("success" to true, "data" to mapOf("donation_id" to id, "message" to "حمایت ثبت شد"))
        val p = c.store.payment(c.session?.user, "donation", id, amount, "حمایت")
        mapOf("success" to true, "data" to mapOf("donation_id" to id, "payment_id" to p.s("id"), "payment_url" to p.s("url"),
            "payment_number" to p.s("payment_number")))
    }
    r.get("donations/leaderboard") { c ->
        val all = (c.store.data.a("donations") + donations.filter { it.paid }.map { it.json }).sortedByDescending { it.l("amount_toman") }
        mapOf("success" to true, "data" to mapOf("total_amount" to all.sumOf { it.l("amount_toman") }, "total_count" to all.size,
            "leaderboard" to all.map { d ->
                val a = d.l("amount_toman")
                val badge = if (a >= 1_000_000) "gold" to "حامی طلایی" else if (a >= 200_000) "silver" to "حامی نقره\u200cای" else "bronze" to "حامی"
                d + mapOf("donor_name" to if (d.b("is_anonymous")) "ناشناس" else d.s("donor_name"), "badge" to badge.first, "badge_label" to badge.second)
            }))
    }
}
