package androidx.emoji2.text

import android.content.Context

/** The background loader of emoji2's default config: its context. */
class w_2(@JvmField val a: Context)
