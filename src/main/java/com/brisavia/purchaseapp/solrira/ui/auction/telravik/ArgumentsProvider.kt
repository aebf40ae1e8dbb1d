/*
 * Wraps the fragment's navArgs inspectionId in Koin parameters, reading it anew on every invoke.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.telravik

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class ArgumentsProvider(
        private val fragment: TelraVikFragment
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(fragment.navArgs.inspectionId)
}
