// Stand-in for the in-app purchase library's entry point (com.example.libiap.IAPConnector).
// There is no store to ask, so it answers unpaid: after initIap it posts ("not_buy", false) on
// isPurchasesIap, every buyIap ends in the listeners' subscribeError, and getProductById gives
// null. Only reportPurchase, called by a test, reports a purchase.
package com.example.libiap

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.iaplibrary.model.ProductModel

object IAPConnector {
    private val purchases = MutableLiveData<Pair<String, Boolean>?>()
    private val listeners = mutableListOf<SubscribeInterface>()

    val isPurchasesIap: LiveData<Pair<String, Boolean>?> get() = purchases

    // The product id file is not read: no store is asked about its ids.
    fun initIap(context: Context, fileName: String, isDebug: Boolean) {
        purchases.postValue("not_buy" to false)
    }

    fun addIAPListener(listener: SubscribeInterface) {
        listeners.add(listener)
    }

    fun removeTimeOutCallback() {
    }

    fun getProductById(productId: String): ProductModel? = null

    fun buyIap(activity: Activity, productId: String) {
        listeners.toList().forEach { it.subscribeError("billing unavailable") }
    }

    /** For tests: reports productId as bought, to isPurchasesIap and to every listener. */
    fun reportPurchase(productId: String) {
        purchases.postValue(productId to true)
        listeners.toList().forEach { it.subscribeSuccess(ProductModel(productId, "")) }
    }
}
