/*
 * Implements several unrelated callback and Tink serialization interfaces in one class, with the
 * type byte choosing the branch in invoke and onCompleted. The ChaCha20Poly1305 methods map
 * parameters and keys to and from proto serializations under one type URL and build the cipher
 * primitive. invoke handles audio track callbacks by posting renderer events, waking the renderer
 * or setting a flag. onCompleted, only when passed true, enables features, most of them behind a
 * CrashGuard check. apply maps an ae0 to its simple class name.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import java.security.GeneralSecurityException;
import java.util.HashSet;
import java.util.Set;

import javax.crypto.Cipher;

import com.google.crypto.tink.proto.KeyData.KeyMaterialType;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.util.Bytes;

import org.json.JSONException;

public final class TypeDispatcher implements FeatureCallback, ValueCallback, OneArgFunction, PrimitiveConstructor, ParametersSerializer, ParametersParser, KeySerializer, KeyParser {
    public final byte type;

    public TypeDispatcher(byte b) {
        this.type = b;
    }

    /**
     * Always throws IllegalArgumentException with the value appended to the prefix, so callers
     * follow it with a return that is never reached.
     */
    public static void throwIllegalArgument(String prefix, Object o) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(o);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Appends the four values with no separators, so base "x=" with 1, 2, 3 and 4 gives "x=1234",
     * and always throws.
     */
    public static void throwIllegalArguments(String base, Object o1, Object o2, Object o3, Object o4) {
        StringBuilder sb = new StringBuilder(base);
        sb.append(o1);
        sb.append(o2);
        sb.append(o3);
        sb.append(o4);
        throw new IllegalArgumentException(sb.toString());
    }

    @Override
    public final Parameters parseParameters(ProtoParametersSerialization serialization) throws GeneralSecurityException {
        KeyTemplate protoParameters = serialization.keyTemplate;

        if (protoParameters.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
            try {
                ProtoMessage.parseFrom(protoParameters.getValue(), ExtensionRegistryLite.getEmptyRegistry());
            } catch (InvalidProtocolBufferException e) {
                throw new GeneralSecurityException("Parsing ChaCha20Poly1305Parameters failed: ", e);
            }
            ChaCha20Poly1305Variant variant = ChaCha20Poly1305ProtoSerialization.toVariant(protoParameters.getOutputPrefixType());
            return new ChaCha20Poly1305Parameters(variant);
        } else {
            throwIllegalArgument("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseParameters: ", protoParameters.getTypeUrl());
            return null;
        }
    }

    @Override
    public final Object apply(Object value) {
        ae0 item = (ae0) value;
        return item.getClass().getSimpleName();
    }

    @Override
    public final ProtoKeySerialization serializeKey(Key key1) throws GeneralSecurityException {
        ChaCha20Poly1305Key key = (ChaCha20Poly1305Key) key1;
        MessageLiteBuilder builder = ChaCha20Poly1305KeyProto.newBuilder();
        byte[] keyBytes = key.keyBytes.bytes.toByteArray();
        ByteString keyValue = ByteString.copyFrom(keyBytes, 0, keyBytes.length);

        // copyOnWrite must run before writing through builder.instance, so that the edit lands on
        // the builder's own message and not on one that may be shared.
        builder.copyOnWrite();
        ((ChaCha20Poly1305KeyProto) builder.instance).setKeyValue(keyValue);

        ByteString serializedKey = ((ChaCha20Poly1305KeyProto) builder.buildPartial()).toByteString();
        OutputPrefixType outputPrefix = ChaCha20Poly1305ProtoSerialization.toOutputPrefixType(key.parameters.variant);
        Integer idRequirement = key.idRequirement;

        return ProtoKeySerialization.create(
                "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key",
                serializedKey,
                KeyMaterialType.SYMMETRIC,
                outputPrefix,
                idRequirement
        );
    }

    @Override
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        ChaCha20Poly1305Key key2 = (ChaCha20Poly1305Key) key;
        try {
            ChaCha20Poly1305Jce.cipher();
        } catch (GeneralSecurityException e) {
            // Cipher unavailable: fall back to the alternative implementation
            byte[] keyBytes = key2.keyBytes.bytes.toByteArray();
            byte[] prefixBytes = key2.outputPrefix.toByteArray();
            return new ChaCha20Poly1305Fallback(keyBytes, prefixBytes, (byte) 1);
        }
        // A failure on this second fetch is not caught and propagates to the caller.
        Cipher cipher = ChaCha20Poly1305Jce.cipher();
        byte[] keyBytes = key2.keyBytes.bytes.toByteArray();
        byte[] prefixBytes = key2.outputPrefix.toByteArray();
        return new ChaCha20Poly1305Jce(keyBytes, prefixBytes, cipher.getProvider());
    }

    @Override
    public final Key parseKey(Serialization serialized) throws GeneralSecurityException {
        ProtoKeySerialization key = (ProtoKeySerialization) serialized;
        if (key.typeUrl.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
            try {
                ChaCha20Poly1305KeyProto protoKey = ChaCha20Poly1305KeyProto.parseFrom(key.value, ExtensionRegistryLite.getEmptyRegistry());
                if (protoKey.getVersion() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
                ChaCha20Poly1305Variant variant = ChaCha20Poly1305ProtoSerialization.toVariant(key.outputPrefixType);
                byte[] keyBytes = protoKey.getKeyValue().toByteArray();
                // The key bytes are copied into a SecretBytes through Bytes.copyFrom before the
                // key is created.
                return ChaCha20Poly1305Key.create(variant, new SecretBytes(Bytes.copyFrom(keyBytes)), key.idRequirement);
            } catch (InvalidProtocolBufferException e) {
                SecurityChecks.fail("Parsing ChaCha20Poly1305Key failed");
                return null;
            }
        } else {
            ArgumentChecks.fail("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey");
            return null;
        }
    }

    @Override
    public final ProtoParametersSerialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        ChaCha20Poly1305Parameters params = (ChaCha20Poly1305Parameters) parameters;
        KeyTemplateBuilder builder = KeyTemplate.newBuilder();
        builder.setTypeUrl("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
        builder.setValue(ProtoMessage.getDefaultInstance().toByteString());
        builder.setOutputPrefixType(ChaCha20Poly1305ProtoSerialization.toOutputPrefixType(params.variant));
        return ProtoParametersSerialization.create((KeyTemplate) builder.buildPartial());
    }

    @Override
    public final void invoke(Object event) {
        switch (this.type) {
            case 14: {
                AudioTrackCallback track = (AudioTrackCallback) event;
                AudioSink sink = track.sink;
                // Events from a track that is no longer the sink's current one are dropped, as
                // they also are in cases 16 and 17.
                if (track == sink.currentTrackCallback && sink.listener != null) {
                    AudioSinkConfiguration info = sink.configuration;
                    int frameSize = info.outputPcmFrameSize;
                    long bufferUs;
                    // With an output PCM frame size of -1 the buffer duration cannot be computed,
                    // and -9223372036854775807 is used instead.
                    if (frameSize == -1) {
                        bufferUs = -9223372036854775807L;
                    } else {
                        AudioBufferConfig bufferConfig = (AudioBufferConfig) info.bufferConfig;
                        // Integer division drops a partial frame: a 4099-byte buffer with 4-byte
                        // frames gives 1024 frames, which framesToDurationUs turns into
                        // microseconds at the track's sample rate.
                        long frameCount = bufferConfig.sizeBytes / frameSize;
                        AudioTrackHolder holder = sink.audioTrackHolder;
                        holder.getClass();
                        bufferUs = MediaTimeUtil.framesToDurationUs(holder.audioTrack.getSampleRate(), frameCount);
                    }

                    // Milliseconds since the sink last received data, measured on the
                    // elapsedRealtime clock.
                    long sinceLastFeedMs = SystemClock.elapsedRealtime() - sink.lastFeedElapsedRealtimeMs;
                    AudioSinkListener listener = sink.listener;
                    int bufferSize = ((AudioBufferConfig) sink.configuration.bufferConfig).sizeBytes;
                    long bufferMs = MediaTimeUtil.usToMs(bufferUs);
                    AudioEventDispatcher dispatcher = ((AudioRenderer) listener.renderer).eventDispatcher;
                    Handler handler = dispatcher.handler;
                    // The event is posted only when the dispatcher has a handler; otherwise
                    // nothing is reported.
                    if (handler != null) {
                        handler.post(new AudioRendererEvent(dispatcher, bufferSize, bufferMs, sinceLastFeedMs));
                    }
                }
                return;
            }
            case 15: {
                AudioTrackCallback track = (AudioTrackCallback) event;
                track.getClass();
                // The pending release count drops for every event, even when no listener is set,
                // before the optional renderer event is posted.
                AudioSink.pendingReleaseCount.getAndDecrement();
                AudioSinkListener listener = track.sink.listener;
                if (listener != null) {
                    tb2 payload = new tb2();
                    AudioEventDispatcher dispatcher = ((AudioRenderer) listener.renderer).eventDispatcher;
                    Handler handler = dispatcher.handler;
                    if (handler != null) {
                        handler.post(new AudioRendererEvent(dispatcher, payload, (byte) 3));
                    }
                }
                return;
            }
            case 16: {
                AudioTrackCallback track = (AudioTrackCallback) event;
                AudioSink sink = track.sink;
                if (track == sink.currentTrackCallback) {
                    AudioSinkListener listener = sink.listener;
                    // Wakes the renderer only for the current track, only when a listener is set
                    // and only when sink.O is true.
                    if (listener != null && sink.O) {
                        WakeupListener wakeupListener = ((AudioRenderer) listener.renderer).wakeupListener;
                        if (wakeupListener != null) {
                            wakeupListener.onWakeup();
                        }
                    }
                }
                return;
            }
            case 17: {
                AudioTrackCallback track = (AudioTrackCallback) event;
                AudioSink sink = track.sink;
                if (track == sink.currentTrackCallback) {
                    // Only the current track can set N; a late event from a replaced track leaves
                    // it unchanged.
                    sink.N = true;
                }
                return;
            }
            default: {
                // Reads the renderer state under the renderer's lock. The state is then touched
                // only while its own lock is held, and nothing happens when no state exists.
                AudioSinkListener listener = ((AudioSinkCallback) event).sink.listener;
                if (listener != null) {
                    RendererBase renderer = (AudioRenderer) listener.renderer;
                    RendererState state;
                    synchronized (renderer.lock) {
                        state = renderer.state;
                    }
                    if (state != null) {
                        Object lock = state.lock;
                        synchronized (lock) {
                            state.f.getClass();
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onCompleted(boolean enabled) {
        switch (this.type) {
            case 0:
                if (enabled) {
                    if (!CrashGuard.crashingClasses.contains(s12.class)) {
                        try {
                            // The flag is set before a() runs, so it remains true if a() throws.
                            s12.enabled = true;
                            s12.instance.a();
                        } catch (Throwable th) {
                            CrashGuard.handle(th, s12.class);
                        }
                    }
                }
                return;
            case 1:
                if (enabled) {
                    Set crashing = CrashGuard.crashingClasses;
                    if (!crashing.contains(zc1.class)) {
                        try {
                            zc1 instance = zc1.instance;
                            if (!crashing.contains(instance)) {
                                try {
                                    // Fetches app settings with false as the second argument. A
                                    // null result leaves zc1.t as it was, and the flag is raised
                                    // only when t is non-null afterwards.
                                    FetchedAppSettings settings = AppSettingsManager.queryAppSettings(SdkSettings.applicationId(), false);
                                    if (settings != null) {
                                        zc1.t = settings.n;
                                    }
                                } catch (Throwable throwable) {
                                    // An inner failure is reported against the instance and still
                                    // lets the t check below run; only failures outside this block
                                    // are reported against the class.
                                    CrashGuard.handle(throwable, instance);
                                }
                            }
                            if (zc1.t != null) {
                                zc1.enabled = true;
                            }
                        } catch (Throwable throwable2) {
                            CrashGuard.handle(throwable2, zc1.class);
                        }
                    }
                }
                return;
            case 2:
                if (enabled) {
                    Set crashing = CrashGuard.crashingClasses;
                    if (!crashing.contains(wj.class)) {
                        try {
                            wj instance = wj.instance;
                            if (!crashing.contains(instance)) {
                                try {
                                    FetchedAppSettings settings = AppSettingsManager.queryAppSettings(SdkSettings.applicationId(), false);
                                    if (settings != null) {
                                        // A null conversion keeps the previous wj.c, and the
                                        // feature is enabled only when the resulting set is
                                        // non-empty.
                                        HashSet set = JsonUtils.toStringSet(settings.o);
                                        if (set != null) {
                                            wj.c = set;
                                        }
                                    }
                                } catch (Throwable th2) {
                                    CrashGuard.handle(th2, instance);
                                }
                            }
                            HashSet current = wj.c;
                            if (current != null && !current.isEmpty()) {
                                wj.enabled = true;
                            }
                        } catch (Throwable throwable) {
                            CrashGuard.handle(throwable, wj.class);
                        }
                    }
                }
                return;
            case 3:
                if (enabled) {
                    if (!CrashGuard.crashingClasses.contains(z32.class)) {
                        try {
                            z32.instance.a();
                            // The flag is only raised here, never lowered, unlike case 4.
                            if (!z32.c.isEmpty()) {
                                z32.enabled = true;
                            }
                        } catch (Throwable th) {
                            CrashGuard.handle(th, z32.class);
                        }
                    }
                }
                return;
            case 4:
                if (enabled) {
                    if (!CrashGuard.crashingClasses.contains(sb2.class)) {
                        try {
                            sb2.instance.a();
                            // Enabled exactly when c or d holds at least one element.
                            if (sb2.c.isEmpty() && sb2.d.isEmpty()) {
                                sb2.enabled = false;
                            } else {
                                sb2.enabled = true;
                            }
                        } catch (Throwable th) {
                            CrashGuard.handle(th, sb2.class);
                        }
                    }
                }
                return;
            case 5:
                // There is no CrashGuard check here. The request path is the application ID
                // followed by /cloudbridge_settings, so an ID of 123 gives
                // 123/cloudbridge_settings.
                if (enabled) {
                    try {
                        // Keeps the JSONException handler reachable
                        if (false) {
                            throw (JSONException) null;
                        }
                        CloudBridgeCallback callback = new CloudBridgeCallback((byte) 0);
                        ServerRequest request = new ServerRequest(null, SdkSettings.applicationId().concat("/cloudbridge_settings"), null, HttpMethod.GET, callback);
                        synchronized (SdkSettings.lock) {
                        }
                        request.execute();
                    } catch (JSONException e) {
                        ErrorReporter.report(e);
                        synchronized (SdkSettings.lock) {
                        }
                    }
                }
                return;
            case 6:
                if (enabled) {
                    // Sets the flag first, then builds the measurement service from the
                    // application context and the trigger URL from SdkSettings.domain.
                    if (!CrashGuard.crashingClasses.contains(PrivacySandbox.class)) {
                        try {
                            PrivacySandbox.enabled = true;
                            PrivacySandbox.measurementService = new MeasurementService(SdkSettings.applicationContext());
                            PrivacySandbox.triggerUrl = "https://www." + SdkSettings.domain + "/privacy_sandbox/mobile/register/trigger";
                        } catch (Throwable th) {
                            CrashGuard.handle(th, PrivacySandbox.class);
                        }
                    }
                }
                return;
            case 7:
                if (enabled) {
                    // Delegates without a CrashGuard check or a try block, so anything thrown here
                    // reaches the caller.
                    pr1.a();
                }
                return;
            case 8:
                if (enabled) {
                    if (!CrashGuard.crashingClasses.contains(cu0.class)) {
                        try {
                            cu0.a.set(true);
                        } catch (Throwable th) {
                            CrashGuard.handle(th, cu0.class);
                        }
                    }
                }
                return;
            case 9:
                if (enabled) {
                    if (!CrashGuard.crashingClasses.contains(d62.class)) {
                        try {
                            d62.enabled = true;
                            d62.instance.b();
                        } catch (Throwable th) {
                            CrashGuard.handle(th, d62.class);
                        }
                    }
                }
                return;
            case 10:
                if (enabled) {
                    if (!CrashGuard.crashingClasses.contains(dl1.class)) {
                        try {
                            StartupTask task = new StartupTask((byte) 11);
                            try {
                                // Exceptions from fetching the executor or from execute, such as a
                                // rejected task, are swallowed. Errors, and failures while
                                // constructing the task, reach CrashGuard under dl1.
                                SdkSettings.executor().execute(task);
                            } catch (Exception e) {
                                // execution failures are ignored
                            }
                        } catch (Throwable th) {
                            CrashGuard.handle(th, dl1.class);
                        }
                    }
                }
                return;
            default:
                if (enabled) {
                    if (!CrashGuard.crashingClasses.contains(ib0.class)) {
                        try {
                            ib0.enabled = true;
                            ib0.instance.a();
                        } catch (Throwable th) {
                            CrashGuard.handle(th, ib0.class);
                        }
                    }
                }
                return;
        }
    }
}
