package diff

import androidx.recyclerview.widget.DiffUtil
import homework.ai.helper.assistant.data.models.LanguageListModel

/**
 * Rows are the same language when their codes match; a change of only the checked state gives the
 * payload true, so the adapter just refreshes the radio button.
 */
class LanguageDiffCallback : DiffUtil.ItemCallback<LanguageListModel>() {
    override fun areItemsTheSame(oldItem: LanguageListModel, newItem: LanguageListModel): Boolean =
        oldItem.code == newItem.code

    override fun areContentsTheSame(oldItem: LanguageListModel, newItem: LanguageListModel): Boolean =
        oldItem == newItem

    override fun getChangePayload(oldItem: LanguageListModel, newItem: LanguageListModel): Any? =
        if (oldItem.checked != newItem.checked) true else null
}
