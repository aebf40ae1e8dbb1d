/*
 * Hosts the main screen: a navigation drawer, toolbar and compose area around a nested navigation
 * graph, driven by states from RootMainViewModel. User taps on drawer items go through listener
 * objects to the view model, which publishes MainState values that renderViewState turns into
 * navigation, dialogs or drawer changes. After each state other than Close is rendered, Close is
 * written back to liveState as a reset. Setup runs in order: onAttach captures the host listener,
 * onViewCreated wires buttons and sends the first SelectAction, and onActivityCreated handles
 * notification extras and binds the drawer.
 */
package com.brisavia.purchaseapp.rootmodulemain.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.NavigationUI
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate
import common.HeaderInfoListener
import databinding.FragmentMainBinding as MainBinding
import com.brisavia.purchaseapp.rootmodulemain.ui.MerchantScoreEvent as MainState
import app.inspection.destinations.ShowInspectionDestination
import app.featureconfig.NetLoggerGate
import launcher.ContextLauncher
import listeners.FilterClickListener
import listeners.HelpButtonListener
import listeners.HelpClickListener
import listeners.LogoutConfirmListener
import listeners.ShareLogsResultHandler
import logs.ImagePicker
import lb.LoggingRemoveHolder
import modules.ModuleFactory
import app.base.BaseMvpFragment
import app.notifications2.NotificationHelper
import sharelogs.ShareLogsDialog
import tracking.AnalyticsLogger
import lanvilia.TranslationsWrapper
import app.ui.compose.ClickBinder
import uiextensions.lazyNavController
import dialog.DialogBuilder
import uikit.createBindingDelegate
import uikit.createWithDefaults

class MainFragment : BaseMvpFragment<RootMainViewModel, MainState>(R.layout.fragment_main) {

    /**
     * Implemented by the host activity; onFinish is called when a Retry state is rendered.
     */
    interface Listener {
        fun onFinish()
    }

    /**
     * Set only when the attached context implements Listener, and cleared in onDetach, so a Retry
     * after detach calls nothing.
     */
    private var listener: Listener? = null

    /**
     * The lazy is not synchronized, so it must be used from one thread only; getModel and
     * viewModel() return this same instance.
     */
    val viewModel: RootMainViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelCreator(this, FragmentProvider(this))
    )

    override fun getModel() = viewModel

    fun viewModel() = viewModel

    /**
     * Calls the resolver directly instead of reading the imagePicker field, which is built by the
     * same resolver.
     */
    fun shareLogs() = ResolveLbKInstance(this)().share(this)

    private val bindingDelegate: FragmentBindingDelegate<MainBinding> = createBindingDelegate(MainBinding::bind)

    private val bindingHelper: UiUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ResolveCInstance(this))
    private val loggingEnabled: NetLoggerGate by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ResolveHbAInstance(this))
    private val imagePicker: ImagePicker by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ResolveLbKInstance(this))
    private val logRemover: LoggingRemoveHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ResolveLbIInstance(this))

    /**
     * The lookup runs on first access and its result, null included, is kept from then on.
     */
    val navController: NavController? by lazy {
        activity?.findNavController(R.id.navMainFragment)
    }

    private val navRootHost: NavController by lazyNavController(R.id.navRootHostFragment)

    val translations: TranslationsWrapper? by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ResolveTranslationsWrapper(this))
    val analytics: Lazy<AnalyticsLogger> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ResolveI30AInstance(this))
    private val notificationHelper: NotificationHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ResolveGuCInstance(this))

    /**
     * Nullable, so every use below is guarded with a safe call and does nothing when there is no
     * view.
     */
    val binding: MainBinding?
        get() = bindingDelegate.getBinding()

    override fun onModelReady() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Notification data arrives as extras on the activity intent. When it parses, the
        // inspection id is saved and opened, the notification is marked read, and the extra is
        // removed so a later pass over the same intent does not open the inspection again.
        notificationHelper.processBundle(activity?.intent)?.also {
            session.saveInspectionId(it.inspectionId)
            try {
                navController?.navigate(ShowInspectionDestination(it.inspectionId))
            } catch (ex: Exception) {
            }
            notificationHelper.checkRead(activity?.intent)
            activity?.intent?.removeExtra("key_notification_navigation_data")
        }
        // Reports each destination change with the current destination's label. A destination
        // without a label is sent as the text "null".
        navController?.addOnDestinationChangedListener { _, _, _ ->
            viewModel.onAction(MainAction.ScreenChangedAction(screenLabel = navController?.currentDestination?.label.toString()))
        }
        binding?.let { safeBinding ->
            navController?.let { safeNavController ->
                val navigationView = safeBinding.navigationView
                // Lets drawer menu items with matching ids navigate inside the nested graph.
                NavigationUI.setupWithNavController(navigationView, safeNavController)
            }
            safeBinding.toolbar.apply {
                setNavigationIcon(R.drawable.ic_menu)
                setNavigationOnClickListener(HelpClickListener(this@MainFragment))
                inflateMenu(R.menu.inspection_menu)
                bindingHelper.setupMenuFilter(safeBinding, FilterClickListener(this@MainFragment))
            }
            ClickBinder.bind(safeBinding.menuInspections, OnSetupClickListener(this))
            ClickBinder.bind(safeBinding.menuLocations, OnEvaluationClickListener(this))
            ClickBinder.bind(safeBinding.menuSettings, OnHelpClickListener(this))
            ClickBinder.bind(safeBinding.menuSendLogs, OnRefreshClickListener(this))
            ClickBinder.bind(safeBinding.menuRemoveLogs, OnLogoutClickListener(this))
            ClickBinder.bind(safeBinding.menuMerchantScore.root, OnBranchClickListener(this))
            ClickBinder.bind(safeBinding.containerSignOut, OnSignOutClickListener(this))
            // The send-logs and remove-logs items are shown only when the net logger is enabled.
            val enabled = loggingEnabled.isNetLoggerEnabled()
            safeBinding.menuSendLogs.isVisible = enabled
            safeBinding.menuRemoveLogs.isVisible = enabled
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded unfiltered, so imagePicker receives every request code.
        imagePicker.handleResult(this, requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Listener) listener = context

    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    /**
     * Each branch handles one state; the drawer calls pass the animation flag to setDrawerOpen.
     */
    override fun renderViewState(viewState: MainState) {
        when (viewState) {
            is MainState.Loading -> Unit
            is MainState.Refresh -> {
                // Opens the drawer and sets Close right away; the check at the end then has
                // nothing more to do.
                binding?.drawer?.openDrawer(GravityCompat.START)
                viewModel.liveState.value = MainState.Close
            }
            is MainState.MenuClosed -> {
                setDrawerOpen(viewState.animated)
            }
            is MainState.Expand -> {
                // The dialog strings are translation keys. The positive button goes to
                // LogoutConfirmListener.
                context?.also { safeContext ->
                    createWithDefaults(
                        DialogBuilder(safeContext,
                            title = "login_logoutConfirmation_title",
                            message = "login_logoutConfirmation_message",
                            positiveText = "common_user_action_yes",
                            negativeText = "common_user_action_no",
                            positiveListener = LogoutConfirmListener(this))
                    ).show()
                }
            }
            is MainState.Success -> {
                Log.d("SCORE", "Success state: $viewState")
                binding?.apply {
                    drawerVersion.versionText = viewState.appInfo.appVersion
                    drawerHeader.title.text = viewState.user.fullName
                    drawerHeader.subtitle.text = viewState.user.username
                    menuLocations.isVisible = viewState.user.isAdmin
                    // The merchant score row and its divider show only when the state carries a
                    // score.
                    menuMerchantScore.root.isVisible = viewState.merchantScore != null
                    divider2.isVisible = viewState.merchantScore != null
                    viewState.merchantScore?.also { safeMerchant ->
                        menuMerchantScore.ratingBar.rating = safeMerchant.totalScore
                        // Uses the default locale, so 4.56 renders as "4.6 / 5", or with a comma
                        // where the locale uses one.
                        menuMerchantScore.scoreText.text = String.format("%.1f / 5", safeMerchant.totalScore)
                    }
                }
            }
            is MainState.Close -> Unit
            is MainState.HeaderChanged -> {
                binding?.let { safeBinding ->
                    bindingHelper.updateHeader(safeBinding, viewState)
                }
            }
            is MainState.Clear -> {
                navController?.navigate(ActionOnlyNavDirections(R.id.show_appointments_fragment))
                setDrawerOpen(true)
            }
            is MainState.Confirm -> {
                // On the evaluation host, the fragments of the nested nav host are walked instead
                // of navigating. Either way, the drawer is then closed with animation.
                if (navController?.currentDestination?.id == R.id.evaluation_host_fragment) {
                    childFragmentManager
                        .findFragmentById(R.id.navMainFragment)
                        ?.childFragmentManager
                        ?.fragments
                        ?.forEach { fragment ->
                            if (fragment is BaseMvpFragment<*, *>) {
                                Bundle().putInt("update_view", 1)
                            }
                        }
                } else {
                    navController?.navigate(ActionOnlyNavDirections(R.id.show_create_customer_fragment))
                }
                setDrawerOpen(true)
            }
            is MainState.Submit -> {
                navController?.navigate(ActionOnlyNavDirections(R.id.show_settings_fragment))
                setDrawerOpen(false)
            }
            is MainState.EvaluationCheckError -> {
                EvaluationErrorSnackbar(this).show(viewState)
            }
            is MainState.Reset -> {
                // Reset and Select use the root host controller, not the nested one, so their
                // screens open outside the drawer layout.
                navRootHost.navigate(ActionOnlyNavDirections(R.id.show_appointments_filters))
            }
            is MainState.Select -> {
                navRootHost.navigate(ActionOnlyNavDirections(R.id.show_locations_fragment))
                setDrawerOpen(false)
            }
            is MainState.ShareLogs -> {
                setDrawerOpen(false)
                ShareLogsDialog.show(this, ShareLogsResultHandler(this))
            }
            is MainState.Open -> {
                setDrawerOpen(true)
                context?.also { safeContext ->
                    logRemover.showRemoveDialog(safeContext)
                }
            }
            is MainState.Back -> {
                ContextLauncher.launch(context)
            }
            is MainState.Cancel -> {
                // Records the selection with the analytics tracker before opening the merchant
                // score screen on the root host.
                analytics.tracker.trackEvent(
                    "dalvoDexSelected",
                    hashMapOf("label" to "dalvoDex")
                )
                navRootHost.navigate(ActionOnlyNavDirections(R.id.show_merchant_score_fragment))
                setDrawerOpen(false)
            }
            MainState.Retry -> {
                listener?.onFinish()
            }
        }
        // Close renders nothing, so writing it back marks the event as handled and keeps the same
        // state from being rendered again when liveState redelivers its value.
        if (viewState != MainState.Close) {
            viewModel.liveState.value = MainState.Close
        }
    }

    /**
     * Always closes the start drawer; the argument only chooses whether the close is animated.
     */
    fun setDrawerOpen(boolean: Boolean) {
        binding?.drawer?.closeDrawer(GravityCompat.START, boolean)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            helpButton.setOnClickListener(HelpButtonListener(this@MainFragment))
            // Wires the help button and the header info button; the compose area is filled below.
            drawerHeader.infoButton.setOnClickListener(HeaderInfoListener(this@MainFragment, 1))
        }
        binding?.composeView?.setContent {
            ComposeContent(this)
        }
        // Sent after the views are wired, so the states it triggers find the binding ready.
        viewModel.onAction(MainAction.SelectAction)
    }

    companion object {
        private val logger = ModuleFactory.create {}
    }
}
