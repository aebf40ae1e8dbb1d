package auction

/** The auction parameters under the names the offer rejection uses: the requesting user is the user, with no feedback action. */
fun CalveNex(inspectionId: Int, requester: Long): CalveNex = CalveNex(requester, inspectionId, null)
