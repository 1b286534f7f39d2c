/*
 * Holds the optional "pages" and "countryCode" values of a join-room input payload and converts it
 * to and from any kotlinx.serialization format. Decoding runs through
 * InputDataResponseSerializer.deserialize. It records in a bit mask which of the two elements it
 * saw and passes that mask to the marker constructor, so absent elements become null. Encoding
 * runs through serialize, which opens a structure and hands off to writeSelf; writeSelf skips null
 * elements unless the format asks for defaults. Companion.serializer() gives out the single
 * serializer instance, which shares its static descriptor with both paths.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class InputDataResponse {
    /**
     * Static entry point; its serializer() method returns InputDataResponseSerializer.INSTANCE,
     * the serializer that formats use for this type.
     */
    public static final Companion Companion = new Companion(null);
    private final InputDataPagesResponse pages;
    private final String countryCode;

    /**
     * Builds an instance with both fields null: mask 3 sets bits 1 and 2, so the defaulting
     * constructor replaces both arguments with null.
     */
    public InputDataResponse() {
        this(null, null, 3, null);
    }

    /**
     * Called by deserialize. Bit 1 of i means "pages" was read and bit 2 means "countryCode" was
     * read; a clear bit forces null even if an argument was passed. Example: mask 2 with a pages
     * object and "DE" gives pages null and countryCode "DE".
     */
    public InputDataResponse(int i, InputDataPagesResponse inputDataPagesResponse, String str, SerializationConstructorMarker marker) {
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, InputDataResponseSerializer.INSTANCE.getDescriptor());
        }
        if ((i & 1) == 0) {
            this.pages = null;
        } else {
            this.pages = inputDataPagesResponse;
        }
        if ((i & 2) == 0) {
            this.countryCode = null;
        } else {
            this.countryCode = str;
        }
    }

    public InputDataResponse(InputDataPagesResponse inputDataPagesResponse, String str) {
        this.pages = inputDataPagesResponse;
        this.countryCode = str;
    }

    /**
     * Supports default arguments: each set bit in i discards the matching argument in favour of
     * null, so (p, s, 1, null) yields pages null and countryCode s.
     */
    public InputDataResponse(InputDataPagesResponse inputDataPagesResponse, String str, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : inputDataPagesResponse, (i & 2) != 0 ? null : str);
    }

    /**
     * Writes both elements into an open structure, so the caller must already have called
     * beginStructure and must call endStructure afterward. A null field is left out unless
     * shouldEncodeElementDefault reports that the format wants defaults written, so an all-null
     * instance produces an object with no elements in that case.
     */
    public static final void writeSelf(InputDataResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.pages != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, InputDataPagesResponse.Serializer.INSTANCE, self.pages);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.countryCode != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.countryCode);
        }
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final InputDataPagesResponse getPages() {
        return this.pages;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InputDataResponse)) {
            return false;
        }
        InputDataResponse inputDataResponse = (InputDataResponse) object;
        // Compares both fields with null-aware equality, so two instances with both fields null
        // are equal.
        if (!Intrinsics.areEqual(this.pages, inputDataResponse.pages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCode, inputDataResponse.countryCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        InputDataPagesResponse inputDataPagesResponse = this.pages;
        int nPagesResponse = 0;
        // Combines the two field hashes as pages * 31 + countryCode, treating null as 0; with
        // pages null and countryCode "DE" the result is just "DE".hashCode().
        int hashCode = (inputDataPagesResponse != null ? inputDataPagesResponse.hashCode() : 0) * 31;
        String str = this.countryCode;
        if (str != null) {
            nPagesResponse = str.hashCode();
        }
        return hashCode + nPagesResponse;
    }

    @Override
    public String toString() {
        return "InputDataResponse(inputDataPages=" + this.pages + ", countryCode=" + this.countryCode + ")";
    }

    /**
     * Singleton serializer; its descriptor fixes the element order that writeSelf and deserialize
     * use as indexes 0 and 1.
     */
    public static final class InputDataResponseSerializer implements GeneratedSerializer<InputDataResponse> {
        public static final InputDataResponseSerializer INSTANCE = new InputDataResponseSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name, and the descriptor declares two
            // elements; the true flag marks each as optional, so neither is required on input.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.InputDataResponse", (GeneratedSerializer<?>) INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("pages", true);
            pluginGeneratedSerialDescriptor.addElement("countryCode", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private InputDataResponseSerializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Nullable wrappers match the nullable fields, so a format can accept an explicit null
            // for either element.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(InputDataPagesResponse.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public InputDataResponse deserialize(Decoder decoder) {
            int mask;
            Object countryCodeObj;
            Object pagesObj;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            // Formats that deliver every element in declared order read both directly, and mask 3
            // records both as present.
            if (composite.decodeSequentially()) {
                pagesObj = composite.decodeNullableSerializableElement(desc, 0, InputDataPagesResponse.Serializer.INSTANCE, null);
                countryCodeObj = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                mask = 3;
            } else {
                Object pagesValue = null;
                Object countryCodeValue = null;
                int seenMask = 0;
                boolean reading = true;
                // Otherwise elements arrive in any order until DECODE_DONE. Each read passes the
                // value decoded so far as the previous value and sets that element's bit; an index
                // beyond 1 raises UnknownFieldException. Input with no elements ends with mask 0
                // and both fields null.
                while (reading) {
                    int index = composite.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        pagesValue = composite.decodeNullableSerializableElement(desc, 0, InputDataPagesResponse.Serializer.INSTANCE, pagesValue);
                        seenMask |= 1;
                    } else if (index == 1) {
                        countryCodeValue = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, countryCodeValue);
                        seenMask |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                pagesObj = pagesValue;
                countryCodeObj = countryCodeValue;
                mask = seenMask;
            }
            // endStructure runs after all reads so the decoder finishes the object before the
            // instance is built.
            composite.endStructure(desc);
            return new InputDataResponse(mask, (InputDataPagesResponse) pagesObj, (String) countryCodeObj, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, InputDataResponse inputDataResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(inputDataResponse, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            // The field writing happens in writeSelf, with beginStructure and endStructure around
            // it here.
            InputDataResponse.writeSelf(inputDataResponse, composite, desc);
            composite.endStructure(desc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<InputDataResponse> serializer() {
            return InputDataResponseSerializer.INSTANCE;
        }
    }
}
