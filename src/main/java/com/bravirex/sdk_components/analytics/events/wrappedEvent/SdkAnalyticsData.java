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
 * Serialized as two required strings: "type" at index 0 and "version" at index 1. Keep the
 * descriptor, e(), writeSelf and decode indices aligned.
 */
@h_2
public final class SdkAnalyticsData {
    public static final Companion Companion = new Companion(null);

    private final String type;

    private final String version;

    public static final class Companion {

        private Companion() {
        }

        public Companion(i_2 marker) {
            this();
        }

        public final c_2<SdkAnalyticsData> serializer() {
            return SdkAnalyticsData.SdkAnalyticsSerializer.INSTANCE;
        }
    }

    public static final class SdkAnalyticsSerializer implements w_2<com.bravirex.sdk_components.analytics.events.wrappedEvent.SdkAnalyticsData> {
        public static final SdkAnalyticsSerializer INSTANCE;

        public static final kotlinx.serialization.descriptors.a_2 descriptor;

        static {
            SdkAnalyticsSerializer sdkAnalyticsSerializer = new SdkAnalyticsSerializer();
            INSTANCE = sdkAnalyticsSerializer;
            // Serial name is a literal string and will not track a moved class. INSTANCE must be
            // assigned before the descriptor is built from it.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.wrappedEvent.SdkAnalyticsData", sdkAnalyticsSerializer, 2);
            pluginGeneratedSerialDescriptor.m("type", false);
            pluginGeneratedSerialDescriptor.m("version", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private SdkAnalyticsSerializer() {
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
        public com.bravirex.sdk_components.analytics.events.wrappedEvent.SdkAnalyticsData b(e_2 decoder) {
            p_2.h(decoder, "decoder");
            kotlinx.serialization.descriptors.a_2 desc = descriptor;
            do_.c_2 input = decoder.c(desc);
            String version = null;
            // 1 marks type, 2 marks version, and 3 means both were decoded.
            int seen = 0;
            String type = null;
            // In-order branch: reads type then version and sets both bits together.
            if (input.z()) {
                // fields arrive in declaration order
                type = input.t(desc, 0);
                version = input.t(desc, 1);
                seen = 3;
            } else {
                boolean reading = true;
                while (reading) {
                    // -1 finishes the loop, and an index outside 0 and 1 throws
                    // UnknownFieldException. A repeated index keeps the last value read.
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
                        type = input.t(desc, 0);
                        seen |= 1;
                    }
                }
            }
            // Runs once after either decode branch, before construction.
            input.b(desc);
            return new com.bravirex.sdk_components.analytics.events.wrappedEvent.SdkAnalyticsData(seen, type, version, null);
        }

        @Override
        public void d(f_2 encoder, com.bravirex.sdk_components.analytics.events.wrappedEvent.SdkAnalyticsData value) {
            p_2.h(encoder, "encoder");
            p_2.h(value, "value");
            kotlinx.serialization.descriptors.a_2 desc = descriptor;
            d_2 output = encoder.c(desc);
            SdkAnalyticsData.writeSelf(value, output, desc);
            output.b(desc);
        }
    }

    public SdkAnalyticsData(int seen, String type, String version, j1_2 marker) {
        // both fields are required
        if (3 != (seen & 3)) {
            // For example, seen = 2 (version only) gives 2 & 3 = 2, which is not 3, so z0_2.b is
            // called with the mask.
            z0_2.b(seen, 3, SdkAnalyticsSerializer.INSTANCE.a());
        }
        this.type = type;
        this.version = version;
    }

    public SdkAnalyticsData(String type, String version) {
        p_2.h(type, "type");
        p_2.h(version, "version");
        this.type = type;
        this.version = version;
    }

    /**
     * Always writes type then version, matching descriptor indices 0 and 1.
     */
    public static final void writeSelf(SdkAnalyticsData self, d_2 output, kotlinx.serialization.descriptors.a_2 serialDesc) {
        p_2.h(self, "self");
        p_2.h(output, "output");
        p_2.h(serialDesc, "serialDesc");
        output.s(serialDesc, 0, self.type);
        output.s(serialDesc, 1, self.version);
    }
}
