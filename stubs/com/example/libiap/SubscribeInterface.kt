// Stand-in for the in-app purchase library's purchase listener (com.example.libiap).
package com.example.libiap

import com.example.iaplibrary.model.ProductModel

interface SubscribeInterface {
    fun subscribeSuccess(productModel: ProductModel)

    fun subscribeError(error: String)
}
