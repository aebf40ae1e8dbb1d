package app.location.create

import app.location3.CreateLocationParams
import app.location3.CreateLocationDataState
import app.location3.LocationCreator
import app.rx.RxUtils
import com.apollographql.apollo3.ApolloClient
import io.reactivex.Observable

class CreateLocationMutationRepository(
    private val apolloClient: ApolloClient,
    private val inputMapper: CreateLocationInputMapper,
    private val dataStateMapper: CreateLocationDataMapper
) : LocationCreator {

    override fun create(params: CreateLocationParams): Observable<CreateLocationDataState> {
        // The mutation is built eagerly when create is called, before subscription.
        val mutation = apolloClient.mutation(inputMapper.mapInput(params))
        // Transport failures become an Error state instead of an error signal, so subscribers see
        // only states.
        return RxUtils.toObservableIo(mutation).toObservable()
            .map(dataStateMapper::map)
            .onErrorReturn { CreateLocationDataState.Error }
    }

}
