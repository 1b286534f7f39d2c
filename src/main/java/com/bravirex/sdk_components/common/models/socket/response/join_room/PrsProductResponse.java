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
 * One product of the join-room response, identified by its required name.
 */
@Serializable
public final class PrsProductResponse {
    public static final Companion Companion = new Companion(null);
    private final String name;

    /**
     * Deserializing constructor: bit 1 is "name". The required mask is 1, so a payload without a
     * required key throws MissingFieldException naming it.
     */
    public PrsProductResponse(int seenMask, String name, SerializationConstructorMarker marker) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, PrsProductResponseSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
    }

    public PrsProductResponse(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    /**
     * Elements are written in descriptor order. Required elements are always written; an
     * optional one is skipped while it holds its default, unless the format encodes defaults.
     */
    public static final void writeSelf(PrsProductResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, self.name);
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrsProductResponse)) {
            return false;
        }
        PrsProductResponse prsProductResponse = (PrsProductResponse) other;
        if (!Intrinsics.areEqual(this.name, prsProductResponse.name)) {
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
        int result = this.name.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PrsProductResponse(name=" + this.name + ")";
    }

    public static final class PrsProductResponseSerializer implements GeneratedSerializer<PrsProductResponse> {
        public static final PrsProductResponseSerializer INSTANCE = new PrsProductResponseSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // Element names are the wire keys and their order fixes the indices used below. true
            // marks an element as optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.PrsProductResponse", (GeneratedSerializer<?>) INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private PrsProductResponseSerializer() {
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
        public PrsProductResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            String name = null;
            int seenMask = 0;
            // A sequential decoder supplies every element in index order, so all bits are set.
            if (composite.decodeSequentially()) {
                name = composite.decodeStringElement(desc, 0);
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
                        name = composite.decodeStringElement(desc, 0);
                        seenMask |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            composite.endStructure(desc);
            // Missing required elements are reported by the constructor, from seenMask.
            return new PrsProductResponse(seenMask, name, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, PrsProductResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            PrsProductResponse.writeSelf(value, composite, desc);
            composite.endStructure(desc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<PrsProductResponse> serializer() {
            return PrsProductResponseSerializer.INSTANCE;
        }
    }
}
