/*
 * Validates an item by reflecting over its declared fields. validate rejects classes with no
 * fields or no annotated field, then turns each annotation on each field into a
 * name-to-ValidationField pair. Mandatory and Optional use their listed strategies, and
 * DateMandatory uses a factory passed in by the caller. Every pair is stored by field name and
 * folded into one verdict: all results must be valid, or any one if the item implements
 * ValidationOperatorAtLeastOneField.
 */
package com.brisavia.validator

import validation.AuctionBidDefinition
import validation.ValidationField

class ValidatorUtil {

    /**
     * Builds every strategy-based ValidationField and is reused across validate calls.
     */
    private val fieldValidator = AuctionBidDefinition()

    fun <T : ValidationItem> validate(item: T, vararg runtimeStrategyFactory: RuntimeStrategyFactory): ValidationResult {
        val fields = item.javaClass.declaredFields

        if (fields.isEmpty()) {
            throw ValidatorUtilException.NoFieldPresentException(item.javaClass.name)
        }

        // Runs before any field is read, so a class with no recognised annotation fails at once.
        if (!fields.any { it.isAnnotationPresent(Mandatory::class.java) ||
                        it.isAnnotationPresent(Optional::class.java) ||
                        it.isAnnotationPresent(DateMandatory::class.java) ||
                        it.isAnnotationPresent(DateOptional::class.java) }) {
            throw ValidatorUtilException.NoFieldIsAnnotatedException(item.javaClass.name)
        }

        val fieldNameWithValidationFieldMap = mutableMapOf<String, ValidationField>()
        val isAnyOfTheFieldValid = item is ValidationOperatorAtLeastOneField

        // The seed is true for the all-valid AND fold and false for the any-valid OR fold, the
        // neutral value of each.
        var isFieldsValid: Boolean = !isAnyOfTheFieldValid && fields.isNotEmpty()

        fields.forEach {
            // Needed so private backing fields can be read with get.
            it.isAccessible = true
            // Each runtime-visible annotation yields a pair, so an unrecognised one adds a valid
            // entry, and fields without annotations add nothing.
            val results = it.annotations.map { annotation ->
                when (annotation) {
                    is Mandatory -> {
                        it.name to fieldValidator.buildValidationField(
                                value = it.get(item)?.toString() ?: "",
                                strategies = annotation.strategies
                        )
                    }
                    is Optional -> {
                        // A value that is not a String casts to null, so such a field counts as
                        // valid without its strategies running.
                        val value = (it.get(item) as? String)
                        if (value.isNullOrBlank() || annotation.strategies.isEmpty()) {
                            it.name to ValidationField(null, true)
                        } else {
                            it.name to fieldValidator.buildValidationField(
                                    value = it.get(item)?.toString() ?: "",
                                    strategies = annotation.strategies
                            )
                        }
                    }
                    is DateOptional -> {
                        it.name to ValidationField(null, true)
                    }
                    is DateMandatory -> {
                        // Takes the first DateRuntimeStrategyFactory among the arguments and
                        // builds a new strategy for this field. If there is none, it throws.
                        it.name to fieldValidator.buildValidationField(
                                value = it.get(item)?.toString() ?: "",
                                strategies = runtimeStrategyFactory
                                        .filter { it is DateRuntimeStrategyFactory }
                                        .find { true }
                                        ?.let { dateRuntimeStrategyFactory ->
                                            arrayOf(dateRuntimeStrategyFactory.createStrategy(item, it))
                                        } ?: throw RuntimeValidatorNotDefinedException("Please define validator for ${item.javaClass.name} and field $it")
                        )
                    }
                    else -> it.name to ValidationField(null, true)
                }
            }.apply {
                forEach {
                    // Example: for results false and true, an any-field item ends true and an
                    // all-field item ends false. If a field has several annotations, the map keeps
                    // only the last pair, but every pair counts toward the verdict.
                    isFieldsValid = if (isAnyOfTheFieldValid) {
                        isFieldsValid || it.second.isValid
                    } else {
                        isFieldsValid && it.second.isValid
                    }
                    fieldNameWithValidationFieldMap[it.first] = it.second
                }
            }
        }

        return ValidationResult(
                annotatedFieldValidationMap = fieldNameWithValidationFieldMap,
                isAllAnnotatedFieldsValid = if (fieldNameWithValidationFieldMap.isNotEmpty()) isFieldsValid else false
        )
    }
}
