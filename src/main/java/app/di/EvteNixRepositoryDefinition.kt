package app.di

import app.data.db.EntityUpdater
import app.walkin.EvteNixRepositoryImpl
import kotlin.jvm.functions.Function2
import com.apollographql.apollo3.ApolloClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Requires EntityUpdater and ApolloClient bindings without qualifiers; the argument order must match the
 * constructor.
 */
object EvteNixRepositoryDefinition :
    Function2<Scope, ParametersHolder, EvteNixRepositoryImpl> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): EvteNixRepositoryImpl {
        return EvteNixRepositoryImpl(
            p1.get(EntityUpdater::class),
            p1.get(ApolloClient::class),
        )
    }
}
