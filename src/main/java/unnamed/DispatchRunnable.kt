/*
 * Runs one of many unrelated tasks chosen by caseId, with target and argument cast to whatever
 * that case expects, so a caller must pair the right objects with the right case or run fails with
 * a ClassCastException. The largest case handles one incoming RTSP message. A status line is
 * matched to a pending request by CSeq and drives session state, keep-alive and follow-up
 * requests, and any other first line is treated as a server request and answered with 405. Other
 * cases forward renderer events to the player and analytics, write bytes, fetch a map tile over a
 * platform channel, schedule and send index uploads, and release a wake lock. Case 12 starts a new
 * instance with case 13 on its own thread to do that release.
 */
package unnamed

import android.net.Uri
import android.os.PowerManager
import android.util.Log
import androidx.room.TransactionExecutor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.background.greedy.TimeLimiter
import androidx.work.impl.utils.WorkForegroundRunnable
import androidx.work.impl.utils.futures.SettableFuture
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.Timer
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.intrinsics.intercepted
import np.com.sarbagyastha.youtube_player_android.pigeon.FlutterError
import np.com.sarbagyastha.youtube_player_android.pigeon.YoutubeFlutterApiRegistrar

// caseId selects which task run() performs on target and argument.
class DispatchRunnable(val target: Any?, val argument: Any?, val caseId: Byte) : Runnable {

    // The third argument is not kept.
    constructor(target: Any?, argument: Any?, extra: Any?, caseId: Byte) : this(target, argument, caseId)

    override fun run() {
        when (caseId) {
            0.toByte() -> {
                // lines is one message split into lines: a first line, header lines, an empty
                // line, then body lines.
                val listener = target as TaggedHandler
                @Suppress("UNCHECKED_CAST")
                val lines = argument as ImmutableSeq<String>
                val session = listener.payload as RtspSession
                val sender = session.sender
                val pendingRequests = session.pendingRequests
                val statusPattern = RtspMessageUtils.STATUS_LINE_PATTERN
                // A first line matching the status pattern marks a response; anything else falls
                // to the request branch below.
                if (statusPattern.matcher(lines[0]).matches()) {
                    // Response to one of our requests
                    val matcher = statusPattern.matcher(lines[0])
                    Checks.checkArgument(matcher.matches())
                    val statusText = matcher.group(1)!!
                    val statusCode = Integer.parseInt(statusText)
                    var separator = lines.indexOf("")
                    Checks.checkArgument(separator > 0)
                    val headerLines = lines.subList(1, separator)
                    val headersBuilder = HeadersBuilder(23.toByte())
                    headersBuilder.addAll(headerLines)
                    val headers = MessageHeaders(headersBuilder)
                    val lineSeparator = RtspMessageUtils.CRLF
                    val joiner = LineJoiner(lineSeparator)
                    separator++
                    val body = joiner.join(lines.subList(separator, lines.size))
                    // A missing CSeq header fails here through !!, and a non-numeric one fails
                    // through parseInt.
                    val cseq = Integer.parseInt(headers.value("CSeq")!!)
                    val sessionListener = session.sessionListener
                    // A response whose CSeq has no pending request is ignored. A matched request
                    // is removed first, so a repeated response is ignored as well.
                    val request = pendingRequests.get(cseq) as PendingRequest?
                    if (request != null) {
                        pendingRequests.remove(cseq)
                        val method = request.method
                        // Every branch in this try returns or throws, so error is only assigned
                        // when a ParseFailure or IllegalArgumentException is caught, and it is
                        // then reported after the block.
                        val error: Exception = try {
                            if (statusCode != 200) {
                                if (statusCode != 401) {
                                    if (statusCode != 461) {
                                        // Any status other than 200, 401, 461, 301 and 302 is
                                        // reported as an error named after the request method and
                                        // the status.
                                        if (statusCode != 301 && statusCode != 302) {
                                            val message = RtspMessageUtils.methodName(method) + " " + statusCode
                                            session.reportError(RtspError(message))
                                            return
                                        }
                                        // A state of -1 is kept as it is; any other state goes
                                        // back to 0 before the redirected request is sent.
                                        if (session.state != -1) {
                                            session.state = 0
                                        }
                                        val location = headers.value("Location")
                                        if (location == null) {
                                            sessionListener.onSessionFailure("Redirection without new location.", null)
                                            return
                                        }
                                        session.uri = Uri.parse(location)
                                        // Credentials are replaced only when the new URI carries
                                        // some, so existing ones survive a redirect to a URI
                                        // without them.
                                        val credentials = RtspMessageUtils.parseCredentials(session.uri)
                                        if (credentials != null) {
                                            session.credentials = credentials
                                        }
                                        val uri = session.uri
                                        val sessionId = session.sessionId
                                        // After a redirect the session starts over by sending
                                        // method 2 to the new URI, asking for application/sdp.
                                        sender.sendRequest(
                                            sender.buildRequest(
                                                2,
                                                sessionId,
                                                CompactMap.create(1, arrayOf<Any>("Accept", "application/sdp"), null),
                                                uri
                                            )
                                        )
                                        return
                                    }
                                    val message = RtspMessageUtils.methodName(method) + " " + statusCode
                                    val transport = request.headers.value("Transport")!!
                                    // For status 461, a request of method 10 whose Transport
                                    // header lacks "TCP" gets a TransportUnsupportedError; every
                                    // other 461 gets a plain RtspError.
                                    session.reportError(
                                        if (method == 10 && !transport.contains("TCP")) TransportUnsupportedError(message)
                                        else RtspError(message)
                                    )
                                    return
                                }
                                // A 401 is retried only once and only when credentials exist. A
                                // second 401, or one without credentials, is reported as an error.
                                if (session.credentials != null && !session.authenticationAttempted) {
                                    val authHeaders =
                                        headers.multimap.getAll(MessageHeaders.normalizeName("WWW-Authenticate"))
                                    if (authHeaders.isEmpty()) {
                                        throw ParseFailure.malformed("Missing WWW-Authenticate header in a 401 response.", null)
                                    }
                                    // Each WWW-Authenticate value is parsed in order and stored,
                                    // stopping at the first whose mechanism is 2; if none has it,
                                    // the last one parsed stays in authInfo.
                                    for (i in 0 until authHeaders.size) {
                                        val authInfo = RtspMessageUtils.parseAuthentication(authHeaders[i])
                                        session.authInfo = authInfo
                                        if (authInfo.mechanism == 2) {
                                            break
                                        }
                                    }
                                    // The flag is set after the retry, so the next 401 for this
                                    // session takes the error path below.
                                    sender.retryLastRequest()
                                    session.authenticationAttempted = true
                                    return
                                }
                                val message = RtspMessageUtils.methodName(method) + " " + statusCode
                                session.reportError(RtspError(message))
                                return
                            }
                            when (method) {
                                // These methods need nothing more on a 200 response.
                                1, 3, 7, 8, 9, 11, 12 -> return

                                2 -> {
                                    // The headers and the parsed SDP body are handed to the
                                    // listener wrapped in a TaggedHandler.
                                    listener.handleDescribe(TaggedHandler(headers, SdpParser.parse(body), 6.toByte()))
                                    return
                                }

                                4 -> {
                                    val publicMethods =
                                        ImmutableSeq.copyOf(RtspMessageUtils.parsePublicMethods(headers.value("Public")))
                                    if (session.keepAlive == null) {
                                        // An empty Public list counts as allowing method 2, and
                                        // only a non-empty list lacking it fails the session. The
                                        // whole check and follow-up request are skipped once
                                        // keepAlive is set, which the first 200 for method 6 does.
                                        if (!publicMethods.isEmpty() && !publicMethods.contains(2)) {
                                            sessionListener.onSessionFailure("DESCRIBE not supported.", null)
                                            return
                                        }
                                        val uri = session.uri
                                        val sessionId = session.sessionId
                                        sender.sendRequest(
                                            sender.buildRequest(
                                                2,
                                                sessionId,
                                                CompactMap.create(1, arrayOf<Any>("Accept", "application/sdp"), null),
                                                uri
                                            )
                                        )
                                    }
                                    return
                                }

                                5 -> {
                                    listener.handlePause()
                                    return
                                }

                                6 -> {
                                    val rangeText = headers.value("Range")
                                    // A missing Range header uses RangeTiming.DEFAULT, and an
                                    // absent or unparseable RTP-Info header yields an empty track
                                    // list instead of an error.
                                    val timing = if (rangeText == null) RangeTiming.DEFAULT else RangeTiming.parse(rangeText)
                                    val trackTimings = try {
                                        val rtpInfo = headers.value("RTP-Info")
                                        if (rtpInfo == null) ArrayBackedSeq.EMPTY else TrackTimingParser.parse(session.uri, rtpInfo)
                                    } catch (e: ParseFailure) {
                                        ArrayBackedSeq.EMPTY
                                    }
                                    val timingList = ImmutableSeq.copyOf(trackTimings)
                                    val state = session.state
                                    // State must be 1 or 2 here and becomes 2.
                                    Checks.checkState(state == 1 || state == 2)
                                    session.state = 2
                                    if (session.keepAlive == null) {
                                        // The keep-alive is created once per session and posted at
                                        // half the session timeout, for example 30000 ms for a
                                        // timeoutMs of 60000; scheduled keeps it from being posted
                                        // twice.
                                        val interval = session.timeoutMs / 2L
                                        val keepAlive = KeepAliveTask(session, interval)
                                        session.keepAlive = keepAlive
                                        if (!keepAlive.scheduled) {
                                            keepAlive.scheduled = true
                                            keepAlive.handler.postDelayed(keepAlive, interval)
                                        }
                                    }
                                    // The pending seek position is overwritten with this fixed
                                    // value before playback start is reported with the Range start
                                    // time converted from milliseconds to microseconds.
                                    session.pendingSeekPositionUs = -9223372036854775807L
                                    session.playbackListener.onPlaybackStarted(Utils.msToUs(timing.startTimeMs), timingList)
                                    return
                                }

                                10 -> {
                                    val sessionText = headers.value("Session")
                                    val transport = headers.value("Transport")
                                    // Both Session and Transport headers are required, and their
                                    // absence throws a ParseFailure that the catch below reports.
                                    if (sessionText == null || transport == null) {
                                        throw ParseFailure.malformed("Missing mandatory session or transport header", null)
                                    }
                                    val sessionHeader = RtspMessageUtils.parseSessionHeader(sessionText)
                                    // The timeout stored here is the one the method 6 branch
                                    // halves for the keep-alive interval.
                                    Checks.checkState(session.state != -1)
                                    session.state = 1
                                    session.sessionId = sessionHeader.sessionId as String
                                    session.timeoutMs = sessionHeader.timeoutMs
                                    session.continueSetup()
                                    return
                                }

                                else -> throw IllegalStateException()
                            }
                        } catch (e: ParseFailure) {
                            e
                        } catch (e: IllegalArgumentException) {
                            e
                        }
                        // Reached only from the catch clauses above; the caught exception is
                        // wrapped in an RtspError and reported.
                        session.reportError(RtspError(error))
                    }
                } else {
                    // Request from the server, answered with 405
                    val matcher = RtspMessageUtils.REQUEST_LINE_PATTERN.matcher(lines[0])
                    Checks.checkArgument(matcher.matches())
                    val methodText = matcher.group(1)!!
                    // The method and URI are parsed only to check the request line; their results
                    // are discarded.
                    RtspMessageUtils.parseMethod(methodText)
                    val uriText = matcher.group(2)!!
                    Uri.parse(uriText)
                    val separator = lines.indexOf("")
                    Checks.checkArgument(separator > 0)
                    val headerLines = lines.subList(1, separator)
                    val headersBuilder = HeadersBuilder(23.toByte())
                    headersBuilder.addAll(headerLines)
                    val headers = MessageHeaders(headersBuilder)
                    val lineSeparator = RtspMessageUtils.CRLF
                    // The body is joined but discarded, since every server request gets the same
                    // 405 reply.
                    LineJoiner(lineSeparator).join(lines.subList(separator + 1, lines.size))
                    val cseq = Integer.parseInt(headers.value("CSeq")!!)
                    val owner = sender.attachment as RtspSession
                    val sessionId = owner.sessionId
                    // The reply headers carry only the session id and the request's CSeq.
                    val responseHeadersBuilder = HeadersBuilder(sessionId, cseq)
                    val responseHeaders = MessageHeaders(responseHeadersBuilder)
                    val response = MessageRecord()
                    response.number = 405
                    response.content = responseHeaders
                    response.attachment = ""
                    val replyHeaders = response.content as MessageHeaders
                    val status = response.number
                    Checks.checkArgument(replyHeaders.value("CSeq") != null)
                    val lineBuilder = ListBuilder(4)
                    // Only the listed codes have a reason phrase; the else branch calls
                    // Guard.reject() and yields null, which leaves reply null.
                    val reason: String? = when (status) {
                        200 -> "OK"
                        461 -> "Unsupported Transport"
                        500 -> "Internal Server Error"
                        505 -> "RTSP Version Not Supported"
                        301 -> "Move Permanently"
                        302 -> "Move Temporarily"
                        400 -> "Bad Request"
                        401 -> "Unauthorized"
                        404 -> "Not Found"
                        405 -> "Method Not Allowed"
                        454 -> "Session Not Found"
                        455 -> "Method Not Valid In This State"
                        456 -> "Header Field Not Valid"
                        457 -> "Invalid Range"
                        else -> {
                            Guard.reject()
                            null
                        }
                    }
                    val reply = if (reason == null) {
                        null
                    } else {
                        // The reply is built as the status line, one "name: value" line per header
                        // value, an empty line and then the body, here the empty attachment.
                        lineBuilder.add("RTSP/1.0 " + status + " " + reason)
                        val multimap = replyHeaders.multimap
                        val iterator = multimap.keyMap.keys.iterator()
                        while (iterator.hasNext()) {
                            val name = iterator.next() as String
                            val values = multimap.getAll(name)
                            for (i in 0 until values.size) {
                                val args = arrayOf<Any?>(name, values[i])
                                // Locale.US keeps the header formatting independent of the device
                                // locale.
                                lineBuilder.add(String.format(Locale.US, "%s: %s", *args))
                            }
                        }
                        lineBuilder.add("")
                        lineBuilder.add(response.attachment as String)
                        lineBuilder.build()
                    }
                    owner.channel.send(reply)
                    // The sequence counter is raised to at least one past the server's CSeq: 4
                    // with CSeq 7 becomes 8, while 9 stays 9.
                    sender.number = Math.max(sender.number, cseq + 1)
                }
                return
            }
            1.toByte() -> {
                val writer = target as StreamWriterTask
                val bytes = argument as ByteArray?
                try {
                    writer.output.write(bytes)
                } catch (e: Exception) {
                    // Write failures are ignored.
                }
                return
            }
            2.toByte() -> {
                val task = target as TileFetch
                val point = argument as TilePoint?
                val overlayRef = task.overlayRef
                val api = overlayRef.callbackApi as MapsCallbacks
                val overlayId = overlayRef.overlayId as String
                val zoom = task.zoom
                val callback = TaskCallback(task, 9.toByte())
                val continuation = CallbackContinuation(callback)
                val suffix = api.channelSuffix
                // A non-empty suffix is appended to the channel name after a dot; an empty one
                // leaves the base name.
                val channelSuffix = if (suffix.length > 0) ".".plus(suffix) else ""
                // The callback is adapted into a continuation, and the waiter is built around its
                // intercepted form and made cancellable before the message is sent.
                val waiter = CancellableWaiter(1, continuation.intercepted())
                waiter.initCancellability()
                val channelName =
                    "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.getTileOverlayTile".plus(channelSuffix)
                val messenger = api.messenger
                val codec = MapsCodec.instance()
                // Arguments go in the order overlay id, point, zoom, and the reply goes to a
                // PigeonReplyHandler given the waiter and the channel name.
                MessageChannelClient(messenger, channelName, codec, null)
                    .send(Lists.of(overlayId, point, zoom), PigeonReplyHandler(waiter, channelName, 0.toByte()))
                waiter.getResult()
                return
            }
            3.toByte() -> {
                TimeLimiter.stopOnTimeout(target as TimeLimiter?, argument as StartStopToken?)
                return
            }
            4.toByte() -> {
                TransactionExecutor.runThenScheduleNext(target as Runnable?, argument as TransactionExecutor?)
                return
            }
            5.toByte() -> {
                val relay = target as RendererEventRelay
                val payload = argument as RendererPayload?
                val component = relay.component
                // The payload goes to the video listener hub unchanged.
                component.player.videoListenerHub.handle(payload)
                return
            }
            6.toByte() -> {
                val relay = target as RendererEventRelay
                val videoSize = argument as VideoDimensions?
                val component = relay.component
                val player = component.player
                // The size is stored on the player before listeners get event 25, so a listener
                // reading the player sees the new value.
                player.videoSize = videoSize
                player.listeners.sendEvent(25, VideoSizeEvent(videoSize))
                return
            }
            7.toByte() -> {
                val relay = target as RendererEventRelay
                val format = argument as TrackFormat?
                val component = relay.component
                val player = component.player
                // The format is stored on the player before analytics event 1017 is sent at the
                // reading event time.
                player.videoFormat = format
                val analytics = player.analytics
                analytics.sendEvent(analytics.readingEventTime(), 1017, AnalyticsEvent(24.toByte()))
                return
            }
            8.toByte() -> {
                val relay = target as RendererEventRelay
                val counters = argument as DecoderStats
                // Synchronizes with writers of the counters before they are reported.
                synchronized(counters) {}
                val component = relay.component
                val player = component.player
                val analytics = player.analytics
                // The event is timed against the currently playing period, and the stored video
                // format is cleared only after the counters are reported.
                val eventTime = analytics.eventTimeFor(analytics.periodQueue.playingPeriod as MediaPeriodKey?)
                analytics.sendEvent(eventTime, 1020, CountersEvent(eventTime, counters, 13.toByte()))
                player.videoFormat = null
                return
            }
            9.toByte() -> {
                val scheduler = target as IndexingScheduler?
                val task = argument as IndexingTask?
                if (!CrashGuard.crashingClasses.contains(IndexingScheduler::class.java)) {
                    try {
                        try {
                            // Exceptions, including a null scheduler failing at !!, are only
                            // logged. The old timer is cancelled before the new one is stored, so
                            // the scheduler keeps one timer at a time.
                            val timer = scheduler!!.timer
                            timer?.cancel()
                            // Clearing lastDigest makes the next upload in case 10 go out even if
                            // the text is unchanged.
                            scheduler.lastDigest = null
                            val newTimer = Timer()
                            // task runs at once and then every 1000 ms.
                            newTimer.scheduleAtFixedRate(task, 0L, 1000L)
                            scheduler.timer = newTimer
                        } catch (e: Exception) {
                            Log.e(IndexingScheduler.TAG, "Error scheduling indexing job", e)
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handle(e, IndexingScheduler::class.java)
                    }
                }
                return
            }
            10.toByte() -> {
                val text = target as String?
                val scheduler = argument as IndexingScheduler?
                if (!CrashGuard.crashingClasses.contains(IndexingScheduler::class.java)) {
                    try {
                        val bytes = text!!.toByteArray(Charsets.UTF_8)
                        var digestHex: String? = null
                        try {
                            val messageDigest = MessageDigest.getInstance("MD5")
                            messageDigest.update(bytes)
                            val digest = messageDigest.digest()
                            val builder = StringBuilder()
                            val length = digest.size
                            for (index in 0 until length) {
                                // Each digest byte becomes two lowercase hex digits, high nibble
                                // first: byte -1 gives 15 for both (b shr 4 and 0xf) and (b and
                                // 0xf), so "ff", and byte 10 gives "0a".
                                val b = digest[index].toInt()
                                builder.append(Integer.toHexString(b shr 4 and 0xf))
                                builder.append(Integer.toHexString(b and 0xf))
                            }
                            digestHex = builder.toString()
                        } catch (e: NoSuchAlgorithmException) {
                            // Without MD5 the digest stays null and the index is always sent.
                        }
                        // The access token is read before the comparison, so it is fetched even
                        // when nothing is sent.
                        val credential = IndexRequests.currentAccessToken()
                        // The index is sent when the digest is unknown or differs from lastDigest,
                        // so unchanged text is not resent; the digest goes to submitIndex with the
                        // request.
                        if (digestHex == null || digestHex != scheduler!!.lastDigest) {
                            scheduler!!.submitIndex(
                                IndexRequests.buildIndexRequest(text, credential, SdkSettings.applicationId()),
                                digestHex
                            )
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handle(e, IndexingScheduler::class.java)
                    }
                }
                return
            }
            11.toByte() -> {
                val name = target as String?
                val value = argument as String
                // The value is recorded with an empty float array.
                EventLog.record(name, value, FloatArray(0))
                return
            }
            12.toByte() -> {
                val controller = target as WakeLockController
                val releaseRequested = argument as AtomicBoolean
                val lockState = controller.lockState
                // The release thread is started only if a release was requested when this case
                // runs; the same flag object is passed along and checked again there.
                if (releaseRequested.get()) {
                    val runnable = DispatchRunnable(lockState, releaseRequested, 13.toByte())
                    Thread(runnable, "ExoPlayer:WakeLockManager").start()
                }
                return
            }
            13.toByte() -> {
                releaseWakeLock()
                return
            }
            14.toByte() -> {
                // The WorkForegroundRunnable and its future are handed on as they are.
                WorkForegroundRunnable.runForegroundStep(target as WorkForegroundRunnable?, argument as SettableFuture<*>?)
                return
            }
            15.toByte() -> {
                // The WorkerWrapper and the result are handed on as they are.
                WorkerWrapper.completeFrom(target as WorkerWrapper?, argument as ListenableResult?)
                return
            }
            else -> {
                val plugin = target as YoutubePlayerPlugin
                val action = argument as ValueCallback?
                val binding = plugin.binding
                // The action runs only when the plugin has a binding and an API instance can be
                // obtained for it; otherwise it is dropped without error.
                if (binding != null) {
                    val api = YoutubeFlutterApiRegistrar().getInstance(binding)
                    if (api != null) {
                        try {
                            action!!.invoke(api)
                        } catch (e: FlutterError) {
                            // Errors reported from the Flutter side are ignored.
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * Run by case 13, where target is the lock state passed from case 12. The flag is read again
     * under the holder's lock, so a release cancelled after the thread started does nothing, and a
     * null wake lock is skipped.
     */
    private fun releaseWakeLock() {
        val holder = target as TaggedHandler
        val releaseRequested = argument as AtomicBoolean
        synchronized(holder) {
            if (releaseRequested.get()) {
                val wakeLock = holder.payload as PowerManager.WakeLock?
                wakeLock?.release()
            }
        }
    }
}
