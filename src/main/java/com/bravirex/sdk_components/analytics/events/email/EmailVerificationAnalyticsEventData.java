/*
 * Holds email verification analytics data: a required JSON upload state and an optional retry
 * count. It lets kotlinx.serialization encode and decode the data through the same path: serialize
 * calls writeSelf, and deserialize builds a bit mask that the marker constructor checks.
 * codeRetriesCount is optional in both directions. If it is absent on decode it becomes null, and
 * when it is null on encode it is left out unless the format asks for defaults to be encoded. The
 * descriptor's optional flag on element 1 and the bit-1 test in the constructor must stay
 * consistent.
 */
package com.bravirex.sdk_components.analytics.events.email;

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
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

@Serializable
public final class EmailVerificationAnalyticsEventData {
    private final JsonElement uploadState;
    /**
     * A boxed Integer, so it can be null. Null is also the value the serializer constructor gives
     * it when the key is absent.
     */
    private final Integer codeRetriesCount;

    public static final Companion Companion = new Companion(null);

    public EmailVerificationAnalyticsEventData(JsonElement uploadState, Integer codeRetriesCount) {
        Intrinsics.checkNotNullParameter(uploadState, "uploadState");
        this.uploadState = uploadState;
        this.codeRetriesCount = codeRetriesCount;
    }

    // Used by the serializer; seen1 holds one bit per decoded field, codeRetriesCount is optional.
    public EmailVerificationAnalyticsEventData(
            int seen1,
            JsonElement uploadState,
            Integer codeRetriesCount,
            SerializationConstructorMarker serializationConstructorMarker
    ) {
        // Only bit 0 (uploadState) is required. For example, seen1 = 2 gives 2 & 1 = 0, so it
        // throws, while seen1 = 1 passes and leaves the count null.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.uploadState = uploadState;
        // A clear bit 1 means the key was absent, so the default null is stored and the argument
        // is ignored.
        if ((seen1 & 2) == 0) {
            this.codeRetriesCount = null;
        } else {
            this.codeRetriesCount = codeRetriesCount;
        }
    }

    public static final void writeSelf(
            EmailVerificationAnalyticsEventData self,
            CompositeEncoder output,
            SerialDescriptor serialDesc
    ) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeSerializableElement(serialDesc, 0, JsonElementSerializer.INSTANCE, self.uploadState);

        // Writes the element when it is non-null, or when the format is set to encode defaults.
        // For example, a count of 3 is always written, but a null count is written only if
        // shouldEncodeElementDefault returns true.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.codeRetriesCount != null) {
            // The nullable encoder still writes an explicit null when the default-encoding branch
            // lets a null value through.
            output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, self.codeRetriesCount);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<EmailVerificationAnalyticsEventData> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<EmailVerificationAnalyticsEventData> {
        public static final SerialDescriptor descriptor;
        public static final Serializer INSTANCE = new Serializer();

        private Serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Wrapped as nullable so that an explicit null in the input decodes to a null count.
            return new KSerializer[]{
                    JsonElementSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)
            };
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public EmailVerificationAnalyticsEventData deserialize(Decoder decoder) {
            Object codeRetriesCount;
            Object uploadState;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            int seen1 = 0;
            if (input.decodeSequentially()) {
                uploadState = input.decodeSerializableElement(serialDesc, 0, JsonElementSerializer.INSTANCE, null);
                codeRetriesCount = input.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, null);
                // Mask 3 sets both bits, so in sequential mode the count is treated as present
                // even if the decoded value is null.
                seen1 = 3;
            } else {
                boolean done = true;
                // Both start as null, so an element the loop never sees stays null. The
                // constructor then throws for uploadState or applies the default for the count.
                uploadState = null;
                codeRetriesCount = null;

                while (done) {
                    int decodeElementIndex = input.decodeElementIndex(serialDesc);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex == 0) {
                            uploadState = input.decodeSerializableElement(serialDesc, 0, JsonElementSerializer.INSTANCE, uploadState);
                            seen1 |= 1;
                        } else {
                            // Any index other than 0 or 1 is rejected as unknown.
                            if (decodeElementIndex != 1) {
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            codeRetriesCount = input.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, codeRetriesCount);
                            seen1 |= 2;
                        }
                    } else {
                        done = false;
                    }
                }
            }

            input.endStructure(serialDesc);
            // The marker constructor turns the mask into either a missing-field error or a default
            // value.
            return new EmailVerificationAnalyticsEventData(seen1, (JsonElement) uploadState, (Integer) codeRetriesCount, null);
        }

        @Override
        public void serialize(Encoder encoder, EmailVerificationAnalyticsEventData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            EmailVerificationAnalyticsEventData.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            Serializer serializer = INSTANCE;
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.email.EmailVerificationAnalyticsEventData", serializer, 2);
            serialDesc.addElement("uploadState", false);
            // True marks the element optional, which matches the default that the constructor
            // applies when bit 1 is clear.
            serialDesc.addElement("codeRetriesCount", true);
            descriptor = serialDesc;
        }
    }
}
