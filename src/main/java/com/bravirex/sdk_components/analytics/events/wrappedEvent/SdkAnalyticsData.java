/*
 * SdkAnalyticsData pairs a type string with a version string and supplies its own
 * kotlinx.serialization KSerializer. serialize begins a structure on one shared descriptor, calls
 * writeSelf to encode type at index 0 and version at index 1, and ends the structure. deserialize
 * accepts the two strings in declaration order or in any order the decoder reports, marking each
 * with a bit in a mask. The marker constructor throws unless both bits are present. The static
 * block creates the serializer singleton and its descriptor once, and Companion.serializer() hands
 * out that instance.
 */
package com.bravirex.sdk_components.analytics.events.wrappedEvent;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serialized as two required strings: "type" at index 0 and "version" at index 1. Keep the
 * descriptor, childSerializers(), writeSelf and decode indices aligned.
 */
@Serializable
public final class SdkAnalyticsData {
    /**
     * The static Companion; serializer() here is the entry point that hands out the singleton
     * serializer.
     */
    public static final Companion Companion = new Companion(null);

    private final String type;

    private final String version;

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<SdkAnalyticsData> serializer() {
            return SdkAnalyticsData.SdkAnalyticsSerializer.INSTANCE;
        }
    }

    /**
     * Holds only static state: INSTANCE and descriptor, both assigned during class initialization.
     */
    public static final class SdkAnalyticsSerializer implements GeneratedSerializer<com.bravirex.sdk_components.analytics.events.wrappedEvent.SdkAnalyticsData> {
        public static final SdkAnalyticsSerializer INSTANCE;

        public static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

        static {
            SdkAnalyticsSerializer sdkAnalyticsSerializer = new SdkAnalyticsSerializer();
            INSTANCE = sdkAnalyticsSerializer;
            // The serializer must exist before this line because the descriptor keeps a reference
            // to it; 2 is the number of elements added next.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.wrappedEvent.SdkAnalyticsData", sdkAnalyticsSerializer, 2);
            // Each element is added as required; insertion order gives type index 0 and version
            // index 1.
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("version", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private SdkAnalyticsSerializer() {
        }

        @Override
        public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // No type parameters exist, so this defers to the library default.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Both elements are strings, listed in index order with one shared StringSerializer.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public com.bravirex.sdk_components.analytics.events.wrappedEvent.SdkAnalyticsData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            String version = null;
            // type sets bit value 1 and version sets bit value 2, so a complete read leaves 3.
            int seen = 0;
            String type = null;
            if (input.decodeSequentially()) {
                // fields arrive in declaration order
                type = input.decodeStringElement(desc, 0);
                version = input.decodeStringElement(desc, 1);
                // When the decoder reports sequential input, both strings are read in order, and
                // all bits are set without a loop.
                seen = 3;
            } else {
                boolean reading = true;
                while (reading) {
                    // For example, input with type and then version yields 0, then 1, then
                    // DECODE_DONE, so seen goes from 1 to 3 and the loop stops.
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index != 0) {
                        if (index != 1) {
                            // An undeclared index ends decoding with an exception instead of being
                            // ignored.
                            throw new UnknownFieldException(index);
                        }
                        version = input.decodeStringElement(desc, 1);
                        seen |= 2;
                    } else {
                        type = input.decodeStringElement(desc, 0);
                        // A repeated type replaces the earlier one, and ORing in 1 again leaves
                        // the mask as it was.
                        seen |= 1;
                    }
                }
            }
            // The structure is ended before construction, so the input is fully consumed even if
            // the constructor then throws.
            input.endStructure(desc);
            // Null goes in the marker slot; the constructor decides from seen whether both values
            // arrived.
            return new com.bravirex.sdk_components.analytics.events.wrappedEvent.SdkAnalyticsData(seen, type, version, null);
        }

        @Override
        public void serialize(Encoder encoder, com.bravirex.sdk_components.analytics.events.wrappedEvent.SdkAnalyticsData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
            // Frames writeSelf's two elements as a single structure in the output.
            CompositeEncoder output = encoder.beginStructure(desc);
            SdkAnalyticsData.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }

    /**
     * Decoding constructor: fields are assigned only once the mask passes, and no null check is
     * applied to the strings.
     */
    public SdkAnalyticsData(int seen, String type, String version, SerializationConstructorMarker marker) {
        // both fields are required
        if (3 != (seen & 3)) {
            // For example, seen = 2 (version only) gives 2 & 3 = 2, which is not 3, so throwMissingFieldException is
            // called with the mask.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, SdkAnalyticsSerializer.INSTANCE.getDescriptor());
        }
        this.type = type;
        this.version = version;
    }

    /**
     * Direct-use constructor; each string is rejected if null before either field is assigned.
     */
    public SdkAnalyticsData(String type, String version) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(version, "version");
        this.type = type;
        this.version = version;
    }

    /**
     * Writes type and then version at indices 0 and 1; the indices must match the descriptor's
     * addElement order.
     */
    public static final void writeSelf(SdkAnalyticsData self, CompositeEncoder output, kotlinx.serialization.descriptors.SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, self.type);
        output.encodeStringElement(serialDesc, 1, self.version);
    }
}
