/*
 * Holds a mutable, replaceable list of validation items that starts empty.
 */
package serviceinfo

import inspection.model.ValidationItemBase

class ItemsState {
    var items: ArrayList<ValidationItemBase> = arrayListOf()
}
