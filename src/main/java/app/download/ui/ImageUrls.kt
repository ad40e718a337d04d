package app.download.ui

import android.support.v4.media.session.h_2

/** The address an image loader can fetch for this image field (null when there is none). */
internal fun String?.detectImage(): String? = h_2.H(this)
