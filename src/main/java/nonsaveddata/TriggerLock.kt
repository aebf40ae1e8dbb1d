package nonsaveddata

import solrira.nonsaveddata.CheckNonSavedDataTrigger
import solrira.nonsaveddata.NonSavedDataScreen

/**
 * The trigger locked on [currentScreen], as the damages and highlights change combiners call it on their params' trigger:
 * CheckNonSavedDataTrigger.lockWithScreen with this trigger.
 */
fun CheckNonSavedDataTrigger.lockWithScreen(currentScreen: NonSavedDataScreen): CheckNonSavedDataTrigger =
    CheckNonSavedDataTrigger.lockWithScreen(this, currentScreen)
