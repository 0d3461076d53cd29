/*
 * Pairs one page's payload, of any type, with its paging counters.
 */
package sa.belrario.rahalapp.model

data class PagingModel<T>(
    val data: T,
    val currentPage: Int,
    val pageSize: Int,
    val totalPages: Int,
    val remainingPages: Int
)
