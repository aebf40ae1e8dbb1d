/*
 * Runs the two sync flows. Each one fetches a single GraphQL query as a one-item stream, then maps
 * it step by step into database writes and a success result. Because RxJava 2 map rejects null, a
 * response without data ends the stream with an error before anything is saved.
 */
package sync2

import app.mainscreen.DamageOptionsQuery
import app.domain.NetworkResult
import app.mainscreen.UserBranchesQuery
import app.data.db.EntityUpdater
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.rx2.rxSingle
import io.reactivex.Observable
import app.infra.ExecutorConfig

public class DrataTorRepository(
    private val apolloClient: ApolloClient,
    public val drataTorMapper: DrataTorMapper,
    public val appDatabase: EntityUpdater,
) :
    ExecutorConfig {

    override fun syncDamage(): Observable<NetworkResult<Unit>> {
        return apolloClient.query(DamageOptionsQuery()).rxSingle().toObservable()
            .map(BranchNamesExtractor)
            .map(DamageSaver(this))
            .map(SuccessResultMapper)
    }

    override fun syncBranches(): Observable<NetworkResult<Unit>> {
        return apolloClient.query(UserBranchesQuery()).rxSingle().toObservable()
            .map(ResponseDataExtractor)
            .map(BranchEntityMapper)
            .map(BranchesSaver(this))
    }
}
