/*
 * Shows a preview screen driven by parcelable intent extras. onCreate fixes the orientation from
 * the arguments and inflates the layout. onStart picks the navigation graph's start destination
 * from damage arguments or preview items and begins observing the view model's state. onStop
 * removes that observer again, so state arrives only while the activity is started. The companion
 * holds the Koin module that supplies the injected objects, plus a launcher that builds the
 * intent.
 */
package com.brisavia.purchaseapp.featurepreview.ui.main

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseAnalyticsActivity
import app.base.StateMapper
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import databinding.ActivityPreviewBinding
import ui.preview.hints.ButtonStateBinder
import ui.preview.hints.HintViewManager
import ui.preview.hints.PreviewStateHolder
import ui.preview.hints.PreviewStateObserver
import app.damage2.DamagePreviewArguments
import app.damage2.PreviewArguments
import app.preview.PreviewOutput
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import utils.isTrue

class PreviewActivity : BaseAnalyticsActivity(0) {

    lateinit var binding: ActivityPreviewBinding

    /**
     * Resolved through Koin's viewModel delegate from the PreviewViewModel definition in
     * previewModule, so it survives configuration changes.
     */
    private val previewViewModel: PreviewViewModel by viewModel()
    /** The view model and the arguments, as the state observer (ui.preview.hints) reads them. */
    val viewModel: PreviewViewModel @JvmName("observedViewModel") get() = previewViewModel
    /**
     * previewModule declares PreviewStateHolder as single, so each injection of it receives one
     * shared instance.
     */
    val presenter: PreviewStateHolder by inject()

    /**
     * createIntent never writes this key, so a launch through PreviewNavigator leaves this null
     * and onStart takes the non-damage branch.
     */
    private val damageArguments: DamagePreviewArguments? by lazy {
        intent.getParcelableExtra("damagePreviewArguments")
    }
    /**
     * Read lazily under the same key that createIntent writes.
     */
    private val previewArguments: PreviewArguments? by lazy {
        intent.getParcelableExtra("previewParams")
    }
    val previewParams: PreviewArguments? @JvmName("observedPreviewParams") get() = previewArguments
    /**
     * findNavController needs the content view holding previewNavHost, so this must not be read
     * before setContentView in onCreate; the first read is in onStart.
     */
    val navigationHandler: NavController? by lazy {
        Navigation.findNavController(this, R.id.previewNavHost)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The orientation is requested before the layout is inflated; portrait is chosen only when
        // portraitMode satisfies isTrue.
        requestedOrientation = if (getPreviewParams()?.portraitMode.isTrue) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        binding = ActivityPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs only after binding is assigned, so any state it produces can reach inflated views.
        getViewModel().onModelReady()
    }

    override fun onStart() {
        super.onStart()
        // The hint label shows only when showHintMessage is exactly true; false or missing
        // arguments hide it.
        if (getPreviewParams()?.showHintMessage == true) {
            binding.projectionName.visibility = View.VISIBLE
        } else {
            binding.projectionName.visibility = View.GONE
        }
        if (damageArguments != null) {
            // With three damage items the multi-damage fragment starts the graph; with one or
            // zero, the single damage fragment does. The intent extras become the start
            // destination's arguments.
            if (damageArguments!!.damageItems.size > 1) {
                val graph = getNavGraph()
                graph.setStartDestination(R.id.multi_damage_preview_fragment)
                navigationHandler?.setGraph(graph, intent.extras)
            } else {
                val graph = getNavGraph()
                graph.setStartDestination(R.id.damage_preview_fragment)
                navigationHandler?.setGraph(graph, intent.extras)
            }
        } else {
            // When there is more than one item, a single video among them makes check throw
            // IllegalStateException; for example, two photos and one video stop the activity here.
            if ((getPreviewParams()?.items?.size ?: 0) > 1) {
                check(getPreviewParams()?.items?.any { !it.isPhoto } != true) { "currently we do not support video items among image items" }
            }
            // Only a list of exactly one non-photo item counts as video, so missing arguments or
            // an empty list fall through to image_preview_pager.
            val isVideo = getPreviewParams()?.items?.size == 1 &&
                    getPreviewParams()?.items?.first()?.isPhoto == false
            if (isVideo) {
                val graph = getNavGraph()
                graph.setStartDestination(R.id.video_preview_fragment)
                navigationHandler?.setGraph(graph, intent.extras)
            } else {
                val graph = getNavGraph()
                graph.setStartDestination(R.id.image_preview_pager)
                navigationHandler?.setGraph(graph, intent.extras)
            }
        }
        // A new observer is added on every start, and the removal in onStop keeps them from piling
        // up across restarts.
        getViewModel().liveState.observe(this, PreviewStateObserver(this))
    }

    override fun onStop() {
        super.onStop()
        getViewModel().liveState.removeObservers(this)
    }

    /**
     * Falls back to UNKNOWN when no preview arguments were passed.
     */
    override fun getDurationSection(): AnalyticsDurationSection =
        getPreviewParams()?.analyticsSectionKey ?: AnalyticsDurationSection.UNKNOWN

    private fun getPreviewParams(): PreviewArguments? = previewArguments
    private fun getViewModel(): PreviewViewModel = previewViewModel
    /**
     * Inflates a fresh graph on each call. The cast throws if previewNavHost does not hold a
     * NavHostFragment.
     */
    private fun getNavGraph(): NavGraph =
        (supportFragmentManager.findFragmentById(R.id.previewNavHost) as NavHostFragment).navController.navInflater.inflate(R.navigation.nav_preview)

    companion object {
        val previewModule: Module = module {
            // The reducer is looked up by the PreviewReducer qualifier as a StateMapper, matching
            // the registration below; the use case is looked up by the name PreviewUseCase.
            viewModel { PreviewViewModel(get(), get(), get(named("PreviewUseCase")), get(named<PreviewReducer>())) }
            single { PreviewStateHolder() }
            single { PreviewStateReducer() }
            single<StateMapper<PreviewOutput, PreviewState>>(named<PreviewReducer>()) { PreviewReducer() }
            single { HintViewManager() }
            // A factory, so each injection gets a new binder built from its resolved dependency.
            factory { ButtonStateBinder(get()) }
        }

        /** Opens the preview of [arguments] for the fragment's result (request code 912). */
        fun start(fragment: Fragment, arguments: PreviewArguments) = PreviewNavigator.launch(fragment, arguments)
    }

    object PreviewNavigator {
        fun launch(fragment: Fragment, arguments: PreviewArguments) {
            // Returns without launching when the fragment is not attached and has no context.
            val context = fragment.context ?: return
            val module = previewModule
            val intent = createIntent(context, arguments)
            val withAnimation = arguments.withAnimation
            @Suppress("DEPRECATION")
            fragment.startActivityForResult(intent, 912)
            // The result code comes back to the fragment. Without animation, the hosting
            // activity's transition is also zeroed, in addition to the intent flag.
            if (!withAnimation) {
                @Suppress("DEPRECATION")
                fragment.activity?.overridePendingTransition(0, 0)
            }
        }

        fun createIntent(
            context: Context,
            arguments: PreviewArguments
        ): Intent {
            val intent = Intent(context, PreviewActivity::class.java)
            intent.putExtra("previewParams", arguments)
            // FLAG_ACTIVITY_NO_ANIMATION suppresses the opening transition when withAnimation is
            // false.
            if (!arguments.withAnimation) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }
            return intent
        }
    }
}
