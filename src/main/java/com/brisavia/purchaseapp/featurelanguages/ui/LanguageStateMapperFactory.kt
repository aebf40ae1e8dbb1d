/*
 * Koin definition that builds a LanguageViewStateMapper around the list mapper registered under
 * the "LanguageDataMapper" qualifier in the given scope.
 */
package com.brisavia.purchaseapp.featurelanguages.ui

import org.koin.core.qualifier.named
import app.domain.ListMapper
import app.language.Language
import app.language2.LanguageModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LanguageStateMapperFactory : (Scope, ParametersHolder) -> LanguageViewStateMapper {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): LanguageViewStateMapper {
        // Koin throws if no definition matches this qualifier and type.
        val dataMapper: ListMapper<Language, LanguageModel> =
            scope.get(named("LanguageDataMapper"))
        return LanguageViewStateMapper(dataMapper)
    }

}
