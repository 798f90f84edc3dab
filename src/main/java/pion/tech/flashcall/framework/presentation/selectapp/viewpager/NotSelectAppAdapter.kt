/*
 * Shows a list of OtherApp rows, each with the app's icon and name, and passes a tapped row's
 * OtherApp to onClickApp. ListAdapter holds the list that is shown. Callers replace it with
 * submitList, and OtherAppDiffUtils is the item callback handed to ListAdapter.
 */
package pion.tech.flashcall.framework.presentation.selectapp.viewpager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pion.tech.flashcall.R
import pion.tech.flashcall.databinding.ItemLayoutSelectAppBinding
import pion.tech.flashcall.framework.database.entities.OtherApp
import pion.tech.flashcall.util.getApplicationIconOrDefault
import pion.tech.flashcall.util.setPreventDoubleClick

/**
 * onClickApp gets the OtherApp of the row that was tapped.
 */
class NotSelectAppAdapter(
    val onClickApp: (OtherApp) -> Unit
) : ListAdapter<OtherApp, NotSelectAppAdapter.NotSelectAppViewHolder>(OtherAppDiffUtils()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotSelectAppViewHolder {
        // The inflate call passes attachToRoot false because RecyclerView adds the row view to its
        // parent itself.
        val binding = ItemLayoutSelectAppBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_layout_select_app, parent, false)
        )

        return NotSelectAppViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotSelectAppViewHolder, position: Int) {
        // RecyclerView only asks for positions inside currentList, so the index is in range.
        holder.bind(currentList[position])
    }

    inner class NotSelectAppViewHolder(val binding: ItemLayoutSelectAppBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(app: OtherApp) {
            // The icon is fetched from the package manager on every bind. An app uninstalled since
            // it was listed gets the system's default icon.
            val drawable = binding.root.context.packageManager.getApplicationIconOrDefault(app.packageName)
            binding.imvAppIcon.setImageDrawable(drawable)
            binding.txvAppName.text = app.appName

            // The lambda captures the app from this bind. A recycled holder therefore reports the
            // app it shows now, not one from an earlier position.
            binding.mView.setPreventDoubleClick { onClickApp.invoke(app) }
        }
    }
}
