package app.inspection.evaluationtype

/**
 * Exception for an inspection type that is not supported.
 */
class InspectionTypeNotSupportedException : Throwable("Inspections Type is not supported")
