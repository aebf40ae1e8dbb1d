package app.overview.di

import app.fetch.StringFetcher
import ug.OverviewController
import ug.OverviewStore

internal object OverviewControllerFactory: Function2<yi0.b_2, vi0.a_2, OverviewController> {
    /**
     * Resolves the string fetcher and the store, both without a qualifier.
     */
    override fun invoke(factory: yi0.b_2, parametersHolder: vi0.a_2): OverviewController =
        OverviewController(factory.a(null, StringFetcher::class, null), factory.a(null, OverviewStore::class, null))
}
