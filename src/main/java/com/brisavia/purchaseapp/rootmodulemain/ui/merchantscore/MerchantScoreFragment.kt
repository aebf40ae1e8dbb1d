/*
 * Hosts the merchant score screen as a Compose view inside a fragment and turns the view model's
 * navigation destinations into platform actions. onCreateView builds the Compose content and
 * passes the fragment itself to ScreenHost. onViewCreated then collects the navigation flow within
 * the view lifecycle, so collection stops when the view is destroyed. An OpenBrowser destination
 * is tracked and then opened through an ACTION_VIEW intent. The companion Koin module builds the
 * view model that viewModel() resolves.
 */
package com.brisavia.purchaseapp.rootmodulemain.ui.merchantscore

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import app.base.BaseFragment
import com.brisavia.inspectionapp.R
import extensions.collectInViewLifecycle
import app.ui.compose.createComposeView
import app.ui.compose.lazyNavGraphViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.dsl.module
import ui.merchantscore.MerchantScoreViewModel
import ui.merchantscore.OpenBrowser
import ui.merchantscore.ScreenHost
import tracking.Tracker

class MerchantScoreFragment : BaseFragment() {

    val viewModel by viewModel<MerchantScoreViewModel>()

    val navRootHost by lazyNavGraphViewModel(R.id.navRootHostFragment)

    val tracker: Tracker by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = createComposeView(getTranslations()) {
        ScreenHost(fragment = this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        collectInViewLifecycle(viewModel.navigationFlow()) { destination ->
            when (destination) {
                is OpenBrowser -> {
                    val webpage: Uri = destination.url.toUri()
                    tracker.analytics.track("howDalvoDexCalcSelected", hashMapOf("label" to "dalvoDex"))

                    // startActivity throws ActivityNotFoundException when no installed app handles
                    // the VIEW intent for this URI.
                    Intent(Intent.ACTION_VIEW, webpage).also {
                        startActivity(it)
                    }
                }
                // null: no destination pending (the initial value and after clearNavigation)
                null -> Unit
            }
        }
    }

    companion object {
        // Koin module that provides the screen's view model
        val merchantScoreModule = module {
            viewModel {
                // Both constructor arguments are resolved with get() from other loaded Koin
                // modules; a missing definition fails when the view model is first requested.
                MerchantScoreViewModel(
                    userMetaDataRepository = get(),
                    selectedLanguageProvider = get(),
                )
            }
        }
    }
}
