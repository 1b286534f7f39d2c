/*
 * Carries optional error details: a text string and a nullable count of attempts left, either of
 * which may be missing from the input. Serializer.deserialize reads whichever of the keys "text"
 * and "attemptsLeft" are present and records them in a bit mask. It passes that mask to the mask
 * constructor, which leaves absent fields null. Serializer.serialize delegates to writeSelf, which
 * leaves out null fields unless the encoder asks for defaults. The plain constructors build
 * instances directly, and the no-argument form gives null for both fields.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class ErrorDetailsResponse {
    public static final Companion Companion = new Companion(null);
    private final String text;
    /**
     * Null when the key was absent or carried an explicit null; after decoding the two cases
     * cannot be told apart.
     */
    private final Integer attemptsLeft;

    public static final class Serializer implements GeneratedSerializer<ErrorDetailsResponse> {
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
            // Index 0 is text and index 1 is attemptsLeft. Each serializer goes through getNullable,
            // in line with the nullable String and Integer fields.
            return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public ErrorDetailsResponse deserialize(Decoder decoder) {
            // Bit 0 records text and bit 1 records attemptsLeft.
            int seenMask;
            Object textValue;
            Object attemptsLeftValue;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            Object decodedAttemptsLeft = null;
            // Sequential decoding delivers every element in declaration order
            if (composite.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // decodeNullableSerializableElement accepts an explicit null for the element as
                // well as a value.
                textValue = composite.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
                attemptsLeftValue = composite.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, null);
                // In this mode every element counts as present, so both bits are set.
                seenMask = 3;
            } else {
                Object decodedText = null;
                seenMask = 0;
                boolean reading = true;
                while (reading) {
                    // Keys may arrive in any order or not at all, so the loop sets a bit only for
                    // each key it actually reads.
                    int index = composite.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        StringSerializer stringSerializer = StringSerializer.INSTANCE;
                        decodedText = composite.decodeNullableSerializableElement(desc, 0, stringSerializer, decodedText);
                        seenMask |= 1;
                    } else {
                        if (index != 1) {
                            // Only indices 0 and 1 exist in this descriptor.
                            throw new UnknownFieldException(index);
                        }
                        decodedAttemptsLeft = composite.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, decodedAttemptsLeft);
                        seenMask |= 2;
                    }
                }
                textValue = decodedText;
                attemptsLeftValue = decodedAttemptsLeft;
            }
            composite.endStructure(desc);
            // Example: input holding only "attemptsLeft": 2 leaves seenMask 2, so the constructor
            // keeps attemptsLeft as 2 and sets text to null.
            return new ErrorDetailsResponse(seenMask, (String) textValue, (Integer) attemptsLeftValue, null);
        }

        @Override
        public void serialize(Encoder encoder, ErrorDetailsResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            ErrorDetailsResponse.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.ErrorDetailsResponse", serializer, 2);
            // true marks the element as optional, which is why the constructor's required mask is
            // 0.
            pluginDescriptor.addElement("text", true);
            pluginDescriptor.addElement("attemptsLeft", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<ErrorDetailsResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public ErrorDetailsResponse() {
        // defaultsMask 3 has both bits set, so the four-argument constructor replaces both
        // arguments with null.
        this((String) null, (Integer) null, 3, (DefaultConstructorMarker) null);
    }

    /**
     * Called by deserialize with the mask of keys it read; the marker parameter only keeps this
     * signature apart from the public constructors.
     */
    public ErrorDetailsResponse(int seenMask, String text, Integer attemptsLeft, SerializationConstructorMarker marker) {
        // No element is required, so the required mask is 0 and this check never throws.
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, Serializer.INSTANCE.getDescriptor());
        }
        // An unset bit means the key never appeared, so the field takes its default of null
        // whatever value was passed.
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

    /**
     * Emits the fields in index order into a structure that is already open; serialize opens it
     * and closes it afterwards.
     */
    public static final void writeSelf(ErrorDetailsResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // A non-null field is always written. A null field is written only when output.shouldEncodeElementDefault returns
        // true for its index.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.text != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.text);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.attemptsLeft != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, self.attemptsLeft);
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
        if (Intrinsics.areEqual(this.text, errorDetailsResponse.text) && Intrinsics.areEqual(this.attemptsLeft, errorDetailsResponse.attemptsLeft)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        String text = this.text;
        // A null field contributes 0, so two instances with both fields null hash to 0 and are
        // also equal.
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
     * Bit 0 of defaultsMask replaces text with null and bit 1 replaces attemptsLeft; for example,
     * mask 2 keeps the given text and sets attemptsLeft to null.
     */
    public ErrorDetailsResponse(String text, Integer attemptsLeft, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : text, (defaultsMask & 2) != 0 ? null : attemptsLeft);
    }
}
