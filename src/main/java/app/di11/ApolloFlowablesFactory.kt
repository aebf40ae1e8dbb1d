package app.di11

import app.domain.ApolloFlowables
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApolloFlowablesFactory : Function2<Scope, ParametersHolder, ApolloFlowables> {
    /**
     * Has no dependencies; instance lifetime depends entirely on how this factory is registered.
     */
    override fun invoke(_this: Scope, it: ParametersHolder): ApolloFlowables = ApolloFlowables()
}
