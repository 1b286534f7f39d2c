/*
 * Models a response with five elements: an optional list of inputs, a required verification flow,
 * a required list of web container configs, and an optional SDK config and product list. Decoding
 * runs through JoinRoomResponseSerializer.deserialize, which gathers elements into locals, sets
 * one bit per decoded element, and hands both to the masked constructor, which throws unless
 * elements 1 and 2 were seen. Encoding runs through serialize, which opens a structure, lets the
 * static write emit the elements, and closes it. The descriptor built in the serializer's static
 * block fixes the element indexes and wire names that both directions depend on.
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
public final class JoinRoomResponse {
    /**
     * Gives access to the shared serializer through serializer(), so callers need not reference
     * the nested serializer class.
     */
    public static final JoinRoomResponse.Companion Companion = new JoinRoomResponse.Companion(null);
    /**
     * Element 0, wire name "inputs", optional; it is null whenever the element was absent from the
     * input.
     */
    private final List<InputResponse> inputs;
    /**
     * Element 1, wire name "flow", required; the constructor throws before this field is assigned
     * if it was not decoded.
     */
    private final VerificationFlowResponse verificationFlow;
    /**
     * Element 2, wire name "webContainerConfig" (singular on the wire), required like element 1.
     */
    private final List<WebContainerConfigResponse> webContainerConfigs;
    /**
     * Element 3, wire name "sdkConfig", optional and null when absent.
     */
    private final SdkConfigResponse sdkConfig;
    /**
     * Element 4, wire name "products", optional and null when absent.
     */
    private final List<PrsProductResponse> products;

    // Bit n of seenMask marks element n as decoded; elements 1 and 2 are required.
    public JoinRoomResponse(int seenMask, List<InputResponse> inputs, VerificationFlowResponse verificationFlow, List<WebContainerConfigResponse> webContainerConfigs, SdkConfigResponse sdkConfig, List<PrsProductResponse> products, SerializationConstructorMarker serializationConstructorMarker) {
        // 6 is binary 110, the bits for elements 1 and 2. For example, a mask of 0b00011 (inputs
        // and flow only) gives 2, not 6, so the call throws and reports element 2 as missing,
        // using the descriptor's names.
        if (6 != (seenMask & 6)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 6, JoinRoomResponse.JoinRoomResponseSerializer.INSTANCE.getDescriptor());
        }
        // Presence is decided by the mask, not by the argument: an optional element whose bit is
        // clear is stored as null even if a value was passed.
        if ((seenMask & 1) == 0) {
            this.inputs = null;
        } else {
            this.inputs = inputs;
        }
        // Required elements are stored as passed, with no per-field branch, because the mask check
        // above has already guaranteed that both were decoded.
        this.verificationFlow = verificationFlow;
        this.webContainerConfigs = webContainerConfigs;
        if ((seenMask & 8) == 0) {
            this.sdkConfig = null;
        } else {
            this.sdkConfig = sdkConfig;
        }
        if ((seenMask & 0x10) == 0) {
            this.products = null;
        } else {
            this.products = products;
        }
    }

    public final List<InputResponse> getInputs() {
        return this.inputs;
    }

    public final VerificationFlowResponse getVerificationFlow() {
        return this.verificationFlow;
    }

    public final List<WebContainerConfigResponse> getWebContainerConfigs() {
        return this.webContainerConfigs;
    }

    public final SdkConfigResponse getSdkConfig() {
        return this.sdkConfig;
    }

    public final List<PrsProductResponse> getProducts() {
        return this.products;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof JoinRoomResponse)) {
            return false;
        } else {
            JoinRoomResponse response = (JoinRoomResponse) other;
            // Fields are compared in declaration order with null-aware Intrinsics.areEqual, so two
            // instances that both lack an optional element still match on it.
            if (!Intrinsics.areEqual(this.inputs, response.inputs)) {
                return false;
            } else if (!Intrinsics.areEqual(this.verificationFlow, response.verificationFlow)) {
                return false;
            } else if (!Intrinsics.areEqual(this.webContainerConfigs, response.webContainerConfigs)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sdkConfig, response.sdkConfig)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.products, response.products);
            }
        }
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination, with a missing optional element contributing
        // 0. With only the required fields set, the result is 29791 times the flow hash plus 961
        // times the configs hash, wrapping on int overflow.
        int result = this.inputs == null ? 0 : this.inputs.hashCode();
        // The two required fields are dereferenced without null checks, which relies on the
        // constructor having required both.
        result = (result * 31 + this.verificationFlow.hashCode()) * 31 + this.webContainerConfigs.hashCode();
        result = result * 31 + (this.sdkConfig == null ? 0 : this.sdkConfig.hashCode());
        result = result * 31 + (this.products == null ? 0 : this.products.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The labels for the flow and SDK config differ from both the field names and the wire
        // names, so this output cannot be read back through the serializer.
        return "JoinRoomResponse(inputs=" + this.inputs + ", verificationFlowResponse=" + this.verificationFlow + ", webContainerConfigs=" + this.webContainerConfigs + ", sdkConfigResponse=" + this.sdkConfig + ", products=" + this.products + ")";
    }

    /**
     * Writes into a structure that the caller has already opened, emitting indexes 0 to 4 in
     * order; serialize is responsible for beginStructure and endStructure around this call.
     */
    public static final void write(JoinRoomResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Optional elements are written only when set or when defaults have to be encoded.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.inputs != null) {
            // A fresh ArrayListSerializer wraps the element serializer on each call. The nullable
            // path lets a null list be written when defaults are requested.
            output.encodeNullableSerializableElement(serialDesc, 0, new ArrayListSerializer<>(InputResponse.InputResponseSerializer.INSTANCE), self.inputs);
        }

        // Required elements are written unconditionally and with non-nullable serializers.
        output.encodeSerializableElement(serialDesc, 1, VerificationFlowResponse.VerificationFlowResponseSerializer.INSTANCE, self.verificationFlow);
        output.encodeSerializableElement(serialDesc, 2, new ArrayListSerializer<>(WebContainerConfigResponse.WebContainerConfigResponseSerializer.INSTANCE), self.webContainerConfigs);
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.sdkConfig != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, SdkConfigResponse.SdkConfigResponseSerializer.INSTANCE, self.sdkConfig);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.products != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, new ArrayListSerializer<>(PrsProductResponse.PrsProductResponseSerializer.INSTANCE), self.products);
        }

    }

    /**
     * A stateless singleton; INSTANCE and descriptor are set once in the static block below.
     */
    public static final class JoinRoomResponseSerializer implements GeneratedSerializer<JoinRoomResponse> {
        public static final JoinRoomResponse.JoinRoomResponseSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private JoinRoomResponseSerializer() {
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
            // The array order must match the descriptor's element indexes. Optional elements are
            // wrapped with getNullable, matching the nullable encode and decode calls used for
            // them.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(InputResponse.InputResponseSerializer.INSTANCE)), VerificationFlowResponse.VerificationFlowResponseSerializer.INSTANCE, new ArrayListSerializer<>(WebContainerConfigResponse.WebContainerConfigResponseSerializer.INSTANCE), BuiltinSerializersKt.getNullable(SdkConfigResponse.SdkConfigResponseSerializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(PrsProductResponse.PrsProductResponseSerializer.INSTANCE))};
        }

        @Override
        public JoinRoomResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            // Every element read must happen between beginStructure and the endStructure below.
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            int seenMask = 0;
            List<WebContainerConfigResponse> webContainerConfigs = null;
            List<InputResponse> inputs = null;
            VerificationFlowResponse verificationFlow = null;
            SdkConfigResponse sdkConfig = null;
            List<PrsProductResponse> products = null;
            int index;
            // A format that returns true promises to supply every element once and in index order,
            // so each is read without an index lookup and all five bits get set.
            if (input.decodeSequentially()) {
                // Null is passed as the previous value because nothing has been decoded yet on
                // this path.
                inputs = (List) input.decodeNullableSerializableElement(serialDesc, 0, new ArrayListSerializer<>(InputResponse.InputResponseSerializer.INSTANCE), null);
                seenMask |= 1;
                verificationFlow = input.decodeSerializableElement(serialDesc, 1, VerificationFlowResponse.VerificationFlowResponseSerializer.INSTANCE, null);
                seenMask |= 2;
                webContainerConfigs = (List) input.decodeSerializableElement(serialDesc, 2, new ArrayListSerializer<>(WebContainerConfigResponse.WebContainerConfigResponseSerializer.INSTANCE), null);
                seenMask |= 4;
                sdkConfig = input.decodeNullableSerializableElement(serialDesc, 3, SdkConfigResponse.SdkConfigResponseSerializer.INSTANCE, null);
                seenMask |= 8;
                products = (List) input.decodeNullableSerializableElement(serialDesc, 4, new ArrayListSerializer<>(PrsProductResponse.PrsProductResponseSerializer.INSTANCE), null);
                seenMask |= 16;
            } else {
                // Otherwise elements may arrive in any order and any may be absent;
                // decodeElementIndex names each one until DECODE_DONE ends the loop.
                boolean done = false;

                while(!done) {
                    index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            done = true;
                            break;
                        case 0:
                            // The current value is passed as the previous one, so if the element
                            // repeats, the decoder receives the earlier value; the bit is simply
                            // set again.
                            inputs = (List) input.decodeNullableSerializableElement(serialDesc, 0, new ArrayListSerializer<>(InputResponse.InputResponseSerializer.INSTANCE), inputs);
                            seenMask |= 1;
                            break;
                        case 1:
                            verificationFlow = input.decodeSerializableElement(serialDesc, 1, VerificationFlowResponse.VerificationFlowResponseSerializer.INSTANCE, verificationFlow);
                            seenMask |= 2;
                            break;
                        case 2:
                            webContainerConfigs = (List) input.decodeSerializableElement(serialDesc, 2, new ArrayListSerializer<>(WebContainerConfigResponse.WebContainerConfigResponseSerializer.INSTANCE), webContainerConfigs);
                            seenMask |= 4;
                            break;
                        case 3:
                            sdkConfig = input.decodeNullableSerializableElement(serialDesc, 3, SdkConfigResponse.SdkConfigResponseSerializer.INSTANCE, sdkConfig);
                            seenMask |= 8;
                            break;
                        case 4:
                            products = (List) input.decodeNullableSerializableElement(serialDesc, 4, new ArrayListSerializer<>(PrsProductResponse.PrsProductResponseSerializer.INSTANCE), products);
                            seenMask |= 16;
                            break;
                        default:
                            // An index outside 0 to 4 is rejected here rather than skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(serialDesc);
            // An absent optional element leaves its local null and its bit clear, so the
            // constructor stores null. An absent flow or webContainerConfig makes the constructor
            // throw.
            return new JoinRoomResponse(seenMask, inputs, verificationFlow, webContainerConfigs, sdkConfig, products, null);
        }

        @Override
        public void serialize(Encoder encoder, JoinRoomResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // The static write does the element work, so both directions share one element order.
            JoinRoomResponse.write(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        static {
            JoinRoomResponse.JoinRoomResponseSerializer serializer = new JoinRoomResponse.JoinRoomResponseSerializer();
            INSTANCE = serializer;
            // The 5 is the element count, and the first argument is the serial name that the
            // missing-field and other errors refer to.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.JoinRoomResponse", serializer, 5);
            // Call order assigns indexes 0 to 4, and true marks an element optional. These must
            // stay in step with the masks in the constructor, the cases in deserialize and the
            // order of childSerializers.
            pluginDescriptor.addElement("inputs", true);
            // The wire name "flow" maps to the verificationFlow field.
            pluginDescriptor.addElement("flow", false);
            pluginDescriptor.addElement("webContainerConfig", false);
            pluginDescriptor.addElement("sdkConfig", true);
            pluginDescriptor.addElement("products", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<JoinRoomResponse> serializer() {
            return JoinRoomResponse.JoinRoomResponseSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
