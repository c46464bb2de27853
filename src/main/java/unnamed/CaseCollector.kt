/*
 * Adapts values flowing into an EmitSink in one of three ways fixed at construction, so each
 * constructor sets caseId together with how emit reads source, downstream and transform. Case 0
 * shares a flag that switches from filtering to passing values through. Case 1 reads a key from
 * each snapshot. The remaining case runs the downstream block in another coroutine context.
 */
package unnamed

// caseId selects the emit behaviour: 0 drops values while the predicate holds,
// 1 maps a snapshot to a Double, any other value forwards in another context.
class CaseCollector : EmitSink {

    val caseId: Byte
    val source: Any?
    val downstream: Any?
    val transform: Any?

    constructor(
        collector: EmitSink,
        context: CoroutineEnv,
    ) {
        this.caseId = 2
        this.source = context
        // Here downstream holds the element count of the context rather than a sink, and emit
        // passes it on unchanged.
        this.downstream = ThreadContexts.countElements(context)
        this.transform = SuspendBlock(collector, null, 8.toByte())
    }

    constructor(
        matched: MutableFlag,
        downstream: EmitSink,
        predicate: SuspendPredicate,
    ) {
        this.caseId = 0
        this.source = matched
        this.downstream = downstream
        this.transform = predicate
    }

    constructor(
        downstream: EmitSink,
        lookupKey: PreferenceKey,
        converter: DoubleSetting,
    ) {
        this.caseId = 1
        this.downstream = downstream
        this.source = lookupKey
        this.transform = converter
    }

    override suspend fun emit(value: Any?) {
        when (caseId) {
            0.toByte() -> {
                val matched = source as MutableFlag
                // Once the flag is set, every later value passes straight through without running
                // the predicate again.
                if (matched.value) {
                    val sink = downstream as EmitSink
                    sink.emit(value)
                    return
                }
                val predicate = transform as SuspendPredicate
                if (predicate.invoke(value) as Boolean) {
                    return
                }
                (source as MutableFlag).value = true
                val sink = downstream as EmitSink
                sink.emit(value)
            }

            1.toByte() -> {
                val sink = downstream as EmitSink
                // A value missing from the snapshot is replaced by the converter's default before
                // it is emitted.
                val result = Defaults.coalesce(
                    (value as PreferenceSnapshot).get(source as PreferenceKey),
                    (transform as DoubleSetting).defaultValue
                ) as Double?
                sink.emit(result)
            }

            else -> Undispatched.runInContext(source as CoroutineEnv, value, downstream, transform as SuspendBlock)
        }
    }
}
