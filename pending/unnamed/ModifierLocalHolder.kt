/*
 * Supplies a layout value under a local key and combines its own provider with the value read from
 * the enclosing scope. Call updateFrom before getValue, because until then getValue returns the
 * initial constant of zero. Equality and hashing depend only on the provider.
 */
package unnamed

internal class ModifierLocalHolder(public val provider: ConstantLayoutValue) : LocalValueProvider, LocalValueConsumer {
    public val scope = StateFactory.mutableValue(ConstantLayoutValue(0))

    override fun updateFrom(provider: LocalValueScope) {
        val resolver = provider.current(SharedStatics.layoutValueKey) as LayoutValue
        scope.value = CombinedLayoutValue(
            this@ModifierLocalHolder.provider,
            resolver
        )
    }

    override fun getValue(): LayoutValue {
        return scope.value as LayoutValue
    }

    override val key
        get() = SharedStatics.layoutValueKey

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModifierLocalHolder) return false
        return other.provider == provider
    }

    override fun hashCode(): Int {
        return provider.hashCode()
    }
}
