package pion.tech.flashcall.framework.presentation.chooseversion

import android.view.View
import pion.tech.flashcall.databinding.FragmentChooseVersionBinding
import pion.tech.flashcall.framework.presentation.common.BaseFragment

/*
 * First-run screen after onboarding: the version with ads, or the no-ads version bought in app
 * */
class ChooseVersionFragment :
    BaseFragment<FragmentChooseVersionBinding>(FragmentChooseVersionBinding::inflate) {

    override fun init(view: View) {
        initView()
        chooseVersionEvent()
        applyEvent()
        cancelEvent()
    }

    override fun subscribeObserver(view: View) {
    }
}
