package unnamed

/** Identifies an engine by its messenger; never Long.MIN_VALUE, which means "no key". */
object PigeonEngineKeys {
    fun engineKey(binding: EngineBinding): Long = key(binding.binaryMessenger)

    fun key(messenger: EngineMessenger): Long = System.identityHashCode(messenger).toLong()
}
