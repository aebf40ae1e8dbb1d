package inspection.sync2

import app.inspection2.InspectionData
import app.inspection2.AlleTraMapper
import inspection.mapper.StringSetHolder

class StringListCollector(val parserHelper: AlleTraMapper) :
    StringSetHolder<InspectionData.Content>() {

    fun addValue(value: String?) {
        // Null values are dropped silently, so the set only ever holds non-null strings.
        if (value != null) this.strings.add(value)
    }
}
