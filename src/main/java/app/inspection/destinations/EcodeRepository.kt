package app.inspection.destinations

/**
 * The not-performed page's way to the performed page (its header answered "yes"): ShowPerformedFragmentArgs, given user
 * id first.
 */
fun EcodeRepository(userId: Long, inspectionId: Int) = ShowPerformedFragmentArgs(inspectionId, userId)
