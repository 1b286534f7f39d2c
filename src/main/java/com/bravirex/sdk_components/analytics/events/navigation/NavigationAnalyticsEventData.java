/*
 * Holds two non-null strings, the current screen and a navigation state, and lets
 * kotlinx.serialization write and read them as two required string elements. To encode, serialize
 * opens a structure and calls writeSelf. To decode, deserialize reads elements in sequence or by
 * index, sets a bit for each one, and passes the mask to the marker constructor, which throws
 * unless both bits are set. Any string is accepted for navigationState: nothing here limits it to
 * the ids of NavigationState.
 */
package com.bravirex.sdk_components.analytics.events.navigation;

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
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class NavigationAnalyticsEventData {
    private final String currentScreen;
    /**
     * A plain String with no check against the NavigationState ids.
     */
    private final String navigationState;

    public static final Companion Companion = new Companion(null);

    public NavigationAnalyticsEventData(String currentScreen, String navigationState) {
        // Both fields are null-checked, so a directly built instance always has two non-null
        // strings.
        Intrinsics.checkNotNullParameter(currentScreen, "currentScreen");
        Intrinsics.checkNotNullParameter(navigationState, "navigationState");
        this.currentScreen = currentScreen;
        this.navigationState = navigationState;
    }

    // Used by the serializer; seen1 holds one bit per decoded field.
    public NavigationAnalyticsEventData(
            int seen1,
            String currentScreen,
            String navigationState,
            SerializationConstructorMarker serializationConstructorMarker
    ) {
        // Mask 3 requires both bits. For example, seen1 = 1 (only currentScreen read) gives 1 & 3
        // = 1, which is not 3, so it throws before any field is assigned.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.currentScreen = currentScreen;
        this.navigationState = navigationState;
    }

    public static final void writeSelf(
            NavigationAnalyticsEventData self,
            CompositeEncoder output,
            SerialDescriptor serialDesc
    ) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // These use non-nullable string encoding, which relies on both fields being non-null.
        output.encodeStringElement(serialDesc, 0, self.currentScreen);
        output.encodeStringElement(serialDesc, 1, self.navigationState);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<NavigationAnalyticsEventData> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<NavigationAnalyticsEventData> {
        public static final SerialDescriptor descriptor;
        public static final Serializer INSTANCE = new Serializer();

        private Serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The one string serializer is reused for element 0 and element 1.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public NavigationAnalyticsEventData deserialize(Decoder decoder) {
            String currentScreen;
            String navigationState;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            int seen1 = 0;
            if (input.decodeSequentially()) {
                currentScreen = input.decodeStringElement(serialDesc, 0);
                navigationState = input.decodeStringElement(serialDesc, 1);
                // In sequential mode both elements are read directly, and both bits are set
                // together.
                seen1 = 3;
            } else {
                boolean done = true;
                // These placeholders stay null if a key is absent. The null is never stored,
                // because the mask check in the constructor throws first.
                String currentScreen0 = null;
                String navigationState0 = null;

                while (done) {
                    int decodeElementIndex = input.decodeElementIndex(serialDesc);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex == 0) {
                            currentScreen0 = input.decodeStringElement(serialDesc, 0);
                            seen1 |= 1;
                        } else {
                            // Any index other than 0 or 1 is rejected as unknown.
                            if (decodeElementIndex != 1) {
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            navigationState0 = input.decodeStringElement(serialDesc, 1);
                            seen1 |= 2;
                        }
                    } else {
                        done = false;
                    }
                }

                currentScreen = currentScreen0;
                navigationState = navigationState0;
            }

            input.endStructure(serialDesc);
            // A missing field surfaces here, through the mask check, not during decoding.
            return new NavigationAnalyticsEventData(seen1, currentScreen, navigationState, null);
        }

        @Override
        public void serialize(Encoder encoder, NavigationAnalyticsEventData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            NavigationAnalyticsEventData.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            Serializer serializer = INSTANCE;
            // The serial name is the fully qualified class name, with two elements whose names
            // match the field names.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.navigation.NavigationAnalyticsEventData", serializer, 2);
            serialDesc.addElement("currentScreen", false);
            // Both elements are marked required, which matches the constructor's mask of 3.
            serialDesc.addElement("navigationState", false);
            descriptor = serialDesc;
        }
    }
}
