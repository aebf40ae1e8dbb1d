/*
 * Hosts the document upload navigation graph and its toolbar. Once started, the activity collects
 * the view model's navigation events and sets the graph, opening the invoice draft screen directly
 * when documents are available. A destination listener retitles the toolbar for each of the two
 * supported screens. The companion module registers the view model through
 * GetSolveNoViewModelInitializer, which receives appConfig as its only parameter.
 */
package com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.host

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.base.BaseActivity
import delegates.viewBinding
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluationdocumentupload.databinding.ActivityPurchaseDocumentsBinding
import common.ActivityDependency
import app.documentupload.ui.DocumentsAvailable
import app.documentupload.ui.DocumentsEvaluationViewModel
import app.documentupload.ui.DocumentsMissing
import app.documentupload.ui.PurchaseDocumentsCloseListener
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import lanvilia.TranslationsWrapper

class PurchaseDocumentsActivity : BaseActivity(R.layout.activity_purchase_documents) {
    private val binding by viewBinding(ActivityPurchaseDocumentsBinding::bind)
    /**
     * Read once on first access, when the viewModel delegate builds its parameters; later reads
     * reuse the same value.
     */
    private val appConfig by lazy {
        session.getSessionParams()
    }

    private val viewModel: DocumentsEvaluationViewModel by viewModel { parametersOf(appConfig) }

    private val translationsWrapper: TranslationsWrapper by inject()

    private val activityDependency: ActivityDependency by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // launchWhenStarted suspends collection while the activity is below STARTED, so no graph
        // is set before onStart. Because of this, the destination listener registered below is
        // already in place when setGraph produces the first destination.
        lifecycleScope.launchWhenStarted {
            viewModel.navigationFlow().onEach {
                when (it) {
                    DocumentsAvailable -> {
                        // Setting the graph shows its start destination, and the action then opens
                        // the invoice draft fragment on top of it.
                        navController?.setGraph(R.navigation.nav_document_upload)
                        navController?.navigate(R.id.open_invoice_draft_fragment_from_host)
                    }

                    // Only the graph is set, so the user stays on its start destination.
                    DocumentsMissing -> {
                        navController?.setGraph(R.navigation.nav_document_upload)
                    }

                    else -> {}
                }
            }.collect()
        }
        navController?.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.purchase_documents_fragment -> {
                    binding.toolbarTitle.applyTranslation(
                        "upload_purchase_documents_screen_title",
                        null
                    )
                }

                R.id.invoice_draft_fragment -> {
                    binding.toolbarTitle.applyTranslation(
                        "after_sales_photos_title",
                        null
                    )
                }

                else -> {
                    // Any destination without a branch here throws, so each screen added to the
                    // graph needs its own title case.
                    throw IllegalStateException("Unsupported destination: $destination")
                }
            }
        }
        binding.toolbar.let { toolbar ->
            setSupportActionBar(toolbar)
            // The title is shown in binding.toolbarTitle, so the action bar's own title is hidden.
            supportActionBar?.setDisplayShowTitleEnabled(false)

            toolbar.navigationIcon = getDrawable(R.drawable.ic_arrow_back)
            toolbar.setNavigationOnClickListener(
                PurchaseDocumentsCloseListener(this)
            )
        }
    }

    /**
     * The nav controller as PurchaseDocumentsCloseListener reads it (its Lazy), when the close control is clicked.
     */
    val navigator: Lazy<NavController?> get() = lazyOf(navController)

    /**
     * Resolved lazily, so the nav host lookup happens on first use inside onCreate, after
     * super.onCreate has run. navigator wraps this same value.
     */
    private val navController: NavController? by lazy {
        Navigation.findNavController(
            this,
            R.id.navHostDocumentUploadFragment
        )
    }

    companion object {
        /**
         * Koin calls GetSolveNoViewModelInitializer with the scope and the parameters from the
         * activity's viewModel delegate, which here is appConfig.
         */
        val diModule = module {
            /* not yet in the build: the upload and inspection modules stand nowhere under these names (app/di24's and
               app/di18's AppModules, their other renderings, are out: the use cases, repositories and upload services
               that they register are out or stand nowhere)
            loadKoinModules(uploaddi.AppModules.appModule)
            loadKoinModules(inspectiondi.AppModules.module)
            */

            viewModel<DocumentsEvaluationViewModel>(
                definition = GetSolveNoViewModelInitializer
            )
        }
    }
}
