/*
 * Builds an Rx chain that turns an appointment id into an appointment entity. The inspection query
 * goes through RxUtils.toObservableIo, and its response is flat-mapped to a single that either
 * emits the details fragment or fails. The details are then mapped with the repository's remote
 * mapper.
 */
package appointment.data

import com.apollographql.apollo3.api.ApolloResponse
import app.inspection2.AppointmentMapper
import app.inspection2.InspectionQuery
import app.rx.RxUtils
import app.vehicle.InspectionDetailsFragment
import java.util.concurrent.Callable
import rxcore.SingleFactory
import rxoperators.FlatMappedSingle
import rxsingle.ErrorSingle
import rxsingle.MappedSingle

class AppointmentFetchCallable(val repository: AppointmentRepository, val appointmentId: Int) : Callable<Any> {
    /**
     * Always false; passed as the query's third argument.
     */
    val forceRefresh = false

    override fun call(): Any {
        val inspectionFetchObs = RxUtils.toObservableIo(repository.remoteSource.apolloClient.query(InspectionQuery(appointmentId, true, forceRefresh)))
        val inspectionDetailsSingle = FlatMappedSingle(inspectionFetchObs) { response: ApolloResponse<InspectionQuery.Data> ->
            val details = response.data?.inspection?.inspectionDetailsFragment
            // If the details fragment is missing, the single fails with the first GraphQL error
            // message, or with a fallback message that names the id.
            if (details != null) SingleFactory.just(details) else ErrorSingle(IllegalStateException(response.errors?.firstOrNull()?.message ?: "Couldn't get inspection with id $appointmentId"))
        }
        val intern = MappedSingle(inspectionDetailsSingle) { details: InspectionDetailsFragment ->
            repository.remoteSource.appointmentMapper.toEntity(AppointmentMapper.Params(appointmentId, details))
        }
        return intern
    }
}
