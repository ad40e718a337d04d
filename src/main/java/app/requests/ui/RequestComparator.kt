package app.requests.ui

import top.valromex.donghova.features.requests.data.RequestDto

/** Most-voted requests first; equal counts keep the server's order. */
class RequestComparator : Comparator<RequestDto> {
    override fun compare(a: RequestDto, b: RequestDto): Int = b.voteCount.compareTo(a.voteCount)
}
