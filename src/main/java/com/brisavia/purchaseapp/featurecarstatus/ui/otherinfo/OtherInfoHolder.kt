package com.brisavia.purchaseapp.featurecarstatus.ui.otherinfo

import otherinfo.ValidatedOtherInfo

/**
 * Maps a validated form to its result; any instance carries no state.
 */
class OtherInfoHolder {
    /** No result when every item passed its validation, else the items, with their results, to be shown again. */
    internal fun map(validated: ValidatedOtherInfo): OtherInfoResult =
        if (validated.items.all { it.validationResult?.isAllAnnotatedFieldsValid != false }) OtherInfoResult.EmptyResult
        else OtherInfoResult.FailedResult(validated.items)
}
