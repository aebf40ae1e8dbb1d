package fcdao

import androidx.room.RoomDatabase

/**
 * Room's implementation of FcDao, which declares no queries.
 */
class FcDao_Impl(private val __db: RoomDatabase) : FcDao
