/*
 * Sends the branch-creation mutation through Apollo as an Rx observable and turns each response
 * into a CreateLocationState. Params are mapped to the mutation before the call, and each response
 * is mapped to a state after it.
 */
package app.location.create

import app.location3.CreateLocationParams
import app.location3.CreateLocationState
import app.location3.LocationCreator
import app.rx.RxUtils
import com.apollographql.apollo3.ApolloClient
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn

class CreateLocationMutationRepository(
    private val apolloClient: ApolloClient,
    private val inputMapper: CreateLocationInputMapper,
    private val dataStateMapper: CreateLocationDataMapper
) : LocationCreator {

    /**
     * The concrete ObservableOnErrorReturn is itself an Observable, so the use case can return it
     * unchanged.
     */
    override fun create(params: CreateLocationParams): ObservableOnErrorReturn<CreateLocationState> {
        val mutation = apolloClient.mutation(inputMapper.mapInput(params))
        // Transport failures become the idle state instead of an error signal, so subscribers see
        // only states.
        return ObservableOnErrorReturn(RxUtils.toObservableIo(mutation)
            .map(dataStateMapper::map)) { CreateLocationState.CreateLocationIdle }
    }

}
