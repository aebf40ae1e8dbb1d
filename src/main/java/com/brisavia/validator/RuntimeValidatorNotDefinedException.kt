/*
 * Raised when a DateMandatory field has no date strategy factory.
 */
package com.brisavia.validator

class RuntimeValidatorNotDefinedException(message: String) : IllegalStateException(message)
