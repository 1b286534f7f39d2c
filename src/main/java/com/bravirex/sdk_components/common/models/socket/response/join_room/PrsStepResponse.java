package com.bravirex.sdk_components.common.models.socket.response.join_room;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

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

/**
 * The step of a build configuration, identified by its required id.
 */
@Serializable
public final class PrsStepResponse {
    public static final Companion Companion = new Companion(null);
    private final String id;

    /**
     * Deserializing constructor: bit 1 is "id". The required mask is 1, so a payload without a
     * required key throws MissingFieldException naming it.
     */
    public PrsStepResponse(int seenMask, String id, SerializationConstructorMarker marker) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, PrsStepResponseSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
    }

    public PrsStepResponse(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    /**
     * Elements are written in descriptor order. Required elements are always written; an
     * optional one is skipped while it holds its default, unless the format encodes defaults.
     */
    public static final void writeSelf(PrsStepResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, self.id);
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrsStepResponse)) {
            return false;
        }
        PrsStepResponse prsStepResponse = (PrsStepResponse) other;
        if (!Intrinsics.areEqual(this.id, prsStepResponse.id)) {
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
        return result;
    }

    @Override
    public String toString() {
        return "PrsStepResponse(id=" + this.id + ")";
    }

    public static final class PrsStepResponseSerializer implements GeneratedSerializer<PrsStepResponse> {
        public static final PrsStepResponseSerializer INSTANCE = new PrsStepResponseSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // Element names are the wire keys and their order fixes the indices used below. true
            // marks an element as optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.PrsStepResponse", (GeneratedSerializer<?>) INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private PrsStepResponseSerializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public PrsStepResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            String id = null;
            int seenMask = 0;
            // A sequential decoder supplies every element in index order, so all bits are set.
            if (composite.decodeSequentially()) {
                id = composite.decodeStringElement(desc, 0);
                seenMask = 1;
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
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            composite.endStructure(desc);
            // Missing required elements are reported by the constructor, from seenMask.
            return new PrsStepResponse(seenMask, id, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, PrsStepResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            PrsStepResponse.writeSelf(value, composite, desc);
            composite.endStructure(desc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<PrsStepResponse> serializer() {
            return PrsStepResponseSerializer.INSTANCE;
        }
    }
}
