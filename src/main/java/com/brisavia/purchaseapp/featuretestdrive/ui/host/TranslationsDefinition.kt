/*
 * Koin definition that wraps the scope's TranslationsWrapper in a new QuestionTextResolver, with
 * the explicit type argument fixing which definition is looked up.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.host

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import testdrive.questionnaire.QuestionTextResolver
import lanvilia.TranslationsWrapper

internal val TranslationsDefinition:
        (Scope, ParametersHolder) -> QuestionTextResolver
    get() = { scope, _ ->
        QuestionTextResolver(translations = scope.get<TranslationsWrapper>())
    }
