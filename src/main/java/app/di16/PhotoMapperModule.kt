/*
 * Shares one argument-free PhotoMapper instance across every injection point.
 */
package app.di16

import damages3.PhotoMapper
import org.koin.dsl.module

val photoMapperModule = module {

    single { PhotoMapper() }

}
