/*
 * Checks ValidatorUtil.validate under Robolectric. Each case builds a ValidationItem, validates it
 * with a fresh ValidatorUtil, and reads isAllAnnotatedFieldsValid or the per-field errors keyed by
 * field name in annotatedFieldValidationMap. The cases cover a null mandatory value, malformed and
 * well-formed phone and email values, an item marked ValidationOperatorAtLeastOneField, and an
 * item with no annotated field, which must throw.
 */
package com.brisavia.validator

import com.brisavia.validator.strategies.Strategies
import evtenix.ValidationField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValidatorUtilTest {

    /**
     * Both fields carry the same NOT_EMPTY rule, and the marker interface lets the item pass when
     * either field passes.
     */
    private class AtLeastOne(
        @field:Mandatory(strategies = [Strategies.NOT_EMPTY]) val first: String?,
        @field:Mandatory(strategies = [Strategies.NOT_EMPTY]) val second: String?,
    ) : ValidationItem, ValidationOperatorAtLeastOneField

    private class NotAnnotated(val value: String) : ValidationItem

    @Test
    fun mandatoryFieldsFailWithTheirMessageAndPassWhenWellFormed() {
        val missing = ValidatorUtil().validate(ValidationField.Name(null))
        assertFalse(missing.isAllAnnotatedFieldsValid)
        assertEquals(listOf("field_is_mandatory"), missing.annotatedFieldValidationMap.getValue("value").errors)

        val phone = ValidatorUtil().validate(ValidationField.Phone("call me"))
        assertFalse(phone.isAllAnnotatedFieldsValid)
        assertEquals(listOf("input_error"), phone.annotatedFieldValidationMap.getValue("value").errors)

        assertTrue(ValidatorUtil().validate(ValidationField.Email("jane@dealer.example")).isAllAnnotatedFieldsValid)
        assertFalse(ValidatorUtil().validate(ValidationField.Email("jane@")).isAllAnnotatedFieldsValid)
        assertTrue(ValidatorUtil().validate(ValidationField.Phone("+49 30 1234567")).isAllAnnotatedFieldsValid)
    }

    @Test
    fun atLeastOneFieldItemsPassWhenAnyFieldPasses() {
        assertTrue(ValidatorUtil().validate(AtLeastOne("x", null)).isAllAnnotatedFieldsValid)
        // An empty string fails NOT_EMPTY just as null does, so no field passes and the item is
        // invalid.
        assertFalse(ValidatorUtil().validate(AtLeastOne("", null)).isAllAnnotatedFieldsValid)
    }

    @Test(expected = ValidatorUtilException.NoFieldIsAnnotatedException::class)
    fun itemsWithoutAnnotatedFieldsAreRejected() {
        ValidatorUtil().validate(NotAnnotated("x"))
    }
}
