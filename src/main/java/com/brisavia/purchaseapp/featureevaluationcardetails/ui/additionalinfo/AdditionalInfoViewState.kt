/*
 * View states of the additional-info screen: an item list, back and close signals, a camera
 * request for adding a document, and a validation error with a translation key and items. Each
 * state is Serializable through the sealed base.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo

import app.base.UiMarker
import app.camera.images.CameraArguments
import ui.items.Item as AdditionalInfoItem
import java.io.Serializable
import lanvilia.util.TranslationKey

sealed class AdditionalInfoViewState : UiMarker, Serializable {

    /**
     * A plain class, so unlike the data-class states its equality is by reference.
     */
    class ItemsState(val list: List<AdditionalInfoItem>) : AdditionalInfoViewState()

    object BackState : AdditionalInfoViewState()
    object CloseState : AdditionalInfoViewState()

    data class AddDocumentState(val arguments: CameraArguments) : AdditionalInfoViewState() {

        override fun toString(): String {
            return "ADD_DOCUMENT(arguments=$arguments)"
        }
    }

    data class ValidationErrorState(
        @TranslationKey val translationKey: String,
        val items: ArrayList<AdditionalInfoItem>
    ) : AdditionalInfoViewState() {

        override fun toString(): String {
            return "VALIDATION_ERROR(translationKey=$translationKey, items=$items)"
        }
    }
}
