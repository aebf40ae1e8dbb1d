/*
 * States the screen renders: four fixed states without data, a validation error with a translation
 * key and items, and a list of loaded items.
 */
package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.additionalinfo

import app.additionalinfo.AdditionalInfoItem
import app.base.UiMarker
import lanvilia.util.TranslationKey

sealed class AdditionalInfoViewState : UiMarker {
    object EmptyState : AdditionalInfoViewState()
    object NavigateState : AdditionalInfoViewState()
    object LoadingState : AdditionalInfoViewState()
    object IdleState : AdditionalInfoViewState()

    data class VALIDATION_ERROR(
        @TranslationKey val translationKey: String,
        val items: List<AdditionalInfoItem>
    ) : AdditionalInfoViewState()

    /**
     * Not a data class, so two instances with equal lists are not equal.
     */
    class ItemsState(
        val items: ArrayList<AdditionalInfoItem>
    ) : AdditionalInfoViewState()
}
