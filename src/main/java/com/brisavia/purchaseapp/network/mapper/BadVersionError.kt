/*
 * IOException subtype with no message or cause, catchable as IOException.
 */
package com.brisavia.purchaseapp.network.mapper

import java.io.IOException

class BadVersionError : IOException()
