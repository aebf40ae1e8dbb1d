package sync2

import app.mainscreen.DamageOptionsQuery
import app.domain.NetworkResult
import app.mainscreen.UserBranchesQuery
import app.data.db.EntityUpdater
import apollo.ApolloClient
import apollo.rx.asSingle
import rx.Observable
import repository.ExecutorConfig

public class DrataTorRepository(
    private val apolloClient: ApolloClient,
    public val drataTorMapper: DrataTorMapper,
    public val appDatabase: EntityUpdater,
) :
    ExecutorConfig {

    /**
     * A null extraction makes the map step fail, which surfaces as an error in the stream rather
     * than an empty success.
     */
    override fun syncDamage(): Observable<NetworkResult<Unit>> {
        return apolloClient.query(DamageOptionsQuery()).asSingle().toObservable()
            .map(BranchNamesExtractor)
            .map(DamageSaver(this))
            .map(SuccessResultMapper)
    }

    /**
     * The saver already yields the result, so no success mapper is needed here.
     */
    override fun syncBranches(): Observable<NetworkResult<Unit>> {
        return apolloClient.query(UserBranchesQuery()).asSingle().toObservable()
            .map(ResponseDataExtractor)
            .map(BranchEntityMapper)
            .map(BranchesSaver(this))
    }
}
