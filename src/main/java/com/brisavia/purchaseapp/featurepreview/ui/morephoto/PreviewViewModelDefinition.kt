/*
 * Koin factory that builds PreviewStateHolder from the use case registered under the qualifier
 * "PreviewUseCase". Resolution fails if no such qualified definition is in scope, and any
 * parameters passed in are ignored.
 */
package com.brisavia.purchaseapp.featurepreview.ui.morephoto

import app.domain.SubscribingUseCase
import app.preview.PreviewAction
import app.preview.PreviewOutput
import obnonia.PreviewStateHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object PreviewViewModelDefinition : Function2<Scope, ParametersHolder, PreviewStateHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PreviewStateHolder {
        val useCase =
            scope.get<SubscribingUseCase<PreviewAction, PreviewOutput>>(named("PreviewUseCase"))
        return PreviewStateHolder(useCase)
    }

}
