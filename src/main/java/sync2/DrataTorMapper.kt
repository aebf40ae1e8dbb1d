/*
 * Holds the EntityUpdater through which DamageSaver reaches its database.
 */
package sync2

import app.data.db.EntityUpdater

class DrataTorMapper(val appDatabase: EntityUpdater)
