/*
 * Builds Koin parameters from the fragment's current getSession() result each time the view model
 * is resolved.
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.meltelio

import org.koin.core.parameter.ParametersHolder
import app.graphql.ParameterListFactory

class MelteLioParametersProvider(
    private val fragment: TalraDorMelteLioFragment
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder {
        return ParameterListFactory.of(fragment.getSession())
    }
}
