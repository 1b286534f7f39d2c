package com.bravirex.sdk_components.analytics.events.wrappedEvent;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serialized as two required strings: "name" at index 0 and "version" at index 1. The descriptor,
 * e(), writeSelf and the decode paths all rely on this order.
 */
@h_2
public final class OSAnalyticsData {
    public static final Companion Companion = new Companion(null);

    private final String name;
    private final String version;

    public static final class Companion {

        private Companion() {
        }

        public Companion(i_2 marker) {
            this();
        }

        public final c_2<OSAnalyticsData> serializer() {
            return OSAnalyticsData.OSAnalyticsSerializer.INSTANCE;
        }
    }

    public static final class OSAnalyticsSerializer implements w_2<com.bravirex.sdk_components.analytics.events.wrappedEvent.OSAnalyticsData> {
        public static final OSAnalyticsSerializer INSTANCE;

        public static final kotlinx.serialization.descriptors.a_2 descriptor;

        static {
            OSAnalyticsSerializer oSAnalyticsSerializer = new OSAnalyticsSerializer();
            INSTANCE = oSAnalyticsSerializer;
            // The serial name is a fixed literal and does not follow the class if it moves.
            // INSTANCE must exist before the descriptor, which is built from it.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.wrappedEvent.OSAnalyticsData", oSAnalyticsSerializer, 2);
            pluginGeneratedSerialDescriptor.m("name", false);
            pluginGeneratedSerialDescriptor.m("version", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private OSAnalyticsSerializer() {
        }

        @Override
        public kotlinx.serialization.descriptors.a_2 a() {
            return descriptor;
        }

        @Override
        public c_2<?>[] c() {
            return w_2.a_2.a(this);
        }

        @Override
        public c_2<?>[] e() {
            n1_2 stringSerializer = n1_2.a;
            return new c_2[]{stringSerializer, stringSerializer};
        }

        @Override
        public com.bravirex.sdk_components.analytics.events.wrappedEvent.OSAnalyticsData b(e_2 decoder) {
            p_2.h(decoder, "decoder");
            kotlinx.serialization.descriptors.a_2 desc = descriptor;
            do_.c_2 input = decoder.c(desc);
            String version = null;
            // Bitmask of fields read: 1 for name, 2 for version, 3 when both are present.
            int seen = 0;
            String name = null;
            // Reads indices 0 and 1 in turn and marks both as seen at once.
            if (input.z()) {
                // fields arrive in declaration order
                name = input.t(desc, 0);
                version = input.t(desc, 1);
                seen = 3;
            } else {
                boolean reading = true;
                while (reading) {
                    // -1 stops reading, and an index other than 0 or 1 throws
                    // UnknownFieldException. If an index repeats, the later value wins.
                    int index = input.y(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        version = input.t(desc, 1);
                        seen |= 2;
                    } else {
                        name = input.t(desc, 0);
                        seen |= 1;
                    }
                }
            }
            // Closes the structure after the loop or the in-order reads, whichever ran.
            input.b(desc);
            return new com.bravirex.sdk_components.analytics.events.wrappedEvent.OSAnalyticsData(seen, name, version, null);
        }

        @Override
        public void d(f_2 encoder, com.bravirex.sdk_components.analytics.events.wrappedEvent.OSAnalyticsData value) {
            p_2.h(encoder, "encoder");
            p_2.h(value, "value");
            kotlinx.serialization.descriptors.a_2 desc = descriptor;
            d_2 output = encoder.c(desc);
            OSAnalyticsData.writeSelf(value, output, desc);
            output.b(desc);
        }
    }

    public OSAnalyticsData(int seen, String name, String version, j1_2 marker) {
        // both fields are required
        if (3 != (seen & 3)) {
            // For example, seen = 1 (name only) gives 1 & 3 = 1, so the check fails and the mask
            // is handed to z0_2.b.
            z0_2.b(seen, 3, OSAnalyticsSerializer.INSTANCE.a());
        }
        this.name = name;
        this.version = version;
    }

    public OSAnalyticsData(String name, String version) {
        p_2.h(name, "name");
        p_2.h(version, "version");
        this.name = name;
        this.version = version;
    }

    /**
     * Writes name then version unconditionally, using the same indices as the descriptor.
     */
    public static final void writeSelf(OSAnalyticsData self, d_2 output, kotlinx.serialization.descriptors.a_2 serialDesc) {
        p_2.h(self, "self");
        p_2.h(output, "output");
        p_2.h(serialDesc, "serialDesc");
        output.s(serialDesc, 0, self.name);
        output.s(serialDesc, 1, self.version);
    }
}
