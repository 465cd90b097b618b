package app.language

import androidx.recyclerview.widget.RecyclerView
import databinding.LanguageItemBinding
import homework.ai.helper.assistant.data.models.LanguageListModel

/**
 * One language row; a click hands the row's model to the adapter's callback.
 */
class LanguageViewHolder(
    val adapter: LanguageListAdapter,
    val binding: LanguageItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    var model: LanguageListModel? = null

    init {
        binding.languageOption.setOnClickListener { adapter.callback(model) }
    }
}
