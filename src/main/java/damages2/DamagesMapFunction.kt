/*
 * Turns a loaded damages state into the edit-screen state for one damage. invoke picks the damage
 * whose hash, as a string, equals the requested id. It then lists that damage's fields as picker,
 * binary and photo items in a fixed order and passes the state's flow model along.
 */
package damages2

import damages.DamagesDataState
import inspection5.DamageItem
import inspection5.DamageItem.BinaryItem
import inspection5.DamageItem.PhotoItem
import inspection5.DamageItem.PickerItem
import inspection5.EditDataState
import inspection5.EditGetParams
import inspection5.Image

// Builds the edit screen items for the damage whose hash matches the edited id.
class DamagesMapFunction(private val repository: DamagesRepositoryImpl,
                         private val params: EditGetParams) : (DamagesDataState) -> EditDataState {

    override fun invoke(damage: DamagesDataState): EditDataState {
        // first throws NoSuchElementException when no damage matches, and that exception fails the
        // stream.
        val item = damage.list.first() { it.hash.toString() == params.id}

        return item.run {
            val id = this.hash.toString()
            val flowModel = damage.addDamageFlowModel
            val list = arrayListOf<DamageItem>()

            list.add(PickerItem("damages_carArea_title",  this.carArea, null))
            list.add(PickerItem("damages_carPart_title",  this.carPart, null))
            list.add(PickerItem("damages_type_title",  this.damageType, null))

            // Severity is optional: an empty value drops its picker, so the list holds five items
            // instead of six.
            if(this.severityType.isNotEmpty()) {
                list.add(PickerItem("damages_severity_title",  this.severityType, null))
            }

            list.add(BinaryItem(isSelected = this.isAccidentReason))
            list.add(PhotoItem("damages_damagePictures_title",
                this.damageImages.map { Image(it.hash, it.imagePath) }, "", false))

            EditDataState(id, list, flowModel)
        }
    }
}
