/*
 * Implements the cache database: it opens the donghova_cache.db file through the framework SQLite
 * helper, registers the four tables with Room's invalidation tracker and builds each DAO lazily on
 * first request. The open delegate calls dispatchCreate and dispatchOpen, which set the live
 * connection, turn on foreign keys and start the tracker before any registered callback runs.
 * clearAllTables empties all four tables in one transaction and then compacts the file.
 */
package top.valromex.donghova.core.data.local

import app.graphics.PathBuilder

import app.data.anime.AnimeBatchDao
import app.data.anime.AnimeDao
import app.data.anime.AnimeDbCallback
import app.data.anime.AnimeDbHelper
import app.data.anime.AnimeRemoteApi
import app.data.anime.AnimeStore
import app.data.converter.DonghovaTypeConverters

import app.data.meta.CacheMetaDao_Impl
import app.data.batch.AnimeBatchDao_Impl
import app.data.helper.OpenHelperDelegate
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.layout.GridMeasureResult
import app.data.genre.GenreDao_Impl

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

public class DonghovaDatabase_Impl : DonghovaDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls still produce one DAO
   * instance per database.
   */
  private val _animeDao: Lazy<AnimeBatchDao> = lazy {
    AnimeBatchDao_Impl(this)
  }

  private val _homeRowDao: Lazy<AnimeDao> = lazy {
    GridMeasureResult(this)
  }

  private val _genreDao: Lazy<AnimeStore> = lazy {
    val dao = GenreDao_Impl(5)
    // Both are built but not kept by this DAO.
    AnimeDbCallback(this, 1)
    AnimeDbHelper(this, 0)
    dao
  }

  /**
   * Unlike the other DAOs, this one is filled by property assignment after construction, and
   * callers get it only after all four fields are set.
   */
  private val _cacheMetaDao: Lazy<AnimeRemoteApi> = lazy {
    val dao = CacheMetaDao_Impl()
    dao.converters = DonghovaTypeConverters()
    dao.database = this
    dao.dbCallback = AnimeDbCallback(this, 2)
    dao.dbHelper = AnimeDbHelper(this, 1)
    dao
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback =
        OpenHelperDelegate(config, PathBuilder(10, this))
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).callback(_openCallback).name("donghova_cache.db").build()
    return FrameworkSQLiteOpenHelperFactory().create(_sqliteConfig)
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap = HashMap<String, String>()
    val _viewTables = HashMap<String, MutableSet<String>>()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "anime", "home_row", "genre",
        "cache_meta")
  }

  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> = ArrayList()

  /**
   * Every DAO maps to an empty list, so the database builder does not need to be given any
   * converter instance.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _result = HashMap<Class<*>, List<Class<*>>>()
    val _emptyList = emptyList<Class<*>>()
    _result.put(AnimeBatchDao::class.java, _emptyList)
    _result.put(AnimeRemoteApi::class.java, _emptyList)
    _result.put(AnimeStore::class.java, _emptyList)
    _result.put(AnimeDao::class.java, _emptyList)
    return _result
  }

  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> =
      HashSet()

  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      // Deferring foreign-key checks until commit lets the deletes run in any table order without
      // intermediate violations.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      for (table in arrayOf("home_row", "anime", "genre", "cache_meta")) _db.execSQL("DELETE FROM `$table`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // The checkpoint and VACUUM run after the transaction has ended, and VACUUM is skipped while
      // an outer transaction is still open, because SQLite rejects VACUUM inside a transaction.
      if (!_db.inTransaction()) _db.execSQL("VACUUM")
    }
  }

  /** The open delegate's onCreate and onOpen, which reach the protected members of RoomDatabase. */
  internal fun dispatchCreate(db: SupportSQLiteDatabase) {
    mCallbacks?.forEach { it.onCreate(db) }
  }

  internal fun dispatchOpen(db: SupportSQLiteDatabase) {
    mDatabase = db
    // SQLite leaves foreign-key enforcement off for each new connection, so it is switched on at
    // every open: after mDatabase is assigned, and before the tracker and the callbacks use the
    // connection.
    db.execSQL("PRAGMA foreign_keys = ON")
    internalInitInvalidationTracker(db)
    mCallbacks?.forEach { it.onOpen(db) }
  }

  public override fun animeDao(): AnimeBatchDao = _animeDao.value

  public override fun homeRowDao(): AnimeDao = _homeRowDao.value

  public override fun genreDao(): AnimeStore = _genreDao.value

  public override fun cacheMetaDao(): AnimeRemoteApi = _cacheMetaDao.value
}
