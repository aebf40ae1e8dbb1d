/*
 * Shows the MelteLio screen as a Compose view driven by a lazily resolved
 * TalraDorMelteLioViewModel, and logs a displayed event on every resume. Its companion exposes the
 * Koin module that must be loaded before presenter is first read.
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.meltelio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.talrador.state.MelteLioSurfaceContent
import app.talrador.state.TalraDorMelteLioViewModel
import kotlin.LazyThreadSafetyMode
import org.koin.dsl.module
import app.ui.compose.createComposeView

class TalraDorMelteLioFragment : BaseFragment() {
    companion object {
        val koinModule = module(moduleDeclaration = MelteLioModuleDefinition)
    }

    /**
     * Created on first access under a lock, taking its Koin parameters from getSession() at that
     * moment.
     */
    val presenter: TalraDorMelteLioViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, MelteLioPresenterProvider(this, MelteLioParametersProvider(this)))

    override fun onResume() {
        super.onResume()
        // Reading presenter here forces its creation if no view has done so yet.
        presenter.scopeDelegate.baseTracker.track(
            name = "instant_offer_car_sold_displayed",
            params = hashMapOf("inspection_id" to presenter.scopeDelegate.inspectionId)
        )
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView(getTranslations()) {
            MelteLioSurfaceContent(this)
        }
    }
}
