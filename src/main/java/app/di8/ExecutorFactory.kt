/*
 * Koin definition building a StockNumberExtractorExecutor from two dependencies resolved by type.
 */
package app.di8

import app.analytics.StockNumberExtractorExecutor
import org.koin.core.definition.Definition

val ExecutorFactory: Definition<StockNumberExtractorExecutor> = {
    StockNumberExtractorExecutor(get(), get())
}
