/*
 * Plain Exception carrying a caller-supplied message unchanged, with no cause attached.
 */
package com.brisavia.purchaseapp.featureevaluationinspectionsync.mapper

class OtherInfoMapperException(message: String) : Exception(message)
