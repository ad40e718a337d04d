/*
 * Hosts the app's Compose UI and forces night mode into the activity's configuration before any
 * resources load. It then renders AppTheme with the darkTheme value from the injected
 * ThemeSettings.
 */
package top.valromex.donghova.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import theme.AppTheme
import theme.ThemeSettings

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
  @Inject lateinit var themeController: ThemeSettings

  override fun attachBaseContext(newBase: android.content.Context) {
    val config = android.content.res.Configuration(newBase.resources.configuration)
    // Clears the night-mode bits and sets UI_MODE_NIGHT_YES, so night-qualified resources are used
    // whatever the system setting.
    config.uiMode = (config.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK.inv()) or
      android.content.res.Configuration.UI_MODE_NIGHT_YES
    super.attachBaseContext(newBase.createConfigurationContext(config))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    enableEdgeToEdge()
    setContent {
      // collectAsState recomposes AppTheme each time darkTheme emits a new value.
      val darkTheme by themeController.darkTheme.collectAsState()
      AppTheme(darkTheme)
    }
  }
}
