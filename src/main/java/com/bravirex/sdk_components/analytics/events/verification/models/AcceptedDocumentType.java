package com.bravirex.sdk_components.analytics.events.verification.models;

import ao.c_2;
import ao.h_2;

import do_.d_2;
import do_.e_2;
import do_.f_2;

import eo.j1_2;
import eo.n1_2;
import eo.w_2;
import eo.z0_2;

import kn.i_2;
import kn.p_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serialized as an object with one required string element, "id", at index 0. The descriptor,
 * write and both decode paths all rely on that index.
 */
@h_2
public final class AcceptedDocumentType {
    public static final Companion Companion = new Companion(null);

    private final String id;

    public AcceptedDocumentType(String id) {
        p_2.h(id, "id");
        this.id = id;
    }

    public static final void write(AcceptedDocumentType self, d_2 output, SerialDescriptor serialDesc) {
        p_2.h(self, "self");
        p_2.h(output, "output");
        p_2.h(serialDesc, "serialDesc");
        output.s(serialDesc, 0, self.id);
    }

    /**
     * This is the deserialization constructor. Bit 0 of seen is set once "id" has been read. With
     * seen 0 the mask check fails, and z0_2.b receives seen, the required mask 1 and the
     * descriptor. Unlike the public constructor, this one does not pass id to p_2.h.
     */
    public AcceptedDocumentType(int seen, String id, j1_2 marker) {
        if (1 != (seen & 1)) {
            z0_2.b(seen, 1, Serializer.INSTANCE.a());
        }
        this.id = id;
    }

    public static final class Serializer implements w_2<AcceptedDocumentType> {
        public static final Serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The serial name is this literal string, not derived from the class, so moving or
            // renaming the class leaves it unchanged.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.verification.models.AcceptedDocumentType", serializer, 1);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public SerialDescriptor a() {
            return descriptor;
        }

        @Override
        public c_2<?>[] c() {
            return w_2.a_2.a(this);
        }

        @Override
        public AcceptedDocumentType b(e_2 decoder) {
            p_2.h(decoder, "decoder");
            SerialDescriptor desc = a();
            do_.c_2 composite = decoder.c(desc);
            String id = null;
            int seen = 0;
            if (composite.z()) {
                // Sequential decoding: every element is present, in declaration order.
                id = composite.t(desc, 0);
                seen = 1;
            } else {
                boolean reading = true;
                while (reading) {
                    int index = composite.y(desc);
                    // An index of -1 ends the object's elements. Any index other than 0 has no
                    // matching element and is rejected.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        id = composite.t(desc, 0);
                        seen |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            composite.b(desc);
            return new AcceptedDocumentType(seen, id, null);
        }

        @Override
        public void d(f_2 encoder, AcceptedDocumentType value) {
            p_2.h(encoder, "encoder");
            p_2.h(value, "value");
            SerialDescriptor desc = a();
            d_2 composite = encoder.c(desc);
            AcceptedDocumentType.write(value, composite, desc);
            composite.b(desc);
        }

        @Override
        public c_2<?>[] e() {
            return new c_2[]{n1_2.a};
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final c_2<AcceptedDocumentType> serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(i_2 marker) {
            this();
        }
    }
}
