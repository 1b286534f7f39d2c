package com.bravirex.sdk_components.common.models.socket.response.join_room;

import ao.c_2;
import ao.h_2;

import do_.d_2;
import do_.e_2;
import do_.f_2;

import eo.e0_2;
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
 * An error detail whose two fields are both optional. Either may be absent from the input, and an
 * absent field stays null.
 */
@h_2
public final class ErrorDetailsResponse {
    public static final Companion Companion = new Companion(null);
    private final String text;
    private final Integer attemptsLeft;

    public static final class Serializer implements w_2<ErrorDetailsResponse> {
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
            // Index 0 is text and index 1 is attemptsLeft. Each serializer goes through bo.a_2.u,
            // in line with the nullable String and Integer fields.
            return new c_2[]{bo.a_2.u(n1_2.a), bo.a_2.u(e0_2.a)};
        }

        @Override
        public ErrorDetailsResponse b(e_2 decoder) {
            int seenMask;
            Object textValue;
            Object attemptsLeftValue;
            p_2.h(decoder, "decoder");
            SerialDescriptor desc = a();
            do_.c_2 composite = decoder.c(desc);
            Object decodedAttemptsLeft = null;
            // Sequential decoding delivers every element in declaration order
            if (composite.z()) {
                n1_2 stringSerializer = n1_2.a;
                textValue = composite.n(desc, 0, stringSerializer, null);
                attemptsLeftValue = composite.n(desc, 1, e0_2.a, null);
                // Both bits are set, so both fields take whatever the reads above returned, null
                // included.
                seenMask = 3;
            } else {
                Object decodedText = null;
                seenMask = 0;
                boolean reading = true;
                while (reading) {
                    // -1 ends reading. Only indices 0 and 1 are known; any other index throws.
                    int index = composite.y(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        n1_2 stringSerializer = n1_2.a;
                        // If "text" repeats, the last read replaces the earlier one.
                        decodedText = composite.n(desc, 0, stringSerializer, decodedText);
                        seenMask |= 1;
                    } else {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        decodedAttemptsLeft = composite.n(desc, 1, e0_2.a, decodedAttemptsLeft);
                        seenMask |= 2;
                    }
                }
                textValue = decodedText;
                attemptsLeftValue = decodedAttemptsLeft;
            }
            composite.b(desc);
            // A key that was never read leaves its bit clear, and the constructor then stores null
            // for that field.
            return new ErrorDetailsResponse(seenMask, (String) textValue, (Integer) attemptsLeftValue, null);
        }

        @Override
        public void d(f_2 encoder, ErrorDetailsResponse value) {
            p_2.h(encoder, "encoder");
            p_2.h(value, "value");
            SerialDescriptor desc = a();
            d_2 output = encoder.c(desc);
            ErrorDetailsResponse.writeSelf(value, output, desc);
            output.b(desc);
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.ErrorDetailsResponse", serializer, 2);
            // true marks each element as optional, unlike the required elements of
            // ElectronicSignatureTemplatesResponse.
            pluginDescriptor.addElement("text", true);
            pluginDescriptor.addElement("attemptsLeft", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(i_2 marker) {
            this();
        }

        public final c_2<ErrorDetailsResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Mask 3 sets both default bits, so both fields start as null.
     */
    public ErrorDetailsResponse() {
        this((String) null, (Integer) null, 3, (i_2) null);
    }

    /**
     * Bit 1 is text and bit 2 is attemptsLeft. A clear bit means the key was absent, and the field
     * becomes null even if a value was passed.
     */
    public ErrorDetailsResponse(int seenMask, String text, Integer attemptsLeft, j1_2 marker) {
        if ((seenMask & 0) != 0) {
            z0_2.b(seenMask, 0, Serializer.INSTANCE.a());
        }
        if ((seenMask & 1) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        if ((seenMask & 2) == 0) {
            this.attemptsLeft = null;
        } else {
            this.attemptsLeft = attemptsLeft;
        }
    }

    public static final void writeSelf(ErrorDetailsResponse self, d_2 output, SerialDescriptor serialDesc) {
        p_2.h(self, "self");
        p_2.h(output, "output");
        p_2.h(serialDesc, "serialDesc");
        // A non-null field is always written. A null field is written only when output.x returns
        // true for its index.
        if (output.x(serialDesc, 0) || self.text != null) {
            output.t(serialDesc, 0, n1_2.a, self.text);
        }
        if (output.x(serialDesc, 1) || self.attemptsLeft != null) {
            output.t(serialDesc, 1, e0_2.a, self.attemptsLeft);
        }
    }

    public final Integer getAttemptsLeft() {
        return this.attemptsLeft;
    }

    public final String getText() {
        return this.text;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorDetailsResponse)) {
            return false;
        }
        ErrorDetailsResponse errorDetailsResponse = (ErrorDetailsResponse) other;
        if (p_2.c(this.text, errorDetailsResponse.text) && p_2.c(this.attemptsLeft, errorDetailsResponse.attemptsLeft)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        String text = this.text;
        // Example: text null and attemptsLeft 5 give 0 * 31 + 5 = 5.
        int result = (text == null ? 0 : text.hashCode()) * 31;
        Integer attemptsLeft = this.attemptsLeft;
        return result + (attemptsLeft != null ? attemptsLeft.hashCode() : 0);
    }

    public String toString() {
        return "ErrorDetailsResponse(text=" + this.text + ", attemptsLeft=" + this.attemptsLeft + ')';
    }

    public ErrorDetailsResponse(String text, Integer attemptsLeft) {
        this.text = text;
        this.attemptsLeft = attemptsLeft;
    }

    /**
     * Each set bit in defaultsMask replaces the matching argument with null. Mask 2 keeps text and
     * drops attemptsLeft.
     */
    public ErrorDetailsResponse(String text, Integer attemptsLeft, int defaultsMask, i_2 marker) {
        this((defaultsMask & 1) != 0 ? null : text, (defaultsMask & 2) != 0 ? null : attemptsLeft);
    }
}
