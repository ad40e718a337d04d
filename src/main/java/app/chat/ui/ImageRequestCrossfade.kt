package app.chat.ui

import coil3.request.ImageRequest
import coil3.request.crossfade

/** The crossfade that ChatItemRenderer's image request asks for before it is built. */
internal fun ImageRequest.Builder.b(): ImageRequest.Builder = crossfade(true)
