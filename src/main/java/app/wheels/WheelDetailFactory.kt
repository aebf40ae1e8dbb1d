/*
 * Builds placeholder Wheel models for a new record: createWheel fills one wheel with the shared
 * lists from WheelOptionLists, fixed translation keys and fixed DOT dates, and defaultWheels calls
 * it once per corner. Nothing is read from storage or the network here.
 */
package app.wheels

import app.wheel2.Wheel
import app.wheel2.WheelHash
import app.wheel2.WheelProfileDepth
import org.threeten.bp.LocalDate as f_2
import org.threeten.bp.Month as i_2
import com.brisavia.purchaseapp.db.common.models.WheelDetailArea
import java.util.UUID

object WheelDetailFactory {

    fun createWheel(title: String, area: WheelDetailArea): Wheel {
        // A fresh random UUID per call gives each wheel its own WheelHash, so two calls with the
        // same title and area still produce different wheels.
        val id = UUID.randomUUID().toString()
        // The option lists are the same WheelOptionLists instances for every wheel, not copies,
        // and the DOT dates are constants that do not follow today's date.
        return Wheel(
            WheelHash(id),
            area.name,
            title,
            WheelProfileDepth(
                5,
                1,
                "",
                "tiresAndBrakes_profileDepth_title",
                -1,
                WheelOptionLists.profileDepthOptions,
                null
            ),
            WheelOptionLists.tireTypeOptions,
            -1,
            WheelOptionLists.rimTypeOptions,
            -1,
            WheelOptionLists.rimSizeOptions,
            -1,
            WheelOptionLists.brakeConditionOptions,
            null,
            emptyList(),
            WheelDot(
                f_2.of(2020, i_2.DECEMBER, 25),
                f_2.of(2010, i_2.DECEMBER, 25),
                79
            ),
            "tiresAndBrakes_tireType_title",
            "tiresAndBrakes_rimType_title",
            "tiresAndBrakes_brakesCondition_title",
            null
        )
    }

    /**
     * Returns four new wheels in the order front left, front right, rear left, rear right; each
     * call generates new ids.
     */
    fun defaultWheels() = listOf(
        createWheel("tiresAndBrakes_frontLeftTire_title", WheelDetailArea.FRONT_LEFT),
        createWheel("tiresAndBrakes_frontRightTire_title", WheelDetailArea.FRONT_RIGHT),
        createWheel("tiresAndBrakes_backLeftTire_title", WheelDetailArea.REAR_LEFT),
        createWheel("tiresAndBrakes_backRightTire_title", WheelDetailArea.REAR_RIGHT)
    )
}
