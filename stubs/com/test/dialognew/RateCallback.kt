// Stand-in for the dialog library's (com.test.dialognew) rate dialog step listener.
package com.test.dialognew

interface RateCallback {
    fun onClickStar(count: Int)

    fun onFBChoose(text: String)

    fun onFBShow(count: Int)
}
