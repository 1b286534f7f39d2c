package com.bravirex.sdk_components.analytics.events.wrappedEvent;

import ao.c_2;
import ao.h_2;

import do_.d_2;
import do_.e_2;
import do_.f_2;

import eo.e0_2;
import eo.j1_2;
import eo.w_2;
import eo.z0_2;

import kn.i_2;
import kn.p_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serialized as two required ints: "width" at index 0 and "height" at index 1. The e()
 * serializers, writeSelf and decode indices must match this order.
 */
@h_2
public final class ScreenAnalyticsData {
    public static final Companion Companion = new Companion(null);

    private final int width;
    private final int height;

    public static final class Companion {

        private Companion() {
        }

        public Companion(i_2 marker) {
            this();
        }

        public final c_2<ScreenAnalyticsData> serializer() {
            return ScreenAnalyticsData.ScreenAnalyticsSerializer.INSTANCE;
        }
    }

    public static final class ScreenAnalyticsSerializer implements w_2<com.bravirex.sdk_components.analytics.events.wrappedEvent.ScreenAnalyticsData> {
        public static final ScreenAnalyticsSerializer INSTANCE;

        public static final kotlinx.serialization.descriptors.a_2 descriptor;

        static {
            ScreenAnalyticsSerializer screenAnalyticsSerializer = new ScreenAnalyticsSerializer();
            INSTANCE = screenAnalyticsSerializer;
            // The literal serial name stays fixed even if the class is renamed. INSTANCE is set
            // first because the descriptor takes it.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.wrappedEvent.ScreenAnalyticsData", screenAnalyticsSerializer, 2);
            pluginGeneratedSerialDescriptor.m("width", false);
            pluginGeneratedSerialDescriptor.m("height", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private ScreenAnalyticsSerializer() {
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
            e0_2 intSerializer = e0_2.a;
            return new c_2[]{intSerializer, intSerializer};
        }

        @Override
        public com.bravirex.sdk_components.analytics.events.wrappedEvent.ScreenAnalyticsData b(e_2 decoder) {
            p_2.h(decoder, "decoder");
            kotlinx.serialization.descriptors.a_2 desc = descriptor;
            do_.c_2 input = decoder.c(desc);
            // Bit 0 (value 1) marks width and bit 1 (value 2) marks height. Both ints start at 0,
            // so a missing field is detected only through this mask.
            int seen = 0;
            int width = 0;
            int height = 0;
            // Reads width and then height in order and sets seen to 3 without checking each field.
            if (input.z()) {
                // fields arrive in declaration order
                width = input.k(desc, 0);
                height = input.k(desc, 1);
                seen = 3;
            } else {
                boolean reading = true;
                while (reading) {
                    // -1 ends decoding, and indices other than 0 or 1 throw UnknownFieldException.
                    // A repeated index replaces the earlier value.
                    int index = input.y(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        height = input.k(desc, 1);
                        seen |= 2;
                    } else {
                        width = input.k(desc, 0);
                        seen |= 1;
                    }
                }
            }
            input.b(desc);
            return new com.bravirex.sdk_components.analytics.events.wrappedEvent.ScreenAnalyticsData(seen, width, height, null);
        }

        @Override
        public void d(f_2 encoder, com.bravirex.sdk_components.analytics.events.wrappedEvent.ScreenAnalyticsData value) {
            p_2.h(encoder, "encoder");
            p_2.h(value, "value");
            kotlinx.serialization.descriptors.a_2 desc = descriptor;
            d_2 output = encoder.c(desc);
            ScreenAnalyticsData.writeSelf(value, output, desc);
            output.b(desc);
        }
    }

    public ScreenAnalyticsData(int seen, int width, int height, j1_2 marker) {
        // both fields are required
        if (3 != (seen & 3)) {
            // For example, seen = 1 (width only) gives 1 & 3 = 1, so the check fails here.
            z0_2.b(seen, 3, ScreenAnalyticsSerializer.INSTANCE.a());
        }
        this.width = width;
        this.height = height;
    }

    /**
     * Any int is accepted, including zero and negative values. No range check is made.
     */
    public ScreenAnalyticsData(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Writes both ints, width then height, with no conditions.
     */
    public static final void writeSelf(ScreenAnalyticsData self, d_2 output, kotlinx.serialization.descriptors.a_2 serialDesc) {
        p_2.h(self, "self");
        p_2.h(output, "output");
        p_2.h(serialDesc, "serialDesc");
        output.q(serialDesc, 0, self.width);
        output.q(serialDesc, 1, self.height);
    }
}
