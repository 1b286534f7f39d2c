package com.bravirex.sdk_components.common.models.socket.response.join_room;

import ao.c_2;
import ao.h_2;

import do_.d_2;
import do_.e_2;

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
 * Carries the template order and document entries. On the wire the documents field sits under the
 * key "list", not "documents". Renaming either the descriptor entry or the field changes which key
 * is read.
 */
@h_2
public final class ElectronicSignatureTemplatesResponse {
    public static final Companion Companion = new Companion(null);
    private final List<String> order;
    private final List<ElectronicSignatureDocumentListResponse> documents;

    public static final class Serializer implements w_2<ElectronicSignatureTemplatesResponse> {
        public static final Serializer INSTANCE;
        public static final SerialDescriptor descriptor;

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

        /**
         * Serializers are listed in descriptor index order: index 0 is a list of strings and index
         * 1 a list of document entries. Reordering them without also changing the descriptor and
         * the decode indices would pair values with the wrong keys.
         */
        @Override
        public c_2<?>[] e() {
            n1_2 stringSerializer = n1_2.a;
            return new c_2[]{new f_2(stringSerializer), new f_2(ElectronicSignatureDocumentListResponse.Serializer.INSTANCE)};
        }

        @Override
        public ElectronicSignatureTemplatesResponse b(e_2 decoder) {
            int seenMask;
            Object orderValue;
            Object documentsValue;
            p_2.h(decoder, "decoder");
            SerialDescriptor desc = a();
            do_.c_2 composite = decoder.c(desc);
            Object decodedDocuments = null;
            // Sequential decoding delivers every element in declaration order
            if (composite.z()) {
                n1_2 stringSerializer = n1_2.a;
                orderValue = composite.x(desc, 0, new f_2(stringSerializer), null);
                documentsValue = composite.x(desc, 1, new f_2(ElectronicSignatureDocumentListResponse.Serializer.INSTANCE), null);
                // 3 is bits 1|2, so both elements count as seen without being checked one by one.
                seenMask = 3;
            } else {
                Object decodedOrder = null;
                seenMask = 0;
                boolean reading = true;
                while (reading) {
                    // -1 ends the object. Only indices 0 and 1 are known; any other index throws
                    // UnknownFieldException.
                    int index = composite.y(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        n1_2 stringSerializer = n1_2.a;
                        // If the key repeats, the earlier value is passed back in and the last
                        // call's result replaces it.
                        decodedOrder = composite.x(desc, 0, new f_2(stringSerializer), decodedOrder);
                        seenMask |= 1;
                    } else {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        decodedDocuments = composite.x(desc, 1, new f_2(ElectronicSignatureDocumentListResponse.Serializer.INSTANCE), decodedDocuments);
                        seenMask |= 2;
                    }
                }
                orderValue = decodedOrder;
                documentsValue = decodedDocuments;
            }
            composite.b(desc);
            // This loop does not check that both bits are set; the constructor does. Input without
            // "list" reaches it with seenMask 1.
            return new ElectronicSignatureTemplatesResponse(seenMask, (List) orderValue, (List) documentsValue, null);
        }

        @Override
        public void d(do_.f_2 encoder, ElectronicSignatureTemplatesResponse value) {
            p_2.h(encoder, "encoder");
            p_2.h(value, "value");
            SerialDescriptor desc = a();
            d_2 output = encoder.c(desc);
            ElectronicSignatureTemplatesResponse.writeSelf(value, output, desc);
            output.b(desc);
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.ElectronicSignatureTemplatesResponse", serializer, 2);
            pluginDescriptor.addElement("order", false);
            // Both elements are registered as not optional, in this order. Each addElement
            // position is the index used when decoding and in writeSelf.
            pluginDescriptor.addElement("list", false);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(i_2 marker) {
            this();
        }

        public final c_2<ElectronicSignatureTemplatesResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * This is the deserialization constructor. In seenMask, bit 1 is order and bit 2 is documents.
     */
    public ElectronicSignatureTemplatesResponse(int seenMask, List order, List documents, j1_2 marker) {
        // Both fields are required
        if (3 != (seenMask & 3)) {
            z0_2.b(seenMask, 3, Serializer.INSTANCE.a());
        }
        this.order = order;
        this.documents = documents;
    }

    public static final void writeSelf(ElectronicSignatureTemplatesResponse self, d_2 output, SerialDescriptor serialDesc) {
        p_2.h(self, "self");
        p_2.h(output, "output");
        p_2.h(serialDesc, "serialDesc");
        // Both elements are written every time with no null check, in line with their required
        // status.
        output.u(serialDesc, 0, new f_2(n1_2.a), self.order);
        output.u(serialDesc, 1, new f_2(ElectronicSignatureDocumentListResponse.Serializer.INSTANCE), self.documents);
    }

    public final List<ElectronicSignatureDocumentListResponse> getDocuments() {
        return this.documents;
    }

    public final List<String> getOrder() {
        return this.order;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElectronicSignatureTemplatesResponse)) {
            return false;
        }
        ElectronicSignatureTemplatesResponse electronicSignatureTemplatesResponse = (ElectronicSignatureTemplatesResponse) other;
        if (p_2.c(this.order, electronicSignatureTemplatesResponse.order) && p_2.c(this.documents, electronicSignatureTemplatesResponse.documents)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return (this.order.hashCode() * 31) + this.documents.hashCode();
    }

    public String toString() {
        return "ElectronicSignatureTemplatesResponse(order=" + this.order + ", documents=" + this.documents + ')';
    }
}
