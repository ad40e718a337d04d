package app.functions

import app.data.anime.AnimeBatchDao
import common.Session
import gestures.ScrollAxis
import kotlin.coroutines.Continuation
import mapping.UserMapper

/** The measured axis of a list layout. */
interface LayoutSpec {
    val orientation: ScrollAxis
}

/** Loads [key]'s rows into [rows] through [dao] within [session], as a suspend step resumed by [continuation]. */
internal fun UserMapper.load(session: Session, key: String, rows: ArrayList<*>, dao: AnimeBatchDao, continuation: Continuation<*>): Any? =
    session.load(key, rows, dao, continuation)
