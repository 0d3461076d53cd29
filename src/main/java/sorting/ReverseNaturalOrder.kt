/*
 * Swaps the operands to order values descending. Reversing it gives NaturalOrder, so the two
 * objects flip into each other.
 */
package sorting

object ReverseNaturalOrder: Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrder
}
