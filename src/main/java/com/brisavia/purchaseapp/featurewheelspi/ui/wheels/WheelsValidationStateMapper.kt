/*
 * Declares WheelsValidationStateMapper, a class with no members that WheelsViewModel receives.
 */
package com.brisavia.purchaseapp.featurewheelspi.ui.wheels

class WheelsValidationStateMapper
