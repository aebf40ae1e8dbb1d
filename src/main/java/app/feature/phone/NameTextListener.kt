/*
 * Copies received text into the name item's value, changing the listed item itself.
 */
package app.feature.phone

import app.model.contact.LocationDetailItem
import app.util3.StringCallback

class NameTextListener(
    private val entity: LocationDetailItem.Name
) : StringCallback {
    override fun accept(text: String) {
        entity.value = text
    }
}
