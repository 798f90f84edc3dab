package pion.tech.flashcall.framework.presentation.common

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The activity's NavHostFragment. It hands the injected MainFragmentFactory to its child fragment
 * manager before the graph's fragments are created or restored.
 */
@AndroidEntryPoint(NavHostFragment::class)
class MainNavHostFragment : Hilt_MainNavHostFragment() {
    @Inject
    lateinit var mainFragmentFactory: MainFragmentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        childFragmentManager.fragmentFactory = mainFragmentFactory
        super.onCreate(savedInstanceState)
    }
}
