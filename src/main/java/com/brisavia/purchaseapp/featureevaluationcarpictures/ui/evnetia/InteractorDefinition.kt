/*
 * Builds a PhotoMapperHolder around the AdditionalPhotoMapper from the same scope, so that mapper
 * must be registered there as well.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.evnetia

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.evnetia.AdditionalPhotoMapper
import app.evnetia.PhotoMapperHolder

internal object InteractorDefinition : (Scope, ParametersHolder) -> PhotoMapperHolder {

    override fun invoke(scope: Scope, params: ParametersHolder): PhotoMapperHolder {
        return PhotoMapperHolder(scope.get<AdditionalPhotoMapper>())
    }

}
