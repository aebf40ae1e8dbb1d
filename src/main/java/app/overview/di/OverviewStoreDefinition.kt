package app.overview.di

import ug.OverviewStore

internal object OverviewStoreDefinition : Function2<yi0.b_2, vi0.a_2, OverviewStore> {
    override fun invoke(singleInstanceFactory: yi0.b_2, parametersHolder: vi0.a_2): OverviewStore {
        // Builds a store with no dependencies on every call of this definition.
        return OverviewStore()
    }
}
