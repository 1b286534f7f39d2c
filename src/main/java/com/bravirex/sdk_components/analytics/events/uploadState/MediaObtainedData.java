/*
 * Holds the name and source of obtained media as two required strings and converts them with
 * kotlinx.serialization. The static write method and the nested singleton serializer share one
 * descriptor with element 0 named "name" and element 1 named "source". Decoding records each
 * element read as a bit, and the marker constructor throws unless both bits are set, so neither
 * key can be omitted.
 */
package com.bravirex.sdk_components.analytics.events.uploadState;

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

@Serializable
public final class MediaObtainedData {
    public static final Companion Companion = new Companion(null);
    private final String name;
    private final String source;

    /**
     * Invoked by deserialize; mask 3 needs bit 1 for name and bit 2 for source. Input carrying
     * only source gives seenFields 2, and 2 & 3 = 2 is not 3, so a missing-field exception is
     * raised.
     */
    public MediaObtainedData(int seenFields, String name, String source, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, MediaObtainedDataSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.source = source;
    }

    /**
     * Stores both strings with no checks.
     */
    public MediaObtainedData(String name, String source) {
        this.name = name;
        this.source = source;
    }

    /**
     * Both elements are written every time with encodeStringElement, which takes non-null strings.
     */
    public static final void write(MediaObtainedData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.name);
        output.encodeStringElement(serialDesc, 1, self.source);
    }

    public static final class MediaObtainedDataSerializer implements GeneratedSerializer<MediaObtainedData> {
        public static final MediaObtainedDataSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            MediaObtainedDataSerializer mediaObtainedDataSerializer = new MediaObtainedDataSerializer();
            INSTANCE = mediaObtainedDataSerializer;
            // The element count of 2 must match the addElement calls; both are flagged
            // non-optional, in line with the constructor's mask.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.uploadState.MediaObtainedData", mediaObtainedDataSerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("source", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private MediaObtainedDataSerializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Neither serializer is nullable, so null cannot be decoded for either element.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public MediaObtainedData deserialize(Decoder decoder) {
            String source;
            String name;
            int seenFields;
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            String decodedName = null;
            // Sequential mode reads both elements in order and sets the mask to 3.
            if (composite.decodeSequentially()) {
                decodedName = composite.decodeStringElement(serialDescriptor, 0);
                source = composite.decodeStringElement(serialDescriptor, 1);
                name = decodedName;
                seenFields = 3;
            } else {
                String loopName = null;
                String loopSource = null;
                boolean reading = true;
                int seen = 0;
                while (reading) {
                    // Otherwise elements come in any order until DECODE_DONE. Each one sets its
                    // bit, a repeated key overwrites the earlier value, and any index other than 0
                    // or 1 throws UnknownFieldException.
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        loopName = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        loopSource = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                name = loopName;
                source = loopSource;
                seenFields = seen;
            }
            // Closes the structure before construction, so the bit-mask check runs only after the
            // format has finished reading.
            composite.endStructure(serialDescriptor);
            return new MediaObtainedData(seenFields, name, source, (SerializationConstructorMarker) null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, MediaObtainedData value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // Element writing is done by the static write between beginStructure and endStructure.
            MediaObtainedData.write(value, composite, serialDescriptor);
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
         * Returns the singleton serializer, the same object as
         * MediaObtainedDataSerializer.INSTANCE.
         */
        public final KSerializer<MediaObtainedData> serializer() {
            return MediaObtainedDataSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
