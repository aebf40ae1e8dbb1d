/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels

class DataStateMapper
