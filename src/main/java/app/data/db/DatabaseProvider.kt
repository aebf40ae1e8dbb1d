package app.data.db

/** The databases' holder under the name the car details' evaluation repository takes (its definition passes the EntityUpdater). */
typealias DatabaseProvider = EntityUpdater
