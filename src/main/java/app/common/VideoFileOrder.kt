package app.common

import top.valromex.donghova.features.player.data.VideoFileDto

/**
 * Orders video files for choosing the one to play: the highest quality first ("1080p" before
 * "720p"); a quality without a number comes last. [kind] is the order's number at the call site
 * (5: video files).
 */
class VideoFileOrder(val kind: Int) : Comparator<VideoFileDto> {
    override fun compare(a: VideoFileDto, b: VideoFileDto): Int = height(b).compareTo(height(a))

    private fun height(f: VideoFileDto): Int = f.quality?.filter(Char::isDigit)?.toIntOrNull() ?: -1
}
