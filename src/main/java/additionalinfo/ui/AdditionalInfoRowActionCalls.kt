package additionalinfo.ui

import androidx.fragment.app.Fragment
import app.camera.images.CameraArguments
import app.damage2.PreviewArguments
import app.damage2.PreviewItem
import app.util3.EvaluationParams
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo.CarDetailsAdditionalInfoFragment
import app.flow3.FlowActivityArguments
import app.flowmodel.FlowModel as FlowStep
import com.brisavia.purchaseapp.featurecamera.CameraActivity
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import com.brisavia.purchaseapp.featurepreview.ui.main.PreviewActivity
import ui.items.Item

/** The car-details additional-info rows' actions: their calls under the names the actions use. */

internal fun CameraActivity.CameraLauncher.launchFromFragment(fragment: Fragment, args: CameraArguments) =
    launchFromFragment(fragment, args)

internal fun PreviewActivity.PreviewNavigator.launch(fragment: Fragment, previewArgs: PreviewArguments) = launch(fragment, previewArgs)

internal fun FlowActivity.Launcher.launch(fragment: Fragment, arguments: FlowActivityArguments) = start(fragment, arguments)

internal fun Item.FilePathItem.getPath(): String = path

internal fun Item.FilePathItem.getId(): String = id

/** The selection row's chosen option (-1: none). */
internal val Item.SingleSelectionListItem.selectedIndex: Int get() = selectedItemIndex

internal val Item.SingleSelectionListItem.options: List<Item.ValidationOnlyItem> get() = list

/** The row's help text key. */
internal val Item.description: String? get() = titleTranslationKey

/** The flow screen's selection steps (app.flowmodel.FlowModel) as the selection rows hand them on. */
internal object FlowSelections {
    /**
     * A step titled [title] whose choices are [options] and whose choice is [selected], its list searched under
     * [searchPlaceholder]. The flow screen has no variant of a choice, so [variant] is not carried.
     */
    @Suppress("UNUSED_PARAMETER")
    fun Selection(
        title: String,
        description: String? = null,
        options: List<FlowStep> = emptyList(),
        selected: FlowStep? = null,
        searchPlaceholder: String? = null,
        variant: Int = 0,
    ): FlowStep = FlowStep.SingleFlowModel(
        translationKey = title,
        items = options,
        value = selected,
        titleTranslationKey = description,
        searchHintTk = searchPlaceholder,
    )
}

/** Hands the params on to the navigation task. */
internal fun <T> app.domain.ExecutorTask<T>.navigate(params: T) = execute(params)

/** The flow screen's arguments under the names the car-details additional-info page gives them. */
internal fun FlowActivityArguments(flowModels: List<FlowStep>, key: String, analyticsSection: AnalyticsDurationSection?) =
    FlowActivityArguments(list = flowModels, startDestination = key, analyticsSectionKey = analyticsSection)

/**
 * The preview's arguments under the names the car-details additional-info page gives them: a document's pictures, the
 * one shown first, the inspection and its section; its pictures may be deleted and retaken.
 */
@Suppress("UNUSED_PARAMETER")
internal fun PreviewArguments(
    items: List<PreviewItem>,
    position: Int,
    inspectionId: Int,
    canDelete: Boolean,
    canRetake: Boolean,
    showCounter: Boolean,
    selectedPosition: Int,
    navigator: AnalyticsDurationSection?,
) = PreviewArguments(
    items = items,
    position = position,
    inspectionId = inspectionId,
    confirmedPhotoRetakeAvailable = canRetake,
    showPageNumber = showCounter,
    galleryItemPosition = selectedPosition,
    analyticsSectionKey = navigator,
)

/** The page's inspection (for its camera and preview). */
internal val CarDetailsAdditionalInfoFragment.inspectionInfo: EvaluationParams get() = evaluationParams

/** The page's list adapter. */
internal val CarDetailsAdditionalInfoFragment.additionalInfoAdapter get() = adapter
