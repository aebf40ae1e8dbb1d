/*
 * Saves and reads per-user service-book data for an inspection. Saving stores the mapped entity,
 * reloads it and hands it to the database's update. Fetching maps the first observed row, or null
 * if there is none, to section data.
 */
package app.servicebook

import app.data.db.AppDatabase
import app.servicebook.mapper.ServiceUiToDbMapper
import inspection.model.ServiceGateway
import inspection.model.ServiceGetParams
import inspection.model.ServiceSaveParams

class ServiceBookRepositoryImpl(
    private val appDatabase: AppDatabase,
    internal val dataProvider: ServiceBookSectionMapper,
    private val uiToDbMapper: ServiceUiToDbMapper,
) : ServiceGateway {
    override fun save(params: ServiceSaveParams) {
        storeLocally(params)
        val entity = appDatabase.local.serviceDao().getService(params.inspectionId, params.userId)
        if (entity != null) {
            appDatabase.update(entity)
        }
    }

    /**
     * A stream error is also mapped from null, so observers get empty-row section data rather than
     * an error.
     */
    override fun fetch(params: ServiceGetParams) =
        appDatabase.local.serviceDao().observeServicesRx(params.inspectionId, params.userId)
            .toObservable()
            .map { items -> dataProvider.map(items.firstOrNull()) }
            .onErrorReturn { dataProvider.map(null) }

    override fun storeLocally(params: ServiceSaveParams) {
        appDatabase.local.serviceDao().saveService(uiToDbMapper.toEntity(params))
    }

}
