package app.data.anime

import app.data.batch.AnimeBatchDao_Impl
import top.valromex.donghova.core.data.local.DonghovaDatabase_Impl

/** The anime-row inserter a DAO keeps as its batch inserter ([DatabaseTask] kind 3). */
class AnimeDbCallback(database: DonghovaDatabase_Impl, val kind: Int) :
    AnimeInsertionAdapter(database.animeDao() as AnimeBatchDao_Impl, database)
