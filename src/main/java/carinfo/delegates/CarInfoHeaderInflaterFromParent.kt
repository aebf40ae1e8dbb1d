/*
 * Supplies the header delegate with a LayoutInflater built from the parent view's context.
 */
package carinfo.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object CarInfoHeaderInflaterFromParent : (ViewGroup) -> LayoutInflater {

    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)

}
