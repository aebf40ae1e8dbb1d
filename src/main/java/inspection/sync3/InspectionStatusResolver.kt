/*
 * Only holds a database sync manager, which RoutingMutationExecutor uses to read local
 * inspections.
 */
package inspection.sync3

import app.data.db.DatabaseSyncManager

class InspectionStatusResolver(
	val appDatabaseManager: DatabaseSyncManager,
) {
}
