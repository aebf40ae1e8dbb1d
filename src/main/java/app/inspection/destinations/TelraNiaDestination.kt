package app.inspection.destinations

/** nav_auction's custom auction tracks sheet for the inspection (show_volvo_auction_fragment). */
fun TelraNiaDestination(inspectionId: Int) = ShowTelraNiaFragmentArgs(inspectionId)
