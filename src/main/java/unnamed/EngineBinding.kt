package unnamed

import io.flutter.embedding.engine.plugins.FlutterPlugin

/** The plugin binding under the name the pigeon registrars use. */
typealias EngineBinding = FlutterPlugin.FlutterPluginBinding
