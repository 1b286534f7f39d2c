package com.bravirex.sdk_components.common.models.socket.response.join_room;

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
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * An error with four optional elements. The wire order is code, severity, optional, details, which
 * differs from the order the fields are declared in. Indices follow the descriptor, not the
 * fields.
 */
@h_2
public final class ErrorResponse {
    public static final Companion Companion = new Companion(null);
    private final String code;
    private final JsonElement details;
    private final Boolean optional;
    private final String severity;

    public static final class Serializer implements w_2<ErrorResponse> {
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
            n1_2 stringSerializer = n1_2.a;
            // Index 0 (code) and index 1 (severity) share the string serializer. Index 2 is for
            // the Boolean optional field. Index 3 uses JsonElementSerializer, so details holds any
            // JSON value as a JsonElement tree.
            return new c_2[]{bo.a_2.u(stringSerializer), bo.a_2.u(stringSerializer), bo.a_2.u(eo.h_2.a), bo.a_2.u(JsonElementSerializer.INSTANCE)};
        }

        @Override
        public ErrorResponse b(e_2 decoder) {
            int seenMask;
            Object detailsValue;
            Object optionalValue;
            Object codeValue;
            Object severityValue;
            p_2.h(decoder, "decoder");
            SerialDescriptor desc = a();
            do_.c_2 composite = decoder.c(desc);
            Object decodedCode = null;
            // Sequential decoding delivers every element in declaration order
            if (composite.z()) {
                n1_2 stringSerializer = n1_2.a;
                Object readCode = composite.n(desc, 0, stringSerializer, null);
                Object readSeverity = composite.n(desc, 1, stringSerializer, null);
                Object readOptional = composite.n(desc, 2, eo.h_2.a, null);
                detailsValue = composite.n(desc, 3, JsonElementSerializer.INSTANCE, null);
                optionalValue = readOptional;
                // 15 is bits 1|2|4|8, so all four elements count as seen.
                seenMask = 15;
                codeValue = readCode;
                severityValue = readSeverity;
            } else {
                Object decodedSeverity = null;
                Object decodedOptional = null;
                Object decodedDetails = null;
                seenMask = 0;
                boolean reading = true;
                while (reading) {
                    // -1 ends the object. Indices 0 to 3 map to code, severity, optional and
                    // details, and any other index throws UnknownFieldException.
                    int index = composite.y(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        decodedCode = composite.n(desc, 0, n1_2.a, decodedCode);
                        seenMask |= 1;
                    } else if (index == 1) {
                        decodedSeverity = composite.n(desc, 1, n1_2.a, decodedSeverity);
                        seenMask |= 2;
                    } else if (index == 2) {
                        decodedOptional = composite.n(desc, 2, eo.h_2.a, decodedOptional);
                        seenMask |= 4;
                    } else {
                        if (index != 3) {
                            throw new UnknownFieldException(index);
                        }
                        decodedDetails = composite.n(desc, 3, JsonElementSerializer.INSTANCE, decodedDetails);
                        seenMask |= 8;
                    }
                }
                detailsValue = decodedDetails;
                optionalValue = decodedOptional;
                codeValue = decodedCode;
                severityValue = decodedSeverity;
            }
            composite.b(desc);
            // The arguments follow descriptor order, so severity comes before optional and
            // details, unlike the field declarations.
            return new ErrorResponse(seenMask, (String) codeValue, (String) severityValue, (Boolean) optionalValue, (JsonElement) detailsValue, (j1_2) null);
        }

        @Override
        public void d(f_2 encoder, ErrorResponse value) {
            p_2.h(encoder, "encoder");
            p_2.h(value, "value");
            SerialDescriptor desc = a();
            d_2 output = encoder.c(desc);
            ErrorResponse.writeSelf(value, output, desc);
            output.b(desc);
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.ErrorResponse", serializer, 4);
            // All four elements are registered as optional. The order of the addElement calls
            // fixes the indices 0 to 3 used in decoding, e() and writeSelf.
            pluginDescriptor.addElement("code", true);
            pluginDescriptor.addElement("severity", true);
            pluginDescriptor.addElement("optional", true);
            pluginDescriptor.addElement("details", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(i_2 marker) {
            this();
        }

        public final c_2<ErrorResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public ErrorResponse() {
        // Mask 15 sets every default bit, so all four fields start as null.
        this((String) null, (String) null, (Boolean) null, (JsonElement) null, 15, (i_2) null);
    }

    /**
     * Bit values are 1 for code, 2 for severity, 4 for optional and 8 for details. For example,
     * seenMask 5 keeps code and optional and sets severity and details to null.
     */
    public ErrorResponse(int seenMask, String code, String severity, Boolean optional, JsonElement details, j1_2 marker) {
        if ((seenMask & 0) != 0) {
            z0_2.b(seenMask, 0, Serializer.INSTANCE.a());
        }
        if ((seenMask & 1) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((seenMask & 2) == 0) {
            this.severity = null;
        } else {
            this.severity = severity;
        }
        if ((seenMask & 4) == 0) {
            this.optional = null;
        } else {
            this.optional = optional;
        }
        if ((seenMask & 8) == 0) {
            this.details = null;
        } else {
            this.details = details;
        }
    }

    public static final void writeSelf(ErrorResponse self, d_2 output, SerialDescriptor serialDesc) {
        p_2.h(self, "self");
        p_2.h(output, "output");
        p_2.h(serialDesc, "serialDesc");
        // Each field is written when it is non-null, or when output.x returns true for its index.
        // Otherwise the key is left out.
        if (output.x(serialDesc, 0) || self.code != null) {
            output.t(serialDesc, 0, n1_2.a, self.code);
        }
        if (output.x(serialDesc, 1) || self.severity != null) {
            output.t(serialDesc, 1, n1_2.a, self.severity);
        }
        if (output.x(serialDesc, 2) || self.optional != null) {
            output.t(serialDesc, 2, eo.h_2.a, self.optional);
        }
        if (output.x(serialDesc, 3) || self.details != null) {
            output.t(serialDesc, 3, JsonElementSerializer.INSTANCE, self.details);
        }
    }

    public final String getCode() {
        return this.code;
    }

    public final JsonElement getDetails() {
        return this.details;
    }

    public final Boolean getOptional() {
        return this.optional;
    }

    public final String getSeverity() {
        return this.severity;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorResponse)) {
            return false;
        }
        ErrorResponse errorResponse = (ErrorResponse) other;
        if (p_2.c(this.code, errorResponse.code) && p_2.c(this.severity, errorResponse.severity) && p_2.c(this.optional, errorResponse.optional) && p_2.c(this.details, errorResponse.details)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        String code = this.code;
        int result = (code == null ? 0 : code.hashCode()) * 31;
        String severity = this.severity;
        // Fields are combined in descriptor order with multiplier 31, and a null field contributes
        // 0. Example: only code "a" set gives 97 * 31 * 31 * 31 = 2895007.
        int result2 = (result + (severity == null ? 0 : severity.hashCode())) * 31;
        Boolean optional = this.optional;
        int result3 = (result2 + (optional == null ? 0 : optional.hashCode())) * 31;
        JsonElement details = this.details;
        return result3 + (details != null ? details.hashCode() : 0);
    }

    public String toString() {
        return "ErrorResponse(code=" + this.code + ", severity=" + this.severity + ", optional=" + this.optional + ", detail=" + this.details + ')';
    }

    public ErrorResponse(String code, String severity, Boolean optional, JsonElement details) {
        this.code = code;
        this.severity = severity;
        this.optional = optional;
        this.details = details;
    }

    /**
     * Each set bit nulls the matching argument. defaultsMask 12 (4 + 8) keeps code and severity
     * and drops optional and details.
     */
    public ErrorResponse(String code, String severity, Boolean optional, JsonElement details, int defaultsMask, i_2 marker) {
        this((defaultsMask & 1) != 0 ? null : code, (defaultsMask & 2) != 0 ? null : severity, (defaultsMask & 4) != 0 ? null : optional, (defaultsMask & 8) != 0 ? null : details);
    }
}
