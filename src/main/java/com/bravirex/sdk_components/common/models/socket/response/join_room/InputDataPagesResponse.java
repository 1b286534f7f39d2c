/*
 * Wraps a single optional Boolean flag read from the key "front". Serializer.deserialize reads
 * that key if it is present, marks it in bit 0 of a mask, and passes the mask to the mask
 * constructor, which keeps the value only when the bit is set. Serializer.serialize delegates to
 * writeSelf, which drops the key when the flag is null unless the encoder asks for defaults. The
 * no-argument constructor and the defaults-mask constructor both give null for a flag that is not
 * set.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class InputDataPagesResponse {
    public static final Companion Companion = new Companion(null);
    /**
     * Holds true, false or null; null covers both a missing key and an explicit null in the input.
     */
    private final Boolean front;

    public static final class Serializer implements GeneratedSerializer<InputDataPagesResponse> {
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
            // There is one serializer, for index 0, passed through getNullable like the other
            // optional fields.
            return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.BooleanSerializer.INSTANCE)};
        }

        @Override
        public InputDataPagesResponse deserialize(Decoder decoder) {
            // Loop flag for the keyed branch; it becomes true once the decoder reports
            // DECODE_DONE.
            boolean done;
            int seenMask;
            Object frontValue;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            // Sequential decoding delivers every element in declaration order
            if (composite.decodeSequentially()) {
                frontValue = composite.decodeNullableSerializableElement(desc, 0, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, null);
                // The only element has been read, so bit 0 is set.
                seenMask = 1;
            } else {
                Object decodedFront = null;
                int decodedMask = 0;
                done = false;
                while (!done) {
                    // Returns 0 for "front", or DECODE_DONE when the structure ends; any other
                    // value is rejected below.
                    int index = composite.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        done = true;
                    } else {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        // A repeated "front" key is decoded again, with the earlier value passed
                        // as the previous value.
                        decodedFront = composite.decodeNullableSerializableElement(desc, 0, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, decodedFront);
                        decodedMask |= 1;
                    }
                }
                seenMask = decodedMask;
                frontValue = decodedFront;
            }
            composite.endStructure(desc);
            // Example: an empty object {} leaves seenMask 0 and the constructor stores null, while
            // {"front": true} gives seenMask 1 and stores true.
            return new InputDataPagesResponse(seenMask, (Boolean) frontValue, null);
        }

        @Override
        public void serialize(Encoder encoder, InputDataPagesResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            InputDataPagesResponse.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The element count is 1, so 0 is the only valid index.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.InputDataPagesResponse", serializer, 1);
            // true marks "front" as optional, so a missing key causes no error.
            pluginDescriptor.addElement("front", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<InputDataPagesResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public InputDataPagesResponse() {
        // defaultsMask 1 has bit 0 set, so the delegated constructor receives null for front.
        this((Boolean) null, 1, (DefaultConstructorMarker) null);
    }

    public InputDataPagesResponse(int seenMask, Boolean front, SerializationConstructorMarker marker) {
        // No element is required, so the required mask is 0 and this check never throws.
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, Serializer.INSTANCE.getDescriptor());
        }
        // An unset bit 0 means the key never arrived, so the passed value is ignored and null is
        // stored.
        if ((seenMask & 1) == 0) {
            this.front = null;
        } else {
            this.front = front;
        }
    }

    /**
     * Expects an open structure from the caller; serialize provides it and closes it afterwards.
     */
    public static final void writeSelf(InputDataPagesResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // front is written when it is non-null, or when output.shouldEncodeElementDefault returns true for index 0.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.front != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, self.front);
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
        return Intrinsics.areEqual(this.front, ((InputDataPagesResponse) other).front);
    }

    /**
     * A null flag hashes to 0 and any other flag uses the Boolean's own hash, so equal flags give
     * equal hashes.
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
     * Bit 0 of defaultsMask replaces the argument with null; mask 0 keeps it, so new
     * InputDataPagesResponse(true, 0, null) stores true.
     */
    public InputDataPagesResponse(Boolean front, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : front);
    }
}
