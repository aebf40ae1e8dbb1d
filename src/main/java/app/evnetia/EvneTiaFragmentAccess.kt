package app.evnetia

import androidx.fragment.app.Fragment
import app.camera.images.CameraArguments
import app.damage2.PreviewArguments
import app.damage2.PreviewItem
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featurepreview.ui.main.PreviewActivity
import app.domain.ExecutorTask
import app.flow3.FlowActivityArguments
import app.util3.EvaluationParams
import com.brisavia.purchaseapp.featureevaluationcarpictures.ui.evnetia.EvneTiaFragment
import com.brisavia.purchaseapp.featureevaluationcarpictures.ui.evnetia.EvneTiaViewModel
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import evnetia.AdditionalPhotoItem
import evnetia.EvneTiaAdapter
import overview.navigation.OverviewItemNavParams

/*
 * The additional photos page's members under the names its click and result helpers call them by.
 */

internal fun EvneTiaFragment.getAnalyticsTracker(): InspectionTracker = analyticsTracker

internal fun EvneTiaFragment.getPhotoAdapter(): EvneTiaAdapter = photoAdapter

internal fun EvneTiaFragment.getEvaluationParams(): EvaluationParams = evaluationParams

internal fun EvneTiaFragment.getViewModel(): EvneTiaViewModel = viewModel

internal val EvneTiaFragment.photoMapperHolder: Lazy<PhotoMapperHolder> get() = lazyOf(photoEditor)

/** The photo state holder itself (the helpers read it as a lazy's value). */
internal val PhotoStateHolder.value: PhotoStateHolder get() = this

internal fun EvneTiaFragment.openEvneTiaFlow(fragment: EvneTiaFragment): Unit = EvneTiaFragment.Companion.openEvneTiaFlow(fragment)

/** The add-photo tile of the grid. */
internal val AdditionalPhotoItem.AddPhotoItem.ADD_PHOTO_ITEM: AdditionalPhotoItem.AddPhotoItem get() = this

/** Hands the navigation result to the overview. */
internal fun ExecutorTask<OverviewItemNavParams>.navigate(params: OverviewItemNavParams) = execute(params)

/** Opens the flow manager for the given flow; its result comes back under FlowActivity.REQUEST_CODE_FLOW. */
fun FlowActivity.Companion.openImageFlow(fragment: Fragment, arguments: FlowActivityArguments) =
    FlowActivity.Launcher.start(fragment, arguments)

/** The preview's arguments under the names the additional photos page gives them; the tapped photo's index is the gallery position. */
@Suppress("UNUSED_PARAMETER")
internal fun PreviewArguments(
    photos: List<PreviewItem>,
    selectedPosition: Int,
    inspectionId: Int,
    isAdditionalImage: Boolean,
    isAdapterNotifiable: Boolean,
    progress: Int,
    feature: AnalyticsDurationSection?,
): PreviewArguments = PreviewArguments(
    items = photos,
    position = selectedPosition,
    inspectionId = inspectionId,
    galleryItemPosition = progress,
    analyticsSectionKey = feature,
)

/** Opens the preview with the page's arguments. */
internal fun PreviewActivity.PreviewNavigator.launch(fragment: Fragment, data: PreviewArguments) = launch(fragment, arguments = data)

/**
 * The camera's arguments under the names the retake gives them: the part's key, the file name that comes back as
 * "parent_tk" and the position that comes back as "gallery_item_position".
 */
@Suppress("UNUSED_PARAMETER")
internal fun CameraArguments(
    userId: Long,
    inspectionId: Int,
    carPart: String,
    parentTk: String,
    secondParentTk: String?,
    progress: Int,
    feature: AnalyticsDurationSection?,
): CameraArguments = CameraArguments(
    userId = userId,
    inspectionId = inspectionId,
    carPartTranslationKey = carPart,
    targetFileName = parentTk,
    galleryItemPosition = progress,
    analyticsSectionKey = feature,
)
