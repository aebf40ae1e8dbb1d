/*
 * Koin definition building a GetCachedTextUseCase from one dependency resolved by type.
 */
package app.di8

import app.evaluations.data.GetCachedTextUseCase
import org.koin.core.definition.Definition

val SearchStateFactory: Definition<GetCachedTextUseCase> = {
    GetCachedTextUseCase(get())
}
