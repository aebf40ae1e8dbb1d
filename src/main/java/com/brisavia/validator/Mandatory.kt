/*
 * Marks a field checked against its strategies, even when null.
 */
package com.brisavia.validator

import com.brisavia.validator.strategies.Strategies

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Mandatory(val strategies: Array<Strategies>)
