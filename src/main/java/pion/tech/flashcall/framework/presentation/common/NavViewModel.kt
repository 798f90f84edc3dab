package pion.tech.flashcall.framework.presentation.common

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Holds no state; Hilt's ViewModel map serves it beside CommonViewModel.
 */
@HiltViewModel
class NavViewModel @Inject constructor() : ViewModel()
