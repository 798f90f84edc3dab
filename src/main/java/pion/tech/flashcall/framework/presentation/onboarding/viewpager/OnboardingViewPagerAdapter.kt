/*
 * Shows three fixed onboarding layouts through a RecyclerView adapter. Each position is also its
 * view type, so onCreateViewHolder inflates one layout per position: type 0 and type 1 get the
 * first two layouts, and any other type gets the third. The holders only wrap the inflated root,
 * and no data is bound to them.
 */
package pion.tech.flashcall.framework.presentation.onboarding.viewpager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import pion.tech.flashcall.R
import pion.tech.flashcall.databinding.PagerOnboarding1Binding
import pion.tech.flashcall.databinding.PagerOnboarding2Binding
import pion.tech.flashcall.databinding.PagerOnboarding3Binding

class OnboardingViewPagerAdapter : RecyclerView.Adapter<OnboardingViewPagerAdapter.OnboardingViewPagerViewHolder>() {

    /**
     * Shared base type, so onCreateViewHolder can return any of the three page holders.
     */
    abstract class OnboardingViewPagerViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class OnboardingViewHolder1(binding: PagerOnboarding1Binding) :
        OnboardingViewPagerViewHolder(binding.root) {

    }

    inner class OnboardingViewHolder2(binding: PagerOnboarding2Binding) :
        OnboardingViewPagerViewHolder(binding.root) {

    }

    inner class OnboardingViewHolder3(binding: PagerOnboarding3Binding) :
        OnboardingViewPagerViewHolder(binding.root) {

    }

    companion object {
        /**
         * Sets how many pages exist; a count above 3 would show the third layout again for each
         * extra position.
         */
        private const val ITEM_COUNT = 3
    }

    override fun getItemViewType(position: Int): Int {
        // Giving each page its own type keeps RecyclerView from reusing one page's holder for
        // another; position 2 gives type 2, which takes the else branch.
        return position
    }

    override fun getItemCount(): Int {
        return ITEM_COUNT
    }

    override fun onBindViewHolder(holder: OnboardingViewPagerViewHolder, position: Int) {
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): OnboardingViewPagerViewHolder {
        when (viewType) {
            0 -> {
                // attachToRoot is false because RecyclerView attaches the view itself.
                val binding =
                    PagerOnboarding1Binding.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.pager_onboarding_1, parent, false)
                    )
                return OnboardingViewHolder1(binding)
            }

            1 -> {
                val binding =
                    PagerOnboarding2Binding.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.pager_onboarding_2, parent, false)
                    )
                return OnboardingViewHolder2(binding)
            }

            else -> {
                val binding =
                    PagerOnboarding3Binding.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.pager_onboarding_3, parent, false)
                    )
                return OnboardingViewHolder3(binding)
            }
        }
    }
}
