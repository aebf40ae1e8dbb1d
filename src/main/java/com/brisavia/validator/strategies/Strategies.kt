package com.brisavia.validator.strategies

import validation.ValidationStrategy
import validation.ValueValidator

/**
 * The checks that the @Mandatory and @Optional annotations name. A field value reaches them as
 * text; a null field arrives as an empty string.
 */
enum class Strategies(private val hint: String, private val check: (String) -> Boolean) : ValidationStrategy {
    NOT_EMPTY("field_is_mandatory", { it.isNotBlank() }),
    NOT_DEFAULT_INT("field_is_mandatory", { it != "-1" }),
    NOT_DEFAULT_INT_0("field_is_mandatory", { it != "0" }),
    NUMERIC("input_error", { it.isEmpty() || it.all(Char::isDigit) }),
    NUMERIC_WITH_DOT("input_error", { it.isEmpty() || Regex("\\d+([.,]\\d+)?").matches(it) }),
    EMAIL("input_error", { Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}").matches(it.trim()) }),
    PHONE("input_error", { it.isEmpty() || Regex("\\+?[0-9 ()/-]{6,20}").matches(it.trim()) }),
    IS_CHECKED("field_is_mandatory", { it == "true" });

    override fun getValidator(): ValueValidator = object : ValueValidator {
        override fun isValid(value: String): Boolean = check(value)
    }

    override fun getHint(): String = hint
}
