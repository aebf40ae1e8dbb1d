/*
 * Koin factory that builds an EditPresenter from the scope's EditDataManager and ignores the
 * passed parameters.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.host

import edit.host.EditDataManager
import edit.host.EditPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HostPresenterFactory : (Scope, ParametersHolder) -> EditPresenter {
    override fun invoke(s: Scope, p: ParametersHolder): EditPresenter {
        return EditPresenter(s.get<EditDataManager>())
    }
}
