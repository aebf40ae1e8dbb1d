/*
 * Collects non-null condition strings into the strings collection inherited from StringSetHolder;
 * null conditions are ignored.
 */
package inspection.mapping

import app.inspection2.UpdatePiInspectionMutation
import app.inspection2.AlleTraMapper
import inspection.mapper.StringSetHolder

class ConditionsMapper(val parserHelper: AlleTraMapper) :
    StringSetHolder<UpdatePiInspectionMutation.Data>() {

    fun addCondition(condition: String?) {
        condition?.let { strings.add(it) }
    }
    
}
