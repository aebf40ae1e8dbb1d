/*
 * Fetches one inspection through Apollo GraphQL and turns it into a status result. mapDestination
 * only builds the Rx chain: the query is adapted to an Observable, its data is unwrapped, stored
 * as entities, converted to a status, and any error is logged and then replaced by a fallback
 * result. Nothing runs until the caller subscribes to the returned Observable.
 */
package app.sync

import android.util.Log
import app.domain.NetworkResult
import app.domain.NetworkState
import app.inspection.state.InspectionDestinationMapper
import app.inspection.state.InspectionStatusDataState
import app.inspection.state.InspectionTab
import app.inspection2.InspectionQuery
import app.inspection2.TortaTecMapper
import app.inspection2.StatusMapper
import app.params.FetchInspectionParams
import app.status.CaseStatus

class InspectionRepository(
    private val apolloClient: com.apollographql.apollo3.ApolloClient,
    private val inspectionParser: TortaTecMapper,
private val inspectionStatusMapper: StatusMapper
) :
    InspectionDestinationMapper {

    override fun mapDestination(params: FetchInspectionParams): io.reactivex.internal.operators.observable.ObservableOnErrorReturn<*> {

        val queryFlowable = com.apollographql.apollo3.rx2.Rx2Apollo.flowable(
            apolloClient.query(
                InspectionQuery(
                    params.inspectionId,
                    params.isAuctionDataIncluded,
                    params.isDirectAuctionDataIncluded
                )
            )
        )

        // A response with null data throws here; the error travels down the chain and ends as the
        // fallback result.
        val dataFlowable = io.reactivex.internal.operators.observable.ObservableMap(io.reactivex.internal.operators.observable.ObservableFromPublisher(queryFlowable)) { response ->
            response.data!!
        }

        // Store the fetched inspection and its mandatory equipment before the status is mapped
        val storedFlowable = io.reactivex.internal.operators.observable.ObservableDoOnEach(
            dataFlowable,
            SubscribeConsumer { response ->
                val data = response as InspectionQuery.Data?
                val inspection = data?.inspection?.inspectionDetailsFragment
                // Null when the response has no mandatory equipment, and passed on as null rather
                // than as an empty list.
                val equipmentGroups =
                    data?.getMandatoryEquipment?.map { it.equipmentGroupFragment }
                // Runs as a side effect before the item moves on; if storing throws, the item is
                // dropped and the stream turns into an error.
                inspectionParser.mapToEntities(
                    params.userId,
                    params.inspectionId,
                    inspection,
                    equipmentGroups,
                )
            },
            io.reactivex.internal.functions.Functions.emptyConsumer(),
            io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.EMPTY_ACTION
        )

        // A missing status also throws, so an inspection that was already stored can still end in
        // the fallback result.
        val statusFlowable = io.reactivex.internal.operators.observable.ObservableMap(storedFlowable) { data: InspectionQuery.Data ->

            val inspectionStatus = data.inspection?.inspectionDetailsFragment?.status!!

            val status = inspectionStatusMapper.toStatus(inspectionStatus)

            // Successful fetches always open on the OVERVIEW tab, while the fallback uses DEFAULT.
            val inspectionStatusDataState = InspectionStatusDataState(
                status, InspectionTab.OVERVIEW
            )

            NetworkResult(
                inspectionStatusDataState, NetworkState.Idle
            )
        }

        // Logging comes before the error fallback because it must see the original throwable;
        // after ObservableOnErrorReturn no error reaches downstream.
        val loggedFlowable = io.reactivex.internal.operators.observable.ObservableDoOnEach(
            statusFlowable,
            io.reactivex.internal.functions.Functions.emptyConsumer(),
            ErrorLogConsumer<Throwable> { error ->
                Log.e("FetchInspection", error.localizedMessage, error)
            },
            io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.EMPTY_ACTION
        )

        // Any error, whether from the query, a null check or storage, ends the stream with one
        // UNFINISHED result instead of an error.
        return io.reactivex.internal.operators.observable.ObservableOnErrorReturn(loggedFlowable, MapperFunction(0) { _: Throwable ->

            NetworkResult(
                InspectionStatusDataState(CaseStatus.UNFINISHED, InspectionTab.DEFAULT), NetworkState.Idle
            )
        })
    }
}
