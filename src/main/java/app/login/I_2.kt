package app.login

import Y.run
import androidx.compose.runtime.Composer

/** A sign-in form field as its restart lambda (J.D_2 kind 5) calls it: value, label, change. */
object I_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(value: String, label: String, onValueChange: Function1<*, *>, composer: Composer, changed: Int) =
        composer.run { FormTextField(value, { (onValueChange as (String) -> Any?)(it) }, label, 0) }
}
