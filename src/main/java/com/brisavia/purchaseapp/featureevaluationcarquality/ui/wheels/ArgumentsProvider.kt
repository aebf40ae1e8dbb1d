/*
 * Supplies the fragment's argument Bundle when invoked and throws IllegalStateException if the
 * fragment has no arguments set.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels

import android.os.Bundle

import androidx.fragment.app.Fragment

internal class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
