/*
 * Marks a date field validated by a caller-supplied runtime strategy.
 */
package com.brisavia.validator

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class DateMandatory
