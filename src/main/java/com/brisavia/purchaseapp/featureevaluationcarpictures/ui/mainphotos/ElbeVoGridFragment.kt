/*
 * Shows a grid of required car photos for one inspection and drives capturing, previewing,
 * retaking, removing and skipping them. Control runs in one direction: GridItemCallbacks and the
 * apply button dispatch ElbeVoGridAction values to the view model. The view model posts
 * ElbeVoGridViewState values, which render applies to the adapter's mutable gridItems list, and
 * most branches then reset the state to ResetAction. Camera and preview run as separate
 * activities, and onActivityResult passes their results to ElbeVoResultHandler along with the
 * adapter and view model. The adapter's completion callback relabels the apply button, and that
 * label decides whether a click opens the camera or checks the grid and navigates on. The picture
 * list is saved on every onStop and again before navigating.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.base.state.BaseAnalyticsFragment
import app.camera.result.ElbeVoAdapter
import app.camera.result.GridChangeHandler
import app.camera.result.GridCompletionListener
import app.camera.result.GridItem
import app.camera.result.GridItemListener
import app.camera.result.GridItemState
import app.camera.result.GridRefreshHandler
import elbevo.GridSpacingDecoration
import app.camera.result.NaMarkListener
import app.camera.result.NaUnmarkListener
import app.camera.result.ResultModel
import elbevo.TrackingInfo
import app.camera.result.TranslationsHolder
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate
import com.brisavia.purchaseapp.featurecamera.CameraActivity
import com.brisavia.purchaseapp.featurepreview.ui.main.PreviewActivity
import databinding.CarPicturesGridBinding
import app.inspection.ui.DefaultParametersDefinition
import app.util3.EvaluationParams
import modules.createModule
import app.obmelin.ElbeVoGridParams
import app.obmelin.ElbeVoDordeTix
import app.obmelin.ElbeVoSaveParams
import app.prirevio.CarPicture
import dialog.DialogBuilder
import uikit.viewBinding
import viewutils.makeSnackbar
import viewutils.onClick

class ElbeVoGridFragment :
    BaseAnalyticsFragment<ElbeVoGridViewState>(R.layout.fragment_car_pictures_grid),
    GridCompletionListener {

    /**
     * The same section is forwarded with every camera, preview and activity-result request made
     * below.
     */
    override val analyticsSection: AnalyticsDurationSection = AnalyticsDurationSection.CAR_PHOTOS

    /**
     * LazyThreadSafetyMode.NONE means no synchronization, so the first access must not race
     * between threads.
     */
    override val viewModel: ElbeVoGridRepository by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelLazyProvider(this, DefaultParametersDefinition, FragmentProvider(this))
    )
    private val resultHandler: ElbeVoResultHandler by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        KoinComponentGetter(this)
    )
    private val messageProvider: TranslationsHolder by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        KoinCacheGetter(this)
    )
    private val analyticsTracker: TrackingInfo by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        KoinParameterizedGetter(this, FragmentParametersProvider(this))
    )
    /**
     * A single instance is shared by the adapter and by the apply button, which calls its
     * onItemEmptyClicked and onNavigateAction directly.
     */
    private val itemsListener = GridItemCallbacks()

    /**
     * Read from the session on first access; its userId and inspectionId key every request, save
     * and navigation in this fragment.
     */
    val args: EvaluationParams by lazy { getSession().evaluationParams() }

    val gridAdapter: ElbeVoAdapter by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        KoinRepositoryGetter(this)
    )

    private val bindingDelegate: FragmentBindingDelegate<CarPicturesGridBinding> =
        viewBinding(CarPicturesGridBinding::bind)

    companion object {
        // @JvmField makes this a static field on the fragment class, readable from Java without a
        // getter.
        @JvmField
        val module = createModule(ElbeVoGridModuleDefinition)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tracking = analyticsTracker
        // Logged every time the view is created, so coming back after the view was destroyed logs
        // it again.
        tracking.tracker.track("ElbeVoView", hashMapOf("inspection_id" to tracking.inspectionId))

        // The listeners are set before the adapter is attached to the list, so clicks and
        // completion changes reach this fragment from the start.
        with(gridAdapter) {
            listener = itemsListener
            completionListener = this@ElbeVoGridFragment
        }
        bindingDelegate.getBinding()?.recyclerView?.apply {
            adapter = gridAdapter
            addItemDecoration(
                GridSpacingDecoration(
                    context.resources.getDimensionPixelSize(
                        R.dimen.grid_offset_value
                    )
                )
            )
            // The column count comes from an integer resource, so it can vary with resource
            // qualifiers.
            layoutManager =
                GridLayoutManager(context, resources.getInteger(R.integer.pictures_span_count))
        }
        bindingDelegate.getBinding()?.applyButton?.onClick {
            val currentTranslateKey = bindingDelegate.getBinding()?.applyButton?.currentTranslationKey
            // The button's translation key doubles as its mode. onStateChanged sets
            // "elbeVo_applyButton_confirm" when the completion state is false and
            // "elbeVo_applyButton_start" when it is true, so this branch depends on those
            // exact strings.
            when (currentTranslateKey == "elbeVo_applyButton_confirm") {
                // Confirm mode checks every item before moving on.
                true -> {
                    val confirmTracking = analyticsTracker
                    confirmTracking.tracker.track(
                        "ElbeVo_ConfirmClick",
                        hashMapOf(
                            "inspection_id" to confirmTracking.inspectionId,
                            "duration" to AnalyticsDurationSection.CAR_PHOTOS.name
                        )
                    )
                    // Items without a picture become alerts unless they were marked as skipped.
                    val adapter = gridAdapter
                    // Example: with one item that has a picture, one skipped item without a
                    // picture, and one plain empty item, the second becomes EMPTY, the third
                    // becomes ALERT, and the first is left untouched.
                    adapter.gridItems.filter { it.state != GridItemState.HAS_PICTURE }.forEach { item ->
                        val state = when (item.carPicture.markedAsSkipped) {
                            true -> GridItemState.EMPTY
                            false -> GridItemState.ALERT
                        }
                        item.state = state
                    }
                    // The whole grid is refreshed because any number of item states may have
                    // changed in the loop above.
                    adapter.notifyDataSetChanged()
                    // Navigation happens only when no ALERT remains. A single remaining alert
                    // shows the translated error snackbar instead and keeps the user on this
                    // screen.
                    when (adapter.gridItems.firstOrNull { it.state == GridItemState.ALERT }) {
                        null -> itemsListener.onNavigateAction()
                        else -> {
                            val provider = messageProvider
                            view?.let { fragmentView ->
                                fragmentView.makeSnackbar(
                                    provider.translations.getLabelByName("elbeVo_emptyItems_error_message"),
                                    R.color.faded_pink,
                                    R.color.dusty_red
                                )?.show()
                            }
                        }
                    }
                }
                else -> {
                    // Start mode opens the camera at the first grid item through the same path as
                    // tapping an empty cell. The list must hold at least one item, because index 0
                    // is read directly.
                    gridAdapter.gridItems[0].also { item ->
                        itemsListener.onItemEmptyClicked(item)
                    }
                }
            }
        }
    }

    /**
     * Each state is applied to the adapter's in-memory list. DoneAction loads pictures,
     * SuccessAction replaces the list, and the action states launch a screen or edit one item.
     */
    override fun render(viewState: ElbeVoGridViewState) {
        when (viewState) {
            is ElbeVoGridViewState.DoneAction -> viewModel.requestPictures(
                ElbeVoGridParams(args.userId, args.inspectionId)
            )
            is ElbeVoGridViewState.ResetAction -> Unit
            is ElbeVoGridViewState.SuccessAction -> with(gridAdapter) {
                // Update grid items data by replacing existing instances with new ones.
                gridItems.clear()
                // The new items fully replace the old instances, so references to previous
                // GridItem objects no longer point into the grid.
                gridItems.addAll(viewState.items)

                // Items with empty entry should render their state as empty.
                gridItems.forEach { item ->
                    when (item.carPicture.filePath.orEmpty().isNotBlank()) {
                        // A null path counts as blank, so null and whitespace-only paths map to
                        // EMPTY and any other path maps to HAS_PICTURE. This overwrites whatever
                        // state the incoming item carried.
                        false -> item.state = GridItemState.EMPTY
                        true -> item.state = GridItemState.HAS_PICTURE
                    }
                }
                notifyDataSetChanged()
                // Called only after the list is filled and every state is set, so completion is
                // judged on the new items.
                dispatchCompletionState()

                // Snapshots the current items under the PREV_STATE key; the same key is rewritten
                // after each captured picture.
                viewModel.stateStore.put(gridAdapter.gridItems, "PREV_STATE")
            }
            is ElbeVoGridViewState.ShowCameraAction -> {
                CameraActivity.start(
                    this,
                    viewState.arguments
                )
                // Replaces the launch state with ResetAction, which render treats as a no-op.
                resetAction()
            }
            is ElbeVoGridViewState.ShowPreviewAction -> {
                // The preview receives a copy with position forced to 0 and this screen's
                // analytics section, so the item held in the view state is not modified.
                PreviewActivity.start(
                    this,
                    viewState.item.copy(
                        position = 0,
                        analyticsSectionKey = analyticsSection
                    )
                )
                resetAction()
            }
            is ElbeVoGridViewState.UpdateGridItemAction -> {
                resetAction()
                val adapter = gridAdapter
                val filePath = viewState.uri.toString()
                val items = adapter.gridItems
                val onItemChanged = GridChangeHandler(adapter)
                // The captured uri's string form becomes the item's file path.
                adapter.dataManager.findItemByTk(viewState.itemTK, items)?.also { item ->
                    item.carPicture.filePath = filePath
                    item.state = GridItemState.HAS_PICTURE
                    // Example: for a matched item at index 2 of 6, the handler is called with 2
                    // and then with 5. If the key matches no item, only index 5 is refreshed.
                    onItemChanged(items.indexOf(item))
                }
                onItemChanged(items.size - 1)
                viewModel.stateStore.put(gridAdapter.gridItems, "PREV_STATE")
                // Show camera for next item if there's still item available.
                gridAdapter.findNextAvailableItem(viewState.itemTK)?.also { toShow ->
                    viewModel.dispatch(
                        ElbeVoGridAction.ShowCamera(
                            gridItem = toShow,
                            inspectionId = args.inspectionId,
                            userId = args.userId,
                            analyticsSection = analyticsSection
                        )
                    )
                }
            }
            is ElbeVoGridViewState.RetakeRequestedAction -> {
                // Retake opens the camera for the same item without clearing its current path in
                // this branch.
                resetAction()
                val adapter = gridAdapter
                // Find the item for the given key and show camera for it.
                adapter.dataManager.findItemByTk(viewState.itemTK, adapter.gridItems)?.also { item ->
                    viewModel.dispatch(
                        ElbeVoGridAction.ShowCamera(
                            gridItem = item,
                            inspectionId = args.inspectionId,
                            userId = args.userId,
                            analyticsSection = analyticsSection
                        )
                    )
                }
            }
            is ElbeVoGridViewState.RemovingRequestedAction -> {
                resetAction()
                val adapter = gridAdapter
                val items = adapter.gridItems
                // Removal clears the path and empties the item, then refreshes its index and the
                // last index. It uses GridRefreshHandler, whereas adding a picture uses
                // GridChangeHandler.
                val onItemChanged = GridRefreshHandler(adapter)
                adapter.dataManager.findItemByTk(viewState.itemTK, items)?.also { item ->
                    item.carPicture.filePath = null
                    item.state = GridItemState.EMPTY
                    onItemChanged(items.indexOf(item))
                }
                onItemChanged(items.size - 1)
            }
            is ElbeVoGridViewState.MarkAsSkippedAction -> {
                resetAction()
                val adapter = gridAdapter
                // updateItemChecked with true marks the matched item through the adapter. As with
                // a new picture, the camera then moves on to the next available item.
                adapter.dataManager.findItemByTk(viewState.itemTK, adapter.gridItems)?.also { item ->
                    gridAdapter.updateItemChecked(item, true)
                }
                // Show camera for next item if there's still item available.
                gridAdapter.findNextAvailableItem(viewState.itemTK)?.also { toShow ->
                    viewModel.dispatch(
                        ElbeVoGridAction.ShowCamera(
                            gridItem = toShow,
                            inspectionId = args.inspectionId,
                            userId = args.userId,
                            analyticsSection = analyticsSection
                        )
                    )
                }
            }
            else -> return
        }
    }

    fun resetAction() {
        // Posted to liveState; render ignores ResetAction.
        viewModel.liveState.post(ElbeVoGridViewState.ResetAction)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the handler whatever its request code, bundled with the adapter,
        // view model, ids and analytics section.
        resultHandler.handleResult(
            ResultModel(
                requestCode,
                resultCode,
                data,
                gridAdapter,
                viewModel,
                args.userId,
                args.inspectionId,
                analyticsSection
            )
        )
    }

    override fun onStateChanged(stateVal: Boolean) {
        bindingDelegate.getBinding()?.applyButton?.applyTranslation(
            when (stateVal) {
                true -> "elbeVo_applyButton_start"
                false -> "elbeVo_applyButton_confirm"
            },
            null
        )
    }

    override fun onStop() {
        with(viewModel) {
            // The cast requires getElbeVo to return an ArrayList at runtime; otherwise a
            // ClassCastException is thrown before anything is saved.
            val params = ElbeVoSaveParams(
                args.inspectionId,
                args.userId,
                gridAdapter.getElbeVo() as ArrayList<CarPicture>
            )
            // The save through stateSaver runs before super.onStop, on every stop, including when
            // camera or preview activities cover this screen.
            stateSaver.save(params)
        }
        super.onStop()
    }

    override fun onModelReady() {}

    /**
     * This is an inner class so it can read viewModel, args and gridAdapter from the enclosing
     * fragment.
     */
    inner class GridItemCallbacks : GridItemListener {
        override fun onItemSelected(item: GridItem) {
            // The dialog is shown only while a context is available, and nothing happens
            // otherwise.
            context?.also { context ->
                val fragment = this@ElbeVoGridFragment
                // The yes and no keys are listed in the same order as NaMarkListener and
                // NaUnmarkListener, both built from this fragment and the tapped item.
                DialogBuilder(
                    context,
                    "elbeVo_confirmDialog_title",
                    "elbeVo_confirmDialog_message",
                    "elbeVo_confirmDialog_yes_button",
                    "elbeVo_confirmDialog_no_button",
                    NaMarkListener(fragment, item),
                    NaUnmarkListener(fragment, item)
                ).create().show()
            }
        }

        override fun onItemPictureClicked(item: GridItem, targetPhoto: Uri) {
            // The preview request asks for position 1 with a split file, while render launches
            // PreviewActivity with a copy set to position 0.
            viewModel.dispatch(
                ElbeVoGridAction.ShowPreview(
                    gridItem = item,
                    inspectionId = args.inspectionId,
                    position = 1,
                    targetPhoto = targetPhoto,
                    shouldAddSplitFile = true,
                    analyticsSection = analyticsSection
                )
            )
        }

        override fun onItemEmptyClicked(item: GridItem) {
            // This is the same ShowCamera action as the automatic next-item flow, but with
            // shouldAddSplitFile set to true.
            viewModel.dispatch(
                ElbeVoGridAction.ShowCamera(
                    gridItem = item,
                    inspectionId = args.inspectionId,
                    userId = args.userId,
                    shouldAddSplitFile = true,
                    analyticsSection = analyticsSection
                )
            )
        }

        fun onNavigateAction() {
            val repository = viewModel
            val params = ElbeVoSaveParams(
                args.inspectionId,
                args.userId,
                gridAdapter.getElbeVo() as ArrayList<CarPicture>
            )
            // The list is saved through paramsSaver, not the stateSaver used in onStop, before
            // navigating. The destination reuses these params' ids with a fixed title key.
            repository.paramsSaver.save(params)
            repository.navigator.navigate(
                ElbeVoDordeTix(
                    params.inspectionId,
                    params.userId,
                    "evneTia_screen_title"
                )
            )
        }
    }
}
