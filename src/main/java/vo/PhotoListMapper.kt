/*
 * Flattens the equipment of every item in an EquipmentSyncEntity into one list of
 * EquipmentItemInput, each built from the equipment's id and source, keeping item order.
 */
package vo

import app.domain.ListMapper
import app.equipment2.EquipmentSyncEntity
import vehicle.EquipmentItemInput
import java.util.ArrayList

class PhotoListMapper : ListMapper<Any?, Any>() {
    
    companion object {
        fun toPhotoList(data: EquipmentSyncEntity): ArrayList<EquipmentItemInput> {
            val items = ArrayList<EquipmentItemInput>()
            
            // Items with no equipment add nothing, so an entity without equipment yields an empty
            // list.
            data.items.forEach {
                items.addAll(
                    it.equipments.map { equipment ->
                        EquipmentItemInput(equipment.id, equipment.source)
                    }
                )
            }
            
            return items
        }
    }
    
    override fun map(o: Any?): ArrayList<EquipmentItemInput> {
        // Any argument that is not an EquipmentSyncEntity fails this cast.
        val data = o as EquipmentSyncEntity
        return toPhotoList(data)
    }
}
