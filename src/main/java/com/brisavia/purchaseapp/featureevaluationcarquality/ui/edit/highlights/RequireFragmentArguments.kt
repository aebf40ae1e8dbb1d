/*
 * Returns the wrapped fragment's arguments bundle, or throws IllegalStateException naming the
 * fragment when it has none.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.highlights

import android.os.Bundle
import androidx.fragment.app.Fragment

class RequireFragmentArguments(private val provider: Fragment) : Function0<Bundle> {
  override fun invoke(): Bundle {
    val fragment: Fragment = this@RequireFragmentArguments.`provider`
    return (fragment.getArguments() ?: throw IllegalStateException("Fragment " + fragment + " has null arguments"))
    }
}
