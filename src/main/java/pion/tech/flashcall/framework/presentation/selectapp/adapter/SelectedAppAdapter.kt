/*
 * Shows the chosen apps as a row of icons. OtherAppDiffUtils decides which rows change when a new
 * list is submitted. Each holder looks up its icon from the package name at bind time and passes
 * taps back through onClickApp.
 */
package pion.tech.flashcall.framework.presentation.selectapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pion.tech.flashcall.R
import pion.tech.flashcall.databinding.ItemLayoutSelectedAppBinding
import pion.tech.flashcall.framework.database.entities.OtherApp
import pion.tech.flashcall.framework.presentation.selectapp.viewpager.OtherAppDiffUtils
import pion.tech.flashcall.util.setPreventDoubleClick

class SelectedAppAdapter(
    val context: Context, val onClickApp: (OtherApp) -> Unit,
) : ListAdapter<OtherApp, SelectedAppAdapter.SelectedAppViewHolder>(OtherAppDiffUtils()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedAppViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = ItemLayoutSelectedAppBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_layout_selected_app, parent, false)
        )
        return SelectedAppViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectedAppViewHolder, position: Int) {
        // currentList is the list last given to submitList.
        holder.bind(currentList[position])
    }


    inner class SelectedAppViewHolder(val binding: ItemLayoutSelectedAppBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(app: OtherApp) {
            // The listener is set again on each bind, so a recycled holder reports the app it now
            // shows, not the one it held before.
            binding.imvAppIcon.setPreventDoubleClick {
                onClickApp(app)
            }
            try {
                // getApplicationIcon throws NameNotFoundException when the package is not found,
                // which is caught below.
                val icon = context.packageManager.getApplicationIcon(app.packageName)
                binding.imvAppIcon.setImageDrawable(icon)
            } catch (_: Exception) {
                // The package may no longer be installed; the system's default icon stands in, so
                // the row can still be seen and tapped to remove it.
                binding.imvAppIcon.setImageDrawable(context.packageManager.defaultActivityIcon)
            }
        }
    }
}
