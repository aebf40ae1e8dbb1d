/*
 * Adds each non-null string to the inherited strings collection and silently drops nulls.
 */
package inspection.sync2

import app.inspection2.UpdateInspectionMutation as InspectionData
import app.inspection2.AlleTraMapper
import inspection.mapper.StringSetHolder

class StringListCollector(val parserHelper: AlleTraMapper) :
    StringSetHolder<InspectionData.Data>() {

    fun addValue(value: String?) {
        if (value != null) this.strings.add(value)
    }
}
