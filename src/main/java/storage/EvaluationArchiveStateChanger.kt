package storage

/** What the evaluations repository stores the pending archive actions through: the entity updater (its Koin definition hands it in). */
typealias EvaluationArchiveStateChanger = app.data.db.EntityUpdater
