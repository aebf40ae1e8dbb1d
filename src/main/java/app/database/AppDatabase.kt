package app.database

/** The app's database as the evaluations cache and its action handler take it: the entity updater over the local database. */
typealias AppDatabase = app.data.db.EntityUpdater
