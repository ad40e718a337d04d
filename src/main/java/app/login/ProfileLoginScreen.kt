@file:JvmName("ProfileLoginScreenKt")
@file:JvmMultifileClass

package app.login

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** A sign-in page's title, as LoginScreen draws "ورود به حساب". */
@Composable
fun SectionTitle(title: String) =
    Text(title, fontSize = 22.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onBackground)
