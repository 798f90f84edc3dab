package pion.tech.flashcall.framework.presentation.chooseversion

import com.example.libiap.IAPConnector
import pion.tech.flashcall.R
import pion.tech.flashcall.util.setPreventDoubleClick
import pion.tech.flashcall.util.setPreventDoubleClickScaleView

fun ChooseVersionFragment.initView() {
    // The version with ads is chosen first. A null product (no store to ask) keeps the layout's
    // own price texts.
    binding.isNoAdsVersion = false
    binding.giaThat = IAPConnector.getProductById("iapremoveads")?.formattedPrice
        ?: getString(R.string.choose_version_price)
    binding.giaGach = IAPConnector.getProductById("iapremoveadsgach")?.formattedPrice
        ?: getString(R.string.choose_version_old_price)
}

fun ChooseVersionFragment.chooseVersionEvent() {
    binding.btnIncludeAdsVersion.setPreventDoubleClick {
        binding.isNoAdsVersion = false
    }
    binding.btnNoAdVersion.setPreventDoubleClick {
        binding.isNoAdsVersion = true
    }
}

fun ChooseVersionFragment.applyEvent() {
    binding.btnApply.setPreventDoubleClickScaleView {
        if (binding.isNoAdsVersion == true) {
            // MainActivity's purchase listener handles the answer; unpaid keeps this screen.
            activity?.let {
                IAPConnector.buyIap(it, "iapremoveads")
            }
        } else {
            goToHome()
        }
    }
}

fun ChooseVersionFragment.cancelEvent() {
    binding.btnCancel.setPreventDoubleClickScaleView {
        goToHome()
    }
}

fun ChooseVersionFragment.goToHome() {
    safeNav(R.id.chooseVersionFragment, R.id.action_chooseVersionFragment_to_homeFragment)
}
