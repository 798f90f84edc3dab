/*
 * Extensions for the first tutorial page that set its permission flag on the binding and wire its
 * give-permission button.
 */
package pion.tech.flashcall.framework.presentation.tutorialflashcall.extension

import pion.tech.flashcall.framework.presentation.tutorialflashcall.adapter.TutorialFLashOnCallAdapter
import pion.tech.flashcall.util.hasPhonePermission
import pion.tech.flashcall.util.setPreventDoubleClickScaleView

fun TutorialFLashOnCallAdapter.TutorialFlashCallViewHolder1.initView() {
    binding.isHavePermission = hasPhonePermission(context)
}

fun TutorialFLashOnCallAdapter.TutorialFlashCallViewHolder1.nextGivePermissionEvent() {
    // The permission is checked at click time, not when bind() ran, so a permission granted in
    // between is picked up.
    binding.btnGivePermission.setPreventDoubleClickScaleView {
        when (hasPhonePermission(context)) {
            true -> {
                onPermissionGranted()
            }

            false -> {
                // The Boolean passed to the completion callback is ignored. Permission is checked
                // again before onPermissionGranted is called.
                onRequestPermission {
                    if (hasPhonePermission(context)) onPermissionGranted()
                }
            }
        }
    }
}
