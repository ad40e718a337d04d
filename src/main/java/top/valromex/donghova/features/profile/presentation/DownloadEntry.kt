package top.valromex.donghova.features.profile.presentation

/** A file of the device's downloads, as J.D_2 kind 12 captures it. */
typealias DownloadEntry = DeviceDownload
