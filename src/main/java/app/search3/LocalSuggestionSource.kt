/*
 * Streams every locally stored appointment for short-query search.
 */
package app.search3

import app.data.db.EntityUpdater as AppDatabase
import app.data.db.local
import com.brisavia.purchaseapp.db.appointments.models.AppointmentEntity
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable

class LocalSuggestionSource(
    private val appDatabase: AppDatabase
) {
    /**
     * switchIfEmpty turns a completion without a value into one empty list, so subscribers still
     * receive a list.
     */
    fun observeAll(): Observable<List<AppointmentEntity>> =
        appDatabase.local.appointmentDao().getAll().toMaybe().switchIfEmpty(
            Maybe.just(listOf())
        ).toObservable()
}
