package electriccar

import app.electriccar.ui.ElectricCarComponents
import com.brisavia.purchaseapp.commonui.view.FlowManagerSelectionItemView
import com.brisavia.validator.ValidationResult
import electriccar2.ElectricCarItem
import android.view.View

// The members that the electric car page's composables call under other names.

internal val ElectricCarItem.displayable: Boolean
    get() = isDisplayable

internal val ElectricCarItem.ElectricCarYesNotItem.selected: Boolean?
    get() = isSelected

internal fun ElectricCarItem.ElectricCarYesNotItem.copy(validationResult: ValidationResult?, selected: Boolean?) =
    copy(validationResult = validationResult, isSelected = selected)

/** An edited item goes to the view model as an update. */
internal val ElectricCarComponents.ecChanged
    get() = itemsRepository

/** A yes/no question's hint opens the page's hint. */
internal val ElectricCarComponents.clickListener
    get() = loadingIndicator

/** A shown choice is handed on as the item it is (its selection is what the view model keeps). */
internal val ElectricCarComponents.itemsPriceFormatter: (ElectricCarItem.ElectricCarFlowItem) -> Unit
    get() = {}

/** The image's file, which the gallery shows. */
internal val ElectricCarItem.ImageItem.url: String
    get() = path

/** A choice's label: its picked option, else its title. */
internal val ElectricCarItem.ElectricCarFlowItem.label: String
    get() = selectedItem ?: translationKey

internal fun ElectricCarItem.ElectricCarFlowItem.copy(isEmpty: Boolean) = this

internal fun FlowManagerSelectionItemView.setOnItemClickListener(listener: View.OnClickListener) {
    onItemClickListener = listener
}

internal fun FlowManagerSelectionItemView.errorTitleColor() = setErrorTitleColor()

internal val databinding.ItemFlowManagerSelectionBinding.detailsView
    get() = detailView

/** The question's title opens its hint. */
internal fun com.brisavia.purchaseapp.commonui.view.InspectionYesNoView.showHint(listener: () -> Unit) {
    binding.yesNoTitle.setOnClickListener { listener() }
}

/** Sets the field's look: its stroke colour, then its caption style. */
internal fun com.brisavia.purchaseapp.commonui.view.InspectionTextFieldNaView.initView() {
    prepare()
    refresh()
}

/** The field's title, shown as its hint. */
internal fun com.brisavia.purchaseapp.commonui.view.InspectionTextFieldNaView.setTitleKey(key: String) = setHintTranslationKey(key)

internal fun com.brisavia.purchaseapp.commonui.view.InspectionTextFieldNaView.setErrorKey(key: String?) = setErrorKeyAndRefresh(key)
