/*
 * Product entry whose fields all default to null.
 */
package sa.belrario.rahalapp.model

data class ProductDetailsModel(
    val id: Int? = null,
    val name: String? = null,
    val image: String? = null,
    val total: String? = null,
    val priceAfterDiscount: String? = null,
    val priceBeforeDiscount: String? = null,
    val quantity: Int? = null
) {
    /**
     * Any non-null discounted price counts, even one equal to priceBeforeDiscount.
     */
    val hasDiscount: Boolean
        get() = priceAfterDiscount != null
}
