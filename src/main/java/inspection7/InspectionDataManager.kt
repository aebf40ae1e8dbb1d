/*
 * Reuses EvaluationListUpdater unchanged under an inspection-specific type, adding no members.
 */
package inspection7

import app.buildyear.EvaluationListUpdater

class InspectionDataManager : EvaluationListUpdater()
