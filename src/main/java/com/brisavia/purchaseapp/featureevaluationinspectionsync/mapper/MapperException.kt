/*
 * Exception whose message reads "<fieldName> Field not provided!" for the missing field.
 */
package com.brisavia.purchaseapp.featureevaluationinspectionsync.mapper

class MapperException(fieldName: String) : Exception("$fieldName Field not provided!")
