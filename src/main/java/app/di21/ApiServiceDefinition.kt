package app.di21

import app.core.UpdateApi
import app.usecase.ForceUpdateUseCase
import org.koin.core.definition.Definition

/**
 * Wraps the UpdateApi binding; a cycle results if that binding resolves back to this use case.
 */
internal val apiServiceUseCase: Definition<ForceUpdateUseCase> =
    { _ -> ForceUpdateUseCase(get<UpdateApi>()) }
