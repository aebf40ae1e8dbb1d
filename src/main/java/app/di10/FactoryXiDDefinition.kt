/*
 * Gives a new StatusMapper per request, with no injected dependencies.
 */
package app.di10

import app.di.modules4.StatusMapper
import org.koin.dsl.module

internal val evaluationMapper = module {
    factory { StatusMapper() }
}
