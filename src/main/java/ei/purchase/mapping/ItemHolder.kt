/*
 * Holds a replaceable list of ValidationItemBase that starts out empty.
 */
package ei.purchase.mapping

import app.form.ValidationItemBase

class ItemHolder {
    var items: List<ValidationItemBase> = ArrayList()
}
