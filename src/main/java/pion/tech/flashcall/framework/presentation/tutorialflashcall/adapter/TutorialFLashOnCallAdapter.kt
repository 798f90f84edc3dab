/*
 * Serves a fixed three-page flash-call tutorial to a RecyclerView, with each page's position used
 * directly as its view type. onCreateViewHolder inflates one of three layouts and hands each
 * holder the constructor callbacks it needs. onBindViewHolder only calls the holder's bind(),
 * whose work is done by extension functions on that holder type. The second page's holder keeps
 * camera, flash and timing state across binds, and onViewDetachedFromWindow calls stopTestFlash on
 * it when it leaves the window.
 */
package pion.tech.flashcall.framework.presentation.tutorialflashcall.adapter

import android.content.Context
import android.hardware.camera2.CameraManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import pion.tech.flashcall.R
import pion.tech.flashcall.databinding.PagerFlashCallTutorial1Binding
import pion.tech.flashcall.databinding.PagerFlashCallTutorial2Binding
import pion.tech.flashcall.databinding.PagerFlashCallTutorial3Binding
import pion.tech.flashcall.framework.presentation.tutorialflashcall.extension.applyEvent
import pion.tech.flashcall.framework.presentation.tutorialflashcall.extension.initCamera
import pion.tech.flashcall.framework.presentation.tutorialflashcall.extension.initFlashSpeedOff
import pion.tech.flashcall.framework.presentation.tutorialflashcall.extension.initFlashSpeedOn
import pion.tech.flashcall.framework.presentation.tutorialflashcall.extension.initView
import pion.tech.flashcall.framework.presentation.tutorialflashcall.extension.nextGivePermissionEvent
import pion.tech.flashcall.framework.presentation.tutorialflashcall.extension.stopTestFlash
import pion.tech.flashcall.framework.presentation.tutorialflashcall.extension.testEvent

/**
 * The host supplies these callbacks. onRequestPermission receives a (Boolean) -> Unit that the
 * first page passes in to learn when the request has finished.
 */
class TutorialFLashOnCallAdapter(
    private val onPermissionGranted: () -> Unit,
    private val onRequestPermission: ((Boolean) -> Unit) -> Unit,
    private val onApplied: () -> Unit,
    private val onGotIt: () -> Unit,
) :
    RecyclerView.Adapter<TutorialFLashOnCallAdapter.TutorialFlashCallViewHolder>() {
    /**
     * The shared base lets onBindViewHolder call bind() without knowing which page the holder
     * belongs to.
     */
    abstract class TutorialFlashCallViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind()
    }

    /**
     * Page 0 holder. Its bind() first sets the permission state shown by the layout, then wires
     * the give-permission button.
     */
    inner class TutorialFlashCallViewHolder1(
        val binding: PagerFlashCallTutorial1Binding,
        val context: Context,
        val onPermissionGranted: () -> Unit,
        val onRequestPermission: ((Boolean) -> Unit) -> Unit,
    ) :
        TutorialFlashCallViewHolder(binding.root) {

        override fun bind() {
            initView()
            nextGivePermissionEvent()
        }

    }

    inner class TutorialFlashCallViewHolder2(
        val binding: PagerFlashCallTutorial2Binding,
        val context: Context,
        val onApplied: () -> Unit,
    ) :
        TutorialFlashCallViewHolder(binding.root) {
        /**
         * These mutable fields are read and changed by the page's extension functions, so they
         * last as long as this holder instance, including across rebinds.
         */
        var cameraId: String? = null
        var cameraManager: CameraManager? = null
        var job: Job? = null
        var isFlashOn = false
        var isTesting = false
        var isApplied = false
        val MIN_TIME = 50
        val MAX_TIME = 1500
        /**
         * Both durations start at 200, inside the MIN_TIME..MAX_TIME span of 50 to 1500.
         */
        var currentTimeOn = 200
        var currentTimeOff = 200

        override fun bind() {
            initView()
            initCamera()
            initFlashSpeedOn()
            initFlashSpeedOff()
            testEvent()
            applyEvent()
        }
    }

    inner class TutorialFlashCallViewHolder3(
        val binding: PagerFlashCallTutorial3Binding,
        val context: Context,
        val onGotIt: () -> Unit,
    ) :
        TutorialFlashCallViewHolder(binding.root) {
        override fun bind() {
            initView()
        }


    }


    // Each tutorial page has its own layout, so the position is used as the view type.
    override fun getItemViewType(position: Int): Int {
        // With getItemCount returning 3, the only view types are 0, 1 and 2, and each maps to one
        // holder class.
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TutorialFlashCallViewHolder {
        // Type 0 gives page 1 and type 1 gives page 2. Any other value, which here can only be 2,
        // falls through to page 3.
        return when (viewType) {
            // attachToRoot is false because the RecyclerView attaches the item view itself.
            0 -> TutorialFlashCallViewHolder1(
                PagerFlashCallTutorial1Binding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.pager_flash_call_tutorial_1, parent, false)
                ), parent.context, onPermissionGranted, onRequestPermission
            )

            1 -> TutorialFlashCallViewHolder2(
                PagerFlashCallTutorial2Binding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.pager_flash_call_tutorial_2, parent, false)
                ), parent.context, onApplied
            )

            else -> TutorialFlashCallViewHolder3(
                PagerFlashCallTutorial3Binding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.pager_flash_call_tutorial_3, parent, false)
                ), parent.context, onGotIt
            )
        }
    }

    /**
     * position is not used, since each holder's bind() reads everything from its own fields and
     * binding.
     */
    override fun onBindViewHolder(
        holder: TutorialFlashCallViewHolder,
        position: Int,
    ) {
        holder.bind()
    }

    override fun getItemCount(): Int {
        // This count must stay in step with the view types handled in onCreateViewHolder.
        return 3
    }

    override fun onViewDetachedFromWindow(holder: TutorialFlashCallViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Only the page 2 holder needs cleanup on detach. Detaching the other pages does nothing
        // extra.
        when (holder) {
            is TutorialFlashCallViewHolder2 -> {
                holder.stopTestFlash()
            }
        }
    }
}
