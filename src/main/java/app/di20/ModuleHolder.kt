/*
 * Builds the app's Koin module by handing the module DSL receiver to AppModule.
 */
package app.di20

import org.koin.core.module.Module as DiScope
import org.koin.dsl.module

val appModule: DiScope = module {
    AppModule(this)
}
