/*
 * Wraps one required "uploadState" element held as an arbitrary JsonElement, so any JSON value can
 * be carried without a fixed shape. Element 0 is always written and read through
 * JsonElementSerializer, which works only with the Json format's encoder and decoder.
 * Serializer.serialize brackets the static write call. Serializer.deserialize records in a bit
 * mask whether the element was read, and the marker constructor throws if it was not.
 * Companion.serializer() returns the shared Serializer.INSTANCE.
 */
package com.bravirex.sdk_components.analytics.events.webVerification;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

@Serializable
public final class WebVerificationAnalyticsEventData {
    public static final Companion Companion = new Companion(null);

    /**
     * Can hold any JSON value. A JsonNull is a real object, so it passes checkNotNullParameter.
     */
    private final JsonElement uploadState;

    /**
     * Rejects a Java null but accepts JsonNull.
     */
    public WebVerificationAnalyticsEventData(JsonElement uploadState) {
        Intrinsics.checkNotNullParameter(uploadState, "uploadState");
        this.uploadState = uploadState;
    }

    public static final void write(WebVerificationAnalyticsEventData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Uses encodeSerializableElement with JsonElementSerializer rather than a primitive encode
        // method, because the value's shape is not fixed.
        output.encodeSerializableElement(serialDesc, 0, JsonElementSerializer.INSTANCE, self.uploadState);
    }

    /**
     * Bit 0 records uploadState. With seen 0 the mask check fails, and throwMissingFieldException gets seen, 1 and the
     * descriptor. The value is stored without checkNotNullParameter.
     */
    public WebVerificationAnalyticsEventData(int seen, JsonElement uploadState, SerializationConstructorMarker marker) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.uploadState = uploadState;
    }

    public static final class Serializer implements GeneratedSerializer<WebVerificationAnalyticsEventData> {
        public static final Serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The element count 1 matches the single addElement call below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.webVerification.WebVerificationAnalyticsEventData", serializer, 1);
            // false makes the element required, so deserialization requires bit 0 of seen.
            pluginGeneratedSerialDescriptor.addElement("uploadState", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public WebVerificationAnalyticsEventData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            // Declared as Object because the decoded result is cast to JsonElement only when the
            // object is constructed.
            Object state = null;
            int seen = 0;
            if (composite.decodeSequentially()) {
                // Sequential decoding: every element is present, in declaration order.
                state = composite.decodeSerializableElement(desc, 0, JsonElementSerializer.INSTANCE, null);
                seen = 1;
            } else {
                boolean reading = true;
                while (reading) {
                    int index = composite.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        // Passing state as the previous value gives the decoder the earlier
                        // element if uploadState appears more than once.
                        state = composite.decodeSerializableElement(desc, 0, JsonElementSerializer.INSTANCE, state);
                        seen |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            composite.endStructure(desc);
            // If the element was absent, state is null, but the marker constructor throws before
            // storing it.
            return new WebVerificationAnalyticsEventData(seen, (JsonElement) state, null);
        }

        @Override
        public void serialize(Encoder encoder, WebVerificationAnalyticsEventData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            WebVerificationAnalyticsEventData.write(value, composite, desc);
            composite.endStructure(desc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // A single entry, matching element 0 of the descriptor.
            return new KSerializer[]{JsonElementSerializer.INSTANCE};
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the singleton shared by all callers.
         */
        public final KSerializer<WebVerificationAnalyticsEventData> serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
