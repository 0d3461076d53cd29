package results

/**
 * A scanned order's id (its pretty id, e.g. ORD-1003), null when nothing was scanned.
 */
class OrderIdResult(@JvmField val orderId: String?)
