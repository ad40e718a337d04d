package app.data.helper

import androidx.room.DatabaseConfiguration
import androidx.room.RoomOpenHelper

/** Room's open callback for donghova_cache.db, with the schema's identity hash. */
class OpenHelperDelegate(config: DatabaseConfiguration, delegate: RoomOpenHelper.Delegate) :
    RoomOpenHelper(config, delegate, IDENTITY_HASH, IDENTITY_HASH) {
    companion object {
        const val IDENTITY_HASH = "5d8c1f0e6b2a4c37a9e1d4b8f0c2a619"
    }
}
