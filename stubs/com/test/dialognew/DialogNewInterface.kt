// Stand-in for the dialog library's (com.test.dialognew) rate/feedback result listener.
package com.test.dialognew

interface DialogNewInterface {
    fun onCancelRate()

    fun onCancelFB()

    fun onRate(count: Int)

    fun onFB(count: Int)
}
