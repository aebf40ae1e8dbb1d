package app.evaluation5

/**
 * The service screen's navigator definition imports the empty holder under this package; it
 * stands in vo.
 */
typealias UnusedHolder = vo.UnusedHolder
