package state

/** What app.inspection6's ToggleTask sets through its holder: a flag, then a value (it clears it). */
interface Controller {
    fun setFlag(flag: Boolean)
    fun setValue(value: Any?)
}

/** The holder ToggleTask takes, used through its Controller type. */
interface Holder : Controller
