package inspection

import app.inspection13.InspectionParams
import app.inspection.getInspectionId as inspectionIdOf

/** The inspection the params name (app.inspection's), under the package the VIN submit's error handler imports it from. */
fun InspectionParams.getInspectionId(): Int? = inspectionIdOf()
