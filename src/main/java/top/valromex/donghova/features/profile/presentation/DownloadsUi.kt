/*
 * Immutable screen state for downloads: a loading flag and fetched items.
 */
package top.valromex.donghova.features.profile.presentation

import top.valromex.donghova.features.profile.data.DownloadItemDto

data class DownloadsUi(val loading: Boolean, val items: List<DownloadItemDto>)
