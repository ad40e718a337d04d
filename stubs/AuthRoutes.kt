// Stands in for the real server's account endpoints (AuthApi and the profile part of ProfileApi):
// phone and e-mail sign-up and sign-in with password or one-time code, captcha with proof of work,
// token refresh, sessions with a device limit, referral codes, profile edits and avatar upload.
package stubs

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import java.io.File

internal fun authRoutes(r: Routes) {
    r.get("auth/captcha") { it.store.captcha() }

    r.post("auth/send-otp") { c ->
        val phone = phone(c)
        c.store.checkCaptcha(c, required = true)
        val purpose = c.opt("purpose")
        if (purpose == "reset" && c.store.users.none { it.phone == phone }) halt(404, "کاربری با این شماره یافت نشد")
        val ttl = c.store.sendOtp(phone, purpose)
        mapOf("success" to true, "message" to "کد تایید ارسال شد", "expires_in" to ttl, "data" to mapOf("expires_in" to ttl))
    }

    r.post("auth/verify-otp") { c ->
        val phone = (c.opt("phone") ?: c.opt("mobile") ?: c.str("email")).filter(Char::isDigit)
        c.store.checkOtp(phone, c.str("code"))
        val user = c.store.users.firstOrNull { it.phone == phone }
        if (user == null) {
            mapOf("success" to true, "data" to mapOf("needs_registration" to true, "is_new" to true))
        } else {
            c.store.otps.remove(phone)
            c.store.login(user, c.store.device(c))
        }
    }

    r.post("auth/register") { c ->
        val phone = phone(c)
        c.store.checkOtp(phone, c.str("code"))
        if (c.store.users.any { it.phone == phone }) halt(422, "این شماره قبلاً ثبت شده است")
        val password = c.opt("password")?.also(::checkPassword)
        val user = c.store.newUser(phone, null, c.opt("display_name"), password, c.opt("referral_code"))
        user.nationalId = c.opt("national_id")
        c.store.otps.remove(phone)
        c.store.login(user, c.store.device(c), isNew = true)
    }

    r.post("auth/login") { c ->
        val phone = phone(c)
        val user = c.store.users.firstOrNull { it.phone == phone && it.password != null && it.password == c.str("password") }
            ?: halt(401, "Invalid credentials")
        c.store.login(user, c.store.device(c))
    }

    r.post("auth/email/login") { c ->
        val email = c.str("email").lowercase()
        val user = c.store.users.firstOrNull { it.email == email && it.password == c.str("password") } ?: halt(401, "Invalid credentials")
        c.store.login(user, c.store.device(c))
    }

    r.post("auth/email/register") { c ->
        val email = c.str("email").lowercase()
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) halt(422, "ایمیل نامعتبر است")
        val name = c.str("display_name")
        val password = c.str("password").also(::checkPassword)
        c.store.checkCaptcha(c, required = true)
        if (c.store.users.any { it.email == email }) halt(422, "این ایمیل قبلاً ثبت شده است")
        c.store.login(c.store.newUser(null, email, name, password, c.opt("referral_code")), c.store.device(c), isNew = true)
    }

    r.post("auth/refresh") { c ->
        val token = c.str("refresh_token")
        val s = c.store.sessions.values.firstOrNull { it.refresh == token && !it.revoked } ?: halt(401, "Invalid refresh token")
        s.refresh = c.store.token()
        c.store.tokens(s)
    }

    r.post("auth/reset-password") { c ->
        val phone = phone(c)
        c.store.checkOtp(phone, c.str("code"))
        val user = c.store.users.firstOrNull { it.phone == phone } ?: halt(404, "کاربری با این شماره یافت نشد")
        user.password = c.str("new_password").also(::checkPassword)
        c.store.otps.remove(phone)
        c.store.login(user, c.store.device(c))
    }

    r.post("auth/sessions/revoke-and-login") { c ->
        val pending = c.store.pendings.remove(c.str("pending_token"))?.takeIf { it.expires > System.currentTimeMillis() }
            ?: halt(401, "Pending login expired")
        val victim = c.store.active(pending.user).firstOrNull { it.id == c.str("session_id") } ?: halt(404, "نشست یافت نشد")
        victim.revoked = true
        c.store.login(pending.user, pending.device)
    }

    r.post("auth/logout") { c -> c.session?.revoked = true; c.user(); null }
    r.post("auth/heartbeat") { c -> c.user(); null }

    r.post("auth/set-referral") { c -> c.store.linkReferral(c.user(), c.str("referral_code")); null }

    r.get("sessions") { c ->
        val u = c.user()
        val open = c.store.active(u)
        mapOf("success" to true, "data" to mapOf("sessions" to open.map { c.store.sessionJson(it, c.session) },
            "max_sessions" to (c.store.settings.i("max_sessions") ?: 2), "count" to open.size))
    }
    r.delete("sessions/{id}") { c ->
        val s = c.store.active(c.user()).firstOrNull { it.id == c.p("id") } ?: halt(404, "نشست یافت نشد")
        s.revoked = true
        null
    }
    r.delete("sessions") { c -> c.store.active(c.user()).filter { it !== c.session }.forEach { it.revoked = true }; null }

    r.get("users/me") { c -> mapOf("success" to true, "data" to c.store.userJson(c.user())) }

    // One path for profile edits, password change and the name step after sign-up (UpdateMeBody);
    // `data` holds the user both flat (MeResponse) and under `user` (AuthResponse).
    r.put("users/me") { c ->
        val u = c.user()
        c.opt("password")?.let { pw ->
            if (u.password != null && c.opt("current_password") != u.password) halt(422, "رمز عبور فعلی اشتباه است")
            checkPassword(pw)
            u.password = pw
        }
        c.opt("email")?.lowercase()?.let { e ->
            if (c.store.users.any { it.email == e && it !== u }) halt(422, "این ایمیل قبلاً ثبت شده است")
            u.email = e
        }
        c.opt("username")?.let { n ->
            if (c.store.users.any { it.username == n && it !== u }) halt(422, "این نام کاربری گرفته شده است")
            u.username = n
        }
        c.opt("display_name")?.let { u.name = it }
        c.opt("national_id")?.let { u.nationalId = it }
        c.opt("avatar_url")?.let { u.avatar = it }
        val me = c.store.userJson(u)
        mapOf("success" to true, "data" to (me + mapOf("user" to me)))
    }

    r.put("users/me/avatar") { c -> c.user().avatar = c.str("avatar_url"); null }

    r.post("media/upload") { c ->
        c.user()
        val boundary = c.header("Content-Type")?.toMediaTypeOrNull()?.parameter("boundary") ?: halt(422, "multipart body expected")
        val part = MultipartReader(c.req.body, boundary).use { it.nextPart()?.let { p -> p.headers to p.body.readByteArray() } }
            ?: halt(422, "The file field is required")
        val ext = Regex("filename=\"[^\"]*\\.(\\w+)\"").find(part.first["Content-Disposition"] ?: "")?.groupValues?.get(1) ?: "bin"
        val name = "upload-${c.store.id("m")}.$ext"
        c.store.uploads[name] = File.createTempFile("stub-", ".$ext").apply { deleteOnExit(); writeBytes(part.second) }
        val url = "${c.store.origin}/files/$name"
        mapOf("success" to true, "data" to mapOf("url" to url, "file_url" to url))
    }
}

private fun phone(c: Call): String {
    val p = c.str("phone").filter(Char::isDigit)
    if (p.length !in 10..11) halt(422, "شماره موبایل نامعتبر است")
    return p
}

private fun checkPassword(p: String) { if (p.length < 6) halt(422, "رمز عبور باید حداقل ۶ کاراکتر باشد") }
