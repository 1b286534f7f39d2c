/*
 * DeviceAnalyticsData holds a device's name and model strings and supplies its own
 * kotlinx.serialization KSerializer for them. Encoding goes through serialize, which opens a
 * structure on the shared descriptor, lets writeSelf emit index 0 and then index 1, and closes the
 * structure. Decoding reads elements in either sequential or index-driven mode and records each
 * element read as a bit in an int mask. It then hands the values and the mask to the marker
 * constructor, which rejects the result unless both bits are set. Companion.serializer() and the
 * nested INSTANCE lead to the same serializer object and descriptor.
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
 * Serialized as two required strings: "name" at index 0 and "model" at index 1. The descriptor,
 * childSerializers(), writeSelf and both decode paths must keep these indices in step, or fields land in the
 * wrong slot.
 */
@Serializable
public final class DeviceAnalyticsData {
    /**
     * A single static Companion through which callers obtain the serializer without naming the
     * nested class.
     */
    public static final Companion Companion = new Companion(null);

    private final String name;
    private final String model;

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<DeviceAnalyticsData> serializer() {
            return DeviceAnalyticsData.DeviceAnalyticsSerializer.INSTANCE;
        }
    }

    /**
     * Holds no per-call state; its only state is the static INSTANCE and descriptor, built once
     * when the class initializes, so repeated serializer() calls return the same object.
     */
    public static final class DeviceAnalyticsSerializer implements GeneratedSerializer<com.bravirex.sdk_components.analytics.events.wrappedEvent.DeviceAnalyticsData> {
        public static final DeviceAnalyticsSerializer INSTANCE;

        public static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

        static {
            DeviceAnalyticsSerializer deviceAnalyticsSerializer = new DeviceAnalyticsSerializer();
            INSTANCE = deviceAnalyticsSerializer;
            // INSTANCE is assigned before the descriptor is built because the descriptor receives
            // the serializer itself. The count of 2 must match the number of addElement calls that
            // follow.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.wrappedEvent.DeviceAnalyticsData", deviceAnalyticsSerializer, 2);
            // The false flag marks the element as not optional. The order of the addElement calls
            // fixes the indices: name is 0 and model is 1.
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("model", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private DeviceAnalyticsSerializer() {
        }

        @Override
        public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so this defers to the library default.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One StringSerializer per element, in index order; the same instance fills both
            // slots.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public com.bravirex.sdk_components.analytics.events.wrappedEvent.DeviceAnalyticsData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            String model = null;
            // Bit value 1 records name and bit value 2 records model, so 3 means both were read.
            int seen = 0;
            String name = null;
            if (input.decodeSequentially()) {
                // fields arrive in declaration order
                name = input.decodeStringElement(desc, 0);
                model = input.decodeStringElement(desc, 1);
                // Sequential mode reads both elements unconditionally, so the mask is set straight
                // to 3.
                seen = 3;
            } else {
                boolean reading = true;
                while (reading) {
                    // Yields the next element index found in the input, or DECODE_DONE once the
                    // structure is exhausted. For example, input with model before name yields 1,
                    // then 0, then DECODE_DONE, so seen goes from 0 to 2 to 3 and the loop exits.
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index != 0) {
                        if (index != 1) {
                            // Any index other than 0, 1 or DECODE_DONE ends decoding with an
                            // exception rather than being skipped.
                            throw new UnknownFieldException(index);
                        }
                        model = input.decodeStringElement(desc, 1);
                        // A repeated index overwrites the earlier value, and the OR leaves the bit
                        // unchanged, so a duplicate still counts as one field.
                        seen |= 2;
                    } else {
                        name = input.decodeStringElement(desc, 0);
                        seen |= 1;
                    }
                }
            }
            // The structure is closed before the object is built, so a missing-field failure from
            // the constructor comes only after the input has been consumed.
            input.endStructure(desc);
            // Null fills the marker slot, and the mask check happens in the constructor; empty
            // input leaves seen at 0 and fails there.
            return new com.bravirex.sdk_components.analytics.events.wrappedEvent.DeviceAnalyticsData(seen, name, model, null);
        }

        @Override
        public void serialize(Encoder encoder, com.bravirex.sdk_components.analytics.events.wrappedEvent.DeviceAnalyticsData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
            // writeSelf only emits the elements, and the begin and end calls around it frame them
            // as one structure.
            CompositeEncoder output = encoder.beginStructure(desc);
            DeviceAnalyticsData.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }

    /**
     * Construction path used by deserialize: here the mask, not a null check, decides whether the
     * values are accepted.
     */
    public DeviceAnalyticsData(int seen, String name, String model, SerializationConstructorMarker marker) {
        // both fields are required
        if (3 != (seen & 3)) {
            // For example, seen = 2 (only model read) gives 2 & 3 = 2, which is not 3, so the mask
            // goes to throwMissingFieldException. Higher bits are masked off and ignored.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, DeviceAnalyticsSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.model = model;
    }

    /**
     * Constructor for direct use; both arguments are checked for null before they are stored.
     */
    public DeviceAnalyticsData(String name, String model) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(model, "model");
        this.name = name;
        this.model = model;
    }

    /**
     * Writes name and then model at indices 0 and 1 against the descriptor it is given; serialize
     * passes in the shared one.
     */
    public static final void writeSelf(DeviceAnalyticsData self, CompositeEncoder output, kotlinx.serialization.descriptors.SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, self.name);
        output.encodeStringElement(serialDesc, 1, self.model);
    }
}
