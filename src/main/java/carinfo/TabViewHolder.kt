/*
 * Holds the inflated tab binding and the optional listener that TabClickListener notifies on
 * clicks.
 */
package carinfo

import androidx.recyclerview.widget.RecyclerView
import app.buildyear.EvaluationItemListener
import databinding.ItemTabBinding

public class TabViewHolder(
    public val binding: ItemTabBinding,
    public val listener: EvaluationItemListener?,
) : RecyclerView.ViewHolder(binding.root)
