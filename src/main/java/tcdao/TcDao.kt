package tcdao

/**
 * Room DAO of the local database; the first commit declares no queries on it.
 */
interface TcDao
