/*
 * Holds fixed composable contents: four RowScope lambdas that each show one label for use as
 * button contents, and one LazyItemScope lambda that adds a 20 dp gap between list items. Because
 * they are vals on an object, every use shares the same lambda instance.
 */
package app.download.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ButtonContents {
    val download: @Composable RowScope.() -> Unit = { Text("دانلود مستقیم (داخل اپ)") }

    val close: @Composable RowScope.() -> Unit = { Text("بستن") }

    val spacer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(20.dp)) }

    val admDownload: @Composable RowScope.() -> Unit = { Text("دانلود با ADM / دانلود منیجر") }

    val link: @Composable RowScope.() -> Unit = { Text("کپی لینک") }
}
