package text.spans

import unit.UnspecifiedDefaults

// Reads the unit type of a zero text unit; the result is not used.
fun preload() {
    // Any class initialisation of UnspecifiedDefaults happens here instead of at first real use.
    UnspecifiedDefaults.getType(0L)
}
