/*
 * Builds only TimedViewModel, seeded with initialValue; for any other class it passes a "Cannot
 * create" message to Failures.raise and returns null.
 */
package unnamed

class ViewModelFactory(val initialValue: Long = 0L) : ViewModelFactoryBase() {
    override fun create(c: Class<*>): ViewModelBase? {
        return when (c) {
            TimedViewModel::class.java -> {
                TimedViewModel(initialValue)
            }
            else -> {
                Failures.raise(StringFormatter.prefixed(c, "Cannot create "))
                null
            }
        }
    }
}
