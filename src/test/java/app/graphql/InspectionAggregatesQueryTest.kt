/*
 * Parses a hand-written response through the generated query's adapter and reads the counters
 * through the aggregates fragment.
 */
package app.graphql

import app.domain.codes.InspectionStatus
import com.apollographql.apollo3.api.parseJsonResponse
import org.junit.Assert.assertEquals
import org.junit.Test

class InspectionAggregatesQueryTest {

    @Test
    fun statusCountersAreReadThroughTheFragmentAndUnknownStatusesKept() {
        val response = InspectionAggregatesQuery().parseJsonResponse(
            """{"data":{"inspectionAggregates":{"__typename":"InspectionAggregates",
               "statuses":[{"status":"UNFINISHED","count":3},{"status":"SOMETHING_NEW","count":1}],"archived":7}}}"""
        )

        val aggregates = response.data!!.inspectionAggregates.inspectionAggregatesFragment
        assertEquals(7, aggregates.archived)
        // A status the enum lacks, SOMETHING_NEW, turns into UNKNOWN__ while its count of 1 is
        // kept.
        assertEquals(listOf(InspectionStatus.UNFINISHED to 3, InspectionStatus.UNKNOWN__ to 1),
            aggregates.statuses.map { it.status to it.count })
    }
}
