/*
 * Lists every state the other-info screen can render, each Serializable so that a whole state can
 * be saved and restored, as long as the items it holds are serializable too. The data classes
 * print with a short upper-case tag instead of the default class name.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.otherinfo

import app.base.UiMarker
import app.form.ValidationItemBase
import java.io.Serializable

sealed class OtherInfoViewState : UiMarker, Serializable {

  internal object InitialState : OtherInfoViewState()
  internal object EmptyState : OtherInfoViewState()

  internal data class SuccessState(
    val list: ArrayList<ValidationItemBase>
  ) : OtherInfoViewState() {
    override fun toString(): String = "SUCCESS(list=$list)"
  }

  internal data class FlowManagerState(
    val index: Int,
    val items: List<ValidationItemBase>
  ) : OtherInfoViewState() {
    override fun toString(): String = "FLOW_MANAGER(index=$index, items=$items)"
  }

  internal data class SuccessAdapterRefreshState(
    val index: Int,
    val item: ValidationItemBase,
    val notifyChanges: Boolean
  ) : OtherInfoViewState() {
    override fun toString(): String =
      "SUCCESS_ADAPTER_REFRESH(index=$index, item=$item, notifyChanges=$notifyChanges)"
  }

  internal data class ValidationErrorState(
    val items: ArrayList<ValidationItemBase>
  ) : OtherInfoViewState() {
    /**
     * Declared in the body, so the generated equals ignores it; being the same for every instance,
     * it leaves equality and hashing consistent, since both still vary only with the items.
     */
    val translationKey : String = "fields_validation_error"

    // The translation key takes part in hashing and printing like a constructor property.
    override fun hashCode(): Int = translationKey.hashCode() * 31 + items.hashCode()

    override fun toString(): String = "VALIDATION_ERROR(translationKey=$translationKey, items=$items)"
  }
}
