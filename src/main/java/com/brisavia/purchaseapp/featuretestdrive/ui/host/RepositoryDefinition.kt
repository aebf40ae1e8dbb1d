/*
 * Koin definition that builds a QuestionnaireController, resolving both the validator and the
 * question text resolver from the scope by type; its parameters are ignored.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.host

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import testdrive.questionnaire.QuestionnaireController

internal val RepositoryDefinition:
        (Scope, ParametersHolder) -> QuestionnaireController
    get() = { scope, _ ->
        QuestionnaireController(
            testDriveValidator = scope.get(),
            questionTextResolver = scope.get()
        )
    }
