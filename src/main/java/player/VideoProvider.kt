package player

/** The outside players a choice can name. */
enum class VideoProvider { MX, VLC }
