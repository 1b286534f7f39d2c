/*
 * Holds details of a failed upload step (a name, an error code, a retry count and an optional
 * message) and converts them with kotlinx.serialization. The static write method and the nested
 * singleton serializer share a descriptor listing four elements at indices 0 to 3, all marked
 * non-optional. Decoding sets one bit per element read, and the marker constructor throws unless
 * all four bits are present. Even errorMessage must therefore appear in the input, though its
 * value may be null.
 */
package com.bravirex.sdk_components.analytics.events.uploadState;

import kotlin.jvm.internal.DefaultConstructorMarker;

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

@Serializable
public final class FailedData {
    public static final Companion Companion = new Companion(null);
    private final String name;
    private final String errorCode;
    private final int retryCount;
    private final String errorMessage;

    /**
     * Mask 15 covers bits 1, 2, 4 and 8 for name, errorCode, retryCount and errorMessage. For
     * example, input without retryCount yields 1 | 2 | 8 = 11, and 11 & 15 = 11 is not 15, so a
     * missing-field exception is thrown.
     */
    public FailedData(int seenFields, String name, String errorCode, int retryCount, String errorMessage, SerializationConstructorMarker serializationConstructorMarker) {
        if (15 != (seenFields & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, FailedDataSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.errorCode = errorCode;
        this.retryCount = retryCount;
        this.errorMessage = errorMessage;
    }

    /**
     * Stores values with no checks; retryCount is a primitive int and cannot be null, while any of
     * the Strings may be.
     */
    public FailedData(String name, String errorCode, int retryCount, String errorMessage) {
        this.name = name;
        this.errorCode = errorCode;
        this.retryCount = retryCount;
        this.errorMessage = errorMessage;
    }

    /**
     * All four elements are always written, including a null errorMessage, because no
     * shouldEncodeElementDefault check guards any of them.
     */
    public static final void write(FailedData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.name);
        output.encodeStringElement(serialDesc, 1, self.errorCode);
        output.encodeIntElement(serialDesc, 2, self.retryCount);
        output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.errorMessage);
    }

    public static final class FailedDataSerializer implements GeneratedSerializer<FailedData> {
        public static final FailedDataSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            FailedDataSerializer failedDataSerializer = new FailedDataSerializer();
            INSTANCE = failedDataSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.uploadState.FailedData", failedDataSerializer, 4);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("errorCode", false);
            pluginGeneratedSerialDescriptor.addElement("retryCount", false);
            // errorMessage is flagged non-optional even though its serializer is nullable, so the
            // key is required but a null value is accepted.
            pluginGeneratedSerialDescriptor.addElement("errorMessage", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private FailedDataSerializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One StringSerializer instance backs elements 0, 1 and 3; only element 3 is wrapped
            // as nullable.
            return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public FailedData deserialize(Decoder decoder) {
            String errorCode;
            int retryCount;
            String name;
            int seenFields;
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            String errorMessage = null;
            // Sequential mode reads all four elements in index order and sets the mask to 15.
            if (composite.decodeSequentially()) {
                name = composite.decodeStringElement(serialDescriptor, 0);
                errorCode = composite.decodeStringElement(serialDescriptor, 1);
                retryCount = composite.decodeIntElement(serialDescriptor, 2);
                errorMessage = composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
                seenFields = 15;
            } else {
                String decodedErrorCode = null;
                // Starts at 0 so a value exists if retryCount never arrives; in that case the
                // constructor's mask check throws before anything is stored.
                int decodedRetryCount = 0;
                String decodedName = null;
                int seen = 0;
                boolean reading = true;
                while (reading) {
                    // Elements may arrive in any order: each one read sets its bit, DECODE_DONE
                    // stops the loop, and any index above 3 throws UnknownFieldException.
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        decodedName = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        decodedErrorCode = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        seen |= 4;
                        decodedRetryCount = composite.decodeIntElement(serialDescriptor, 2);
                    } else if (index == 3) {
                        seen |= 8;
                        errorMessage = composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, errorMessage);
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                retryCount = decodedRetryCount;
                seenFields = seen;
                name = decodedName;
                errorCode = decodedErrorCode;
            }
            // endStructure runs after all elements are consumed and before the constructor checks
            // the mask.
            composite.endStructure(serialDescriptor);
            return new FailedData(seenFields, name, errorCode, retryCount, errorMessage, (SerializationConstructorMarker) null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, FailedData value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            FailedData.write(value, composite, serialDescriptor);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the singleton serializer for callers that encode or decode this type.
         */
        public final KSerializer<FailedData> serializer() {
            return FailedDataSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
