package app.inspection.evaluationtype

/**
 * Exception for a null or empty inspection types list.
 */
class EmptyInspectionTypesException : Throwable("Inspections Types list must not be null or empty")
