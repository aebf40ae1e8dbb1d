package app.carinfo6

/** The car info repository over the local database, under the name that app.di's SyncManagerFactoryModule builds. */
typealias CarInfoRepository = DatabaseCarInfoRepository
