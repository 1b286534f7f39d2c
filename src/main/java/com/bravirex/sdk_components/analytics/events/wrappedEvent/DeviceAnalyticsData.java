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
 * Serialized as two required strings: "name" at index 0 and "model" at index 1. The descriptor,
 * e(), writeSelf and both decode paths must keep these indices in step, or fields land in the
 * wrong slot.
 */
@h_2
public final class DeviceAnalyticsData {
    public static final Companion Companion = new Companion(null);

    private final String name;
    private final String model;

    public static final class Companion {

        private Companion() {
        }

        public Companion(i_2 marker) {
            this();
        }

        public final c_2<DeviceAnalyticsData> serializer() {
            return DeviceAnalyticsData.DeviceAnalyticsSerializer.INSTANCE;
        }
    }

    public static final class DeviceAnalyticsSerializer implements w_2<com.bravirex.sdk_components.analytics.events.wrappedEvent.DeviceAnalyticsData> {
        public static final DeviceAnalyticsSerializer INSTANCE;

        public static final kotlinx.serialization.descriptors.a_2 descriptor;

        static {
            DeviceAnalyticsSerializer deviceAnalyticsSerializer = new DeviceAnalyticsSerializer();
            INSTANCE = deviceAnalyticsSerializer;
            // The serial name is a literal string, so moving or renaming the class leaves it
            // unchanged. INSTANCE is assigned first because the descriptor is built from it.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.wrappedEvent.DeviceAnalyticsData", deviceAnalyticsSerializer, 2);
            pluginGeneratedSerialDescriptor.m("name", false);
            pluginGeneratedSerialDescriptor.m("model", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private DeviceAnalyticsSerializer() {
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
        public com.bravirex.sdk_components.analytics.events.wrappedEvent.DeviceAnalyticsData b(e_2 decoder) {
            p_2.h(decoder, "decoder");
            kotlinx.serialization.descriptors.a_2 desc = descriptor;
            do_.c_2 input = decoder.c(desc);
            String model = null;
            // Bit 0 (value 1) records name and bit 1 (value 2) records model. 3 means both were
            // read.
            int seen = 0;
            String name = null;
            // This branch reads index 0 then index 1 and sets seen to 3 with no per-field check.
            if (input.z()) {
                // fields arrive in declaration order
                name = input.t(desc, 0);
                model = input.t(desc, 1);
                seen = 3;
            } else {
                boolean reading = true;
                while (reading) {
                    // -1 ends the loop, and any index other than 0 or 1 throws
                    // UnknownFieldException. A repeated index overwrites the earlier value and
                    // sets the same bit again.
                    int index = input.y(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        model = input.t(desc, 1);
                        seen |= 2;
                    } else {
                        name = input.t(desc, 0);
                        seen |= 1;
                    }
                }
            }
            // Runs after the last field in both branches, before the object is built.
            input.b(desc);
            return new com.bravirex.sdk_components.analytics.events.wrappedEvent.DeviceAnalyticsData(seen, name, model, null);
        }

        @Override
        public void d(f_2 encoder, com.bravirex.sdk_components.analytics.events.wrappedEvent.DeviceAnalyticsData value) {
            p_2.h(encoder, "encoder");
            p_2.h(value, "value");
            kotlinx.serialization.descriptors.a_2 desc = descriptor;
            d_2 output = encoder.c(desc);
            DeviceAnalyticsData.writeSelf(value, output, desc);
            output.b(desc);
        }
    }

    public DeviceAnalyticsData(int seen, String name, String model, j1_2 marker) {
        // both fields are required
        if (3 != (seen & 3)) {
            // For example, seen = 2 (only model read) gives 2 & 3 = 2, which is not 3, so the mask
            // goes to z0_2.b. Higher bits are masked off and ignored.
            z0_2.b(seen, 3, DeviceAnalyticsSerializer.INSTANCE.a());
        }
        this.name = name;
        this.model = model;
    }

    public DeviceAnalyticsData(String name, String model) {
        p_2.h(name, "name");
        p_2.h(model, "model");
        this.name = name;
        this.model = model;
    }

    /**
     * Always writes both fields, name then model, in index order.
     */
    public static final void writeSelf(DeviceAnalyticsData self, d_2 output, kotlinx.serialization.descriptors.a_2 serialDesc) {
        p_2.h(self, "self");
        p_2.h(output, "output");
        p_2.h(serialDesc, "serialDesc");
        output.s(serialDesc, 0, self.name);
        output.s(serialDesc, 1, self.model);
    }
}
