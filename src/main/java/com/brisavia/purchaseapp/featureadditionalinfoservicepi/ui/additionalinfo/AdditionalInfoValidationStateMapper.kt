/*
 * Holds no members and exists only as a type that the injection setup can create.
 */
package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.additionalinfo

class AdditionalInfoValidationStateMapper
