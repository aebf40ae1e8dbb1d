package app.data.db

import app.analysis.MetaDataRepository
import app.di.core.ParametersHolder
import app.di.core.Scope2
import kotlin.jvm.functions.Function2

/**
 * MetaDataRepository takes a single dependency, which is resolved from the scope by type.
 */
object WrapperFactoryProvider: Function2<Scope2, ParametersHolder, MetaDataRepository> {
    override fun invoke(p1: Scope2, p2: ParametersHolder): MetaDataRepository {
        return MetaDataRepository(p1.get())
    }
}
