/*
 * Captures the generic type List<InspectionAction> so Gson can read JSON lists with that element
 * type.
 */
package app.json3

import app.inspection.model.InspectionAction
import com.google.gson.reflect.TypeToken

class ItemListTypeToken : TypeToken<List<InspectionAction>>()
