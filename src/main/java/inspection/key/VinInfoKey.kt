package inspection.key

import app.inspection.destinations.ShowPiTalneTecFragmentArgs

/** The price indicator VIN page's move on to the VIN info page of the made inspection, as the page builds it. */
fun KeyValue(inspectionId: Int, userId: Long, vinNumber: String, vinEditEnable: Boolean) =
    ShowPiTalneTecFragmentArgs(inspectionId, userId, vinNumber, vinEditEnable)
