/*
 * Marks a date field that ValidatorUtil always reports as valid.
 */
package com.brisavia.validator

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class DateOptional
