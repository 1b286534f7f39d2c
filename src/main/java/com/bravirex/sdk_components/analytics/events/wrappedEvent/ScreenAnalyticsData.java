/*
 * ScreenAnalyticsData stores a screen's width and height as ints and provides a
 * kotlinx.serialization KSerializer for the pair. serialize opens a structure on the shared static
 * descriptor, has writeSelf encode width at index 0 and height at index 1, and closes it.
 * deserialize reads the two ints in sequential or index-driven order, tracking each element read
 * in a bit mask. The marker constructor then refuses any mask without both bits set. Because the
 * ints start at 0, the mask alone tells a missing field from a real zero.
 */
package com.bravirex.sdk_components.analytics.events.wrappedEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serialized as two required ints: "width" at index 0 and "height" at index 1. The childSerializers()
 * serializers, writeSelf and decode indices must match this order.
 */
@Serializable
public final class ScreenAnalyticsData {
    /**
     * The static Companion whose serializer() returns the shared serializer.
     */
    public static final Companion Companion = new Companion(null);

    private final int width;
    private final int height;

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<ScreenAnalyticsData> serializer() {
            return ScreenAnalyticsData.ScreenAnalyticsSerializer.INSTANCE;
        }
    }

    /**
     * A single stateless instance; INSTANCE and descriptor are static and set once in the static
     * block.
     */
    public static final class ScreenAnalyticsSerializer implements GeneratedSerializer<com.bravirex.sdk_components.analytics.events.wrappedEvent.ScreenAnalyticsData> {
        public static final ScreenAnalyticsSerializer INSTANCE;

        public static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

        static {
            ScreenAnalyticsSerializer screenAnalyticsSerializer = new ScreenAnalyticsSerializer();
            INSTANCE = screenAnalyticsSerializer;
            // The descriptor holds a reference to this serializer, so INSTANCE is created first.
            // The count of 2 must agree with the two addElement calls.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.wrappedEvent.ScreenAnalyticsData", screenAnalyticsSerializer, 2);
            // Required element at index 0; swapping these two calls would swap the meaning of the
            // indices in every method below.
            pluginGeneratedSerialDescriptor.addElement("width", false);
            pluginGeneratedSerialDescriptor.addElement("height", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private ScreenAnalyticsSerializer() {
        }

        @Override
        public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the library default is returned.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Two IntSerializer entries for width and height, matching index order.
            return new KSerializer[]{intSerializer, intSerializer};
        }

        @Override
        public com.bravirex.sdk_components.analytics.events.wrappedEvent.ScreenAnalyticsData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            int seen = 0;
            // The zeros are only placeholders; the mask, not these values, records whether a field
            // was read, so a real width of 0 is still told apart from a missing one.
            int width = 0;
            int height = 0;
            if (input.decodeSequentially()) {
                // fields arrive in declaration order
                width = input.decodeIntElement(desc, 0);
                height = input.decodeIntElement(desc, 1);
                // The sequential path reads both ints, so both mask bits (1 and 2) are set
                // together.
                seen = 3;
            } else {
                boolean reading = true;
                while (reading) {
                    // For example, input holding height then width gives 1, then 0, then
                    // DECODE_DONE, so seen moves from 2 to 3 and the loop ends.
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index != 0) {
                        if (index != 1) {
                            // An index outside 0 and 1 throws instead of skipping the element.
                            throw new UnknownFieldException(index);
                        }
                        height = input.decodeIntElement(desc, 1);
                        // A duplicate height overwrites the earlier value; the bit is already set,
                        // so the mask is unchanged.
                        seen |= 2;
                    } else {
                        width = input.decodeIntElement(desc, 0);
                        seen |= 1;
                    }
                }
            }
            // The structure is closed first, so a missing field is reported by the constructor
            // only after the input has been read through.
            input.endStructure(desc);
            // Passes the mask with the values; a height left at its placeholder 0 with seen = 1
            // still fails in the constructor.
            return new com.bravirex.sdk_components.analytics.events.wrappedEvent.ScreenAnalyticsData(seen, width, height, null);
        }

        @Override
        public void serialize(Encoder encoder, com.bravirex.sdk_components.analytics.events.wrappedEvent.ScreenAnalyticsData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
            // beginStructure and endStructure must surround writeSelf so the two ints form one
            // object in the output.
            CompositeEncoder output = encoder.beginStructure(desc);
            ScreenAnalyticsData.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }

    /**
     * For example, empty input gives seen = 0, and 0 & 3 = 0, so throwMissingFieldException is
     * called with the mask 0 and the expected mask 3.
     */
    public ScreenAnalyticsData(int seen, int width, int height, SerializationConstructorMarker marker) {
        // both fields are required
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ScreenAnalyticsSerializer.INSTANCE.getDescriptor());
        }
        this.width = width;
        this.height = height;
    }

    /**
     * There is no range check, so any int, including zero or a negative value, is stored as given.
     */
    public ScreenAnalyticsData(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Writes width at index 0 and then height at index 1 with encodeIntElement; the null checks
     * guard the three reference arguments.
     */
    public static final void writeSelf(ScreenAnalyticsData self, CompositeEncoder output, kotlinx.serialization.descriptors.SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeIntElement(serialDesc, 0, self.width);
        output.encodeIntElement(serialDesc, 1, self.height);
    }
}
