/*
 * Hilt view model with no state, which BaseFragment shares at activity scope.
 */
package pion.tech.flashcall.framework.presentation.common

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CommonViewModel @Inject constructor(
) :
    ViewModel()
