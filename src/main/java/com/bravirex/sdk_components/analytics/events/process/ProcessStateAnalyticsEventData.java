/*
 * Holds a process-state analytics payload, made of a JSON state value and a string, and encodes
 * and decodes it through kotlinx.serialization. The static write method and the nested singleton
 * serializer use one descriptor with element 0 named "state" and element 1 named "details". The
 * biometryType field is read and written under that second name. Both elements are required:
 * decoding records each arrival in a bit mask, and the marker constructor throws unless both bits
 * are set.
 */
package com.bravirex.sdk_components.analytics.events.process;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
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
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

@Serializable
public final class ProcessStateAnalyticsEventData {
    public static final Companion Companion = new Companion(null);
    private final JsonElement state;
    private final String biometryType;

    /**
     * Called from deserialize; bit 1 marks state and bit 2 marks the details string. Mask 3
     * requires both, so seenFields 1 (only state) gives 1 & 3 = 1, which is not 3, and a
     * missing-field exception is thrown.
     */
    public ProcessStateAnalyticsEventData(int seenFields, JsonElement state, String biometryType, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, ProcessStateAnalyticsEventDataSerializer.INSTANCE.getDescriptor());
        }
        this.state = state;
        this.biometryType = biometryType;
    }

    /**
     * Stores both values with no checks.
     */
    public ProcessStateAnalyticsEventData(JsonElement state, String biometryType) {
        this.state = state;
        this.biometryType = biometryType;
    }

    /**
     * Both elements are written unconditionally; biometryType goes through encodeStringElement,
     * which takes a non-null String.
     */
    public static final void write(ProcessStateAnalyticsEventData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, JsonElementSerializer.INSTANCE, self.state);
        output.encodeStringElement(serialDesc, 1, self.biometryType);
    }

    public static final class ProcessStateAnalyticsEventDataSerializer implements GeneratedSerializer<ProcessStateAnalyticsEventData> {
        public static final ProcessStateAnalyticsEventDataSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            ProcessStateAnalyticsEventDataSerializer processStateAnalyticsEventDataSerializer = new ProcessStateAnalyticsEventDataSerializer();
            INSTANCE = processStateAnalyticsEventDataSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.process.ProcessStateAnalyticsEventData", processStateAnalyticsEventDataSerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("state", false);
            // The value held in biometryType is keyed "details" in the encoded form, so input must
            // use that key; both elements are flagged non-optional.
            pluginGeneratedSerialDescriptor.addElement("details", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private ProcessStateAnalyticsEventDataSerializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order matches element indices; the string serializer is not nullable, so element 1
            // cannot hold null.
            return new KSerializer[]{JsonElementSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public ProcessStateAnalyticsEventData deserialize(Decoder decoder) {
            String biometryType;
            int seenFields;
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            JsonElement state = null;
            // Sequential decoding reads both elements in order and sets the mask to 3 directly.
            if (composite.decodeSequentially()) {
                state = composite.decodeSerializableElement(serialDescriptor, 0, JsonElementSerializer.INSTANCE, null);
                biometryType = composite.decodeStringElement(serialDescriptor, 1);
                seenFields = 3;
            } else {
                biometryType = null;
                int seen = 0;
                boolean reading = true;
                while (reading) {
                    // Index-by-index mode: elements may come in any order, each sets its bit,
                    // DECODE_DONE ends the loop, and an unknown index throws. If an element never
                    // arrives, its local stays null and the constructor's mask check rejects the
                    // input.
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        state = composite.decodeSerializableElement(serialDescriptor, 0, JsonElementSerializer.INSTANCE, state);
                        seen |= 1;
                    } else if (index == 1) {
                        biometryType = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                seenFields = seen;
            }
            // Ends the structure before building the object so the format can finish reading
            // first.
            composite.endStructure(serialDescriptor);
            return new ProcessStateAnalyticsEventData(seenFields, state, biometryType, (SerializationConstructorMarker) null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, ProcessStateAnalyticsEventData value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            ProcessStateAnalyticsEventData.write(value, composite, serialDescriptor);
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
         * Returns the singleton serializer, the entry point for callers encoding or decoding this
         * type.
         */
        public final KSerializer<ProcessStateAnalyticsEventData> serializer() {
            return ProcessStateAnalyticsEventDataSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
