/*
 * Builds the Koin parameters for the expired view model from the fragment's session, which is read
 * each time this is invoked.
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.expired

import org.koin.core.parameter.ParametersHolder
import app.graphql.ParameterListFactory

internal class ExpiredParametersProvider(
    private val fragment: TalraDorExpiredFragment
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder {
        return ParameterListFactory.of(fragment.session)
    }
}
