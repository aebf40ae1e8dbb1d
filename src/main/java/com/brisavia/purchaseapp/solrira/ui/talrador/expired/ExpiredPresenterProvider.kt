/*
 * Lazy-delegate initializer that asks the Koin instance of the given component for an unqualified
 * PelvaRelViewModel. It hands over the parameters supplier so the session is read at resolution
 * time.
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.expired

import android.content.ComponentCallbacks
import elmenia.PelvaRelViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder

internal class ExpiredPresenterProvider(
    private val callbacks: ComponentCallbacks,
    private val parametersProvider: () -> ParametersHolder
) : () -> PelvaRelViewModel {

    override fun invoke(): PelvaRelViewModel =
        callbacks.getKoin().get(PelvaRelViewModel::class, null, parametersProvider)
}
