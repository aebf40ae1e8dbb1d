/*
 * Hands out the host fragment's arguments bundle when invoked, and throws IllegalStateException if
 * the fragment has none.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.damages

import android.os.Bundle
import androidx.fragment.app.Fragment

class DamagesEditArgumentsProvider(private val host: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return host.arguments ?: throw IllegalStateException("Fragment $host has null arguments")
    }
}
