package unnamed

class TransformingFlow(
    val upstream: ValueFlow,
    val lookupKey: PreferenceKey,
    val converter: DoubleSetting,
) : ValueFlow {

    /**
     * Each collection wraps the collector to emit the key's Double value or its default.
     */
    override suspend fun collect(collector: EmitSink) {
        val mappingCollector2 = MappingCollector2(collector, this.lookupKey, converter)
        this.upstream.collect(mappingCollector2)
    }
}
