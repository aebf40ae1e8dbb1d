/*
 * Holds the EntityUpdater that the accident repository uses for its change-store lookup.
 */
package app.accident2

import app.data.db.EntityUpdater

class AccidentFormatter(val database: EntityUpdater)
