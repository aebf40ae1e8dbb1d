package appointments

import app.appointments.dao.AppointmentDao
import kotlinx.coroutines.CoroutineScope

/**
 * The appointments' data source that app.di7's dataSourceDefinition builds (no module loads that definition and no file
 * reads a member): its constructor alone, over the appointments' DAO and a coroutine scope, as its argument names tell.
 */
class DataSource(carStoreDao: AppointmentDao, scope: CoroutineScope)
