/*
 * Exception with a fixed message reporting that an inspection ID is unavailable.
 */
package com.brisavia.purchaseapp.commonui.utils

internal class InspectionIdIsNotAvailableException :
    Exception("EvaluationSessionStorage: Inspection ID is not available")
