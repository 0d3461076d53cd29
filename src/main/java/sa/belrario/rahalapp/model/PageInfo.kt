/*
 * Page position, where the last-page check looks only at remainingPages reaching zero.
 */
package sa.belrario.rahalapp.model

data class PageInfo(
    val currentPage: Int,
    val totalPages: Int,
    val remainingPages: Int
) {
    val isLastPage: Boolean
        get() = remainingPages == 0
}
