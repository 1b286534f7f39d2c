package com.bravirex.sdk_components.common.models.socket.response.join_room;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Settings of a build configuration. "enabled" is optional and defaults to false; the default is
 * not written unless the format asks for defaults.
 */
@Serializable
public final class PrsSettingsResponse {
    public static final Companion Companion = new Companion(null);
    private final boolean enabled;

    /**
     * Mask 1 marks every argument as omitted, so each field takes its default.
     */
    public PrsSettingsResponse() {
        this(false, 1, (DefaultConstructorMarker) null);
    }

    /**
     * Deserializing constructor: bit 1 is "enabled". The required mask is 0, so the first check
     * never throws, and a clear bit leaves the field at its default.
     */
    public PrsSettingsResponse(int seenMask, boolean enabled, SerializationConstructorMarker marker) {
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, PrsSettingsResponseSerializer.INSTANCE.getDescriptor());
        }
        if ((seenMask & 1) == 0) {
            this.enabled = false;
        } else {
            this.enabled = enabled;
        }
    }

    public PrsSettingsResponse(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * A set bit in defaultsMask means the argument was omitted and its default is used.
     */
    public PrsSettingsResponse(boolean enabled, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? false : enabled);
    }

    /**
     * Elements are written in descriptor order. Required elements are always written; an
     * optional one is skipped while it holds its default, unless the format encodes defaults.
     */
    public static final void writeSelf(PrsSettingsResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.enabled) {
            output.encodeBooleanElement(serialDesc, 0, self.enabled);
        }
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrsSettingsResponse)) {
            return false;
        }
        PrsSettingsResponse prsSettingsResponse = (PrsSettingsResponse) other;
        if (this.enabled != prsSettingsResponse.enabled) {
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
        int result = Boolean.hashCode(this.enabled);
        return result;
    }

    @Override
    public String toString() {
        return "PrsSettingsResponse(enabled=" + this.enabled + ")";
    }

    public static final class PrsSettingsResponseSerializer implements GeneratedSerializer<PrsSettingsResponse> {
        public static final PrsSettingsResponseSerializer INSTANCE = new PrsSettingsResponseSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // Element names are the wire keys and their order fixes the indices used below. true
            // marks an element as optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.PrsSettingsResponse", (GeneratedSerializer<?>) INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("enabled", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private PrsSettingsResponseSerializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public PrsSettingsResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            boolean enabled = false;
            int seenMask = 0;
            // A sequential decoder supplies every element in index order, so all bits are set.
            if (composite.decodeSequentially()) {
                enabled = composite.decodeBooleanElement(desc, 0);
                seenMask = 1;
            } else {
                boolean reading = true;
                while (reading) {
                    // -1 ends the object, and an index with no element throws
                    // UnknownFieldException. A repeated key is decoded again; the last value wins.
                    int index = composite.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        enabled = composite.decodeBooleanElement(desc, 0);
                        seenMask |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            composite.endStructure(desc);
            // Missing required elements are reported by the constructor, from seenMask.
            return new PrsSettingsResponse(seenMask, enabled, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, PrsSettingsResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            PrsSettingsResponse.writeSelf(value, composite, desc);
            composite.endStructure(desc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<PrsSettingsResponse> serializer() {
            return PrsSettingsResponseSerializer.INSTANCE;
        }
    }
}
