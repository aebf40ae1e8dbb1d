/*
 * Shares one DamagesImagesProvider per Koin container, which takes no constructor arguments.
 */
package app.di16

import damages3.DamagesImagesProvider
import org.koin.dsl.module

val damagesImagesProviderModule = module {

    single { DamagesImagesProvider() }

}
