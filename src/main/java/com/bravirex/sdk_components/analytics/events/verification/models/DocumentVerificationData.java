package com.bravirex.sdk_components.analytics.events.verification.models;

import ao.c_2;
import ao.h_2;

import do_.d_2;
import do_.e_2;

import eo.e0_2;
import eo.f_2;
import eo.j1_2;
import eo.n1_2;
import eo.w_2;
import eo.z0_2;

import java.util.List;

import kn.i_2;
import kn.p_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Three required elements: "name" (string, index 0), "group" (int, index 1) and
 * "acceptedDocumentTypes" (list, index 2). Each list entry is written and read through f_2
 * wrapping AcceptedDocumentType.Serializer.INSTANCE.
 */
@h_2
public final class DocumentVerificationData {
    public static final Companion Companion = new Companion(null);

    private final List<AcceptedDocumentType> acceptedDocumentTypes;
    private final int group;

    private final String name;

    /**
     * The required mask 7 covers bits 0, 1 and 2. For example, a payload with name and group but
     * no list yields seen 3, and 3 & 7 = 3, so z0_2.b is called. The list arrives as a raw List
     * and is stored as given, without p_2.h.
     */
    public DocumentVerificationData(int seen, String name, int group, List acceptedDocumentTypes, j1_2 marker) {
        if (7 != (seen & 7)) {
            z0_2.b(seen, 7, Serializer.INSTANCE.a());
        }
        this.name = name;
        this.group = group;
        this.acceptedDocumentTypes = acceptedDocumentTypes;
    }

    /**
     * The list reference is stored as given, so later changes to the caller's list show through
     * this object.
     */
    public DocumentVerificationData(String name, int group, List<AcceptedDocumentType> acceptedDocumentTypes) {
        p_2.h(name, "name");
        p_2.h(acceptedDocumentTypes, "acceptedDocumentTypes");
        this.name = name;
        this.group = group;
        this.acceptedDocumentTypes = acceptedDocumentTypes;
    }

    public static final void write(DocumentVerificationData self, d_2 output, SerialDescriptor serialDesc) {
        p_2.h(self, "self");
        p_2.h(output, "output");
        p_2.h(serialDesc, "serialDesc");
        output.s(serialDesc, 0, self.name);
        output.q(serialDesc, 1, self.group);
        output.u(serialDesc, 2, new f_2<>(AcceptedDocumentType.Serializer.INSTANCE), self.acceptedDocumentTypes);
    }

    public static final class Companion {
        private Companion() {
        }

        public final c_2<DocumentVerificationData> serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(i_2 marker) {
            this();
        }
    }

    public static final class Serializer implements w_2<DocumentVerificationData> {
        public static final Serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.verification.models.DocumentVerificationData", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("group", false);
            pluginGeneratedSerialDescriptor.addElement("acceptedDocumentTypes", false);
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
        public DocumentVerificationData b(e_2 decoder) {
            p_2.h(decoder, "decoder");
            SerialDescriptor desc = a();
            do_.c_2 composite = decoder.c(desc);
            // group starts at 0 and types at null until their elements are read. Presence is
            // recorded by seen, not by these values.
            int group = 0;
            Object types = null;
            int seen = 0;
            String name = null;
            if (composite.z()) {
                // Sequential decoding: every element is present, in declaration order.
                name = composite.t(desc, 0);
                group = composite.k(desc, 1);
                types = composite.x(desc, 2, new f_2<>(AcceptedDocumentType.Serializer.INSTANCE), null);
                seen = 7;
            } else {
                boolean reading = true;
                while (reading) {
                    int index = composite.y(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        name = composite.t(desc, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        group = composite.k(desc, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        // The current types are passed as the previous value, so a repeated
                        // "acceptedDocumentTypes" key is decoded with the earlier list available
                        // rather than from null.
                        types = composite.x(desc, 2, new f_2<>(AcceptedDocumentType.Serializer.INSTANCE), types);
                        seen |= 4;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            composite.b(desc);
            return new DocumentVerificationData(seen, name, group, (List) types, null);
        }

        @Override
        public void d(do_.f_2 encoder, DocumentVerificationData value) {
            p_2.h(encoder, "encoder");
            p_2.h(value, "value");
            SerialDescriptor desc = a();
            d_2 composite = encoder.c(desc);
            DocumentVerificationData.write(value, composite, desc);
            composite.b(desc);
        }

        @Override
        public c_2<?>[] e() {
            // The order must match the descriptor: the string serializer, then the int serializer,
            // then the list serializer.
            return new c_2[]{n1_2.a, e0_2.a, new f_2<>(AcceptedDocumentType.Serializer.INSTANCE)};
        }
    }
}
