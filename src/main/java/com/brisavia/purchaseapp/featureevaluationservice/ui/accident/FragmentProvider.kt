package com.brisavia.purchaseapp.featureevaluationservice.ui.accident

import androidx.fragment.app.Fragment

/**
 * Wraps a fragment as a function; each call returns the same instance.
 */
class FragmentProvider(private val fragment: Fragment): () -> Fragment {

    override operator fun invoke(): Fragment {
        return fragment
    }
}
