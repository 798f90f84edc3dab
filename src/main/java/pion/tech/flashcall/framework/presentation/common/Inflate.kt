/*
 * Function type matching a generated binding's static inflate(inflater, parent, attachToParent).
 */
package pion.tech.flashcall.framework.presentation.common

import android.view.LayoutInflater
import android.view.ViewGroup

typealias Inflate<T> = (LayoutInflater, ViewGroup?, Boolean) -> T
