/*
 * Supplies the paging configuration from four fixed literals; as a single binding it is built once
 * and shared by every consumer.
 */
package app.di11

import androidx.paging.PagedList.Config as PagedListConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AuctionSingletonDefinition : Function2<Scope, ParametersHolder, PagedListConfig> {
    override fun invoke(scope: Scope, params: ParametersHolder): PagedListConfig {
        return PagedListConfig(false, 20, 10, 20)
    }
}
