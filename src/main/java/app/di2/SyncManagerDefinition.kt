/*
 * Builds the DrataTorRepository that AppModulesBlock registers as the ExecutorConfig singleton.
 * Both sync tasks then receive it as their repository.
 */
package app.di2

import app.data.db.EntityUpdater
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.apollographql.apollo3.ApolloClient
import sync2.DrataTorMapper
import sync2.DrataTorRepository

/**
 * Factory for the DrataTorRepository. The p2 parameters are never read.
 */
object SyncManagerDefinition : (Scope, ParametersHolder) -> DrataTorRepository {

    override fun invoke(p1: Scope, p2: ParametersHolder): DrataTorRepository {
        // The client is built here from the scope's ApolloClient.Builder rather than resolved as
        // an ApolloClient, as EvaluationUseCaseDefinition does.
        val apolloClient: ApolloClient = p1.get<ApolloClient.Builder>(clazz = ApolloClient.Builder::class).build()
        // DrataTorMapper comes from UserDefinition, which also resolves EntityUpdater.
        return DrataTorRepository(
            apolloClient = apolloClient,
            drataTorMapper = p1.get(clazz = DrataTorMapper::class),
            appDatabase = p1.get(clazz = EntityUpdater::class)
        )
    }
}
