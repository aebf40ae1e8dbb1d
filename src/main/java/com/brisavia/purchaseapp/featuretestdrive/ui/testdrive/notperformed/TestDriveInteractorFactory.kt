/*
 * Koin factory that builds a NestedChoiceAdapter from the single dependency the scope resolves by
 * type.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.notperformed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import testdrive.questionnaire.NestedChoiceAdapter

object TestDriveInteractorFactory : Function2<Scope, ParametersHolder, NestedChoiceAdapter> {
    override fun invoke(p1: Scope, p2: ParametersHolder): NestedChoiceAdapter {
        return NestedChoiceAdapter(p1.get())
    }
}
