/*
 * Shows the languages as checkable rows; each holder keeps a reference back to this adapter so a
 * row click can reach the callback. Submitted lists are diffed with LanguageDiffCallback, and a
 * payload of true lets a row refresh only its checked state instead of its text too.
 */
package app.language

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import databinding.LanguageItemBinding
import diff.LanguageDiffCallback
import homework.ai.helper.assistant.data.models.LanguageListModel

class LanguageListAdapter(
    onItemClick: LanguageSelectionHandler
) : ListAdapter<LanguageListModel, LanguageViewHolder>(LanguageDiffCallback()) {

    val callback: (Any?) -> Unit

    init {
        this.callback = onItemClick
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Using the position as the view type means a holder built for one position is never reused at
     * another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        return LanguageViewHolder(this, LanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        // Use getItem(position) ACTUAL DATA OF A CARD
        val model = getItem(position)
        // The holder keeps the bound model so a click can pass it to the callback.
        holder.model = model
        holder.binding.languageOption.text = model.name?.trim()
        holder.binding.languageOption.isChecked = model.checked
    }

    override fun onBindViewHolder(
        holder: LanguageViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // No payload means a full rebind. Only the first payload is read, and a value other than
        // true leaves the row as it is.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val payload = payloads[0]
            // A true payload only refreshes the checked state
            if (payload == true) {
                holder.binding.languageOption.isChecked = getItem(position).checked
            }
        }
    }

}
