package app.carinfo3

import car.info.CarInfoItem
import databinding.CarInfoEditBinding

class EditTextItemBinder(
    private val binding: td0.a_2<CarInfoItem.CarInfoEditItem, CarInfoEditBinding>
) : (List<Any?>) -> Unit {

    /**
     * Payloads are ignored; every bind sets hint and text in full.
     */
    override fun invoke(payloads: List<Any?>) {
        val currentItem = binding.b()

        with(binding) {
            this.c.inputLayout.applyTranslation(currentItem.hintTK, null)
            // Text is set before the watcher is added, so this write does not fire it.
            this.c.text.setText(currentItem.value)
            // A new watcher is added on each bind and earlier ones are not removed.
            this.c.text.addTextChangedListener(TextItemWatcher(currentItem))
        }
    }

}
