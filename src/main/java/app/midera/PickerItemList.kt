/*
 * Wraps the picker's list so selection iterates that same instance.
 */
package app.midera

class PickerItemList(val items: ArrayList<PickerItem>)
