/*
 * Captures the generic type of a list of equipment metadata entities so Gson can use it at
 * runtime.
 */
package app.json2

import app.equipment2.EquipmentMetaDataEntity
import com.google.gson.reflect.TypeToken

class ItemListToken : TypeToken<List<EquipmentMetaDataEntity>>()
