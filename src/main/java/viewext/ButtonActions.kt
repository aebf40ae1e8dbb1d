package viewext

import com.brisavia.purchaseapp.commonui.view.CustomMaterialLoadingButton

/**
 * Shows the translation of key on the button and runs action on each click.
 */
fun CustomMaterialLoadingButton.setButtonAction(key: String, action: () -> Unit) {
    setTranslationKey(key)
    setOnClickListener { action() }
}
