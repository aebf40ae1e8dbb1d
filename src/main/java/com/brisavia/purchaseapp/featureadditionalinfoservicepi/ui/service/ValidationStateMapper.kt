package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.service

/**
 * Has no members.
 */
internal class ValidationStateMapper
