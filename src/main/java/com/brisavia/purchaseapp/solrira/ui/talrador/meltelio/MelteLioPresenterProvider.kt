/*
 * Lazy-delegate initializer that fetches TalraDorMelteLioViewModel from the Koin instance of the
 * given component. It hands over the parameters supplier so the fragment's session is read when
 * Koin resolves the view model, not when this provider is built.
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.meltelio

import android.content.ComponentCallbacks
import app.talrador.state.TalraDorMelteLioViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder

class MelteLioPresenterProvider(
    private val callbacks: ComponentCallbacks,
    private val parametersProvider: () -> ParametersHolder
) : () -> TalraDorMelteLioViewModel {
    /**
     * Null qualifier: the unnamed factory registered in MelteLioModuleDefinition is used.
     */
    override fun invoke(): TalraDorMelteLioViewModel =
        callbacks.getKoin().get(TalraDorMelteLioViewModel::class, null, parametersProvider)
}
