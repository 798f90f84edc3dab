/*
 * Shows Language items in a RecyclerView and passes taps back to the caller. ListAdapter compares
 * each submitted list with LanguageDiffUtil. onCreateViewHolder inflates item_language into a
 * binding, and onBindViewHolder passes the item at that position to ViewHolder.bind. bind sets the
 * binding variable and connects the click on mView to onClickItem.
 */
package pion.tech.flashcall.framework.presentation.language.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.piontech.vn.ui.language.languageobject.Language
import pion.tech.flashcall.R
import pion.tech.flashcall.databinding.ItemLanguageBinding
import pion.tech.flashcall.util.setPreventDoubleClick

class LanguageAdapter(
    val onClickItem: ((Language) -> Unit)
) : ListAdapter<Language, LanguageAdapter.ViewHolder>(LanguageDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemLanguageBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false)
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    override fun getItemId(position: Int): Long = position.toLong()

    inner class ViewHolder(val binding: ItemLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Language) {
            binding.language= item

            // The listener is set again on every bind, so a recycled holder reports the item it
            // now shows, not an earlier one.
            binding.mView.setPreventDoubleClick {
                onClickItem.invoke(item)
            }

        }

    }
}
