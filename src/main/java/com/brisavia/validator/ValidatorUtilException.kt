package com.brisavia.validator

/**
 * These are the failures validate raises before any field is checked. The class may have no
 * declared fields, or none of its fields may carry a validation annotation.
 */
sealed class ValidatorUtilException(message: String) : Exception(message) {
    class NoFieldPresentException(className: String) :
            ValidatorUtilException("You need to add at least one field " +
                    " in your class[$className]")

    class NoFieldIsAnnotatedException(className: String) :
            ValidatorUtilException("You need to annotate at least one field! class[$className]")
}
