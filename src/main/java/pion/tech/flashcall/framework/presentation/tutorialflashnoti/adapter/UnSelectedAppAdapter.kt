package pion.tech.flashcall.framework.presentation.tutorialflashnoti.adapter

import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pion.tech.flashcall.R
import pion.tech.flashcall.databinding.ItemDeviceAppBinding
import pion.tech.flashcall.framework.database.entities.OtherApp
import pion.tech.flashcall.framework.presentation.selectapp.viewpager.OtherAppDiffUtils
import pion.tech.flashcall.util.getApplicationIconOrDefault
import pion.tech.flashcall.util.setPreventDoubleClick

/**
 * Lists the apps not yet chosen; tapping a row passes that app to onSelectApp. Rows are compared
 * with OtherAppDiffUtils, so only changed items are rebound when a new list is submitted.
 */
class UnSelectedAppAdapter(
    private val packageManager: PackageManager,
    private val onSelectApp: (OtherApp) -> Unit,
    private val glide: RequestManager
) : ListAdapter<OtherApp, UnSelectedAppAdapter.ViewHolder>(OtherAppDiffUtils()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemDeviceAppBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_device_app, parent, false)
        )
        return ViewHolder(view, parent.context, packageManager, glide)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    inner class ViewHolder(
        val binding: ItemDeviceAppBinding,
        val context: Context,
        val packageManager: PackageManager,
        val glide: RequestManager
    ) : RecyclerView.ViewHolder(binding.root) {
        var iconJob: Job? = null

        fun bind(app: OtherApp) {
            // Clear the recycled icon until the app's own icon is loaded
            glide.load(0).into(binding.imvAppIcon)
            // The icon is looked up through PackageManager on an IO thread so binding does not
            // block the main thread.
            // A load still running for the app this row showed before is cancelled, so it cannot
            // set that app's icon here.
            iconJob?.cancel()
            iconJob = CoroutineScope(Dispatchers.IO).launch {
                // An app uninstalled since it was listed gets the system's default icon.
                val icon = packageManager.getApplicationIconOrDefault(app.packageName)
                // Glide loads must start on the main thread, so the icon is handed back there.
                withContext(Dispatchers.Main) {
                    glide.load(icon).into(binding.imvAppIcon)
                }
            }
            binding.txvAppName.text = app.appName

            // The listener captures the app from this bind call rather than a position.
            binding.mView.setPreventDoubleClick {
                onSelectApp(app)
            }
        }
    }
}
