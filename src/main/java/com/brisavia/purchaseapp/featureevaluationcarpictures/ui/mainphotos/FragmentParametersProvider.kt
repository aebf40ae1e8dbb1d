/*
 * Supplies Koin injection parameters built from the fragment's inspectionId argument, which is
 * read afresh on every call rather than captured at construction.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import org.koin.core.parameter.ParametersHolder
import app.graphql.ParameterListFactory

class FragmentParametersProvider(private val callbacks: ElbeVoGridFragment) : Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder {
        return ParameterListFactory.of(callbacks.args.inspectionId)
    }
}
