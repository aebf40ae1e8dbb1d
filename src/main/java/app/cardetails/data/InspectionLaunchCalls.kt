package app.cardetails.data

import app.inspection.state.InspectionDestinationMapper
import app.params.FetchInspectionParams
import io.reactivex.functions.Consumer
import kotlinx.coroutines.channels.ProducerScope

/*
 * The names InspectionLaunchLambda calls: the inspection fetch of the car details' inspection repository (its
 * mapDestination, whose observable the interface star-projects, so an inspection is what it emits) and the consumer that
 * hands each fetched inspection to the flow's channel.
 */
typealias Inspection = Any

fun InspectionDestinationMapper.fetchInspection(params: FetchInspectionParams) = mapDestination(params)

class ChannelSendingConsumer(private val scope: ProducerScope<Inspection>) : Consumer<Any> {
    override fun accept(t: Any) {
        scope.trySend(t)
    }
}
