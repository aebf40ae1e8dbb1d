/*
 * Builds a validation strategy for one field of an item.
 */
package com.brisavia.validator

import validation.ValidationStrategy
import java.lang.reflect.Field

interface RuntimeStrategyFactory {
    fun createStrategy(validationItem: ValidationItem, field: Field): ValidationStrategy
}
