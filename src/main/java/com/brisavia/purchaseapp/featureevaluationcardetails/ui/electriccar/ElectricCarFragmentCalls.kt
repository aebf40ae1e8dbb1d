package com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar

import android.net.Uri
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import app.camera.images.CameraArguments
import app.damage2.PreviewArguments
import app.damage2.PreviewItem
import app.flow3.FlowActivityArguments
import app.flowmodel.FlowModel
import app.ui.compose.createComposeView
import app.util3.EvaluationParams
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import lanvilia.TranslationsWrapper
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

// The members that the electric car page's fragment and its handlers call under other names.

/** The fragment's handlers under the names it makes them by. */
internal typealias BackPressHandler = ElectricCarThirdActionLambda
internal typealias ItemChangeHandler = ElectricCarItemClickLambda
internal typealias CameraOpener = ElectricCarCameraLambda
internal typealias SaveHandler = ElectricCarSecondActionLambda
internal typealias RefreshHandler = ElectricCarFirstActionLambda
internal typealias GalleryOpener = ElectricCarImageClickLambda
internal typealias FlowManagerOpener = ElectricCarFlowLambda

/** The inspection the page works on: the session's evaluation ids. */
internal val ElectricCarFragment.inspectionArgs: EvaluationParams
    get() = getSession()

internal val ElectricCarFragment.translations: TranslationsWrapper
    get() = getTranslations()

internal val ElectricCarFragment.analyticsSection: AnalyticsDurationSection
    get() = analyticsSection()

/** The flow state as the handlers read it. */
internal val ElectricCarEvaluationState.value: ElectricCarEvaluationState
    get() = this

/** The page's compose view, showing the compiled screen lambda. */
internal fun Fragment.createComposeView(owner: Fragment, translations: TranslationsWrapper, content: ComposableLambda) =
    owner.createComposeView(translations) { content.invoke(currentComposer, 0) }

/** The view model of the module's definition: the factory's, for the page's inspection. */
internal fun Scope.ElectricCarViewModel(evaluationParams: EvaluationParams, savedStateHandle: SavedStateHandle) =
    ElectricCarViewModelFactory(this, parametersOf(evaluationParams, savedStateHandle))

/** The camera for a section's gallery: each photo under a new file name. */
internal fun CameraArguments(
    userId: Long,
    inspectionId: Int,
    section: String,
    uuid: String,
    isLegacyMode: Boolean,
    isGuidelinesDisabled: Boolean,
    isIntermediateShutterEnabled: Boolean,
    canEditOverviewImages: Boolean,
    isGalleryImagePickDisabled: Boolean,
    analyticsSection: AnalyticsDurationSection
) = CameraArguments(
    userId = userId,
    inspectionId = inspectionId,
    carPartTranslationKey = section,
    targetFileName = uuid,
    showWireframe = !isGuidelinesDisabled,
    showGalleryButton = !isGalleryImagePickDisabled,
    analyticsSectionKey = analyticsSection
)

/** The camera for a retake of a gallery's photo at its position. */
internal fun CameraArguments(
    userId: Long,
    carId: Int,
    parentTk: String,
    photoHash: String,
    retake: Boolean,
    fromDetailsGallery: Int,
    analyticsSection: AnalyticsDurationSection
) = CameraArguments(
    userId = userId,
    inspectionId = carId,
    carPartTranslationKey = parentTk,
    targetFileName = photoHash,
    galleryItemPosition = fromDetailsGallery,
    analyticsSectionKey = analyticsSection
)

internal fun FlowActivity.Launcher.launch(fragment: Fragment, arguments: FlowActivityArguments) = start(fragment, arguments)

internal fun FlowActivityArguments(workflow: List<FlowModel>, title: String, section: AnalyticsDurationSection) =
    FlowActivityArguments(list = workflow, startDestination = title, analyticsSectionKey = section)

internal fun PreviewItem(source: Uri, name: String, rotation: Int, isOriginal: Boolean, remoteStorageUri: String) =
    PreviewItem(filePath = source, carPartTranslationKey = name, previewState = rotation, isPhoto = isOriginal, itemId = remoteStorageUri)

/** The preview of a gallery's images from a position. */
internal fun PreviewArguments(
    items: List<PreviewItem>,
    position: Int,
    inspectionId: Int,
    withDeletion: Boolean,
    isOverviewEditing: Boolean,
    isOverviewReplacingEnabled: Boolean,
    flowPosition: Int,
    analyticsSection: AnalyticsDurationSection
) = PreviewArguments(
    items = items,
    position = position,
    inspectionId = inspectionId,
    galleryItemPosition = flowPosition,
    analyticsSectionKey = analyticsSection
)
