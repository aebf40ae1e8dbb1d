package app.data.db

/** The entity updater under the name `app.equipment.AppDatabaseHolder` holds it by (app.di4's GatewayFactory wraps it). */
typealias CarEvaluationService = EntityUpdater
