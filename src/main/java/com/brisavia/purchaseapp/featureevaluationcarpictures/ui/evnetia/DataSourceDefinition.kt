/*
 * Builds a new AdditionalPhotoMapper on every call, ignoring scope and parameters, as a Koin
 * definition function.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.evnetia

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.evnetia.AdditionalPhotoMapper

internal object DataSourceDefinition : (Scope, ParametersHolder) -> AdditionalPhotoMapper {

    override fun invoke(scope: Scope, params: ParametersHolder): AdditionalPhotoMapper {
        return AdditionalPhotoMapper()
    }

}
