package com.bravirex.sdk_components.common.models.socket.response.join_room;

import java.util.List;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The verification flow a room was joined for: a required flow id and the optional ids of its
 * steps, in order.
 */
@Serializable
public final class VerificationFlowResponse {
    public static final Companion Companion = new Companion(null);
    private final String id;
    private final List<String> steps;

    /**
     * Deserializing constructor: bit 1 is "id", bit 2 is "steps". The required mask is 1, so a
     * payload without a required key throws MissingFieldException naming it.
     */
    public VerificationFlowResponse(int seenMask, String id, List<String> steps, SerializationConstructorMarker marker) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, VerificationFlowResponseSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        if ((seenMask & 2) == 0) {
            this.steps = null;
        } else {
            this.steps = steps;
        }
    }

    public VerificationFlowResponse(String id, List<String> steps) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.steps = steps;
    }

    /**
     * A set bit in defaultsMask means the argument was omitted and its default is used.
     */
    public VerificationFlowResponse(String id, List steps, int defaultsMask, DefaultConstructorMarker marker) {
        this(id, (defaultsMask & 2) != 0 ? null : steps);
    }

    /**
     * Elements are written in descriptor order. Required elements are always written; an
     * optional one is skipped while it holds its default, unless the format encodes defaults.
     */
    public static final void writeSelf(VerificationFlowResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, self.id);
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.steps != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, new ArrayListSerializer(StringSerializer.INSTANCE), self.steps);
        }
    }

    public final String getId() {
        return this.id;
    }

    public final List<String> getSteps() {
        return this.steps;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerificationFlowResponse)) {
            return false;
        }
        VerificationFlowResponse verificationFlowResponse = (VerificationFlowResponse) other;
        if (!Intrinsics.areEqual(this.id, verificationFlowResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.steps, verificationFlowResponse.steps)) {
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
        int result = this.id.hashCode();
        result = result * 31 + (this.steps == null ? 0 : this.steps.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "VerificationFlowResponse(id=" + this.id + ", steps=" + this.steps + ")";
    }

    public static final class VerificationFlowResponseSerializer implements GeneratedSerializer<VerificationFlowResponse> {
        public static final VerificationFlowResponseSerializer INSTANCE = new VerificationFlowResponseSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // Element names are the wire keys and their order fixes the indices used below. true
            // marks an element as optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationFlowResponse", (GeneratedSerializer<?>) INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("steps", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private VerificationFlowResponseSerializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(new ArrayListSerializer(StringSerializer.INSTANCE))};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public VerificationFlowResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            String id = null;
            List steps = null;
            int seenMask = 0;
            // A sequential decoder supplies every element in index order, so all bits are set.
            if (composite.decodeSequentially()) {
                id = composite.decodeStringElement(desc, 0);
                steps = (List) composite.decodeNullableSerializableElement(desc, 1, new ArrayListSerializer(StringSerializer.INSTANCE), null);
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
                        id = composite.decodeStringElement(desc, 0);
                        seenMask |= 1;
                    } else if (index == 1) {
                        steps = (List) composite.decodeNullableSerializableElement(desc, 1, new ArrayListSerializer(StringSerializer.INSTANCE), steps);
                        seenMask |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            composite.endStructure(desc);
            // Missing required elements are reported by the constructor, from seenMask.
            return new VerificationFlowResponse(seenMask, id, steps, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, VerificationFlowResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            VerificationFlowResponse.writeSelf(value, composite, desc);
            composite.endStructure(desc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<VerificationFlowResponse> serializer() {
            return VerificationFlowResponseSerializer.INSTANCE;
        }
    }
}
