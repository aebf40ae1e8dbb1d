package app.inspection10

/** The sync code names vo.ReservedHolder under this package. */
typealias ReservedHolder = vo.ReservedHolder
