/*
 * Adds no members and only passes the formatter to InspectionAdapter.
 */
package search

import app.inspection11.InspectionAdapter
import app.inspection11.InspectionItemFormatter

class InspectionItemAdapter(
    inspectionItemMapper: InspectionItemFormatter
): InspectionAdapter(inspectionItemMapper)
