/*
 * Holds a phone-verification analytics payload and converts it to and from kotlinx.serialization
 * formats. The static write method and the nested serializer's serialize and deserialize share one
 * SerialDescriptor. That descriptor fixes element index 0 as uploadState, 1 as countryCode and 2
 * as codeRetriesCount. Decoding tracks which indices arrived in a bit mask and passes it to the
 * marker constructor, which rejects input lacking uploadState and turns absent optional elements
 * into null. Encoding drops a null countryCode or codeRetriesCount unless the encoder asks for
 * defaults.
 */
package com.bravirex.sdk_components.analytics.events.phone;

import kotlin.jvm.internal.DefaultConstructorMarker;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

@Serializable
public final class PhoneVerificationAnalyticsEventData {
    /**
     * Shared holder whose serializer() returns the serializer singleton; the null argument only
     * selects the marker overload of its constructor.
     */
    public static final Companion Companion = new Companion(null);
    private final JsonElement uploadState;
    private final String countryCode;
    private final Integer codeRetriesCount;

    /**
     * Used by deserialize: bit 1 of seenFields means uploadState was read, bit 2 means countryCode
     * was read, and bit 4 means codeRetriesCount was read. The marker parameter keeps this
     * overload distinct from the public constructor and is never read.
     */
    public PhoneVerificationAnalyticsEventData(int seenFields, JsonElement uploadState, String countryCode, Integer codeRetriesCount, SerializationConstructorMarker serializationConstructorMarker) {
        // Only bit 1 is required. For example, seenFields 6 gives 6 & 1 = 0, so a missing-field
        // exception naming uploadState is thrown before any field is assigned.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, PhoneVerificationAnalyticsEventDataSerializer.INSTANCE.getDescriptor());
        }
        this.uploadState = uploadState;
        // An element absent from the input becomes null whatever argument was passed for it.
        if ((seenFields & 2) == 0) {
            this.countryCode = null;
        } else {
            this.countryCode = countryCode;
        }
        if ((seenFields & 4) == 0) {
            this.codeRetriesCount = null;
        } else {
            this.codeRetriesCount = codeRetriesCount;
        }
    }

    /**
     * Direct constructor that stores the values as given, with no null checks on any of them.
     */
    public PhoneVerificationAnalyticsEventData(JsonElement uploadState, String countryCode, Integer codeRetriesCount) {
        this.uploadState = uploadState;
        this.countryCode = countryCode;
        this.codeRetriesCount = codeRetriesCount;
    }

    /**
     * Writes elements in descriptor order; the indices used here must match the addElement order
     * in the serializer's static block.
     */
    public static final void write(PhoneVerificationAnalyticsEventData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, JsonElementSerializer.INSTANCE, self.uploadState);
        // A null countryCode is left out of the output unless the encoder reports that defaults
        // should be written, in which case an explicit null is encoded.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.countryCode != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.countryCode);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.codeRetriesCount != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, self.codeRetriesCount);
        }
    }

    /**
     * Singleton serializer whose descriptor is built once in the static block and reused by every
     * call.
     */
    public static final class PhoneVerificationAnalyticsEventDataSerializer implements GeneratedSerializer<PhoneVerificationAnalyticsEventData> {
        public static final PhoneVerificationAnalyticsEventDataSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            PhoneVerificationAnalyticsEventDataSerializer phoneVerificationAnalyticsEventDataSerializer = new PhoneVerificationAnalyticsEventDataSerializer();
            INSTANCE = phoneVerificationAnalyticsEventDataSerializer;
            // The serial name is the full class name, and the element count of 3 must equal the
            // number of addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.phone.PhoneVerificationAnalyticsEventData", phoneVerificationAnalyticsEventDataSerializer, 3);
            pluginGeneratedSerialDescriptor.addElement("uploadState", false);
            // The true flag marks countryCode and codeRetriesCount as optional, which agrees with
            // the constructor requiring only bit 1.
            pluginGeneratedSerialDescriptor.addElement("countryCode", true);
            pluginGeneratedSerialDescriptor.addElement("codeRetriesCount", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private PhoneVerificationAnalyticsEventDataSerializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Array order follows element indices; the two optional elements get nullable wrappers
            // so their null values can be encoded and decoded.
            return new KSerializer[]{JsonElementSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public PhoneVerificationAnalyticsEventData deserialize(Decoder decoder) {
            int seenFields;
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            JsonElement uploadState = null;
            String countryCode;
            Integer codeRetriesCount;
            // Sequential mode reads every element in index order without index lookups, so all
            // three bits are set at once as 7.
            if (composite.decodeSequentially()) {
                uploadState = composite.decodeSerializableElement(serialDescriptor, 0, JsonElementSerializer.INSTANCE, null);
                countryCode = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                codeRetriesCount = composite.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, null);
                seenFields = 7;
            } else {
                Integer decodedRetriesCount = null;
                String decodedCountryCode = null;
                int seen = 0;
                boolean reading = true;
                while (reading) {
                    // Otherwise the format may supply elements in any order and omit some. Each
                    // index read sets its bit, a repeated index decodes again and keeps its bit
                    // set, and an index outside 0 to 2 throws UnknownFieldException.
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        uploadState = composite.decodeSerializableElement(serialDescriptor, 0, JsonElementSerializer.INSTANCE, uploadState);
                        seen |= 1;
                    } else if (index == 1) {
                        decodedCountryCode = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, decodedCountryCode);
                        seen |= 2;
                    } else if (index == 2) {
                        decodedRetriesCount = composite.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, decodedRetriesCount);
                        seen |= 4;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                countryCode = decodedCountryCode;
                codeRetriesCount = decodedRetriesCount;
                seenFields = seen;
            }
            // endStructure comes after all elements are read and before construction, so the
            // format finishes the structure before the mask check runs.
            composite.endStructure(serialDescriptor);
            return new PhoneVerificationAnalyticsEventData(seenFields, uploadState, countryCode, codeRetriesCount, (SerializationConstructorMarker) null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, PhoneVerificationAnalyticsEventData value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // Element encoding is done by the static write between beginStructure and
            // endStructure.
            PhoneVerificationAnalyticsEventData.write(value, composite, serialDescriptor);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<PhoneVerificationAnalyticsEventData> serializer() {
            return PhoneVerificationAnalyticsEventDataSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
