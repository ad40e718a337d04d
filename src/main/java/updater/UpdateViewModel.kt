package updater

import androidx.lifecycle.ViewModel
import top.valromex.donghova.features.update.data.UpdateInfoDto
import update.UpdateRepository

/**
 * Hands the update state of the app-wide [UpdateRepository] to the screen, and its calls back.
 */
class UpdateViewModel(private val repository: UpdateRepository) : ViewModel() {
    val state = repository.state

    fun update(info: UpdateInfoDto) = repository.downloadAndInstall(info)

    fun postpone(info: UpdateInfoDto) = repository.postpone(info)

    /** Installs the fetched update once installs from this app are allowed; until then opens that setting. */
    fun install() = if (repository.context.packageManager.canRequestPackageInstalls()) repository.installDownloaded()
        else repository.openUnknownSourcesSettings()
}
