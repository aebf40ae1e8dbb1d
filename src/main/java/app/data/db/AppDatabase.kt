package app.data.db

/** The app's database as the service-book repository and the local suggestion source take it: the entity updater over the local database. */
typealias AppDatabase = EntityUpdater
