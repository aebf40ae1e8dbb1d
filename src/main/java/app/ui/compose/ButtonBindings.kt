/*
 * Static helpers that give a button its translation key and route its clicks through ClickBinder
 * to the given action. The two helpers differ only in the button type and in how the key is
 * applied.
 */
package app.ui.compose

import com.brisavia.purchaseapp.commonui.view.CustomMaterialLoadingButton
import com.calretor.view.material.CustomMaterialButton

internal object ButtonBindings {
    @JvmStatic
    fun setLoadingButtonAction(
        button: CustomMaterialLoadingButton,
        translationKey: String,
        action: () -> Unit
    ) {
        button.setTranslationKey(translationKey)
        ClickBinder.bind(button) {
            action()
        }
    }

    @JvmStatic
    fun setButtonAction(
        button: CustomMaterialButton,
        translationKey: String,
        action: () -> Unit
    ) {
        button.applyTranslation(translationKey, null)
        ClickBinder.bind(button) {
            action()
        }
    }
}
