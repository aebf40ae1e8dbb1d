package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.damages

import android.net.Uri
import androidx.viewbinding.ViewBinding
import app.damage2.PreviewItem
import app.flow3.FlowActivityArguments
import app.flowmodel.FlowModel
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate
import com.brisavia.purchaseapp.featurepreview.ui.main.PreviewActivity

/*
 * The arguments, states and launchers that DamagesEditFragment reads under other names than their classes declare.
 */

/** The edited damage's id (its hash). */
internal val DamagesEditFragmentArgs.entityId: String get() = id

/** The loaded damage's rows. */
internal val DamagesEditState.SuccessState.damagesData get() = data

/** The view's binding, null while the fragment has no view. */
internal fun <T : ViewBinding> FragmentBindingDelegate<T>.get(): T? = getBinding()

/** The preview's launcher: PreviewActivity.start. */
internal val PreviewActivity.Companion.Launcher: PreviewActivity.Companion get() = this

/** A photo of the preview: [label] its section, [imageHash] the photo's hash that the preview hands back. */
internal fun PreviewItem(uri: Uri, label: String, isPortrait: Boolean, isCgns: Boolean, imageHash: String) =
    PreviewItem(filePath = uri, carPartTranslationKey = label, previewState = if (isPortrait) 1 else 0, isPhoto = isCgns, itemId = imageHash)

/** The flow's arguments: its [flowModels], opened on [headerKey]. */
internal fun FlowActivityArguments(flowModels: List<FlowModel>, headerKey: String, analyticsSectionKey: AnalyticsDurationSection?) =
    FlowActivityArguments(list = flowModels, startDestination = headerKey, analyticsSectionKey = analyticsSectionKey)
