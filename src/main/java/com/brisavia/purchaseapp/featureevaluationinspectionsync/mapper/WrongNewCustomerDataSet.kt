/*
 * Exception with a fixed message that required fields should not be empty.
 */
package com.brisavia.purchaseapp.featureevaluationinspectionsync.mapper

class WrongNewCustomerDataSet : Exception("Required fields should not be empty")
