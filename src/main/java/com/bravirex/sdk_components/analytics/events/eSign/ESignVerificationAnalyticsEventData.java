/*
 * Carries e-sign verification analytics data (a JSON upload state, a count of documents to sign
 * and a nullable message) and lets kotlinx.serialization encode and decode it. To encode,
 * Serializer.serialize opens a structure and calls writeSelf, which writes elements 0, 1 and 2 in
 * order. To decode, Serializer.deserialize reads the elements either in sequence or by index, sets
 * one bit per element it sees, and passes that mask to the marker constructor, which throws if any
 * element is missing. The static descriptor fixes the element names and indices, so writeSelf,
 * childSerializers and the descriptor must list the fields in the same order.
 */
package com.bravirex.sdk_components.analytics.events.eSign;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

@Serializable
public final class ESignVerificationAnalyticsEventData {
    /**
     * Held as a JsonElement, so it can be any JSON value, including an object, an array, a
     * primitive or a JSON null literal.
     */
    private final JsonElement uploadState;
    private final int documentsToSignCount;
    /**
     * Nullable, but the descriptor gives it no default, so decoded input must still contain this
     * key, even if its value is null.
     */
    private final String message;

    public static final Companion Companion = new Companion(null);

    public ESignVerificationAnalyticsEventData(JsonElement uploadState, int documentsToSignCount, String message) {
        // Only uploadState is null-checked: message may be null, and documentsToSignCount is a
        // primitive.
        Intrinsics.checkNotNullParameter(uploadState, "uploadState");
        this.uploadState = uploadState;
        this.documentsToSignCount = documentsToSignCount;
        this.message = message;
    }

    // Used by the serializer; seen1 holds one bit per decoded field.
    public ESignVerificationAnalyticsEventData(
            int seen1,
            JsonElement uploadState,
            int documentsToSignCount,
            String message,
            SerializationConstructorMarker serializationConstructorMarker
    ) {
        // Mask 7 covers bits 0 to 2, one per element. For example, seen1 = 5 (uploadState and
        // message read, count absent) gives 5 & 7 = 5, which is not 7, so the missing-field
        // exception is thrown with the descriptor to name what is absent.
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, Serializer.INSTANCE.getDescriptor());
        }
        this.uploadState = uploadState;
        this.documentsToSignCount = documentsToSignCount;
        this.message = message;
    }

    public static final void writeSelf(
            ESignVerificationAnalyticsEventData self,
            CompositeEncoder output,
            SerialDescriptor serialDesc
    ) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Element indices 0, 1 and 2 must match the addElement order in Serializer's static
        // initializer, or names and values would be paired wrongly.
        output.encodeSerializableElement(serialDesc, 0, JsonElementSerializer.INSTANCE, self.uploadState);
        output.encodeIntElement(serialDesc, 1, self.documentsToSignCount);
        // The nullable encoder writes message even when it is null, so the key is always present
        // in the output.
        output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.message);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<ESignVerificationAnalyticsEventData> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<ESignVerificationAnalyticsEventData> {
        public static final SerialDescriptor descriptor;
        public static final Serializer INSTANCE = new Serializer();

        private Serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order matches the element indices. The nullable wrapper on StringSerializer is
            // what lets a null message decode.
            return new KSerializer[]{
                    JsonElementSerializer.INSTANCE,
                    IntSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
            };
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public ESignVerificationAnalyticsEventData deserialize(Decoder decoder) {
            Object uploadState;
            Object message;
            int documentsToSignCount;
            int seen1 = 0;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);

            // Taken only when the decoder promises every element in index order, so all three are
            // read directly and every bit is set at once (seen1 = 7).
            if (input.decodeSequentially()) {
                uploadState = input.decodeSerializableElement(serialDesc, 0, JsonElementSerializer.INSTANCE, null);
                documentsToSignCount = input.decodeIntElement(serialDesc, 1);
                message = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, null);
                seen1 = 7;
            } else {
                boolean done = true;
                Object uploadState0 = null;
                int documentsToSignCount0 = 0;
                Object message0 = null;

                // Loops until decodeElementIndex returns -1, meaning the structure has no more
                // elements. While done is true, the loop keeps reading.
                while (done) {
                    int decodeElementIndex = input.decodeElementIndex(serialDesc);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex == 0) {
                            // The value decoded so far is passed as the old value, for decoders
                            // that merge a repeated key into it.
                            uploadState0 = input.decodeSerializableElement(serialDesc, 0, JsonElementSerializer.INSTANCE, uploadState0);
                            seen1 |= 1;
                        } else if (decodeElementIndex == 1) {
                            documentsToSignCount0 = input.decodeIntElement(serialDesc, 1);
                            seen1 |= 2;
                        } else if (decodeElementIndex == 2) {
                            message0 = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, message0);
                            seen1 |= 4;
                        } else {
                            // Any index outside 0 to 2 is rejected rather than skipped.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    } else {
                        done = false;
                    }
                }

                uploadState = uploadState0;
                message = message0;
                documentsToSignCount = documentsToSignCount0;
            }

            input.endStructure(serialDesc);
            // A missing element is not caught in the loop. It surfaces here, when the marker
            // constructor checks seen1.
            return new ESignVerificationAnalyticsEventData(seen1, (JsonElement) uploadState, documentsToSignCount, (String) message, null);
        }

        @Override
        public void serialize(Encoder encoder, ESignVerificationAnalyticsEventData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // writeSelf must run between beginStructure and endStructure, since it only writes
            // elements.
            ESignVerificationAnalyticsEventData.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            // INSTANCE is already set at this point because static initializers run in text order.
            // Moving this block above the INSTANCE field would pass null into the descriptor.
            Serializer serializer = INSTANCE;
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.eSign.ESignVerificationAnalyticsEventData", serializer, 3);
            serialDesc.addElement("uploadState", false);
            serialDesc.addElement("documentsToSignCount", false);
            // False marks each element as required, including the nullable message. This is why
            // the constructor's check requires all three bits.
            serialDesc.addElement("message", false);
            descriptor = serialDesc;
        }
    }
}
