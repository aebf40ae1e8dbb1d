/*
 * Unit checks of two state helpers used by the custom auction sheet and by pricing.
 * SetErrorCodeState and SetErrorMessageState each null one value of a validation Failure and keep
 * the other. isPriceReady needs both a FINISHED status and an amount.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.volvo

import auction.volvo.ui.TelraNiaState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pricing.GetNordeToDataState
import pricing.NordeToStateChecker
import pricing.PriceStatus
import telrania.TelraNiaValidateResult

@RunWith(RobolectricTestRunner::class)
class AuctionErrorStateTest {

    /**
     * A failure with both values set, so each helper's result shows which value it kept.
     */
    private val failed = TelraNiaState(validationResult = TelraNiaValidateResult.Failure("min", "expected"))

    @Test
    fun clearingAnErrorKeepsOnlyTheOtherFieldsMessage() {
        assertEquals(TelraNiaValidateResult.Failure("min", null), SetErrorCodeState(failed).validationResult)
        assertEquals(TelraNiaValidateResult.Failure(null, "expected"), SetErrorMessageState(failed).validationResult)
        // On a Success, SetErrorCodeState leaves no validation result at all.
        assertNull(SetErrorCodeState(TelraNiaState(validationResult = TelraNiaValidateResult.Success(1, 2))).validationResult)
    }

    @Test
    fun aPriceIsReadyOnlyWhenFinishedWithAnAmount() {
        assertTrue(NordeToStateChecker.isPriceReady(GetNordeToDataState(100, PriceStatus.FINISHED)))
        // A FINISHED status with a null amount is not ready.
        assertFalse(NordeToStateChecker.isPriceReady(GetNordeToDataState(null, PriceStatus.FINISHED)))
    }
}
