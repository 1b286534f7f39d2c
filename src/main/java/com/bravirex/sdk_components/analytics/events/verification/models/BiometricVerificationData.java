/*
 * Holds two required strings, "name" at index 0 and "biometryType" at index 1, and converts them
 * to and from kotlinx.serialization formats. Callers build instances with the two-string
 * constructor. Serializer.serialize brackets the static write call with beginStructure and
 * endStructure. Serializer.deserialize fills a bit mask while reading and passes it to the marker
 * constructor, which throws when either bit is missing. Companion.serializer() returns the shared
 * Serializer.INSTANCE.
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
public final class BiometricVerificationData {
    public static final Companion Companion = new Companion(null);

    /**
     * The fields are declared in a different order from the elements; the descriptor, write and
     * deserialize all put name at index 0 and biometryType at index 1.
     */
    private final String biometryType;
    private final String name;

    /**
     * Bit 0 of seen stands for name and bit 1 for biometryType, so both present gives 3. For
     * example, if only biometryType is read, seen is 2, and 2 & 3 = 2 differs from 3, so throwMissingFieldException is
     * called with mask 3. Neither value goes through checkNotNullParameter here.
     */
    public BiometricVerificationData(int seen, String name, String biometryType, SerializationConstructorMarker marker) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.biometryType = biometryType;
    }

    /**
     * Public constructor. Name is checked before biometryType, so a call with both null reports
     * "name".
     */
    public BiometricVerificationData(String name, String biometryType) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(biometryType, "biometryType");
        this.name = name;
        this.biometryType = biometryType;
    }

    /**
     * Writes name, then biometryType, under indices 0 and 1; these indices must match the
     * descriptor entries.
     */
    public static final void write(BiometricVerificationData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, self.name);
        output.encodeStringElement(serialDesc, 1, self.biometryType);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the singleton, so every call gets the same serializer and descriptor.
         */
        public final KSerializer<BiometricVerificationData> serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class Serializer implements GeneratedSerializer<BiometricVerificationData> {
        public static final Serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The count 2 must equal the number of addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.verification.models.BiometricVerificationData", serializer, 2);
            // Element indices follow the order of the addElement calls. Write, both decode paths
            // and childSerializers() use the same order, so reordering here means reordering all of them.
            pluginGeneratedSerialDescriptor.addElement("name", false);
            // false marks this element required, so its bit is part of the mask 3 checked by the
            // marker constructor.
            pluginGeneratedSerialDescriptor.addElement("biometryType", false);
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
        public BiometricVerificationData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            int seen = 0;
            String name = null;
            String biometryType = null;
            if (composite.decodeSequentially()) {
                // Sequential decoding: every element is present, in declaration order.
                name = composite.decodeStringElement(desc, 0);
                biometryType = composite.decodeStringElement(desc, 1);
                // Setting 3 directly marks both bits, because both elements were just read.
                seen = 3;
            } else {
                boolean reading = true;
                while (reading) {
                    // In this mode elements may arrive in any order. Each read ORs in its own bit,
                    // so the order does not change the final mask, and an index above 1 throws
                    // UnknownFieldException.
                    int index = composite.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        name = composite.decodeStringElement(desc, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        biometryType = composite.decodeStringElement(desc, 1);
                        // For example, input with biometryType before name takes seen from 0 to 2,
                        // then to 3.
                        seen |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            composite.endStructure(desc);
            // Because the marker constructor enforces the mask, a missing element surfaces as an
            // exception here rather than as a null field.
            return new BiometricVerificationData(seen, name, biometryType, null);
        }

        @Override
        public void serialize(Encoder encoder, BiometricVerificationData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            BiometricVerificationData.write(value, composite, desc);
            composite.endStructure(desc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One StringSerializer per element in descriptor order; the same instance serves both
            // entries.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }
    }
}
