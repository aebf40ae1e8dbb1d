/*
 * Wraps the entity updater that the report repository saves through.
 */
package app.report.impl

import app.data.db.EntityUpdater

class ReportSaveManager(val dataBase: EntityUpdater)
