/*
 * Backs a two-page pager for choosing apps. Page 0 shows call apps and page 1 shows tool apps.
 * Each page is a RecyclerView with its own NotSelectAppAdapter. A page gets its data by observing
 * a list on SelectAppFragment with lifecycleOwner, then filtering it by the search text and
 * sorting it by name before submitting it. A tap on either page goes to onClickAppInViewHolder,
 * with isCallApp true for the call page and false for the tool page.
 */
package pion.tech.flashcall.framework.presentation.selectapp.viewpager

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pion.tech.flashcall.R
import pion.tech.flashcall.databinding.PagerSelectAppLayoutBinding
import pion.tech.flashcall.framework.database.entities.OtherApp
import pion.tech.flashcall.framework.presentation.selectapp.SelectAppFragment

/**
 * The context passed here, not the parent's, builds each page's LinearLayoutManager.
 */
class ViewPagerSelectAppAdapter constructor(
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    val onClickAppInViewHolder: (OtherApp, isCallApp: Boolean) -> Unit
) : RecyclerView.Adapter<ViewPagerSelectAppAdapter.ViewHolder>() {

    /**
     * These values only tell the two holder kinds apart. onCreateViewHolder checks only
     * CALL_APP_VIEW_TYPE, so any other value gives a ToolAppViewHolder.
     */
    val CALL_APP_VIEW_TYPE = 101
    val TOOL_APP_VIEW_TYPE = 102

    /**
     * Both page kinds inflate the same pager_select_app_layout. They differ only in which list
     * they observe and in the isCallApp flag they pass on.
     */
    abstract class ViewHolder(binding: PagerSelectAppLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        abstract fun bind()
        abstract val context: Context
        abstract val lifecycleOwner: LifecycleOwner
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PagerSelectAppLayoutBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.pager_select_app_layout, parent, false)
        )
        return if (viewType == CALL_APP_VIEW_TYPE) {
            CallAppViewHolder(binding, context, lifecycleOwner)
        } else {
            ToolAppViewHolder(binding, context, lifecycleOwner)
        }
    }

    // First page lists call apps, second page lists tool apps
    override fun getItemViewType(position: Int): Int {
        // Because getItemCount is 2, position 1 is the only one that maps to TOOL_APP_VIEW_TYPE.
        return if (position == 0) {
            CALL_APP_VIEW_TYPE
        } else {
            TOOL_APP_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // bind takes no position or item, because each holder class already knows which list it
        // shows.
        holder.bind()

    }

    /**
     * What a page shows of its list: the apps whose name holds the search text (ignoring case),
     * sorted by appName.
     */
    private fun shown(list: List<OtherApp>) =
        list.filter { it.appName.contains(SelectAppFragment.searchText.value.orEmpty(), true) }
            .sortedWith(compareBy { it.appName })

    /**
     * The page count is fixed, whatever the list contents.
     */
    override fun getItemCount(): Int = 2

    inner class CallAppViewHolder(
        val binding: PagerSelectAppLayoutBinding,
        override val context: Context,
        override val lifecycleOwner: LifecycleOwner
    ) : ViewHolder(binding) {

        /**
         * The holder creates this adapter once and keeps it. Each later submitList is therefore
         * diffed against the list this adapter showed before.
         */
        val adapter = NotSelectAppAdapter {
            onClickAppInViewHolder.invoke(it, true)
        }

        override fun bind() {
            // The layout manager and adapter are set again on every bind.
            binding.rcvApp.layoutManager = LinearLayoutManager(context)
            binding.rcvApp.adapter = adapter

            // The search text is read at each emission. A null text becomes "", and every name
            // contains "", so the whole list shows. With "ca", "Camera" and "Phone call" stay but
            // "Maps" is dropped.
            SelectAppFragment.listCallAppObserver.observe(lifecycleOwner) { list ->
                val newList = mutableListOf<OtherApp>()
                // Each emission is filtered and sorted into a new list before it is submitted.
                newList.addAll(shown(list))
                adapter.submitList(newList)
            }
        }
    }

    inner class ToolAppViewHolder(
        val binding: PagerSelectAppLayoutBinding,
        override val context: Context,
        override val lifecycleOwner: LifecycleOwner
    ) : ViewHolder(binding) {

        val adapter = NotSelectAppAdapter {
            onClickAppInViewHolder.invoke(it, false)
        }

        override fun bind() {
            binding.rcvApp.layoutManager = LinearLayoutManager(context)
            binding.rcvApp.adapter = adapter

            // The same pipeline as the call page, fed by the tool list.
            SelectAppFragment.listToolAppObserver.observe(lifecycleOwner) { list ->
                val newList = mutableListOf<OtherApp>()
                newList.addAll(shown(list))
                adapter.submitList(newList)
            }
        }
    }
}
