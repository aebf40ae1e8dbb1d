package app.carinfo3

import car.info.CarInfoItem
import databinding.CarInfoTextBinding

/**
 * Hooks the info binder into the binding so it runs on each bind.
 */
object InfoTextItemDelegate : (td0.a_2<CarInfoItem.CarInfoTextItem, CarInfoTextBinding>) -> Unit {
    override fun invoke(binding: td0.a_2<CarInfoItem.CarInfoTextItem, CarInfoTextBinding>) {
        binding.a(InfoTextItemBinder(binding))
    }
}
