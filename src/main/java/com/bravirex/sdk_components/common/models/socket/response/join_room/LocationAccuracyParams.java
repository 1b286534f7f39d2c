/*
 * Holds three required values — a flag, a float accuracy and an int timeout in seconds — together
 * with the serializer that reads and writes them. deserialize takes the elements either in order
 * or by index, setting one mask bit each, and the masked constructor throws unless all three bits
 * are set. serialize opens a structure, calls write to emit the three primitives in index order,
 * and closes it. The wire names mandatory, accuracy and timeout come from the descriptor in the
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class LocationAccuracyParams {
    public static final LocationAccuracyParams.Companion Companion = new LocationAccuracyParams.Companion(null);
    /**
     * Element 0, wire name "mandatory".
     */
    private final boolean isLocationFlowMandatory;
    /**
     * Element 1, wire name "accuracy".
     */
    private final float locationAccuracy;
    /**
     * Element 2, wire name "timeout", an int count of seconds.
     */
    private final int timeOutInSeconds;

    // Bit n of seenMask marks element n as decoded; all three elements are required.
    public LocationAccuracyParams(int seenMask, boolean isLocationFlowMandatory, float locationAccuracy, int timeOutInSeconds, SerializationConstructorMarker serializationConstructorMarker) {
        // 7 is binary 111, one bit for each element. For example, a mask of 0b101 (accuracy
        // missing) gives 5, not 7, and throws, so the 0.0F starting value in deserialize never
        // reaches a built object.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, LocationAccuracyParams.LocationAccuracyParamsSerializer.INSTANCE.getDescriptor());
        }
        this.isLocationFlowMandatory = isLocationFlowMandatory;
        this.locationAccuracy = locationAccuracy;
        this.timeOutInSeconds = timeOutInSeconds;
    }

    public final float getLocationAccuracy() {
        return this.locationAccuracy;
    }

    public final int getTimeOutInSeconds() {
        return this.timeOutInSeconds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LocationAccuracyParams)) {
            return false;
        } else {
            LocationAccuracyParams params = (LocationAccuracyParams) other;
            if (this.isLocationFlowMandatory != params.isLocationFlowMandatory) {
                return false;
            } else if (!Intrinsics.areEqual((Object) Float.valueOf(this.locationAccuracy), (Object) Float.valueOf(params.locationAccuracy))) {
                return false;
            } else {
                return this.timeOutInSeconds == params.timeOutInSeconds;
            }
        }
    }

    @Override
    public int hashCode() {
        // The flag counts as 1 or 0. floatToIntBits matches the Float.equals comparison in equals,
        // so values that compare equal also hash equally; int arithmetic wraps on overflow.
        return ((this.isLocationFlowMandatory ? 1 : 0) * 31 + Float.floatToIntBits(this.locationAccuracy)) * 31 + this.timeOutInSeconds;
    }

    @Override
    public String toString() {
        return "LocationAccuracyParams(isLocationFlowMandatory=" + this.isLocationFlowMandatory + ", locationAccuracy=" + this.locationAccuracy + ", timeOutInSeconds=" + this.timeOutInSeconds + ")";
    }

    public static final void write(LocationAccuracyParams self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Primitive elements have no default here, so all three are always written, in index
        // order.
        output.encodeBooleanElement(serialDesc, 0, self.isLocationFlowMandatory);
        output.encodeFloatElement(serialDesc, 1, self.locationAccuracy);
        output.encodeIntElement(serialDesc, 2, self.timeOutInSeconds);
    }

    public static final class LocationAccuracyParamsSerializer implements GeneratedSerializer<LocationAccuracyParams> {
        public static final LocationAccuracyParams.LocationAccuracyParamsSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private LocationAccuracyParamsSerializer() {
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
            // The order must match the descriptor indexes 0, 1 and 2.
            return new KSerializer[]{BooleanSerializer.INSTANCE, FloatSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public LocationAccuracyParams deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // These starting values are placeholders only. Each value counts only if its bit is
            // set, and the constructor rejects any mask short of 7.
            boolean mandatory = false;
            int timeout = 0;
            float accuracy = 0.0F;
            int seenMask = 0;
            int index;
            // Returns true only for a format that supplies all elements in index order, so every
            // bit gets set on this path.
            if (input.decodeSequentially()) {
                mandatory = input.decodeBooleanElement(serialDesc, 0);
                seenMask |= 1;
                accuracy = input.decodeFloatElement(serialDesc, 1);
                seenMask |= 2;
                timeout = input.decodeIntElement(serialDesc, 2);
                seenMask |= 4;
            } else {
                boolean done = false;

                while(!done) {
                    // Elements may arrive in any order; the loop ends only on DECODE_DONE.
                    index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            done = true;
                            break;
                        case 0:
                            mandatory = input.decodeBooleanElement(serialDesc, 0);
                            seenMask |= 1;
                            break;
                        case 1:
                            accuracy = input.decodeFloatElement(serialDesc, 1);
                            seenMask |= 2;
                            break;
                        case 2:
                            timeout = input.decodeIntElement(serialDesc, 2);
                            seenMask |= 4;
                            break;
                        default:
                            // Any index other than 0, 1 or 2 is rejected instead of being skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(serialDesc);
            // The constructor receives the mask and enforces that all three elements were present.
            return new LocationAccuracyParams(seenMask, mandatory, accuracy, timeout, null);
        }

        @Override
        public void serialize(Encoder encoder, LocationAccuracyParams value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Element writing is delegated to write, so this method only brackets it with
            // beginStructure and endStructure.
            LocationAccuracyParams.write(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        static {
            LocationAccuracyParams.LocationAccuracyParamsSerializer serializer = new LocationAccuracyParams.LocationAccuracyParamsSerializer();
            INSTANCE = serializer;
            // The 3 is the element count; the first argument is the serial name used in errors.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.LocationAccuracyParams", serializer, 3);
            // Call order fixes indexes 0, 1 and 2, and false marks each element as required,
            // matching the mask of 7 in the constructor.
            pluginDescriptor.addElement("mandatory", false);
            pluginDescriptor.addElement("accuracy", false);
            pluginDescriptor.addElement("timeout", false);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<LocationAccuracyParams> serializer() {
            return LocationAccuracyParams.LocationAccuracyParamsSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
