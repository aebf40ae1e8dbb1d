/*
 * True only if the picker item with this key holds a non-blank value.
 */
package app.options

import inspection5.DamageItem as EditData

open class EditItemUtils {
    fun isFilled(key: String, list: List<*>): Boolean =
        list
            .filterIsInstance<EditData.PickerItem>()
            .firstOrNull { it.translationKey == key }
            ?.value
            .orEmpty()
            .isNotBlank()
}
