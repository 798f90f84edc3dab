// Stand-in for the in-app purchase library's product model (com.example.iaplibrary.model).
package com.example.iaplibrary.model

data class ProductModel(
    val productId: String,
    val formattedPrice: String
)
