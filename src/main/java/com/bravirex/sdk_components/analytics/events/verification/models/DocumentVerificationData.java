/*
 * Holds a name, an int group and a list of AcceptedDocumentType, and converts the whole structure
 * to and from kotlinx.serialization formats. Serializer.serialize wraps the static write method in
 * beginStructure and endStructure. Write passes the list to an ArrayListSerializer that sends each
 * entry through AcceptedDocumentType's serializer. Serializer.deserialize reads the three
 * elements, tracks them in a bit mask and passes it to the marker constructor, which throws if any
 * element is missing. Companion.serializer() returns the shared Serializer.INSTANCE.
 */
package com.bravirex.sdk_components.analytics.events.verification.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.IntSerializer;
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

/**
 * Three required elements: "name" (string, index 0), "group" (int, index 1) and
 * "acceptedDocumentTypes" (list, index 2). Each list entry is written and read through ArrayListSerializer
 * wrapping AcceptedDocumentType.Serializer.INSTANCE.
 */
@Serializable
public final class DocumentVerificationData {
    public static final Companion Companion = new Companion(null);

    /**
     * Both constructors assign the given list directly. If the list is mutable, changes the caller
     * makes after construction appear in what write encodes.
     */
    private final List<AcceptedDocumentType> acceptedDocumentTypes;
    /**
     * A primitive int, so it needs no null check; during decoding it stays 0 until element 1 is
     * read.
     */
    private final int group;

    private final String name;

    /**
     * The required mask 7 covers bits 0, 1 and 2. For example, a payload with name and group but
     * no list yields seen 3, and 3 & 7 = 3, so throwMissingFieldException is called. The list arrives as a raw List
     * and is stored as given, without checkNotNullParameter.
     */
    public DocumentVerificationData(int seen, String name, int group, List acceptedDocumentTypes, SerializationConstructorMarker marker) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, Serializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.group = group;
        this.acceptedDocumentTypes = acceptedDocumentTypes;
    }

    /**
     * Name and acceptedDocumentTypes are checked for null; group is a primitive and needs no
     * check.
     */
    public DocumentVerificationData(String name, int group, List<AcceptedDocumentType> acceptedDocumentTypes) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(acceptedDocumentTypes, "acceptedDocumentTypes");
        this.name = name;
        this.group = group;
        this.acceptedDocumentTypes = acceptedDocumentTypes;
    }

    public static final void write(DocumentVerificationData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, self.name);
        output.encodeIntElement(serialDesc, 1, self.group);
        // A new ArrayListSerializer is created on each call; it writes the list as a collection
        // and sends every entry through AcceptedDocumentType.Serializer.INSTANCE.
        output.encodeSerializableElement(serialDesc, 2, new ArrayListSerializer<>(AcceptedDocumentType.Serializer.INSTANCE), self.acceptedDocumentTypes);
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<DocumentVerificationData> serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class Serializer implements GeneratedSerializer<DocumentVerificationData> {
        public static final Serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The count 3 must match the three addElement calls below, and their order fixes
            // indices 0, 1 and 2.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.verification.models.DocumentVerificationData", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("group", false);
            pluginGeneratedSerialDescriptor.addElement("acceptedDocumentTypes", false);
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
        public DocumentVerificationData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            // These placeholders reach an object only when the matching bits are set, because
            // otherwise the marker constructor throws.
            int group = 0;
            // Declared as Object because decodeSerializableElement's result is cast to List only
            // when the object is constructed.
            Object types = null;
            int seen = 0;
            String name = null;
            if (composite.decodeSequentially()) {
                // Sequential decoding: every element is present, in declaration order.
                name = composite.decodeStringElement(desc, 0);
                group = composite.decodeIntElement(desc, 1);
                // Passing null as the previous value means the list is decoded from scratch.
                types = composite.decodeSerializableElement(desc, 2, new ArrayListSerializer<>(AcceptedDocumentType.Serializer.INSTANCE), null);
                seen = 7;
            } else {
                boolean reading = true;
                while (reading) {
                    int index = composite.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        name = composite.decodeStringElement(desc, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        group = composite.decodeIntElement(desc, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        // Types is passed as the previous value, so if the element appears twice
                        // the decoder receives the list read earlier.
                        types = composite.decodeSerializableElement(desc, 2, new ArrayListSerializer<>(AcceptedDocumentType.Serializer.INSTANCE), types);
                        // For example, name then the list with no group gives seen 1 | 4 = 5, and
                        // 5 & 7 = 5, not 7, so construction throws.
                        seen |= 4;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            composite.endStructure(desc);
            // The cast to a raw List matches the raw List parameter of the marker constructor.
            return new DocumentVerificationData(seen, name, group, (List) types, null);
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, DocumentVerificationData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            DocumentVerificationData.write(value, composite, desc);
            composite.endStructure(desc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entries follow the descriptor order: string for name, int for group, and the list
            // serializer for acceptedDocumentTypes.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, new ArrayListSerializer<>(AcceptedDocumentType.Serializer.INSTANCE)};
        }
    }
}
