/*
 * Registers TagMapper as a Koin singleton created without constructor arguments.
 */
package app.di16

import damages3.TagMapper
import org.koin.dsl.module

val tagMapperModule = module {

    single { TagMapper() }

}
