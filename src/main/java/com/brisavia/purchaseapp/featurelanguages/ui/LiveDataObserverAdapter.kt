/*
 * Wraps a StateChangeHandler as a LiveData observer of view states, forwarding each change to it.
 */
package com.brisavia.purchaseapp.featurelanguages.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverAdapter(
    function: StateChangeHandler,
) : Observer<LanguageViewState>, FunctionAdapter {

    private val function: (LanguageViewState) -> Unit = function

    override fun onChanged(t: LanguageViewState) {
        function(t)
    }

    /**
     * Two adapters around the same handler compare equal, matching hashCode below, so they count
     * as one observer.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> &&
            other is FunctionAdapter && function == other.functionDelegate

    override fun hashCode(): Int = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
