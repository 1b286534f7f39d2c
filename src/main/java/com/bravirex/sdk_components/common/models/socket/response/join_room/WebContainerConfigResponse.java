package com.bravirex.sdk_components.common.models.socket.response.join_room;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * One web-container entry: the required page URL and the optional id of the step it belongs to.
 */
@Serializable
public final class WebContainerConfigResponse {
    public static final Companion Companion = new Companion(null);
    private final String url;
    private final String stepId;

    /**
     * Deserializing constructor: bit 1 is "url", bit 2 is "stepId". The required mask is 1, so a
     * payload without a required key throws MissingFieldException naming it.
     */
    public WebContainerConfigResponse(int seenMask, String url, String stepId, SerializationConstructorMarker marker) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, WebContainerConfigResponseSerializer.INSTANCE.getDescriptor());
        }
        this.url = url;
        if ((seenMask & 2) == 0) {
            this.stepId = null;
        } else {
            this.stepId = stepId;
        }
    }

    public WebContainerConfigResponse(String url, String stepId) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.stepId = stepId;
    }

    /**
     * A set bit in defaultsMask means the argument was omitted and its default is used.
     */
    public WebContainerConfigResponse(String url, String stepId, int defaultsMask, DefaultConstructorMarker marker) {
        this(url, (defaultsMask & 2) != 0 ? null : stepId);
    }

    /**
     * Elements are written in descriptor order. Required elements are always written; an
     * optional one is skipped while it holds its default, unless the format encodes defaults.
     */
    public static final void writeSelf(WebContainerConfigResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, self.url);
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.stepId != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.stepId);
        }
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getStepId() {
        return this.stepId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebContainerConfigResponse)) {
            return false;
        }
        WebContainerConfigResponse webContainerConfigResponse = (WebContainerConfigResponse) other;
        if (!Intrinsics.areEqual(this.url, webContainerConfigResponse.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stepId, webContainerConfigResponse.stepId)) {
            return false;
        }
        return true;
    }

    /**
     * Fields are combined in descriptor order with multiplier 31; a null field adds 0. It covers
     * the same fields as equals.
     */
    @Override
    public int hashCode() {
        int result = this.url.hashCode();
        result = result * 31 + (this.stepId == null ? 0 : this.stepId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "WebContainerConfigResponse(url=" + this.url + ", stepId=" + this.stepId + ")";
    }

    public static final class WebContainerConfigResponseSerializer implements GeneratedSerializer<WebContainerConfigResponse> {
        public static final WebContainerConfigResponseSerializer INSTANCE = new WebContainerConfigResponseSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // Element names are the wire keys and their order fixes the indices used below. true
            // marks an element as optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.WebContainerConfigResponse", (GeneratedSerializer<?>) INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("url", false);
            pluginGeneratedSerialDescriptor.addElement("stepId", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private WebContainerConfigResponseSerializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public WebContainerConfigResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            String url = null;
            String stepId = null;
            int seenMask = 0;
            // A sequential decoder supplies every element in index order, so all bits are set.
            if (composite.decodeSequentially()) {
                url = composite.decodeStringElement(desc, 0);
                stepId = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                seenMask = 3;
            } else {
                boolean reading = true;
                while (reading) {
                    // -1 ends the object, and an index with no element throws
                    // UnknownFieldException. A repeated key is decoded again; the last value wins.
                    int index = composite.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        url = composite.decodeStringElement(desc, 0);
                        seenMask |= 1;
                    } else if (index == 1) {
                        stepId = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, stepId);
                        seenMask |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            composite.endStructure(desc);
            // Missing required elements are reported by the constructor, from seenMask.
            return new WebContainerConfigResponse(seenMask, url, stepId, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, WebContainerConfigResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            WebContainerConfigResponse.writeSelf(value, composite, desc);
            composite.endStructure(desc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<WebContainerConfigResponse> serializer() {
            return WebContainerConfigResponseSerializer.INSTANCE;
        }
    }
}
