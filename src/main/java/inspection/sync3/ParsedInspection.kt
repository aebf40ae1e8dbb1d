/*
 * Pairs a list of sync entities with a flag marking whether errors occurred.
 */
package inspection.sync3

import app.mediasync.SyncEntity

data class ParsedInspection(
	val entities: List<SyncEntity>,
	val hasErrors: Boolean,
)
