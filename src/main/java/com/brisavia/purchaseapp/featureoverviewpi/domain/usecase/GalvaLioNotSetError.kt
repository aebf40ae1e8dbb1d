/*
 * An exception with no message, cause or fields, so a catcher can tell it apart only by its type.
 */
package com.brisavia.purchaseapp.featureoverviewpi.domain.usecase

class GalvaLioNotSetError : Exception()
