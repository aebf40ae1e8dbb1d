/*
 * Supplies the fragment's arguments bundle on demand. It reads the bundle at each call rather than
 * holding it, so it must not run before the arguments are set.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.twentyfour

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> {
    override operator fun invoke(): Bundle {
        val arguments = fragment.arguments
        if (arguments != null) {
            return arguments
        }

        // Throws IllegalStateException when no arguments were set, rather than returning an empty
        // bundle.
        throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
