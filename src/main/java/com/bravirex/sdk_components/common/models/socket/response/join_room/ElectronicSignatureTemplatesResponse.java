/*
 * Holds a decoded message with two required lists: a list of strings under the key "order" and a
 * list of ElectronicSignatureDocumentListResponse objects under the key "list", read back through
 * getOrder and getDocuments. The nested Serializer reads the structure one element at a time and
 * records in a bit mask which of the two elements arrived. It hands that mask to the four-argument
 * constructor, which throws unless both bits are set. Writing runs the other way: serialize opens
 * a structure and writeSelf emits both lists in index order. Companion.serializer returns the
 * single shared Serializer instance.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class ElectronicSignatureTemplatesResponse {
    /**
     * Static entry point for callers that need the KSerializer; it is created once, when the class
     * is loaded.
     */
    public static final Companion Companion = new Companion(null);
    private final List<String> order;
    /**
     * Serialized under the key "list", not "documents", as registered for index 1 in the
     * descriptor.
     */
    private final List<ElectronicSignatureDocumentListResponse> documents;

    public static final class Serializer implements GeneratedSerializer<ElectronicSignatureTemplatesResponse> {
        public static final Serializer INSTANCE;
        public static final SerialDescriptor descriptor;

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
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The array order must match the descriptor indices: index 0 is the string list and
            // index 1 is the document list, each wrapped in an ArrayListSerializer.
            return new KSerializer[]{new ArrayListSerializer(stringSerializer), new ArrayListSerializer(ElectronicSignatureDocumentListResponse.Serializer.INSTANCE)};
        }

        @Override
        public ElectronicSignatureTemplatesResponse deserialize(Decoder decoder) {
            // Bit 0 marks that order was read and bit 1 marks that documents was read; the
            // constructor checks both bits.
            int seenMask;
            Object orderValue;
            Object documentsValue;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            Object decodedDocuments = null;
            // Sequential decoding delivers every element in declaration order
            if (composite.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                orderValue = composite.decodeSerializableElement(desc, 0, new ArrayListSerializer(stringSerializer), null);
                documentsValue = composite.decodeSerializableElement(desc, 1, new ArrayListSerializer(ElectronicSignatureDocumentListResponse.Serializer.INSTANCE), null);
                // Both elements were read, so both bits are set (binary 11, value 3).
                seenMask = 3;
            } else {
                Object decodedOrder = null;
                seenMask = 0;
                boolean reading = true;
                while (reading) {
                    // The decoder reports the descriptor index of the next key, or DECODE_DONE
                    // when the structure has no more keys.
                    int index = composite.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        StringSerializer stringSerializer = StringSerializer.INSTANCE;
                        // The list read so far is passed as the previous value, so a repeated key
                        // is decoded with the earlier list on hand.
                        decodedOrder = composite.decodeSerializableElement(desc, 0, new ArrayListSerializer(stringSerializer), decodedOrder);
                        seenMask |= 1;
                    } else {
                        if (index != 1) {
                            // An index other than 0 or 1 has no element in this descriptor, so
                            // decoding stops with an exception.
                            throw new UnknownFieldException(index);
                        }
                        decodedDocuments = composite.decodeSerializableElement(desc, 1, new ArrayListSerializer(ElectronicSignatureDocumentListResponse.Serializer.INSTANCE), decodedDocuments);
                        seenMask |= 2;
                    }
                }
                orderValue = decodedOrder;
                documentsValue = decodedDocuments;
            }
            // The structure opened by beginStructure must be closed before the object is built.
            composite.endStructure(desc);
            return new ElectronicSignatureTemplatesResponse(seenMask, (List) orderValue, (List) documentsValue, null);
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, ElectronicSignatureTemplatesResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // writeSelf writes the fields; this method only frames them with beginStructure and
            // endStructure.
            ElectronicSignatureTemplatesResponse.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name, and the element count of 2 limits
            // the valid indices to 0 and 1.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.ElectronicSignatureTemplatesResponse", serializer, 2);
            // false marks the element as required, which matches the constructor's required mask
            // of 3.
            pluginDescriptor.addElement("order", false);
            pluginDescriptor.addElement("list", false);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<ElectronicSignatureTemplatesResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public ElectronicSignatureTemplatesResponse(int seenMask, List order, List documents, SerializationConstructorMarker marker) {
        // Both fields are required
        if (3 != (seenMask & 3)) {
            // Example: input that carries only "order" gives seenMask 1; 1 & 3 is 1, not 3, so
            // this throws, and the descriptor supplies the name of the missing element, here
            // "list".
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.order = order;
        this.documents = documents;
    }

    /**
     * Writes order at index 0 and documents at index 1 with no default-skipping check, since both
     * are required. It neither opens nor closes the structure; the caller does that.
     */
    public static final void writeSelf(ElectronicSignatureTemplatesResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeSerializableElement(serialDesc, 0, new ArrayListSerializer(StringSerializer.INSTANCE), self.order);
        output.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer(ElectronicSignatureDocumentListResponse.Serializer.INSTANCE), self.documents);
    }

    public final List<ElectronicSignatureDocumentListResponse> getDocuments() {
        return this.documents;
    }

    public final List<String> getOrder() {
        return this.order;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElectronicSignatureTemplatesResponse)) {
            return false;
        }
        ElectronicSignatureTemplatesResponse electronicSignatureTemplatesResponse = (ElectronicSignatureTemplatesResponse) other;
        if (Intrinsics.areEqual(this.order, electronicSignatureTemplatesResponse.order) && Intrinsics.areEqual(this.documents, electronicSignatureTemplatesResponse.documents)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Combines the two list hashes with multiplier 31, so it agrees with equals, which
        // compares both lists.
        return (this.order.hashCode() * 31) + this.documents.hashCode();
    }

    public String toString() {
        return "ElectronicSignatureTemplatesResponse(order=" + this.order + ", documents=" + this.documents + ')';
    }
}
