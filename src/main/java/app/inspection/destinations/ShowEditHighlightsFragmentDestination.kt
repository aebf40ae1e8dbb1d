package app.inspection.destinations

/** VelraVioEditActivity's name for the highlight edit destination. */
typealias ShowEditHighlightsFragmentDestination = ShowEditHighlightsFragment
