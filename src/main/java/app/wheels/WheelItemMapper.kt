/*
 * Flattens a Wheel into a WheelItem for storage. Hashes are unwrapped to strings, profile depth is
 * encoded as an Int, the selected brake is reduced to its value, and damages are copied with every
 * image tagged as JPEG.
 */
package app.wheels

import app.wheel.WheelItem
import app.wheel.WheelItemDamage
import app.wheel2.Wheel
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import com.brisavia.purchaseapp.db.common.models.VehicleMimeType

/**
 * Converts runtime wheel models to persisted wheel items.
 */
class WheelItemMapper {

    fun toItem(wheel: Wheel): WheelItem {
        // A missing brake selection is stored as an empty string, the value of the selected pair's
        // second element otherwise.
        return WheelItem(
            hash = wheel.hash.hash,
            velraVioArea = wheel.velraVioArea,
            wheelTypeTitle = wheel.wheelTypeTitle,
            profileDepth = if (wheel.profileDepth.value == "tiresAndBrakes_profileDepth_na_title") {
                0
            } else {
                // The not-available title key is stored as 0, an empty value as -1, and other text
                // is parsed, e.g. "7" becomes 7; other non-numeric text makes toInt throw
                // NumberFormatException.
                if (wheel.profileDepth.value.isEmpty()) -1 else wheel.profileDepth.value.toInt()
            },
            tireTypeIndex = wheel.tireTypeIndex,
            rimTypeIndex = wheel.rimTypeIndex,
            rimSizeIndex = wheel.rimSizeIndex,
            brake = wheel.brake?.second?.value ?: "",
            damages = wheel.damages.map { damage ->
                WheelItemDamage(
                    damageHash = damage.damageHash.hash,
                    damageTitle = damage.damageTitle,
                    damageTypeIndex = damage.damageTypeIndex,
                    repairMethodIndex = damage.repairMethodIndex,
                    damageImages = damage.damageImages.map { image ->
                        VehicleImageInput(
                            image.carPicId,
                            image.s3Key,
                            mimeType = VehicleMimeType.JPEG.name
                        )
                    }
                )
            },
            dotAvailabilityStatus = wheel.dot.dotAvailabilityStatus,
            displayableDOTValue = wheel.dot.displayableValue,
            currentDOTValue = wheel.dot.currentValue
        )
    }
}
