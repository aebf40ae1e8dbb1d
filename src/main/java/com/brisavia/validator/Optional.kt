/*
 * Marks a field checked only when it is a non-blank String.
 */
package com.brisavia.validator

import com.brisavia.validator.strategies.Strategies

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Optional(val strategies: Array<Strategies>)
