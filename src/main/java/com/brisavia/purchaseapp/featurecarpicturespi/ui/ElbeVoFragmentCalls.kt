package com.brisavia.purchaseapp.featurecarpicturespi.ui

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import app.carimages.State
import app.damage2.PreviewArguments
import app.damage2.PreviewItem
import app.domain.ObservableUseCase
import app.elbevo.ElbeVoDataState
import app.elbevo.ElbeVoGetParams
import app.elbevo.ElbeVoSaveParams
import app.flow3.FlowActivityArguments
import app.flowmodel.FlowModel
import app.tracking.TrackerHolder
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import com.brisavia.purchaseapp.featurepreview.ui.main.PreviewActivity
import daltator.SectionNavigator
import inspection.navigation.InspectionSection
import io.reactivex.Observable
import app.carimages.ElbeVoAdapter
import app.elbevo.PictureSection
import com.brisavia.purchaseapp.commondomain.api.VehicleImageArea
import com.brisavia.purchaseapp.commondomain.api.VehicleImagePart
import elbevo.callbacks.ElbeVoPlaceholder
import elbevo.callbacks.VehicleImageInputs
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/*
 * The names that ElbeVoFragment (the PI car pictures page) calls, standing under others.
 */

/** The view model's load use case. */
val ElbeVoViewModel.useCase: ObservableUseCase<ElbeVoGetParams, ElbeVoDataState> get() = getUseCase

/** Runs the use case for the params. */
fun <P, O> ObservableUseCase<P, O>.execute(params: P): Observable<O> = executeObservable(params)

/** Hands each of the source's values to [onNext] while the view model lives (subscribeTo). */
fun <T : Any> BaseViewModel<*>.subscribe(source: Observable<T>, onNext: Function1<T, Unit>) = subscribeTo(source, onNext::invoke)

/** Keeps the value under the key. */
fun SavedStateHandle.put(value: Any?, key: String) = set(key, value)

/** The load's params, by inspection and then user. */
fun ElbeVoGetParams(inspectionId: Int, userId: Long) = ElbeVoGetParams(userId = userId, inspectionId = inspectionId)

/** The pictures to store: the registration documents, the general pictures, and whether they are confirmed. */
fun ElbeVoSaveParams(
    userId: Long,
    inspectionId: Int,
    registrationPictures: List<VehicleImageInput>,
    generalPictures: List<VehicleImageInput>,
    toBeConfirmed: Boolean,
) = ElbeVoSaveParams(userId = userId, inspectionId = inspectionId, pictures = generalPictures, documents = registrationPictures, confirmed = toBeConfirmed)

/** The tracker's event sender. */
val TrackerHolder.analytics get() = baseTracker

/** Moves on past the given section (the navigator's navigate). */
internal fun SectionNavigator.navigateToSection(section: InspectionSection) = navigate(currentSection = section)

/** Opens the flow (FlowActivity.Launcher.start). */
fun FlowActivity.Companion.launch(fragment: Fragment, arguments: FlowActivityArguments) = FlowActivity.Launcher.start(fragment, arguments)

/** Opens the preview (PreviewActivity.PreviewNavigator.launch). */
fun PreviewActivity.Companion.launch(fragment: Fragment, arguments: PreviewArguments) = PreviewActivity.PreviewNavigator.launch(fragment, arguments)

/** The flow's arguments: its models, the one it starts on, no analytics section. */
fun FlowActivityArguments(componentList: List<FlowModel>, clickedField: String, analyticsSectionKey: Nothing?) =
    FlowActivityArguments(list = componentList, startDestination = clickedField, analyticsSectionKey = analyticsSectionKey)

/** A picture of the preview: its file, its part's key, its page, shown as a photo, its id. */
fun PreviewItem(imageUri: Uri, translationKey: String, position: Int, isReviewMode: Boolean, id: String) =
    PreviewItem(filePath = imageUri, carPartTranslationKey = translationKey, previewState = position, isPhoto = isReviewMode, itemId = id)

/** The preview's arguments; a read-only preview offers no retake. */
fun PreviewArguments(items: List<PreviewItem>, position: Int, inspectionId: Int, isReadOnly: Boolean, galleryItemPosition: Int) =
    PreviewArguments(items = items, position = position, inspectionId = inspectionId, confirmedPhotoRetakeAvailable = !isReadOnly, galleryItemPosition = galleryItemPosition)

/** A picture's part key (its part), which the preview hands back as its area. */
val VehicleImageInput.translationKey: String get() = part.orEmpty()

/** A picture's id (its hash). */
val VehicleImageInput.id: String? get() = hash

/** The camera's picture (its first "value"), for a picture taken again. */
fun Intent.takenPicture(): Uri? = getStringArrayListExtra("value")?.firstOrNull()?.let(Uri::parse)

/** The general pictures of the state (its images). */
val State.pictures get() = images

/** Shows the given sections in place of the adapter's. */
fun ElbeVoAdapter.submitPhotos(sections: List<PictureSection>) {
    items.clear()
    items.addAll(sections)
    notifyDataSetChanged()
}

/** One picture for its slot, reported to a result handler. */
fun VehicleImageInputs.uploadSingleImage(
    area: String,
    partType: String,
    incompleteImagePath: String,
    idToUpdate: String,
    positionInAdapter: Int,
    callback: Function2<Int, List<VehicleImageInput>, Unit>,
) = uploadSingleImage(area, partType, incompleteImagePath, idToUpdate, positionInAdapter, callback::invoke)

/**
 * The more photos or more documents flow's answer: the paths of its path models go to the photos (GENERAL) through
 * [addPhotosCallback] where the model asked for more photos, else to the registration documents through
 * [addDocumentsCallback], each as new pictures.
 */
fun VehicleImageInputs.uploadImages(
    resultData: Intent,
    addPhotosCallback: Function2<Int, List<VehicleImageInput>, Unit>,
    addDocumentsCallback: Function2<Int, List<VehicleImageInput>, Unit>,
) {
    @Suppress("DEPRECATION")
    val models = (resultData.getSerializableExtra(FlowActivity.EXTRA_DATA) as? List<*>).orEmpty().filterIsInstance<FlowModel.PathFlowModel>()
    models.filter { it.paths.isNotEmpty() }.forEach { model ->
        if (model.translationKey == "eva_app_pi_images_more_photo_question") {
            uploadImages(VehicleImageArea.GENERAL.rawValue, VehicleImagePart.GENERAL.rawValue, model.paths, addPhotosCallback::invoke)
        } else {
            uploadImages(VehicleImageArea.DOCUMENTS.rawValue, VehicleImagePart.REGISTRATION.rawValue, model.paths, addDocumentsCallback::invoke)
        }
    }
}

/**
 * The preview's answer: a deleted picture (103) leaves the photos where the preview showed a GENERAL picture, else the
 * registration documents, at its gallery position; a picture to be taken again (102) opens the camera for its id.
 */
fun ElbeVoPlaceholder.processPreviewResults(
    resultCode: Int,
    data: Intent?,
    removeGeneral: Function1<Int, Unit>,
    removeRegistration: Function1<Int, Unit>,
    retake: Function2<String, Int, Unit>,
) {
    val extras = data?.extras ?: return
    val position = extras.getInt("gallery_item_position", -1)
    when (resultCode) {
        103 -> if (extras.getString("area", "") == VehicleImagePart.GENERAL.rawValue) removeGeneral.invoke(position) else removeRegistration.invoke(position)
        102 -> retake.invoke(extras.getString("parent_tk", ""), position)
    }
}
