/*
 * Shares one DamageTagsProvider per Koin container, created with no arguments.
 */
package app.di16

import damages3.DamageTagsProvider
import org.koin.dsl.module

val damageTagsProviderModule = module {

    single { DamageTagsProvider() }

}
