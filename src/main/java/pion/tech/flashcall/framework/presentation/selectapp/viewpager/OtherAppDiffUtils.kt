package pion.tech.flashcall.framework.presentation.selectapp.viewpager

import androidx.recyclerview.widget.DiffUtil
import pion.tech.flashcall.framework.database.entities.OtherApp

/**
 * Apps are the same item when their package names match; their rows are redrawn when any field
 * differs.
 */
class OtherAppDiffUtils : DiffUtil.ItemCallback<OtherApp>() {
    override fun areItemsTheSame(oldItem: OtherApp, newItem: OtherApp): Boolean =
        oldItem.packageName == newItem.packageName

    override fun areContentsTheSame(oldItem: OtherApp, newItem: OtherApp): Boolean =
        oldItem == newItem
}
