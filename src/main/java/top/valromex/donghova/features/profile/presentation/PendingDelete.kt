package top.valromex.donghova.features.profile.presentation

import top.valromex.donghova.features.profile.data.DownloadItemDto

/**
 * The row DownloadsScreen asks to confirm removing: a record of the server's download history
 * (hidden from the list, the file stays) or an entry of the system download manager.
 */
sealed class PendingDelete {
    data class History(val dto: DownloadItemDto) : PendingDelete()
    data class System(val item: DeviceDownload) : PendingDelete()
}
