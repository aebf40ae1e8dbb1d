/*
 * Builds a MetaDataRepository from one dependency that Koin resolves by the constructor's
 * parameter type; the parameters holder is never read.
 */
package app.data.db

import app.analysis.MetaDataRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WrapperFactoryProvider: Function2<Scope, ParametersHolder, MetaDataRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): MetaDataRepository {
        return MetaDataRepository(p1.get())
    }
}
