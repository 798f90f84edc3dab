/*
 * Screen with links to the ringtone and setting screens and an offer to buy ad removal. init
 * registers back handling, connects the buttons and then sets up the purchase banner. The back
 * button and the system back both pop the back stack. Navigation goes through safeNav with this
 * screen's destination id and an action id. subscribeObserver observes nothing.
 */
package pion.tech.flashcall.framework.presentation.more

import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.example.libiap.IAPConnector
import pion.tech.flashcall.R
import pion.tech.flashcall.databinding.FragmentMoreBinding
import pion.tech.flashcall.framework.presentation.common.BaseFragment
import pion.tech.flashcall.util.Constant
import pion.tech.flashcall.util.MMKVUtils
import pion.tech.flashcall.util.PrefUtil
import pion.tech.flashcall.util.setPreventDoubleClickScaleView
import pion.tech.libads.utils.AdsConstant

class MoreFragment(val prefUtil: PrefUtil) : BaseFragment<FragmentMoreBinding>(
    FragmentMoreBinding::inflate
) {
    override fun init(view: View) {
        // The callback is tied to this fragment's lifecycle, so it is removed with the fragment
        // and handles back only while the fragment is started.
        activity?.onBackPressedDispatcher?.addCallback(this, true) {
            onBackPressed()
        }


        binding.btnBack.setPreventDoubleClickScaleView {
            onBackPressed()
        }

        binding.btnRingtone.setPreventDoubleClickScaleView {
            safeNav(
                R.id.moreFragment,
                R.id.action_moreFragment_to_ringtoneFragment
            )
        }

        binding.btnSetting.setPreventDoubleClickScaleView {
            safeNav(
                R.id.moreFragment,
                R.id.action_moreFragment_to_settingFragment
            )
        }

        initIapBanner()

    }

    private fun onBackPressed() {
        findNavController().popBackStack()
    }

    private fun initIapBanner() {
        // The banner is hidden only when all three premium checks return true. If any one returns
        // false, the banner is shown with prices and a buy button.
        if (MMKVUtils.isPremium() && AdsConstant.isPremium() && Constant.isPremium()) {
            binding.bannerIapContainer.visibility = View.GONE
        } else {
            context?.let {
                Glide.with(it).load(R.drawable.ic_banner_iap).into(binding.imgIap)
            }
            // Each price label is filled only if the connector returns a product for that id;
            // otherwise the label keeps its layout text.
            IAPConnector.getProductById("iapremoveads")?.let {
                binding.txvGiaThat.text = it.formattedPrice
            }
            IAPConnector.getProductById("iapremoveadsgach")?.let {
                binding.txvGiaGach.text = it.formattedPrice
            }
            binding.btnBuyIap.setPreventDoubleClickScaleView {
                // Buying needs an Activity, so a tap after the fragment is detached does nothing.
                activity?.let {
                    IAPConnector.buyIap(
                        it,
                        "iapremoveads"
                    )
                }
            }
        }

    }

    override fun subscribeObserver(view: View) {

    }
}
