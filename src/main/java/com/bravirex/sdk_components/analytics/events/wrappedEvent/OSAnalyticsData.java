/*
 * OSAnalyticsData carries an operating system's name and version strings together with a
 * kotlinx.serialization KSerializer for them. serialize brackets a call to writeSelf between
 * beginStructure and endStructure on one static descriptor, so the two strings are emitted at
 * indices 0 and 1. deserialize collects the same two strings in whichever order the decoder
 * reports them. It marks each one in a bit mask and passes the values and the mask to the marker
 * constructor, which throws if either bit is missing. The descriptor and the serializer instance
 * are created once in a static block and shared by every call.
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
 * Serialized as two required strings: "name" at index 0 and "version" at index 1. The descriptor,
 * childSerializers(), writeSelf and the decode paths all rely on this order.
 */
@Serializable
public final class OSAnalyticsData {
    /**
     * The static Companion gives callers the serializer through serializer() without their naming
     * OSAnalyticsSerializer.
     */
    public static final Companion Companion = new Companion(null);

    private final String name;
    private final String version;

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<OSAnalyticsData> serializer() {
            // Always returns the same singleton, so every caller shares one descriptor.
            return OSAnalyticsData.OSAnalyticsSerializer.INSTANCE;
        }
    }

    public static final class OSAnalyticsSerializer implements GeneratedSerializer<com.bravirex.sdk_components.analytics.events.wrappedEvent.OSAnalyticsData> {
        public static final OSAnalyticsSerializer INSTANCE;

        /**
         * Built once in the static block and returned by getDescriptor; the encode and decode
         * paths both read it through the local desc.
         */
        public static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

        static {
            OSAnalyticsSerializer oSAnalyticsSerializer = new OSAnalyticsSerializer();
            INSTANCE = oSAnalyticsSerializer;
            // The serializer is passed into its own descriptor, which is why INSTANCE must already
            // exist here. The 2 is the element count and must match the addElement calls.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.wrappedEvent.OSAnalyticsData", oSAnalyticsSerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            // False means the element is required; because it is added second, version gets index
            // 1.
            pluginGeneratedSerialDescriptor.addElement("version", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private OSAnalyticsSerializer() {
        }

        @Override
        public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // There are no type parameters, so the library default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Serializers are listed in index order, name then version, each a StringSerializer.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public com.bravirex.sdk_components.analytics.events.wrappedEvent.OSAnalyticsData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            String version = null;
            // The mask uses 1 for name and 2 for version; the constructor requires both, a value
            // of 3.
            int seen = 0;
            String name = null;
            if (input.decodeSequentially()) {
                // fields arrive in declaration order
                name = input.decodeStringElement(desc, 0);
                version = input.decodeStringElement(desc, 1);
                // In sequential mode both elements are read in order with no index lookup, so both
                // bits are set at once.
                seen = 3;
            } else {
                boolean reading = true;
                while (reading) {
                    // For example, input holding only version yields 1 and then DECODE_DONE, so
                    // seen ends at 2 and the constructor throws.
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index != 0) {
                        if (index != 1) {
                            // An index beyond the two declared elements stops decoding with an
                            // exception.
                            throw new UnknownFieldException(index);
                        }
                        version = input.decodeStringElement(desc, 1);
                        // If version appears twice, the later value wins and the mask stays 2 for
                        // that bit.
                        seen |= 2;
                    } else {
                        name = input.decodeStringElement(desc, 0);
                        seen |= 1;
                    }
                }
            }
            // endStructure runs before construction, so the decoder finishes the structure even
            // when the constructor then reports a missing field.
            input.endStructure(desc);
            // The last argument fills the marker slot with null; the constructor checks the mask.
            return new com.bravirex.sdk_components.analytics.events.wrappedEvent.OSAnalyticsData(seen, name, version, null);
        }

        @Override
        public void serialize(Encoder encoder, com.bravirex.sdk_components.analytics.events.wrappedEvent.OSAnalyticsData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            OSAnalyticsData.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }

    /**
     * Decode-side constructor: it stores the values only after the mask shows both were read and
     * does no null check of its own.
     */
    public OSAnalyticsData(int seen, String name, String version, SerializationConstructorMarker marker) {
        // both fields are required
        if (3 != (seen & 3)) {
            // For example, seen = 1 (name only) gives 1 & 3 = 1, so the check fails and the mask
            // is handed to throwMissingFieldException.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, OSAnalyticsSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.version = version;
    }

    /**
     * Public constructor; a null name or version fails immediately, before any field is set.
     */
    public OSAnalyticsData(String name, String version) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(version, "version");
        this.name = name;
        this.version = version;
    }

    /**
     * Emits name at index 0 and then version at index 1; the order matches the addElement calls in
     * the static block.
     */
    public static final void writeSelf(OSAnalyticsData self, CompositeEncoder output, kotlinx.serialization.descriptors.SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, self.name);
        output.encodeStringElement(serialDesc, 1, self.version);
    }
}
