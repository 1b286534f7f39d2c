package com.bravirex.sdk_components.common.models.socket.response.join_room;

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

/**
 * Holds a single optional Boolean under the key "front". If the key is absent, the field is null.
 */
@h_2
public final class InputDataPagesResponse {
    public static final Companion Companion = new Companion(null);
    private final Boolean front;

    public static final class Serializer implements w_2<InputDataPagesResponse> {
        public static final Serializer INSTANCE;
        public static final SerialDescriptor descriptor;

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
        public c_2<?>[] e() {
            // There is one serializer, for index 0, passed through bo.a_2.u like the other
            // optional fields.
            return new c_2[]{bo.a_2.u(eo.h_2.a)};
        }

        @Override
        public InputDataPagesResponse b(e_2 decoder) {
            boolean done;
            int seenMask;
            Object frontValue;
            p_2.h(decoder, "decoder");
            SerialDescriptor desc = a();
            do_.c_2 composite = decoder.c(desc);
            // Sequential decoding delivers every element in declaration order
            if (composite.z()) {
                frontValue = composite.n(desc, 0, eo.h_2.a, null);
                // Bit 1 is set, so front counts as seen even when the read returns null.
                seenMask = 1;
            } else {
                Object decodedFront = null;
                int decodedMask = 0;
                done = false;
                while (!done) {
                    // Index 0 is the only known element. -1 ends reading, and any other index
                    // throws UnknownFieldException.
                    int index = composite.y(desc);
                    if (index == -1) {
                        done = true;
                    } else {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        decodedFront = composite.n(desc, 0, eo.h_2.a, decodedFront);
                        // The earlier value is passed back in and replaced, so the last "front" in
                        // the input wins.
                        decodedMask |= 1;
                    }
                }
                seenMask = decodedMask;
                frontValue = decodedFront;
            }
            composite.b(desc);
            return new InputDataPagesResponse(seenMask, (Boolean) frontValue, null);
        }

        @Override
        public void d(f_2 encoder, InputDataPagesResponse value) {
            p_2.h(encoder, "encoder");
            p_2.h(value, "value");
            SerialDescriptor desc = a();
            d_2 output = encoder.c(desc);
            InputDataPagesResponse.writeSelf(value, output, desc);
            output.b(desc);
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.InputDataPagesResponse", serializer, 1);
            pluginDescriptor.addElement("front", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(i_2 marker) {
            this();
        }

        public final c_2<InputDataPagesResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public InputDataPagesResponse() {
        // Mask 1 sets the single default bit, so front starts as null.
        this((Boolean) null, 1, (i_2) null);
    }

    /**
     * Bit 1 marks front as seen. When it is clear, the front argument is ignored and the field is
     * null.
     */
    public InputDataPagesResponse(int seenMask, Boolean front, j1_2 marker) {
        if ((seenMask & 0) != 0) {
            z0_2.b(seenMask, 0, Serializer.INSTANCE.a());
        }
        if ((seenMask & 1) == 0) {
            this.front = null;
        } else {
            this.front = front;
        }
    }

    public static final void writeSelf(InputDataPagesResponse self, d_2 output, SerialDescriptor serialDesc) {
        p_2.h(self, "self");
        p_2.h(output, "output");
        p_2.h(serialDesc, "serialDesc");
        // front is written when it is non-null, or when output.x returns true for index 0.
        if (output.x(serialDesc, 0) || self.front != null) {
            output.t(serialDesc, 0, eo.h_2.a, self.front);
        }
    }

    public final Boolean getFront() {
        return this.front;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InputDataPagesResponse)) {
            return false;
        }
        return p_2.c(this.front, ((InputDataPagesResponse) other).front);
    }

    /**
     * A null front hashes to 0, which keeps hashing consistent with equality on front alone.
     */
    public int hashCode() {
        Boolean front = this.front;
        if (front == null) {
            return 0;
        }
        return front.hashCode();
    }

    public String toString() {
        return "InputDataPagesResponse(front=" + this.front + ')';
    }

    public InputDataPagesResponse(Boolean front) {
        this.front = front;
    }

    /**
     * Only bit 1 of defaultsMask is checked: when set, front becomes null. All other bits have no
     * effect.
     */
    public InputDataPagesResponse(Boolean front, int defaultsMask, i_2 marker) {
        this((defaultsMask & 1) != 0 ? null : front);
    }
}
