/*
 * Keeps a shared registry, mapping each name to a list of registrars, where each registrar pairs a
 * YoutubeHostApi implementation with an engine key. All reads and writes of that registry lock on
 * registry.instances. register appends a pairing, or moves an existing one to the list end.
 * unregister removes a pairing and drops the name once its list empties. pigeonResolveInstance
 * picks a registrar by primary key, then by secondary key, then takes the newest. Each forwarding
 * method reads the registrar's api, throws if it is unset, calls through, and rethrows any
 * FlutterError with its details encoded by the codec.
 */
package np.com.sarbagyastha.youtube_player_android.pigeon

import java.nio.ByteBuffer
import unnamed.EngineBinding
import unnamed.EngineMessenger
import unnamed.PigeonEngineKeys
import np.com.sarbagyastha.youtube_player_android.pigeon.PlayerCodec as YoutubeMessageCodec
import unnamed.registry

/**
 * Manages [YoutubeHostApi] implementations and ensures that the correct
 * instances are registered for messaging. Tracks references only and does not
 * own implementations.
 */
class YoutubeHostApiRegistrar private constructor(private val engineKey: Long) {
    /**
     * Volatile because forwarding methods read it without the lock while register and unregister
     * write it under the lock. registerWithKey sets it only on the registrar it creates, not on
     * the one it is called on.
     */
    @Volatile
    private var api: YoutubeHostApi? = null

    companion object {
        @JvmStatic
        fun pigeonEngineKeyOf(registrar: YoutubeHostApiRegistrar): Long {
            // Holds Long.MIN_VALUE for registrars built with the no-argument constructor.
            return registrar.engineKey
        }

        /**
         * Resolves the newest registrar for [engineKey], then for [secondaryEngineKey],
         * and otherwise the newest registrar registered under [name].
         */
        @JvmStatic
        fun pigeonResolveInstance(engineKey: Long, secondaryEngineKey: Long, name: String): YoutubeHostApiRegistrar? {
            // Locks the same map that registerWithKey and unregisterWithKey lock, so the list
            // cannot change during the search.
            return synchronized(registry.instances) {
                // An unknown name yields null even when keys are given.
                val registrars = registry.instances[name] ?: return null
                var match: YoutubeHostApiRegistrar? = null
                // Long.MIN_VALUE means "no key", so that search is skipped.
                if (engineKey != Long.MIN_VALUE) {
                    // Searches newest first, because registration appends or moves entries to the
                    // end.
                    val primaryMatches = registrars.asReversed().firstOrNull { it.engineKey == engineKey }
                    if (primaryMatches != null) {
                        match = primaryMatches
                    }
                }
                if (secondaryEngineKey != Long.MIN_VALUE) {
                    val secondaryMatches = registrars.asReversed().firstOrNull { r -> r.engineKey == secondaryEngineKey }
                    if (secondaryMatches != null) {
                        // The secondary match counts only when the primary found nothing. For the
                        // list [A(1), B(2), C(1)], keys (2, 1) give B, keys (5, 1) give C, and
                        // keys (5, 6) also give C through the fallback below.
                        if (match == null) {
                            match = secondaryMatches
                        }
                    }
                }
                // Falls back to the newest entry whatever its key. unregisterWithKey removes a
                // name whose list becomes empty, so a listed name normally has an entry here.
                match ?: registrars.lastOrNull()
            }
        }
    }

    /**
     * Creates a registrar without an engine key.
     */
    constructor() : this(Long.MIN_VALUE) {
    }

    /**
     * Registers [api] under [name] for the engine identified by [binding].
     */
    fun register(
        api: YoutubeHostApi,
        binding: EngineBinding,
        name: String = "PigeonDefaultClassName32uh4ui3lh445uh4h3l2l455g4y34u"
    ) {
        // The binding is turned into a long key, so entries from a binding and from a messenger
        // match when their keys are equal.
        registerWithKey(api, PigeonEngineKeys.engineKey(binding), name)
    }

    /**
     * Unregisters implementation of the [api] API if currently registered
     * for the binding.
     */
    fun unregister(
        api: YoutubeHostApi,
        binding: EngineBinding,
        name: String = "PigeonDefaultClassName32uh4ui3lh445uh4h3l2l455g4y34u"
    ) {
        unregisterWithKey(api, PigeonEngineKeys.engineKey(binding), name)
    }

    /**
     * Registers [api] under [name] for the engine identified by [messenger].
     */
    fun register(
        api: YoutubeHostApi,
        messenger: EngineMessenger,
        name: String = "PigeonDefaultClassName32uh4ui3lh445uh4h3l2l455g4y34u"
    ) {
        registerWithKey(api, PigeonEngineKeys.key(messenger), name)
    }

    /**
     * Unregisters implementation of the [api] API if currently registered
     * for the messenger.
     */
    fun unregister(
        api: YoutubeHostApi,
        messenger: EngineMessenger,
        name: String = "PigeonDefaultClassName32uh4ui3lh445uh4h3l2l455g4y34u"
    ) {
        unregisterWithKey(api, PigeonEngineKeys.key(messenger), name)
    }

    private fun registerWithKey(
        api: YoutubeHostApi,
        engineKey: Long,
        name: String
    ) {
        synchronized(registry.instances) {
            // The list for a name is created on its first registration.
            var registrars = registry.instances[name]
            if (registrars == null) {
                registrars = mutableListOf()
                registry.instances[name] = registrars
            }
            // Matches the implementation by identity plus the key. The same implementation under
            // another key is a separate entry.
            val existingIndex = registrars
                .indexOfFirst { it.api === api && it.engineKey == engineKey }
            if (existingIndex >= 0) {
                // Move the existing registration to the end so it is resolved first.
                registrars.add(registrars.removeAt(existingIndex))
            } else {
                // Each registration gets its own registrar carrying the key, and it is this new
                // object that the resolver returns.
                val registrar = YoutubeHostApiRegistrar(engineKey)
                registrar.api = api
                registrars.add(registrar)
            }
        }
    }

    private fun unregisterWithKey(
        api: YoutubeHostApi,
        engineKey: Long,
        name: String
    ) {
        synchronized(registry.instances) {
            val registrars = registry.instances[name] ?: return
            var engineKeyResolved = engineKey

            // Prefers exact matches, but falls back to the only engine key registered for this API
            // when needed.
            val exists = registrars.isNotEmpty() &&
                    registrars.any { it.api === api && it.engineKey == engineKeyResolved }
            // With no exact match, the entry is removed only if the implementation sits under
            // exactly one key. For example, if it is registered only under key 7, unregistering
            // with key 9 removes the key 7 entry. If it is registered under keys 7 and 8, the call
            // returns with nothing changed.
            if (!exists) {
                val fallbackEngineKeys = registrars
                    .filter { it.api === api }
                    .map { it.engineKey }
                    .distinct()
                engineKeyResolved = (if (fallbackEngineKeys.size == 1) {
                    fallbackEngineKeys[0]
                } else {
                    null
                }) ?: return
            }
            // Iterates over a copy because entries are removed from the list inside the loop.
            for (registrar in registrars.toList()) {
                if (registrar.api === api && registrar.engineKey == engineKeyResolved) {
                    // Clearing api makes any caller still holding this registrar get the
                    // "unregistered-instance" error.
                    registrar.api = null
                    registrars.remove(registrar)
                }
            }
            // Removing the empty list makes later resolves of this name return null.
            if (registrars.isEmpty()) {
                registry.instances.remove(name)
            }
        }
    }

    /**
     * The message is decoded with the codec as a list whose first element is the config. The
     * config and name go to the implementation, and the result is encoded back to bytes.
     */
    fun create(name: String, message: ByteArray): ByteArray {
        val callback = api
            ?: throw FlutterError(
                "unregistered-instance", "YoutubeHostApi has not been registered."
            )
        try {
            val wrapped = YoutubeMessageCodec.readValue(ByteBuffer.wrap(message)) as List<Any>
            var config: NativeHostConfig? = wrapped[0] as NativeHostConfig

            val result = callback.create(config!!, name)
            return YoutubeMessageCodec.writeValue(result)
        } catch (e: FlutterError) {
            // Details are encoded with the codec, and the original stack trace is kept so the
            // error still points at where it was thrown.
            val wrappedError = FlutterError(e.code, e.message, YoutubeMessageCodec.writeValue(e.details))
            wrappedError.stackTrace = e.stackTrace
            throw wrappedError
        }
    }

    /**
     * Like the other forwarding methods, this fails fast when no implementation is attached to
     * this registrar.
     */
    fun dispose(playerId: Long) {
        val callback = api
            ?: throw FlutterError(
                "unregistered-instance", "YoutubeHostApi has not been registered."
            )

        try {

            callback.dispose(playerId)
        } catch (e: FlutterError) {
            val wrappedError = FlutterError(e.code, e.message, YoutubeMessageCodec.writeValue(e.details))
            wrappedError.stackTrace = e.stackTrace
            throw wrappedError
        }
    }

    /**
     * Passes the player id straight through and returns nothing.
     */
    fun exitFullscreen(playerId: Long) {
        val callback = api
            ?: throw FlutterError(
                "unregistered-instance", "YoutubeHostApi has not been registered."
            )

        try {

            callback.exitFullscreen(playerId)
        } catch (e: FlutterError) {
            val wrappedError = FlutterError(e.code, e.message, YoutubeMessageCodec.writeValue(e.details))
            wrappedError.stackTrace = e.stackTrace
            throw wrappedError
        }
    }

    /**
     * Returns the implementation's Boolean unchanged.
     */
    fun openExternal(url: String): Boolean {
        val callback = api
            ?: throw FlutterError(
                "unregistered-instance", "YoutubeHostApi has not been registered."
            )

        try {

            return callback.openExternal(url)
        } catch (e: FlutterError) {
            val wrappedError = FlutterError(e.code, e.message, YoutubeMessageCodec.writeValue(e.details))
            wrappedError.stackTrace = e.stackTrace
            throw wrappedError
        }
    }

    /**
     * Takes no arguments. Errors are rewrapped the same way as in the other forwarding methods.
     */
    fun reset() {
        val callback = api
            ?: throw FlutterError(
                "unregistered-instance", "YoutubeHostApi has not been registered."
            )

        try {

            callback.reset()
        } catch (e: FlutterError) {
            val wrappedError = FlutterError(e.code, e.message, YoutubeMessageCodec.writeValue(e.details))
            wrappedError.stackTrace = e.stackTrace
            throw wrappedError
        }
    }

    /**
     * The message string is forwarded as is, without codec decoding.
     */
    fun send(playerId: Long, message: String) {
        val callback = api
            ?: throw FlutterError(
                "unregistered-instance", "YoutubeHostApi has not been registered."
            )

        try {

            callback.send(playerId, message)
        } catch (e: FlutterError) {
            val wrappedError = FlutterError(e.code, e.message, YoutubeMessageCodec.writeValue(e.details))
            wrappedError.stackTrace = e.stackTrace
            throw wrappedError
        }
    }

    /**
     * value is forwarded unchanged, with no range check here.
     */
    fun setBackgroundColor(playerId: Long, value: Long) {
        val callback = api
            ?: throw FlutterError(
                "unregistered-instance", "YoutubeHostApi has not been registered."
            )

        try {

            callback.setBackgroundColor(playerId, value)
        } catch (e: FlutterError) {
            val wrappedError = FlutterError(e.code, e.message, YoutubeMessageCodec.writeValue(e.details))
            wrappedError.stackTrace = e.stackTrace
            throw wrappedError
        }
    }
}
