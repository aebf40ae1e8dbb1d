/*
 * Marks text validators as TextPredicates without adding any members.
 */
package app.validation3

interface TextValidator : TextPredicate
