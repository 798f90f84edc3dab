/*
 * Drives a four-page tutorial pager in which each position has its own view type, layout binding
 * and view holder. The adapter takes a DAO and five callbacks from its owner and passes each one
 * only to the page holder that uses it. Every holder implements one abstract bind(), which
 * onBindViewHolder calls on each bind. Each bind() runs a fixed series of setup calls imported
 * from the tutorial extension package. The second page keeps app lists and reads and writes the
 * DAO on IO coroutines, while the third page keeps flash settings and camera state as mutable
 * members of its holder.
 */
package pion.tech.flashcall.framework.presentation.tutorialflashnoti.adapter

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pion.tech.flashcall.R
import pion.tech.flashcall.databinding.PagerFlashNotiTutorial1Binding
import pion.tech.flashcall.databinding.PagerFlashNotiTutorial2Binding
import pion.tech.flashcall.databinding.PagerFlashNotiTutorial3Binding
import pion.tech.flashcall.databinding.PagerFlashNotiTutorial4Binding
import pion.tech.flashcall.framework.database.daointerface.OtherAppDAO
import pion.tech.flashcall.framework.database.entities.OtherApp
import pion.tech.flashcall.framework.presentation.tutorialflashnoti.extension.initView
import pion.tech.flashcall.framework.presentation.tutorialflashnoti.extension.initVideo
import pion.tech.flashcall.framework.presentation.tutorialflashnoti.extension.nextGivePermissionEvent
import pion.tech.flashcall.framework.presentation.tutorialflashnoti.extension.initRecyclerView
import pion.tech.flashcall.framework.presentation.tutorialflashnoti.extension.bindList
import pion.tech.flashcall.framework.presentation.tutorialflashnoti.extension.nextStepEvent
import pion.tech.flashcall.framework.presentation.tutorialflashnoti.extension.searchEvent
import pion.tech.flashcall.framework.presentation.tutorialflashnoti.extension.initCamera
import pion.tech.flashcall.framework.presentation.tutorialflashnoti.extension.initFlashSpeedOn
import pion.tech.flashcall.framework.presentation.tutorialflashnoti.extension.initFlashSpeedOff
import pion.tech.flashcall.framework.presentation.tutorialflashnoti.extension.initFlashTime
import pion.tech.flashcall.framework.presentation.tutorialflashnoti.extension.applyEvent
import pion.tech.flashcall.framework.presentation.tutorialflashnoti.extension.testEvent

/**
 * Stores no state of its own beyond the DAO and the callbacks, which onCreateViewHolder hands to
 * the holders.
 */
class TutorialFLashOnNotificationAdapter(
    private val otherAppDAO: OtherAppDAO,
    private val onPermissionGranted: () -> Unit,
    private val onRequestPermission: (onResult: (Boolean) -> Unit) -> Unit,
    private val onDoneChoosingApp: () -> Unit,
    private val onApplied: () -> Unit,
    private val onGotIt: () -> Unit,
) : RecyclerView.Adapter<TutorialFLashOnNotificationAdapter.TutorialFlashNotificationViewHolder>() {

    /**
     * The shared abstract bind() lets onBindViewHolder refresh any page without knowing which page
     * it holds.
     */
    abstract class TutorialFlashNotificationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TutorialFlashNotificationViewHolder {
        // viewType always equals position, because getItemViewType returns it unchanged. Types 0,
        // 1 and 2 build the first three pages, and every other value falls through to page four.
        return when (viewType) {
            0 -> {
                // The view is inflated with attachToRoot false because RecyclerView attaches item
                // views itself. The generated binding then wraps the view that was already
                // inflated.
                val binding = PagerFlashNotiTutorial1Binding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.pager_flash_noti_tutorial_1, parent, false)
                )
                // Gets both permission callbacks. onRequestPermission is handed a (Boolean) ->
                // Unit that receives the result of the request.
                TutorialFlashNotificationViewHolder1(
                    binding = binding,
                    context = parent.context,
                    onPermissionGranted = onPermissionGranted,
                    onRequestPermission = onRequestPermission
                )
            }

            1 -> {
                val binding = PagerFlashNotiTutorial2Binding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.pager_flash_noti_tutorial_2, parent, false)
                )
                // Gets the package manager and a Glide RequestManager created from the parent's
                // context, which go to its two app list adapters.
                TutorialFlashNotificationViewHolder2(
                    binding = binding,
                    context = parent.context,
                    packageManager = parent.context.packageManager,
                    glide = Glide.with(parent.context),
                    otherAppDAO = otherAppDAO,
                    onDoneChoosingApp = onDoneChoosingApp,
                )
            }

            2 -> {
                val binding = PagerFlashNotiTutorial3Binding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.pager_flash_noti_tutorial_3, parent, false)
                )
                TutorialFlashNotificationViewHolder3(
                    binding = binding,
                    context = parent.context,
                    onApplied = onApplied,
                )
            }

            else -> {
                val binding = PagerFlashNotiTutorial4Binding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.pager_flash_noti_tutorial_4, parent, false)
                )
                TutorialFlashNotificationViewHolder4(
                    binding = binding,
                    context = parent.context,
                    onGotIt = onGotIt,
                )
            }
        }
    }

    override fun onBindViewHolder(holder: TutorialFlashNotificationViewHolder, position: Int) {
        // bind() runs again every time RecyclerView rebinds a holder, so each page's setup
        // sequence can run more than once on the same holder instance.
        holder.bind()
    }

    override fun getItemCount(): Int {
        // The count is fixed. Raising it without adding cases would make every extra position
        // build another copy of page four through the else branch.
        return 4
    }

    override fun getItemViewType(position: Int): Int {
        // Giving each page its own view type stops RecyclerView from reusing one page's holder for
        // another page. For example, position 2 becomes type 2 and inflates
        // pager_flash_noti_tutorial_3.
        return position
    }

    inner class TutorialFlashNotificationViewHolder1(
        val binding: PagerFlashNotiTutorial1Binding,
        val context: Context,
        val onPermissionGranted: () -> Unit,
        val onRequestPermission: (onResult: (Boolean) -> Unit) -> Unit,
    ) : TutorialFlashNotificationViewHolder(binding.root) {
        override fun bind() {
            initView()
            initVideo()
            nextGivePermissionEvent()
        }
    }

    inner class TutorialFlashNotificationViewHolder2(
        val binding: PagerFlashNotiTutorial2Binding,
        val context: Context,
        val packageManager: PackageManager,
        val glide: RequestManager,
        val otherAppDAO: OtherAppDAO,
        val onDoneChoosingApp: () -> Unit,
    ) : TutorialFlashNotificationViewHolder(binding.root) {

        /**
         * These three lists belong to the holder instance, so their contents last across repeated
         * bind() calls on it.
         */
        val listSelectedApp: MutableList<OtherApp> = arrayListOf()
        val listUnSelectedApp: MutableList<OtherApp> = arrayListOf()
        val listAllApp: MutableList<OtherApp> = arrayListOf()

        /**
         * Unselecting an app deletes its row by package name on an IO coroutine. It then switches
         * to Dispatchers.Main before calling bindList, so the refresh runs on the main thread.
         */
        val adapterSelected = SelectedAppAdapter(
            packageManager = packageManager,
            glide = glide,
            onUnSelectApp = {
                CoroutineScope(Dispatchers.IO).launch {
                    otherAppDAO.deleteByPackageName(it.packageName)
                    withContext(Dispatchers.Main) {
                        this@TutorialFlashNotificationViewHolder2.bindList()
                    }
                }
            },
        )

        /**
         * Selecting an app inserts the tapped OtherApp through the DAO from an IO coroutine, then
         * calls bindList. Each tap starts a new CoroutineScope that is not tied to the holder.
         */
        val adapterUnSelected = UnSelectedAppAdapter(
            packageManager = packageManager,
            glide = glide,
            onSelectApp = {
                CoroutineScope(Dispatchers.IO).launch {
                    otherAppDAO.insert(it)
                    this@TutorialFlashNotificationViewHolder2.bindList()
                }
            },
        )

        /**
         * bindList runs here on every bind, and also after each select or unselect from the two
         * adapters above.
         */
        override fun bind() {
            initView()
            initRecyclerView()
            bindList()
            nextStepEvent()
            searchEvent()
        }
    }

    inner class TutorialFlashNotificationViewHolder3(
        val binding: PagerFlashNotiTutorial3Binding,
        val context: Context,
        val onApplied: () -> Unit,
    ) : TutorialFlashNotificationViewHolder(binding.root) {

        /**
         * cameraManager and cameraId start as null, so any code using them must cope with null
         * until they are assigned.
         */
        var cameraManager: CameraManager? = null
        var cameraId: String? = null
        var isFlashOn = false
        var job: Job? = null
        var isApplied = false
        var isTesting = false
        /**
         * Starting values for the on and off durations both lie inside the MIN_TIME to MAX_TIME
         * range declared below. currentFlashTime starts at 3.
         */
        var currentTimeOn = 200
        var currentTimeOff = 200
        var currentFlashTime = 3

        /**
         * These are plain member vals, not constants, so every page-three holder carries its own
         * copy.
         */
        val MIN_TIME = 50
        val MAX_TIME = 1500

        /**
         * Applying and testing are set up last, after the camera and the three flash settings have
         * been initialised.
         */
        override fun bind() {
            initView()
            initCamera()
            initFlashSpeedOn()
            initFlashSpeedOff()
            initFlashTime()
            applyEvent()
            testEvent()
        }
    }

    /**
     * The final page receives only onGotIt, and its bind() runs nothing but initView.
     */
    inner class TutorialFlashNotificationViewHolder4(
        val binding: PagerFlashNotiTutorial4Binding,
        val context: Context,
        val onGotIt: () -> Unit,
    ) : TutorialFlashNotificationViewHolder(binding.root) {
        override fun bind() {
            initView()
        }
    }
}
