package com.bravirex.sdk_components.common.models.socket.response.join_room;

import java.util.List;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * One entry of the allowed-regions list: a required country code and the optional list of region
 * codes allowed inside it. A missing "regions" key gives null, which is distinct from an empty
 * list.
 */
@Serializable
public final class AllowedRegionsCountryResponse {
    public static final Companion Companion = new Companion(null);
    private final String country;
    private final List<String> regions;

    /**
     * Deserializing constructor: bit 1 is "country", bit 2 is "regions". The required mask is 1, so
     * a payload without a required key throws MissingFieldException naming it.
     */
    public AllowedRegionsCountryResponse(int seenMask, String country, List<String> regions, SerializationConstructorMarker marker) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.country = country;
        if ((seenMask & 2) == 0) {
            this.regions = null;
        } else {
            this.regions = regions;
        }
    }

    public AllowedRegionsCountryResponse(String country, List<String> regions) {
        Intrinsics.checkNotNullParameter(country, "country");
        this.country = country;
        this.regions = regions;
    }

    /**
     * A set bit in defaultsMask means the argument was omitted and its default is used.
     */
    public AllowedRegionsCountryResponse(String country, List regions, int defaultsMask, DefaultConstructorMarker marker) {
        this(country, (defaultsMask & 2) != 0 ? null : regions);
    }

    /**
     * Elements are written in descriptor order. Required elements are always written; an
     * optional one is skipped while it holds its default, unless the format encodes defaults.
     */
    public static final void writeSelf(AllowedRegionsCountryResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, self.country);
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.regions != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, new ArrayListSerializer(StringSerializer.INSTANCE), self.regions);
        }
    }

    public final String getCountry() {
        return this.country;
    }

    public final List<String> getRegions() {
        return this.regions;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllowedRegionsCountryResponse)) {
            return false;
        }
        AllowedRegionsCountryResponse allowedRegionsCountryResponse = (AllowedRegionsCountryResponse) other;
        if (!Intrinsics.areEqual(this.country, allowedRegionsCountryResponse.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.regions, allowedRegionsCountryResponse.regions)) {
            return false;
        }
        return true;
    }

    /**
     * Fields are combined in descriptor order with multiplier 31; a null field adds 0. It covers
     * the same fields as equals.
     */
    @Override
    public int hashCode() {
        int result = this.country.hashCode();
        result = result * 31 + (this.regions == null ? 0 : this.regions.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AllowedRegionsCountryResponse(country=" + this.country + ", regions=" + this.regions + ")";
    }

    public static final class Serializer implements GeneratedSerializer<AllowedRegionsCountryResponse> {
        public static final Serializer INSTANCE = new Serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Element names are the wire keys and their order fixes the indices used below. true
            // marks an element as optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.AllowedRegionsCountryResponse", (GeneratedSerializer<?>) INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("country", false);
            pluginGeneratedSerialDescriptor.addElement("regions", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(new ArrayListSerializer(StringSerializer.INSTANCE))};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public AllowedRegionsCountryResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            String country = null;
            List regions = null;
            int seenMask = 0;
            // A sequential decoder supplies every element in index order, so all bits are set.
            if (composite.decodeSequentially()) {
                country = composite.decodeStringElement(desc, 0);
                regions = (List) composite.decodeNullableSerializableElement(desc, 1, new ArrayListSerializer(StringSerializer.INSTANCE), null);
                seenMask = 3;
            } else {
                boolean reading = true;
                while (reading) {
                    // -1 ends the object, and an index with no element throws
                    // UnknownFieldException. A repeated key is decoded again; the last value wins.
                    int index = composite.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        country = composite.decodeStringElement(desc, 0);
                        seenMask |= 1;
                    } else if (index == 1) {
                        regions = (List) composite.decodeNullableSerializableElement(desc, 1, new ArrayListSerializer(StringSerializer.INSTANCE), regions);
                        seenMask |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            composite.endStructure(desc);
            // Missing required elements are reported by the constructor, from seenMask.
            return new AllowedRegionsCountryResponse(seenMask, country, regions, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, AllowedRegionsCountryResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            AllowedRegionsCountryResponse.writeSelf(value, composite, desc);
            composite.endStructure(desc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<AllowedRegionsCountryResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
