package referral

/** The user's referral code as the server sends it. */
typealias ReferralState = top.valromex.donghova.features.coins.data.ReferralCodeDto
