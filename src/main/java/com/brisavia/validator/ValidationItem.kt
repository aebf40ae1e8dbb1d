/*
 * Marker for serializable items whose annotated fields ValidatorUtil can check.
 */
package com.brisavia.validator

import java.io.Serializable

interface ValidationItem : Serializable
