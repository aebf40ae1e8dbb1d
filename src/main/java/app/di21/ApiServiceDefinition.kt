package app.di21

import app.session.credentials.ForceUpdateUseCase
import org.koin.core.definition.Definition
import repositories.VersionInfoRepository

/**
 * Wraps the VersionInfoRepository binding; a cycle results if that binding resolves back to this use case.
 */
internal val apiServiceUseCase: Definition<ForceUpdateUseCase> =
    { _ -> ForceUpdateUseCase(get<VersionInfoRepository>()) }
