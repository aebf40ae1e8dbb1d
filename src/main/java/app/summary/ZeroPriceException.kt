/*
 * Exception with a fixed message for a purchase price of zero.
 */
package app.summary

class ZeroPriceException : Exception("Purchase price can not be 0")
