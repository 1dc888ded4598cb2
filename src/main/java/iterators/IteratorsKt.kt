package iterators

/**
 * Returns an [IntIterator] over the int elements of this collection.
 */
public fun androidx.collection.SparseArrayCompat<*>.intIterator(): IntIterator {
  val collection = this
  return object : IntIterator() {
    private var index = 0
    /**
     * Reads the element at the current index, then advances; indexing starts at 0.
     */
    public override fun nextInt() = collection.keyAt(index++)
    /**
     * The bound is read from size() on every call rather than fixed when the iterator is created.
     */
    public override fun hasNext() = index < collection.size()
  }
}

/**
 * Returns an iterator over the elements of this object.
 *
 * All write operations are prohibited.
 */
public operator fun androidx.collection.SparseArrayCompat<*>.iterator(): Iterator<Any?> {
  val collection = this
  return object : Iterator<Any?> {
    private var index = 0
    public override fun hasNext(): Boolean = index < collection.size()
    public override fun next(): Any? = collection.valueAt(index++)
  }
}
