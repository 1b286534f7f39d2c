/*
 * Models one join-room input entry: a required string id plus an optional status, group, nested
 * input data, optional flag and error, and converts it through kotlinx.serialization.
 * InputResponseSerializer.deserialize collects elements into locals and tracks which ones it saw
 * in a six-bit mask. It then passes everything to the marker constructor, which rejects input that
 * lacks "id" and sets every other absent element to null. serialize opens a structure and hands
 * off to writeSelf, which always writes id and writes the rest only when non-null or when the
 * format asks for defaults. Nested elements use the InputDataResponse and ErrorResponse
 * serializers, so their rules apply inside this object.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class InputResponse {
    /**
     * Static accessor whose serializer() returns the shared InputResponseSerializer instance.
     */
    public static final Companion Companion = new Companion(null);
    private final ErrorResponse errorResponse;
    private final Integer group;
    private final String id;
    private final InputDataResponse inputData;
    private final Boolean optional;
    private final Integer status;

    /**
     * Called by deserialize with the mask of elements seen: bit 1 is id, 2 status, 4 group, 8
     * data, 16 optional and 32 error.
     */
    public InputResponse(int i, String str, Integer num, Integer groupNum, InputDataResponse inputDataResponse, Boolean bool, ErrorResponse error, SerializationConstructorMarker marker) {
        // id is the only required element. If bit 1 is clear, throwMissingFieldException reports
        // the missing names from the descriptor and no instance is built. Example: input
        // {"status":2} gives mask 2, 2 & 1 is 0, so construction fails.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, InputResponseSerializer.INSTANCE.getDescriptor());
        }
        // id is stored without a bit check because the check above has already thrown when it was
        // absent.
        this.id = str;
        // Each optional field takes its argument only when its bit is set; mask 9 (1 + 8) keeps id
        // and inputData and leaves status, group, optional and errorResponse null.
        if ((i & 2) == 0) {
            this.status = null;
        } else {
            this.status = num;
        }
        if ((i & 4) == 0) {
            this.group = null;
        } else {
            this.group = groupNum;
        }
        if ((i & 8) == 0) {
            this.inputData = null;
        } else {
            this.inputData = inputDataResponse;
        }
        if ((i & 16) == 0) {
            this.optional = null;
        } else {
            this.optional = bool;
        }
        if ((i & 32) == 0) {
            this.errorResponse = null;
        } else {
            this.errorResponse = error;
        }
    }

    /**
     * Must run between beginStructure and endStructure on the same descriptor. id at index 0 is
     * written unconditionally as a string since it is non-nullable. The other five indexes share
     * one rule: write when the value is non-null or when shouldEncodeElementDefault says the
     * format wants defaults.
     */
    public static final void writeSelf(InputResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, self.id);
        boolean shouldWriteError = false;
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.status != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, self.status);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.group != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, self.group);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.inputData != null) {
            // The nested object is written with InputDataResponse's own serializer, so that
            // serializer's null-skipping rule applies inside this element.
            output.encodeNullableSerializableElement(serialDesc, 3, InputDataResponse.InputDataResponseSerializer.INSTANCE, self.inputData);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.optional != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, BooleanSerializer.INSTANCE, self.optional);
        }
        // The decision for the error element is first stored in a flag and then acted on; the
        // outcome is the same as the checks on the other elements.
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.errorResponse != null) {
            shouldWriteError = true;
        }
        if (shouldWriteError) {
            output.encodeNullableSerializableElement(serialDesc, 5, ErrorResponse.Serializer.INSTANCE, self.errorResponse);
        }
    }

    public final ErrorResponse getErrorResponse() {
        return this.errorResponse;
    }

    public final Integer getGroup() {
        return this.group;
    }

    public final String getId() {
        return this.id;
    }

    public final InputDataResponse getInputData() {
        return this.inputData;
    }

    public final Boolean getOptional() {
        return this.optional;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InputResponse)) {
            return false;
        }
        InputResponse inputResponse = (InputResponse) obj;
        // All six fields take part, compared with null-aware equality so null matches null for
        // each.
        if (!Intrinsics.areEqual(this.id, inputResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, inputResponse.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.group, inputResponse.group)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inputData, inputResponse.inputData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.optional, inputResponse.optional)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorResponse, inputResponse.errorResponse)) {
            return false;
        }
        return true;
    }

    public final Integer getStatus() {
        return this.status;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order id, status, group, inputData, optional, errorResponse as h
        // = h * 31 + next, treating a null nullable field as 0; id has no null branch. With every
        // nullable field null the result is id.hashCode() * 31^5.
        int idHash = this.id.hashCode() * 31;
        Integer statusValue = this.status;
        int errorHash = 0;
        int statusHash = (idHash + (statusValue == null ? 0 : statusValue.hashCode())) * 31;
        Integer groupValue = this.group;
        int groupHash = (statusHash + (groupValue == null ? 0 : groupValue.hashCode())) * 31;
        InputDataResponse inputDataResponse = this.inputData;
        int inputDataHash = (groupHash + (inputDataResponse == null ? 0 : inputDataResponse.hashCode())) * 31;
        Boolean bool = this.optional;
        int optionalHash = (inputDataHash + (bool == null ? 0 : bool.hashCode())) * 31;
        ErrorResponse error = this.errorResponse;
        if (error != null) {
            errorHash = error.hashCode();
        }
        return optionalHash + errorHash;
    }

    @Override
    public String toString() {
        return "InputResponse(id=" + this.id + ", status=" + this.status + ", group=" + this.group + ", inputData=" + this.inputData + ", optional=" + this.optional + ", errorResponse=" + this.errorResponse + ")";
    }

    /**
     * Singleton serializer for the type; formats obtain it through Companion.serializer().
     */
    public static final class InputResponseSerializer implements GeneratedSerializer<InputResponse> {
        public static final InputResponseSerializer INSTANCE = new InputResponseSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // Six elements in index order; only "id" is flagged non-optional (false), which
            // matches the constructor's bit-1 check.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.InputResponse", (GeneratedSerializer<?>) INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("group", true);
            // The serial name "data" maps to the inputData field, and "error" below maps to
            // errorResponse, so incoming keys must use these names, not the Java field names.
            pluginGeneratedSerialDescriptor.addElement("data", true);
            pluginGeneratedSerialDescriptor.addElement("optional", true);
            pluginGeneratedSerialDescriptor.addElement("error", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private InputResponseSerializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // The order of this array follows the descriptor indexes; the id serializer is the
            // only one not wrapped as nullable.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(InputDataResponse.InputDataResponseSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ErrorResponse.Serializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public InputResponse deserialize(Decoder decoder) {
            String id;
            int mask;
            Object inputDataObj;
            Object statusObj;
            Object errorObj;
            Object groupObj;
            Object optionalObj;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            // Sequential formats supply all six elements in order, so mask 63 sets every bit and
            // the id check passes.
            if (composite.decodeSequentially()) {
                String idValue = composite.decodeStringElement(desc, 0);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                Object statusValue = composite.decodeNullableSerializableElement(desc, 1, intSerializer, null);
                Object groupValue = composite.decodeNullableSerializableElement(desc, 2, intSerializer, null);
                Object inputDataValue = composite.decodeNullableSerializableElement(desc, 3, InputDataResponse.InputDataResponseSerializer.INSTANCE, null);
                Object optionalValue = composite.decodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, null);
                errorObj = composite.decodeNullableSerializableElement(desc, 5, ErrorResponse.Serializer.INSTANCE, null);
                groupObj = groupValue;
                id = idValue;
                optionalObj = optionalValue;
                inputDataObj = inputDataValue;
                statusObj = statusValue;
                mask = 63;
            } else {
                boolean reading = true;
                Object errorValue = null;
                Object statusValue = null;
                Object groupValue = null;
                Object inputDataValue = null;
                Object optionalValue = null;
                int seenMask = 0;
                String idValue = null;
                // Reads elements in whatever order the format reports them until DECODE_DONE,
                // setting one bit per element seen. A repeated element is decoded again with the
                // earlier value passed as the previous value, and the local holds the latest
                // result. An index above 5 throws UnknownFieldException.
                while (reading) {
                    int index = composite.decodeElementIndex(desc);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            idValue = composite.decodeStringElement(desc, 0);
                            seenMask |= 1;
                            break;
                        case 1:
                            statusValue = composite.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, statusValue);
                            seenMask |= 2;
                            break;
                        case 2:
                            groupValue = composite.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, groupValue);
                            seenMask |= 4;
                            break;
                        case 3:
                            inputDataValue = composite.decodeNullableSerializableElement(desc, 3, InputDataResponse.InputDataResponseSerializer.INSTANCE, inputDataValue);
                            seenMask |= 8;
                            break;
                        case 4:
                            optionalValue = composite.decodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, optionalValue);
                            seenMask |= 16;
                            break;
                        case 5:
                            errorValue = composite.decodeNullableSerializableElement(desc, 5, ErrorResponse.Serializer.INSTANCE, errorValue);
                            seenMask |= 32;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                // If "id" never arrived, idValue is still null here, and the constructor's mask
                // check throws before the value is stored.
                id = idValue;
                mask = seenMask;
                inputDataObj = inputDataValue;
                statusObj = statusValue;
                errorObj = errorValue;
                groupObj = groupValue;
                optionalObj = optionalValue;
            }
            // Closes the structure before construction, so a missing-field error comes after the
            // decoder has finished reading this object.
            composite.endStructure(desc);
            return new InputResponse(mask, id, (Integer) statusObj, (Integer) groupObj, (InputDataResponse) inputDataObj, (Boolean) optionalObj, (ErrorResponse) errorObj, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, InputResponse inputResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(inputResponse, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            // The field writing happens in writeSelf, with beginStructure and endStructure around
            // it here.
            InputResponse.writeSelf(inputResponse, composite, desc);
            composite.endStructure(desc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the singleton, for example for
         * Json.decodeFromString(InputResponse.Companion.serializer(), text).
         */
        public final KSerializer<InputResponse> serializer() {
            return InputResponseSerializer.INSTANCE;
        }
    }
}
