package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.highlights

import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.damage2.PreviewArguments
import app.damage2.PreviewItem
import app.flow3.FlowActivityArguments
import app.flowmodel.FlowModel
import com.brisavia.purchaseapp.commondomain.api.VehicleImagePart
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate
import com.brisavia.purchaseapp.featureevaluationcarquality.databinding.FragmentHighlightsEditBinding
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import com.brisavia.purchaseapp.featurepreview.ui.main.PreviewActivity
import highlight.model.HighlightImage
import inspection5.DamageItem
import inspection5.EditDataState
import inspection5.Image
import kotlin.reflect.KProperty

/*
 * The arguments, models, views and launchers that HighlightsEditFragment reads under other names than their classes
 * declare.
 */

/** The edited highlight's hash (the id the highlights screen hands on). */
internal val HighlightsEditFragmentArgs.sectionId: String get() = id

internal val HighlightsEditFragmentArgs.analyticsSection: AnalyticsDurationSection get() = analyticsSectionKey

/** The highlight's rows (the layout's recyclerView). */
internal val FragmentHighlightsEditBinding.rvHighlights: RecyclerView get() = recyclerView

/** The view's binding as a delegated property, null while the fragment has no view. */
internal operator fun <T : ViewBinding> FragmentBindingDelegate<T>.getValue(thisRef: Any?, property: KProperty<*>): T? = getBinding()

/** Runs [action] on each click of the view. */
internal fun View.bind(action: () -> Unit) = setOnClickListener { action() }

/** The loaded highlight's catalogue of areas and their parts, which the pickers open. */
internal val EditDataState.highlightsAreaDropdownModel: FlowModel? get() = addDamageFlowModel

/** The picker that the flow is opened for, handed back with its answers. */
internal fun FlowModel.setExtraData(data: Any?) {
    additionalDataToReturn = data
}

internal fun FlowActivity.Launcher.launch(fragment: Fragment, arguments: FlowActivityArguments) = start(fragment, arguments)

/** The preview's launcher: PreviewActivity.start. */
internal val PreviewActivity.Companion.Launcher: PreviewActivity.Companion get() = this

internal fun PreviewActivity.Companion.launch(fragment: Fragment, arguments: PreviewArguments) = start(fragment, arguments)

internal val VehicleImagePart.value: String get() = rawValue

/** The photos of the pictures row. */
internal val DamageItem.PhotoItem.items: List<Image> get() = data

/** The add-photo step of the flow, with at most [maxItems] photos; the inspection is the session's. */
internal fun PathFlowModel(translationKey: String, inspectionId: Int, maxItems: Int) =
    FlowModel.PathFlowModel(translationKey, maxCount = maxItems)

/**
 * The preview of the highlight's photos: [editable] offers the retake; the preview has no setting for
 * [saveEditFromPreviewToDownload], which changes nothing.
 */
internal fun PreviewArguments(
    items: List<PreviewItem>,
    position: Int,
    inspectionId: Int,
    editable: Boolean,
    saveEditFromPreviewToDownload: Boolean,
    galleryItemPosition: Int,
    analyticsSection: AnalyticsDurationSection
) = app.damage2.PreviewArguments(
    items = items,
    position = position,
    inspectionId = inspectionId,
    confirmedPhotoRetakeAvailable = editable,
    galleryItemPosition = galleryItemPosition,
    analyticsSectionKey = analyticsSection
)

/** The edited highlight as stored: [sectionId] is its hash. */
internal fun HighlightItem(sectionId: String, area: String, carPart: String, photos: List<HighlightImage>) =
    highlight.model.HighlightItem(hash = sectionId, carArea = area, carPart = carPart, highlightImages = photos)

/** Java's String.concat, which the binder's message calls: this string followed by [other]. */
internal fun String.concat(other: String): String = this + other
