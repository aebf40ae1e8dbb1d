/*
 * Registers PreferenceStore as one lazily created, shared Koin singleton.
 */
package app.di21

import org.koin.core.module.Module
import org.koin.dsl.module

val preferencesModule: Module = module {
    single(definition = preferenceStoreDef)
}
