/*
 * Wraps a CarEvaluationService instance so it can be passed as one holder.
 */
package app.equipment

import app.data.db.CarEvaluationService

class AppDatabaseHolder(val appDatabase: CarEvaluationService)
