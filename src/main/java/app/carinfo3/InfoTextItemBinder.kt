package app.carinfo3

import car.info.CarInfoItem
import databinding.CarInfoTextBinding

class InfoTextItemBinder(
    private val binding: td0.a_2<CarInfoItem.CarInfoTextItem, CarInfoTextBinding>
) : (List<Any?>) -> Unit {

    /**
     * Payloads are ignored; the header and value are applied in full on each bind.
     */
    override fun invoke(payloads: List<Any?>) {
        val currentItem = binding.b()

        with(binding) {
            this.c.carInfoItemHeader.applyTranslation(currentItem.titleTK, null)
            // The value goes through translation too, so it is handled as a key.
            this.c.carInfoItemText.applyTranslation(currentItem.value, null)
        }
    }

}
