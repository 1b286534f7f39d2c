/*
 * Models an error payload with four optional fields: a code, a severity, an optional flag, and
 * free-form details kept as an undecoded JsonElement tree. Serializer.deserialize collects
 * whichever of the keys "code", "severity", "optional" and "details" appear, setting one bit per
 * key. The mask constructor keeps only the fields whose bit is set and leaves the rest null.
 * Serialization runs through writeSelf, which writes each field in index order and drops null
 * fields unless the encoder asks for defaults. Direct construction uses the four-argument
 * constructor, or the defaults-mask variant, which sets selected arguments to null.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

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
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

@Serializable
public final class ErrorResponse {
    public static final Companion Companion = new Companion(null);
    private final String code;
    /**
     * Stored as a raw JSON tree, so its shape is not checked here; callers must inspect it
     * themselves.
     */
    private final JsonElement details;
    /**
     * A Boolean object, so it holds true, false, or null when the key is absent.
     */
    private final Boolean optional;
    private final String severity;

    public static final class Serializer implements GeneratedSerializer<ErrorResponse> {
        public static final Serializer INSTANCE;
        public static final SerialDescriptor descriptor;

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
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Indices are 0 for code, 1 for severity, 2 for optional and 3 for details; the same
            // StringSerializer serves both string fields.
            return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.BooleanSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE)};
        }

        @Override
        public ErrorResponse deserialize(Decoder decoder) {
            // Bit values 1, 2, 4 and 8 stand for code, severity, optional and details.
            int seenMask;
            Object detailsValue;
            Object optionalValue;
            Object codeValue;
            Object severityValue;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            Object decodedCode = null;
            // Sequential decoding delivers every element in declaration order
            if (composite.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // Reads all four elements strictly by index, 0 to 3, and any of them may come back
                // null.
                Object readCode = composite.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
                Object readSeverity = composite.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
                Object readOptional = composite.decodeNullableSerializableElement(desc, 2, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, null);
                detailsValue = composite.decodeNullableSerializableElement(desc, 3, JsonElementSerializer.INSTANCE, null);
                optionalValue = readOptional;
                // 15 is binary 1111, so every element is marked as read.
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
                    // decodeElementIndex maps each incoming key to its descriptor index, in
                    // whatever order the keys appear.
                    int index = composite.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        // Passing decodedCode as the previous value means a repeated key is
                        // decoded with the value read before it.
                        decodedCode = composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, decodedCode);
                        seenMask |= 1;
                    } else if (index == 1) {
                        decodedSeverity = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, decodedSeverity);
                        seenMask |= 2;
                    } else if (index == 2) {
                        decodedOptional = composite.decodeNullableSerializableElement(desc, 2, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, decodedOptional);
                        seenMask |= 4;
                    } else {
                        if (index != 3) {
                            // Indices beyond 3 have no matching element, so decoding stops.
                            throw new UnknownFieldException(index);
                        }
                        decodedDetails = composite.decodeNullableSerializableElement(desc, 3, JsonElementSerializer.INSTANCE, decodedDetails);
                        seenMask |= 8;
                    }
                }
                detailsValue = decodedDetails;
                optionalValue = decodedOptional;
                codeValue = decodedCode;
                severityValue = decodedSeverity;
            }
            composite.endStructure(desc);
            // Example: input {"code":"E1","details":{}} gives seenMask 1 | 8 = 9, so code and
            // details are kept while severity and optional become null.
            return new ErrorResponse(seenMask, (String) codeValue, (String) severityValue, (Boolean) optionalValue, (JsonElement) detailsValue, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, ErrorResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // writeSelf does the field work; this method only frames it with beginStructure and
            // endStructure.
            ErrorResponse.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        static {
            // INSTANCE is assigned before the descriptor is built, and the descriptor takes the
            // serializer instance as an argument.
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.ErrorResponse", serializer, 4);
            // All four elements are registered as optional. The order of the addElement calls
            // fixes the indices 0 to 3 used in decoding, childSerializers() and writeSelf.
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

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<ErrorResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public ErrorResponse() {
        // defaultsMask 15 sets all four bits, so every argument is replaced by null.
        this((String) null, (String) null, (Boolean) null, (JsonElement) null, 15, (DefaultConstructorMarker) null);
    }

    /**
     * Called by deserialize with the mask of keys it read; the marker parameter only keeps this
     * signature apart from the public constructors.
     */
    public ErrorResponse(int seenMask, String code, String severity, Boolean optional, JsonElement details, SerializationConstructorMarker marker) {
        // No element is required, so the required mask is 0 and this check never throws.
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, Serializer.INSTANCE.getDescriptor());
        }
        // Each field keeps its decoded value only if its bit is set; otherwise it falls back to
        // null.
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

    /**
     * Expects the caller to have opened the structure, as serialize does, and writes at most four
     * elements in index order.
     */
    public static final void writeSelf(ErrorResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Each field is written when it is non-null, or when output.shouldEncodeElementDefault returns true for its index.
        // Otherwise the key is left out.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.code != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.code);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.severity != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.severity);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.optional != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, self.optional);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.details != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, JsonElementSerializer.INSTANCE, self.details);
        }
    }

    public final String getCode() {
        return this.code;
    }

    /**
     * Returns the raw tree or null; nothing here converts it to a typed model.
     */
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
        // Intrinsics.areEqual treats null as equal only to null, so all four fields must match,
        // null for null, for the objects to be equal.
        if (Intrinsics.areEqual(this.code, errorResponse.code) && Intrinsics.areEqual(this.severity, errorResponse.severity) && Intrinsics.areEqual(this.optional, errorResponse.optional) && Intrinsics.areEqual(this.details, errorResponse.details)) {
            return true;
        }
        return false;
    }

    /**
     * Folds the four hashes in field order with multiplier 31, using 0 for a null field, so the
     * result agrees with equals.
     */
    public int hashCode() {
        String code = this.code;
        int result = (code == null ? 0 : code.hashCode()) * 31;
        String severity = this.severity;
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

    public ErrorResponse(String code, String severity, Boolean optional, JsonElement details, int defaultsMask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 of defaultsMask set code, severity, optional and details to null; for
        // example, mask 6 keeps code and details and nulls the other two.
        this((defaultsMask & 1) != 0 ? null : code, (defaultsMask & 2) != 0 ? null : severity, (defaultsMask & 4) != 0 ? null : optional, (defaultsMask & 8) != 0 ? null : details);
    }
}
