/*
 * Shared base type of FixedPrice and RangedPrice, declaring no members itself.
 */
package app.report.action

abstract class Price
