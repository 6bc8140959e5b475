/*
 * Backs a popup list of string options: each getView call inflates a new row showing one option,
 * and a click passes that row's position to onChoice.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.fennevo.findword.databinding.ItemOptionsWindowBinding

/** The options of a sort or section popup; the current choice is checked, a tap hands its index on. */
class ChoiceAdapter(
    private val context: Context,
    private val options: Array<String>,
    private val selected: Int,
    private val onChoice: (Int) -> Any?
) : BaseAdapter() {
    override fun getCount(): Int = options.size

    override fun getItem(position: Int): Any = options[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = ItemOptionsWindowBinding.inflate(LayoutInflater.from(context))
        // With options A, B, C and selected = 1, row 1 reads "✓ B"; a selected outside the range
        // checks no row.
        binding.rootView.text = if (position == selected) "\u2713 " + options[position] else options[position]
        binding.rootView.setOnClickListener { onChoice(position) }
        return binding.rootView
    }
}
