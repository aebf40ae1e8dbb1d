/*
 * Koin definition producing a GetCachedFlagUseCase from one dependency resolved by type.
 */
package app.di8

import app.evaluations.data.GetCachedFlagUseCase
import org.koin.core.definition.Definition

val SearchLocalFactory: Definition<GetCachedFlagUseCase> = {
    GetCachedFlagUseCase(get())
}
