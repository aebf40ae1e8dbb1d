package tcdao

import androidx.room.RoomDatabase

/**
 * Room's implementation of TcDao, which declares no queries.
 */
class TcDao_Impl(private val __db: RoomDatabase) : TcDao
