package pion.tech.flashcall.framework.presentation.language.adapter

import androidx.recyclerview.widget.DiffUtil
import com.piontech.vn.ui.language.languageobject.Language

/**
 * Rows are the same language when their locale codes match, and unchanged when every field is.
 */
class LanguageDiffUtil : DiffUtil.ItemCallback<Language>() {
    override fun areItemsTheSame(oldItem: Language, newItem: Language): Boolean =
        oldItem.localeCode == newItem.localeCode

    override fun areContentsTheSame(oldItem: Language, newItem: Language): Boolean =
        oldItem == newItem
}
