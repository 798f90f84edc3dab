/*
 * Sets up the last tutorial page: the Got It button forwards to onGotIt, and the flash-call
 * feature flag is switched on when phone permission is already granted.
 */
package pion.tech.flashcall.framework.presentation.tutorialflashcall.extension

import pion.tech.flashcall.framework.presentation.tutorialflashcall.adapter.TutorialFLashOnCallAdapter
import pion.tech.flashcall.util.MMKVUtils
import pion.tech.flashcall.util.hasPhonePermission
import pion.tech.flashcall.util.setPreventDoubleClickScaleView

fun TutorialFLashOnCallAdapter.TutorialFlashCallViewHolder3.initView() {
    binding.btnGotIt.setPreventDoubleClickScaleView {
        onGotIt.invoke()
    }
    if (hasPhonePermission(context)) {
        MMKVUtils.flashCallActive = true
    }
}
