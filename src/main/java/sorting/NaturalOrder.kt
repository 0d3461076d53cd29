/*
 * A comparator that orders values ascending by their own compareTo; reversed gives the descending
 * singleton.
 */
package sorting

object NaturalOrder: Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)

    override fun reversed(): Comparator<Comparable<Any>> = ReverseNaturalOrder
}
