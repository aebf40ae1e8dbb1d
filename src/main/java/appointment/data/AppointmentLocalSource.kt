package appointment.data

import app.data.db.EntityUpdater

/**
 * Wraps the database updater that serves as the local source.
 */
class AppointmentLocalSource(val appDatabase: EntityUpdater)
