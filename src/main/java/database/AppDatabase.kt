package database

/** The app's database as the PI car info repository (app.cardetail.CarDetailRepositoryImpl) takes it: the entity updater over the local database. */
typealias AppDatabase = app.data.db.EntityUpdater
