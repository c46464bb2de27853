/*
 * Serves Flutter's host API calls by keeping WebView players in a map keyed by numeric handles.
 * create builds each player on one shared context wrapper, later calls look players up by handle,
 * and dispose or reset destroys them. Engine attachment sets up the wrapper, the API registration
 * and a view factory. Activity attach and detach only swap the wrapper's base context and the
 * activity used for external links.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.MutableContextWrapper
import android.net.Uri
import android.os.Handler
import android.os.Looper
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import np.com.sarbagyastha.youtube_player_android.pigeon.FlutterError
import np.com.sarbagyastha.youtube_player_android.pigeon.HostApiChannels
import np.com.sarbagyastha.youtube_player_android.pigeon.NativeHostConfig
import np.com.sarbagyastha.youtube_player_android.pigeon.NativeHostInfo
import np.com.sarbagyastha.youtube_player_android.pigeon.YoutubeHostApi
import np.com.sarbagyastha.youtube_player_android.pigeon.YoutubeHostApiRegistrar
import org.json.JSONObject

/** Host side of youtube_player_android. */
public class YoutubePlayerPlugin : FlutterPlugin, ActivityAware, YoutubeHostApi {
  /** Context handed to players; its base is switched between the application and the Activity. */
  private var contextWrapper: MutableContextWrapper? = null

  /**
   * Kept for its application context, which openExternal and detachAll fall back to. It is null
   * before engine attachment and after detachment.
   */
  var binding: FlutterPlugin.FlutterPluginBinding? = null

  private var activity: Activity? = null

  val mainHandler = Handler(Looper.getMainLooper())
  /**
   * Handles start at 0 and only increase, so a disposed handle is never handed out again by this
   * instance.
   */
  private var nextHandle = 0L
  /**
   * Insertion-ordered. The same map object is passed to the view factory in onAttachedToEngine.
   */
  private val players = linkedMapOf<Long, PlayerWebView>()

  /**
   * An unknown or already disposed handle raises FlutterError with code "no-host".
   */
  private fun playerFor(handle: Long): PlayerWebView =
    players[handle] ?: throw FlutterError("no-host", "No player with handle $handle")

  // region YoutubeHostApi

  override fun create(config: NativeHostConfig, html: String): NativeHostInfo {
    // The wrapper exists only between onAttachedToEngine and onDetachedFromEngine, so create fails
    // with "detached" outside that window.
    val context = contextWrapper ?: throw FlutterError("detached", "Plugin is not attached")
    val packageName = config.appId ?: context.packageName
    val origin = "https://${packageName.lowercase()}"

    // Post-increment: the first player gets 0 and nextHandle becomes 1.
    val handle = nextHandle++
    val player = PlayerWebView(handle, context, config, origin, this)
    player.webView.loadDataWithBaseURL("$origin/", html, "text/html", "utf-8", null)
    players[handle] = player

    // The last field reports whether the player has a scriptHandler.
    return NativeHostInfo(handle, origin, player.scriptHandler != null)
  }

  override fun send(handle: Long, message: String) {
    val player = playerFor(handle)
    // A message to a destroyed player is dropped, while an unknown handle still throws.
    if (player.destroyed) return
    // JSONObject.quote escapes the message into a JS string literal.
    player.webView.evaluateJavascript("window.__yp&&__yp.recv(${JSONObject.quote(message)})", null)
  }

  override fun setBackgroundColor(handle: Long, color: Long) {
    // toInt keeps the low 32 bits as an ARGB int; for example, 0xFF000000L becomes -16777216.
    playerFor(handle).webView.setBackgroundColor(color.toInt())
  }

  override fun dispose(handle: Long) {
    // An unknown handle is a no-op.
    players.remove(handle)?.destroy2()
  }

  override fun reset() {
    // The players are copied before clearing, so the map is already empty while each one is
    // destroyed.
    val all = players.values.toList()
    players.clear()
    all.forEach { it.destroy2() }
  }

  override fun openExternal(url: String): Boolean {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    // The activity is preferred. Starting from the application context needs
    // FLAG_ACTIVITY_NEW_TASK, and with neither context the call returns false.
    val target = activity ?: binding?.applicationContext?.also {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    } ?: return false
    return try {
      target.startActivity(intent)
      true
    } catch (e: ActivityNotFoundException) {
      false
    }
  }

  override fun exitFullscreen(handle: Long) {
    // Nothing happens for an unknown handle or a player without a closeListener.
    players[handle]?.closeListener?.exitFullscreen(true)
  }

  // endregion

  // region FlutterPlugin + ActivityAware

  override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    this.binding = binding
    contextWrapper = MutableContextWrapper(binding.applicationContext)
    YoutubeHostApiRegistrar().register(this, binding)
    HostApiChannels.setUp(binding.binaryMessenger)
    binding.platformViewRegistry.registerViewFactory(
      "com.example.youtube_player/webview",
      PlayerMessageHandler(players),
    )
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    // Unregistering comes first, then reset destroys every player. Nulling the binding and wrapper
    // last makes later create calls fail with "detached".
    YoutubeHostApiRegistrar().unregister(this, binding)
    reset()
    mainHandler.removeCallbacksAndMessages(null)
    this.binding = null
    contextWrapper = null
  }

  override fun onAttachedToActivity(binding: ActivityPluginBinding) {
    attach(binding)
  }

  override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
    attach(binding)
  }

  override fun onDetachedFromActivityForConfigChanges() {
    detachAll()
  }

  override fun onDetachedFromActivity() {
    detachAll()
  }

  private fun attach(activityBinding: ActivityPluginBinding) {
    activity = activityBinding.activity
    // Players built on this wrapper now run with the Activity as their base context.
    contextWrapper?.baseContext = activityBinding.activity
  }

  private fun detachAll() {
    // Leave fullscreen in every player before the Activity goes away.
    players.values.forEach { it.closeListener?.exitFullscreen(allowAnimation = true) }
    activity = null
    // Fall back to the application context, if there is one.
    binding?.applicationContext?.let { contextWrapper?.baseContext = it }
  }

  // endregion
}
