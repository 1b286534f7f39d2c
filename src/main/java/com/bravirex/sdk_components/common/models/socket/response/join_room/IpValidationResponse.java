/*
 * Wraps an optional list of allowed-region country entries from a join-room IP check and
 * serializes it with kotlinx.serialization as a single "allowedRegions" element. deserialize reads
 * the list, if present, with an ArrayListSerializer over AllowedRegionsCountryResponse and marks
 * it in a one-bit mask. The marker constructor leaves the field null when that bit is clear.
 * serialize hands off to writeSelf inside an opened structure, and writeSelf leaves out a null
 * list unless the format writes defaults.
 */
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

@Serializable
public final class IpValidationResponse {
    /**
     * Exposes serializer(), which returns the shared IpValidationResponseSerializer.
     */
    public static final Companion Companion = new Companion(null);
    private final List<AllowedRegionsCountryResponse> allowedRegions;

    /**
     * Produces an instance whose list is null: mask 1 tells the defaulting constructor to
     * substitute null.
     */
    public IpValidationResponse() {
        this((List<AllowedRegionsCountryResponse>) null, 1, (DefaultConstructorMarker) null);
    }

    /**
     * Called by deserialize. Only bit 1 matters: when it is clear, the list argument is ignored
     * and the field becomes null.
     */
    public IpValidationResponse(int i, List<AllowedRegionsCountryResponse> list, SerializationConstructorMarker marker) {
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, IpValidationResponseSerializer.INSTANCE.getDescriptor());
        }
        if ((i & 1) == 0) {
            this.allowedRegions = null;
        } else {
            this.allowedRegions = list;
        }
    }

    public IpValidationResponse(List<AllowedRegionsCountryResponse> list) {
        this.allowedRegions = list;
    }

    /**
     * Takes a raw List parameter. Bit 1 of i swaps the list for null, so (items, 0, null) keeps
     * items and (items, 1, null) yields null.
     */
    public IpValidationResponse(List list, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : list);
    }

    /**
     * The caller must already have opened a structure for serialDesc. Each call wraps the element
     * serializer in a fresh ArrayListSerializer. A null list is left out unless
     * shouldEncodeElementDefault returns true, while an empty list is non-null and is always
     * written.
     */
    public static final void writeSelf(IpValidationResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.allowedRegions != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, new ArrayListSerializer(AllowedRegionsCountryResponse.Serializer.INSTANCE), self.allowedRegions);
        }
    }

    public final List<AllowedRegionsCountryResponse> getAllowedRegions() {
        return this.allowedRegions;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IpValidationResponse)) {
            return false;
        }
        // Relies on the list's equals, so two instances match when both lists are null or both
        // hold equal entries in the same order.
        if (!Intrinsics.areEqual(this.allowedRegions, ((IpValidationResponse) obj).allowedRegions)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<AllowedRegionsCountryResponse> list = this.allowedRegions;
        // A null list hashes to 0; otherwise the list's own element-based hash is used.
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    @Override
    public String toString() {
        return "IpValidationResponse(allowedRegions=" + this.allowedRegions + ")";
    }

    public static final class IpValidationResponseSerializer implements GeneratedSerializer<IpValidationResponse> {
        public static final IpValidationResponseSerializer INSTANCE = new IpValidationResponseSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // One element, flagged optional, so input without "allowedRegions" decodes to an
            // instance with a null list.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.IpValidationResponse", (GeneratedSerializer<?>) INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("allowedRegions", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private IpValidationResponseSerializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The nullable wrapper lets the format accept an explicit null for the list.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(new ArrayListSerializer(AllowedRegionsCountryResponse.Serializer.INSTANCE))};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public IpValidationResponse deserialize(Decoder decoder) {
            List list;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            // Sequential formats provide the single element directly, and mask 1 records it as
            // present.
            if (composite.decodeSequentially()) {
                list = (List) composite.decodeNullableSerializableElement(desc, 0, new ArrayListSerializer(AllowedRegionsCountryResponse.Serializer.INSTANCE), null);
                mask = 1;
            } else {
                boolean reading = true;
                int seenMask = 0;
                list = null;
                // Loops until DECODE_DONE. Only index 0 is known, so any other index throws
                // UnknownFieldException; input with no elements leaves mask 0 and the list null.
                while (reading) {
                    int index = composite.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        list = (List) composite.decodeNullableSerializableElement(desc, 0, new ArrayListSerializer(AllowedRegionsCountryResponse.Serializer.INSTANCE), list);
                        seenMask |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                mask = seenMask;
            }
            // endStructure closes the object before the instance is built from the mask and the
            // list.
            composite.endStructure(desc);
            return new IpValidationResponse(mask, list, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, IpValidationResponse ipValidationResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(ipValidationResponse, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            IpValidationResponse.writeSelf(ipValidationResponse, composite, desc);
            composite.endStructure(desc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<IpValidationResponse> serializer() {
            return IpValidationResponseSerializer.INSTANCE;
        }
    }
}
