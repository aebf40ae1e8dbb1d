package extensions

import com.brisavia.purchaseapp.commonui.view.CustomMaterialLoadingButton
import viewext.setButtonAction

/**
 * Binds a button to its label (a translation key) and its click action, as viewext's setButtonAction does.
 */
fun CustomMaterialLoadingButton.bind(key: String, action: () -> Unit) = setButtonAction(key, action)
