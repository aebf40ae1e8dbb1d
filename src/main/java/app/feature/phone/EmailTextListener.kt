/*
 * Copies received text into the email item's value, changing the listed item itself.
 */
package app.feature.phone

import app.model.contact.LocationDetailItem
import app.util3.StringCallback

class EmailTextListener(
    private val entity: LocationDetailItem.Email
) : StringCallback {
    override fun accept(text: String) {
        entity.value = text
    }
}
