package com.bravirex.sdk_components.analytics.events.webVerification;

import ao.c_2;
import ao.h_2;

import do_.d_2;
import do_.e_2;
import do_.f_2;

import eo.j1_2;
import eo.w_2;
import eo.z0_2;

import kn.i_2;
import kn.p_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * A single required element, "uploadState", holding an arbitrary JsonElement whose shape is not
 * checked here. It goes through JsonElementSerializer, which works only with the JSON format, so
 * this class cannot be encoded or decoded by other formats.
 */
@h_2
public final class WebVerificationAnalyticsEventData {
    public static final Companion Companion = new Companion(null);

    private final JsonElement uploadState;

    public WebVerificationAnalyticsEventData(JsonElement uploadState) {
        p_2.h(uploadState, "uploadState");
        this.uploadState = uploadState;
    }

    public static final void write(WebVerificationAnalyticsEventData self, d_2 output, SerialDescriptor serialDesc) {
        p_2.h(self, "self");
        p_2.h(output, "output");
        p_2.h(serialDesc, "serialDesc");
        output.u(serialDesc, 0, JsonElementSerializer.INSTANCE, self.uploadState);
    }

    /**
     * Bit 0 records uploadState. With seen 0 the mask check fails, and z0_2.b gets seen, 1 and the
     * descriptor. The value is stored without p_2.h.
     */
    public WebVerificationAnalyticsEventData(int seen, JsonElement uploadState, j1_2 marker) {
        if (1 != (seen & 1)) {
            z0_2.b(seen, 1, Serializer.INSTANCE.a());
        }
        this.uploadState = uploadState;
    }

    public static final class Serializer implements w_2<WebVerificationAnalyticsEventData> {
        public static final Serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.webVerification.WebVerificationAnalyticsEventData", serializer, 1);
            pluginGeneratedSerialDescriptor.addElement("uploadState", false);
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
        public WebVerificationAnalyticsEventData b(e_2 decoder) {
            p_2.h(decoder, "decoder");
            SerialDescriptor desc = a();
            do_.c_2 composite = decoder.c(desc);
            Object state = null;
            int seen = 0;
            if (composite.z()) {
                // Sequential decoding: every element is present, in declaration order.
                state = composite.x(desc, 0, JsonElementSerializer.INSTANCE, null);
                seen = 1;
            } else {
                boolean reading = true;
                while (reading) {
                    int index = composite.y(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // If "uploadState" appears more than once, the previously decoded state is
                        // handed back as the previous value.
                        state = composite.x(desc, 0, JsonElementSerializer.INSTANCE, state);
                        seen |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            composite.b(desc);
            // state is held as Object during decoding and cast here. If bit 0 is unset, it is
            // still null at this point.
            return new WebVerificationAnalyticsEventData(seen, (JsonElement) state, null);
        }

        @Override
        public void d(f_2 encoder, WebVerificationAnalyticsEventData value) {
            p_2.h(encoder, "encoder");
            p_2.h(value, "value");
            SerialDescriptor desc = a();
            d_2 composite = encoder.c(desc);
            WebVerificationAnalyticsEventData.write(value, composite, desc);
            composite.b(desc);
        }

        @Override
        public c_2<?>[] e() {
            // This is the same serializer that write and both decode paths use for index 0.
            return new c_2[]{JsonElementSerializer.INSTANCE};
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final c_2<WebVerificationAnalyticsEventData> serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(i_2 marker) {
            this();
        }
    }
}
