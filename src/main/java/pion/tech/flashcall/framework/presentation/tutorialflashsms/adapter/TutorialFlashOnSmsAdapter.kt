/*
 * Supplies the three fixed pages of the SMS flash tutorial pager, each with its own layout and
 * view holder. onCreateViewHolder picks the layout from the view type, which equals the position,
 * and passes each holder only the callbacks its page uses. onBindViewHolder asks the holder to
 * bind itself, and each holder's bind runs a sequence of imported extension functions. The second
 * holder keeps the flash timing, camera and job state those functions share. When the first page's
 * view leaves the window, its video is stopped.
 */
package pion.tech.flashcall.framework.presentation.tutorialflashsms.adapter

import android.content.Context
import android.hardware.camera2.CameraManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import pion.tech.flashcall.R
import pion.tech.flashcall.databinding.PagerFlashSmsTutorial1Binding
import pion.tech.flashcall.databinding.PagerFlashSmsTutorial2Binding
import pion.tech.flashcall.databinding.PagerFlashSmsTutorial3Binding
import pion.tech.flashcall.framework.presentation.tutorialflashsms.extension.stopVideo
import pion.tech.flashcall.framework.presentation.tutorialflashsms.extension.initView
import pion.tech.flashcall.framework.presentation.tutorialflashsms.extension.initVideo
import pion.tech.flashcall.framework.presentation.tutorialflashsms.extension.nextGivePermissionEvent
import pion.tech.flashcall.framework.presentation.tutorialflashsms.extension.initCamera
import pion.tech.flashcall.framework.presentation.tutorialflashsms.extension.initFlashSpeedOn
import pion.tech.flashcall.framework.presentation.tutorialflashsms.extension.initFlashSpeedOff
import pion.tech.flashcall.framework.presentation.tutorialflashsms.extension.initFlashTime
import pion.tech.flashcall.framework.presentation.tutorialflashsms.extension.applyEvent
import pion.tech.flashcall.framework.presentation.tutorialflashsms.extension.testEvent

/**
 * onRequestPermission takes a block with a Boolean receiver, so whoever requests the permission
 * can call that block on a Boolean value to report back to the page.
 */
class TutorialFlashOnSmsAdapter(
    private val onPermissionGranted: () -> Unit,
    private val onRequestPermission: (Boolean.() -> Unit) -> Unit,
    private val onApplied: () -> Unit,
    private val onGotIt: () -> Unit
) : RecyclerView.Adapter<TutorialFlashOnSmsAdapter.TutorialFlashSmsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TutorialFlashSmsViewHolder {
        // The view type is the position, so 0 and 1 get their own pages and position 2, like any
        // other value, falls to the else branch and gets the third page.
        return when (viewType) {
            0 -> {
                val binding =
                    PagerFlashSmsTutorial1Binding.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.pager_flash_sms_tutorial_1, parent, false)
                    )
                TutorialFlashSmsViewHolder1(
                    binding,
                    parent.context,
                    onPermissionGranted,
                    onRequestPermission
                )
            }

            1 -> {
                val binding = PagerFlashSmsTutorial2Binding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.pager_flash_sms_tutorial_2, parent, false)
                )
                TutorialFlashSmsViewHolder2(binding, parent.context, onApplied)
            }

            else -> {
                val binding =
                    PagerFlashSmsTutorial3Binding.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.pager_flash_sms_tutorial_3, parent, false)
                    )

                TutorialFlashSmsViewHolder3(binding, parent.context, onGotIt)
            }
        }
    }

    override fun onBindViewHolder(holder: TutorialFlashSmsViewHolder, position: Int) {
        // Every bind re-runs all of the holder's setup steps, so a rebound holder sets up its
        // views and listeners again.
        holder.bind()
    }

    /**
     * The count of three matches the three branches in onCreateViewHolder.
     */
    override fun getItemCount(): Int = 3

    // Each page has its own layout, so the position doubles as the view type.
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onViewDetachedFromWindow(holder: TutorialFlashSmsViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Only the first page's holder calls initVideo in bind, so it is the only one whose video
        // is stopped.
        if (holder is TutorialFlashSmsViewHolder1) {
            holder.stopVideo()
        }
    }

    /**
     * The shared base type lets onBindViewHolder call bind without knowing which page it holds.
     */
    abstract class TutorialFlashSmsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        abstract fun bind()
    }

    inner class TutorialFlashSmsViewHolder1(
        val binding: PagerFlashSmsTutorial1Binding,
        val context: Context,
        val onPermissionGranted: () -> Unit,
        val onRequestPermission: (Boolean.() -> Unit) -> Unit,
    ) : TutorialFlashSmsViewHolder(binding.root) {
        /**
         * The view is set up first, then the video, then the permission step that uses
         * onPermissionGranted and onRequestPermission.
         */
        override fun bind() {
            initView()
            initVideo()
            nextGivePermissionEvent()
        }
    }

    inner class TutorialFlashSmsViewHolder2(
        val binding: PagerFlashSmsTutorial2Binding,
        val context: Context,
        val onApplied: () -> Unit,
    ) : TutorialFlashSmsViewHolder(binding.root) {

        /**
         * currentTimeOn and currentTimeOff both start at 200, which lies inside the 50 to 1500
         * range set by MIN_TIME and MAX_TIME.
         */
        val MIN_TIME = 50
        val MAX_TIME = 1500
        var currentTimeOn = 200
        var currentTimeOff = 200
        var currentFlashTime = 3
        var isApplied = false
        var isFlashOn = false
        var isTesting = false
        /**
         * cameraManager and cameraId start as null until initCamera runs in bind, before the flash
         * speed, apply and test steps.
         */
        var cameraManager: CameraManager? = null
        var cameraId: String? = null
        /**
         * job holds a coroutine Job, which is null until one is assigned.
         */
        var job: Job? = null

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

    inner class TutorialFlashSmsViewHolder3(
        val binding: PagerFlashSmsTutorial3Binding,
        val context: Context,
        val onGotIt: () -> Unit,
    ) : TutorialFlashSmsViewHolder(binding.root) {
        /**
         * The last page only sets up its view and receives onGotIt.
         */
        override fun bind() {
            initView()
        }
    }
}
