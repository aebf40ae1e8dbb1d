package app.search3

import app.appointments.dao.AppointmentDao
import app.domain.RequestCreator
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.brisavia.purchaseapp.db.appointments.models.AppointmentEntity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.asObservable

/*
 * The calls the suggestion sources make under other names, on RxJava 3.
 */

/** The call's responses. */
internal fun <D : Operation.Data> RequestCreator<D>.execute(call: ApolloCall<D>): Observable<ApolloResponse<D>> =
    call.toFlow().asObservable()

/** Every stored appointment, read when subscribed to. */
internal fun AppointmentDao.getAll(): Single<List<AppointmentEntity>> =
    Single.fromCallable { getAllAppointments().blockingGet(emptyList()) }
