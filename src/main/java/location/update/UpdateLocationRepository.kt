/*
 * Sends a location update as a GraphQL mutation, maps the response to a data state, then mirrors
 * the branch into the local database.
 */
package location.update

import com.apollographql.apollo3.ApolloClient
import app.location5.LocationUpdater
import app.location5.UpdateLocationParams
import mappers.InstantOfferStore
import mappers.InstantOfferStoreProvider
import rxutils.rxSingle
import app.data.db.EntityUpdater

class UpdateLocationRepository(
  private val apolloClient: ApolloClient,
  private val inputMapper: InstantOfferStore,
  private val dataStateMapper: InstantOfferStoreProvider,
  internal val database: EntityUpdater
) : LocationUpdater {

  /**
   * Converting to an observable lets doOnComplete run the database write after the single mapped
   * emission. Errors from the network, the mapper or the write become
   * UpdateLocationDataState.Error; if the write throws, the mapped state has already been emitted
   * and Error follows it.
   */
  override fun update(params: UpdateLocationParams) =
    apolloClient.mutation(inputMapper.map(params))
      .rxSingle()
      .toObservable()
      .map(dataStateMapper::map)
      .doOnComplete(UpdateBranchTask(this, params))
      .onErrorReturn(ErrorStateFunction)
}
