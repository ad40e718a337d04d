package app.data.converter

/**
 * The database's type converters. The one converted type, the genre list, is written and read as
 * JSON by the DAOs' own adapters (AnimeInsertionAdapter, DatabaseTask), so no converter method is
 * called through this class.
 */
class DonghovaTypeConverters
