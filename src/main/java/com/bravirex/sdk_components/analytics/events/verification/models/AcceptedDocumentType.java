/*
 * Holds a single required string "id" and converts it to and from kotlinx.serialization formats.
 * Serializer.serialize opens a structure, delegates to the static write method and closes it.
 * Serializer.deserialize reads element 0, records what it read in a bit mask, and hands both to
 * the marker constructor, which rejects a payload without "id". Companion.serializer() returns
 * Serializer.INSTANCE, whose descriptor is built once in a static block and shared by every call.
 */
package com.bravirex.sdk_components.analytics.events.verification.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class AcceptedDocumentType {
    /**
     * Entry point through which callers obtain the serializer; the marker constructor ignores its
     * argument, so null is passed.
     */
    public static final Companion Companion = new Companion(null);

    private final String id;

    /**
     * Public constructor for callers; a null id is rejected by checkNotNullParameter before it is
     * stored.
     */
    public AcceptedDocumentType(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    /**
     * Called by Serializer.serialize between beginStructure and endStructure. Index 0 must match
     * the position of the "id" entry in the descriptor, or a decoder would map the value to the
     * wrong element.
     */
    public static final void write(AcceptedDocumentType self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, self.id);
    }

    /**
     * This is the deserialization constructor. Bit 0 of seen is set once "id" has been read. With
     * seen 0 the mask check fails, and throwMissingFieldException receives seen, the required mask 1 and the
     * descriptor. Unlike the public constructor, this one does not pass id to checkNotNullParameter.
     */
    public AcceptedDocumentType(int seen, String id, SerializationConstructorMarker marker) {
        // With seen 1, 1 & 1 = 1 and the object is built normally.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
    }

    public static final class Serializer implements GeneratedSerializer<AcceptedDocumentType> {
        public static final Serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned first because the descriptor constructor receives the
            // serializer itself; the element count 1 matches the single addElement call.
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.verification.models.AcceptedDocumentType", serializer, 1);
            // false marks "id" as not optional, which is why deserialization requires bit 0 of
            // seen.
            pluginGeneratedSerialDescriptor.addElement("id", false);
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
            // The type has no type parameters, so this defers to the interface's default
            // implementation.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public AcceptedDocumentType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            String id = null;
            int seen = 0;
            if (composite.decodeSequentially()) {
                // Sequential decoding: every element is present, in declaration order.
                id = composite.decodeStringElement(desc, 0);
                seen = 1;
            } else {
                boolean reading = true;
                while (reading) {
                    // Any index other than 0 throws UnknownFieldException, so the loop ends only
                    // at DECODE_DONE or by throwing.
                    int index = composite.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        id = composite.decodeStringElement(desc, 0);
                        // A repeated "id" overwrites the earlier value, and seen stays 1.
                        seen |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure runs after every element read, so the decoder finishes the structure
            // before the object is built.
            composite.endStructure(desc);
            // The missing-field check happens inside this constructor, so input without "id"
            // throws here instead of producing an object with a null id.
            return new AcceptedDocumentType(seen, id, null);
        }

        @Override
        public void serialize(Encoder encoder, AcceptedDocumentType value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            AcceptedDocumentType.write(value, composite, desc);
            composite.endStructure(desc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One entry per descriptor element, in index order: StringSerializer for "id".
            return new KSerializer[]{StringSerializer.INSTANCE};
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<AcceptedDocumentType> serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
