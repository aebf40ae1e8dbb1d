/*
 * Turns aggregate query data into EvaluationStatusCounters. It keys each status count by its raw
 * value and then adds the archived count under ARCHIVED's name. Null data or a missing status list
 * gives an empty map, with archived added only when it is present.
 */
package app.counter.data

import app.domain.ListMapper
import evaluations.EvaluationStatusCounters
import app.graphql.InspectionAggregatesQuery
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationStatus

class EvaluationStatusMapper : ListMapper<InspectionAggregatesQuery.Data?, EvaluationStatusCounters>() {

    override fun map(data: InspectionAggregatesQuery.Data?): EvaluationStatusCounters {
        // If a raw value appears twice, the fold keeps its last count. An archived entry
        // overwrites any status whose raw value equals ARCHIVED's name.
        return (data?.inspectionAggregates?.inspectionAggregatesFragment?.statuses?.fold<_, MutableMap<String, Int>>(hashMapOf()) { acc, inspectionStatus ->
            acc[inspectionStatus.status.rawValue] = inspectionStatus.count
            acc
        } ?: hashMapOf()).also { map ->
            data?.inspectionAggregates?.inspectionAggregatesFragment?.archived?.let { map[EvaluationStatus.ARCHIVED.name] = it }
        }.let(::EvaluationStatusCounters)
    }
}
