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
 * One document of the e-signature templates list: a required id and an optional display name.
 */
@Serializable
public final class ElectronicSignatureDocumentListResponse {
    public static final Companion Companion = new Companion(null);
    private final String id;
    private final String name;

    /**
     * Deserializing constructor: bit 1 is "id", bit 2 is "name". The required mask is 1, so a
     * payload without a required key throws MissingFieldException naming it.
     */
    public ElectronicSignatureDocumentListResponse(int seenMask, String id, String name, SerializationConstructorMarker marker) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        if ((seenMask & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
    }

    public ElectronicSignatureDocumentListResponse(String id, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.name = name;
    }

    /**
     * A set bit in defaultsMask means the argument was omitted and its default is used.
     */
    public ElectronicSignatureDocumentListResponse(String id, String name, int defaultsMask, DefaultConstructorMarker marker) {
        this(id, (defaultsMask & 2) != 0 ? null : name);
    }

    /**
     * Elements are written in descriptor order. Required elements are always written; an
     * optional one is skipped while it holds its default, unless the format encodes defaults.
     */
    public static final void writeSelf(ElectronicSignatureDocumentListResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, self.id);
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.name != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.name);
        }
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElectronicSignatureDocumentListResponse)) {
            return false;
        }
        ElectronicSignatureDocumentListResponse electronicSignatureDocumentListResponse = (ElectronicSignatureDocumentListResponse) other;
        if (!Intrinsics.areEqual(this.id, electronicSignatureDocumentListResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, electronicSignatureDocumentListResponse.name)) {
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
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ElectronicSignatureDocumentListResponse(id=" + this.id + ", name=" + this.name + ")";
    }

    public static final class Serializer implements GeneratedSerializer<ElectronicSignatureDocumentListResponse> {
        public static final Serializer INSTANCE = new Serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Element names are the wire keys and their order fixes the indices used below. true
            // marks an element as optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.ElectronicSignatureDocumentListResponse", (GeneratedSerializer<?>) INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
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
        public ElectronicSignatureDocumentListResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            String id = null;
            String name = null;
            int seenMask = 0;
            // A sequential decoder supplies every element in index order, so all bits are set.
            if (composite.decodeSequentially()) {
                id = composite.decodeStringElement(desc, 0);
                name = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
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
                        name = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                        seenMask |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            composite.endStructure(desc);
            // Missing required elements are reported by the constructor, from seenMask.
            return new ElectronicSignatureDocumentListResponse(seenMask, id, name, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, ElectronicSignatureDocumentListResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            ElectronicSignatureDocumentListResponse.writeSelf(value, composite, desc);
            composite.endStructure(desc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<ElectronicSignatureDocumentListResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
