package sa.belrario.rahalapp.core.utils

/**
 * Fills a string resource's single placeholder with a value.
 */
object TextFormatter {
    /** A missing count reads as 0. */
    fun format(template: String, count: Int?): String = String.format(template, count ?: 0)

    /** A missing value leaves the label's placeholder empty. */
    fun labelFormat(label: String, value: Any?): String = String.format(label, value ?: "")
}
