package fcdao

/**
 * Room DAO of the local database; the app declares no queries on it.
 */
interface FcDao
