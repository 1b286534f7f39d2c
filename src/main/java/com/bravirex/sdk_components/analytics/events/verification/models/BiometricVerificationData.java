package com.bravirex.sdk_components.analytics.events.verification.models;

import ao.c_2;
import ao.h_2;

import do_.d_2;
import do_.e_2;
import do_.f_2;

import eo.j1_2;
import eo.n1_2;
import eo.w_2;
import eo.z0_2;

import kn.i_2;
import kn.p_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Two required string elements: "name" at index 0 and "biometryType" at index 1. The
 * deserialization constructor takes name before biometryType to match that element order, although
 * the fields are declared the other way round.
 */
@h_2
public final class BiometricVerificationData {
    public static final Companion Companion = new Companion(null);

    private final String biometryType;
    private final String name;

    /**
     * Bit 0 of seen stands for name and bit 1 for biometryType, so both present gives 3. For
     * example, if only biometryType is read, seen is 2, and 2 & 3 = 2 differs from 3, so z0_2.b is
     * called with mask 3. Neither value goes through p_2.h here.
     */
    public BiometricVerificationData(int seen, String name, String biometryType, j1_2 marker) {
        if (3 != (seen & 3)) {
            z0_2.b(seen, 3, Serializer.INSTANCE.a());
        }
        this.name = name;
        this.biometryType = biometryType;
    }

    public BiometricVerificationData(String name, String biometryType) {
        p_2.h(name, "name");
        p_2.h(biometryType, "biometryType");
        this.name = name;
        this.biometryType = biometryType;
    }

    public static final void write(BiometricVerificationData self, d_2 output, SerialDescriptor serialDesc) {
        p_2.h(self, "self");
        p_2.h(output, "output");
        p_2.h(serialDesc, "serialDesc");
        output.s(serialDesc, 0, self.name);
        output.s(serialDesc, 1, self.biometryType);
    }

    public static final class Companion {
        private Companion() {
        }

        public final c_2<BiometricVerificationData> serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(i_2 marker) {
            this();
        }
    }

    public static final class Serializer implements w_2<BiometricVerificationData> {
        public static final Serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.verification.models.BiometricVerificationData", serializer, 2);
            // Element indices follow the order of the addElement calls. Write, both decode paths
            // and e() use the same order, so reordering here means reordering all of them.
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("biometryType", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public SerialDescriptor a() {
            return descriptor;
        }

        @Override
        public c_2<?>[] c() {
            return w_2.a_2.a(this);
        }

        @Override
        public BiometricVerificationData b(e_2 decoder) {
            p_2.h(decoder, "decoder");
            SerialDescriptor desc = a();
            do_.c_2 composite = decoder.c(desc);
            int seen = 0;
            String name = null;
            String biometryType = null;
            if (composite.z()) {
                // Sequential decoding: every element is present, in declaration order.
                name = composite.t(desc, 0);
                biometryType = composite.t(desc, 1);
                // Both bits are set, as if indices 0 and 1 had each been read in the loop.
                seen = 3;
            } else {
                boolean reading = true;
                while (reading) {
                    int index = composite.y(desc);
                    if (index == -1) {
                        // Elements may arrive in any order, and each ORs in its own bit. A
                        // repeated key overwrites the value and leaves the bit set.
                        reading = false;
                    } else if (index == 0) {
                        name = composite.t(desc, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        biometryType = composite.t(desc, 1);
                        seen |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            composite.b(desc);
            return new BiometricVerificationData(seen, name, biometryType, null);
        }

        @Override
        public void d(f_2 encoder, BiometricVerificationData value) {
            p_2.h(encoder, "encoder");
            p_2.h(value, "value");
            SerialDescriptor desc = a();
            d_2 composite = encoder.c(desc);
            BiometricVerificationData.write(value, composite, desc);
            composite.b(desc);
        }

        @Override
        public c_2<?>[] e() {
            n1_2 stringSerializer = n1_2.a;
            // One serializer per element, in index order. The same string serializer instance
            // serves both elements.
            return new c_2[]{stringSerializer, stringSerializer};
        }
    }
}
