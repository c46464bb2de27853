/*
 * Collects upstream through a case 1 CaseCollector, emitting the Double read from lookupKey in
 * each snapshot.
 */
package unnamed

class TransformingFlow(
    val upstream: ValueFlow,
    val lookupKey: PreferenceKey,
    val converter: DoubleSetting,
) : ValueFlow {

    override suspend fun collect(collector: EmitSink) {
        val caseCollector = CaseCollector(collector, this.lookupKey, converter)
        this.upstream.collect(caseCollector)
    }
}
