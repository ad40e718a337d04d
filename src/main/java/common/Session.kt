package common

import app.data.anime.AnimeBatchDao
import kotlin.coroutines.Continuation

/** A database session in which a batch of rows is loaded. */
interface Session {
    fun load(key: String, rows: ArrayList<*>, dao: AnimeBatchDao, continuation: Continuation<*>): Any?
}
