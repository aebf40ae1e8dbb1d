package app.carinfo3

import car.info.CarInfoItem
import databinding.CarInfoEditBinding

/**
 * Hooks the edit binder into the binding so it runs on each bind.
 */
object EditTextItemDelegate : (td0.a_2<CarInfoItem.CarInfoEditItem, CarInfoEditBinding>) -> Unit {
    override fun invoke(binding: td0.a_2<CarInfoItem.CarInfoEditItem, CarInfoEditBinding>) {
        binding.a(EditTextItemBinder(binding))
    }
}
