/*
 * Pairs a required step response with a required settings response and supplies the serializer
 * that reads and writes both. deserialize collects the two elements in order or by index, setting
 * bit 0 or bit 1 for each, and the masked constructor throws unless both bits are set. serialize
 * brackets the static write, which encodes step and then settings, with beginStructure and
 * endStructure. The wire names step and settings come from the descriptor built in the
 * serializer's static block.
 */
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class PrsBuildConfigResponse {
    public static final PrsBuildConfigResponse.Companion Companion = new PrsBuildConfigResponse.Companion(null);
    /**
     * Element 0, wire name "step", required.
     */
    private final PrsStepResponse stepResponse;
    /**
     * Element 1, wire name "settings", required.
     */
    private final PrsSettingsResponse settingsResponse;

    // Bit n of seenMask marks element n as decoded; both elements are required.
    public PrsBuildConfigResponse(int seenMask, PrsStepResponse stepResponse, PrsSettingsResponse settingsResponse, SerializationConstructorMarker serializationConstructorMarker) {
        // 3 is binary 11. For example, if only step was decoded, the mask is 1, 1 & 3 is 1, not 3,
        // and the call throws, reporting settings as missing.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, PrsBuildConfigResponse.PrsBuildConfigResponseSerializer.INSTANCE.getDescriptor());
        }
        // Both fields are stored as passed, since the mask check above has already required both
        // elements.
        this.stepResponse = stepResponse;
        this.settingsResponse = settingsResponse;
    }

    public final PrsSettingsResponse getSettingsResponse() {
        return this.settingsResponse;
    }

    public final PrsStepResponse getStepResponse() {
        return this.stepResponse;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PrsBuildConfigResponse)) {
            return false;
        } else {
            PrsBuildConfigResponse response = (PrsBuildConfigResponse) other;
            // Step is compared first and settings second, both with null-aware
            // Intrinsics.areEqual.
            if (!Intrinsics.areEqual(this.stepResponse, response.stepResponse)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.settingsResponse, response.settingsResponse);
            }
        }
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced without null checks, relying on the constructor having
        // required both elements; the result is 31 times the step hash plus the settings hash,
        // wrapping on overflow.
        return this.stepResponse.hashCode() * 31 + this.settingsResponse.hashCode();
    }

    @Override
    public String toString() {
        return "PrsBuildConfigResponse(stepResponse=" + this.stepResponse + ", settingsResponse=" + this.settingsResponse + ")";
    }

    /**
     * Both elements are required, so both are always written, step at index 0 and then settings at
     * index 1; the caller must already have opened the structure.
     */
    public static final void write(PrsBuildConfigResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeSerializableElement(serialDesc, 0, PrsStepResponse.PrsStepResponseSerializer.INSTANCE, self.stepResponse);
        output.encodeSerializableElement(serialDesc, 1, PrsSettingsResponse.PrsSettingsResponseSerializer.INSTANCE, self.settingsResponse);
    }

    public static final class PrsBuildConfigResponseSerializer implements GeneratedSerializer<PrsBuildConfigResponse> {
        public static final PrsBuildConfigResponse.PrsBuildConfigResponseSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private PrsBuildConfigResponseSerializer() {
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
            // The order must match descriptor indexes 0 and 1; neither entry is wrapped as
            // nullable because both elements are required.
            return new KSerializer[]{PrsStepResponse.PrsStepResponseSerializer.INSTANCE, PrsSettingsResponse.PrsSettingsResponseSerializer.INSTANCE};
        }

        @Override
        public PrsBuildConfigResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // The mask starts empty; each decoded element sets its bit, and the constructor checks
            // the total.
            int seenMask = 0;
            PrsStepResponse stepResponse = null;
            PrsSettingsResponse settingsResponse = null;
            int index;
            // A format that returns true supplies both elements once and in order, so both bits
            // get set without an index lookup.
            if (input.decodeSequentially()) {
                // Null is passed as the previous value because nothing has been decoded yet on
                // this path.
                stepResponse = input.decodeSerializableElement(serialDesc, 0, PrsStepResponse.PrsStepResponseSerializer.INSTANCE, null);
                seenMask |= 1;
                settingsResponse = input.decodeSerializableElement(serialDesc, 1, PrsSettingsResponse.PrsSettingsResponseSerializer.INSTANCE, null);
                seenMask |= 2;
            } else {
                boolean done = false;

                while(!done) {
                    // On this path elements may arrive in either order, and the loop ends on
                    // DECODE_DONE.
                    index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            done = true;
                            break;
                        case 0:
                            // The current value is passed as the previous one, so a repeated
                            // element hands the decoder the earlier value.
                            stepResponse = input.decodeSerializableElement(serialDesc, 0, PrsStepResponse.PrsStepResponseSerializer.INSTANCE, stepResponse);
                            seenMask |= 1;
                            break;
                        case 1:
                            settingsResponse = input.decodeSerializableElement(serialDesc, 1, PrsSettingsResponse.PrsSettingsResponseSerializer.INSTANCE, settingsResponse);
                            seenMask |= 2;
                            break;
                        default:
                            // Any index other than 0 or 1 is rejected instead of being skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before construction, so a missing-field failure comes only
            // after all input for this object has been consumed.
            input.endStructure(serialDesc);
            // A missing element leaves its bit clear, so this constructor call throws instead of
            // building an object with a null part.
            return new PrsBuildConfigResponse(seenMask, stepResponse, settingsResponse, null);
        }

        @Override
        public void serialize(Encoder encoder, PrsBuildConfigResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Delegating to write keeps the element order in one place for encoding.
            PrsBuildConfigResponse.write(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        static {
            PrsBuildConfigResponse.PrsBuildConfigResponseSerializer serializer = new PrsBuildConfigResponse.PrsBuildConfigResponseSerializer();
            INSTANCE = serializer;
            // The 2 is the element count; the first argument is the serial name used in errors.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.PrsBuildConfigResponse", serializer, 2);
            // Call order fixes step as index 0 and settings as index 1, and false marks each as
            // required, matching the mask of 3 in the constructor.
            pluginDescriptor.addElement("step", false);
            pluginDescriptor.addElement("settings", false);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the single shared serializer instance created in the static block.
         */
        public final KSerializer<PrsBuildConfigResponse> serializer() {
            return PrsBuildConfigResponse.PrsBuildConfigResponseSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
