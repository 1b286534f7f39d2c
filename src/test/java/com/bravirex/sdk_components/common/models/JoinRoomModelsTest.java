/*
 * Exercises generated kotlinx.serialization serializers from Java. A join-room payload decodes
 * into JoinRoomResponse, and a payload lacking its one required key fails with
 * MissingFieldException. An analytics payload encodes and decodes with the shared configured Json.
 * Each serializer is reached through its class's Companion.serializer(), as Kotlin exposes it to
 * Java.
 */
package com.bravirex.sdk_components.common.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.bravirex.sdk_components.analytics.events.eSign.ESignVerificationAnalyticsEventData;
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputResponse;
import com.bravirex.sdk_components.common.models.socket.response.join_room.JoinRoomResponse;
import com.bravirex.sdk_components.featue_common.analyticsMapper.AnalyticsJsonBuilderConfig;
import java.util.List;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonKt;
import org.junit.Test;

public class JoinRoomModelsTest {

    /**
     * Two inputs: the first carries status, group and document data, and the second is optional
     * and carries an error with nested details. There is no sdkConfig key.
     */
    private static final String JOIN_ROOM = "{\"inputs\": ["
            + "{\"id\": \"document-photo\", \"status\": 200, \"group\": 0,"
            + " \"data\": {\"countryCode\": \"MX\", \"pages\": {\"front\": true}}},"
            + "{\"id\": \"selfie-video\", \"optional\": true,"
            + " \"error\": {\"code\": \"selfie.noFace\", \"severity\": \"critical\", \"details\": {\"attemptsLeft\": 2}}}],"
            + "\"flow\": {\"id\": \"flow-1\", \"steps\": [\"document-photo\", \"selfie-video\"]},"
            + "\"webContainerConfig\": [{\"url\": \"https://127.0.0.1/web\", \"stepId\": \"web\"}],"
            + "\"products\": [{\"name\": \"biometrics\"}]}";

    @Test
    public void joinRoomPayloadDecodesThroughItsSerializer() {
        JoinRoomResponse room = Json.Default.decodeFromString(JoinRoomResponse.Companion.serializer(), JOIN_ROOM);
        InputResponse document = room.getInputs().get(0);
        InputResponse selfie = room.getInputs().get(1);
        assertEquals("MX", document.getInputData().getCountryCode());
        assertEquals(true, document.getInputData().getPages().getFront());
        assertEquals("selfie.noFace", selfie.getErrorResponse().getCode());
        // details is kept as a JsonElement and prints compactly, without the fixture's spaces.
        assertEquals("{\"attemptsLeft\":2}", selfie.getErrorResponse().getDetails().toString());
        assertEquals(List.of("document-photo", "selfie-video"), room.getVerificationFlow().getSteps());
        assertEquals("web", room.getWebContainerConfigs().get(0).getStepId());
        assertEquals("biometrics", room.getProducts().get(0).getName());
        // The absent sdkConfig key decodes to null.
        assertNull(room.getSdkConfig());
    }

    @Test
    public void missingRequiredKeyFailsAsTheSerializerSays() {
        // Only flow is reported missing, though inputs, products and other keys are absent too, so
        // those keys have defaults and flow does not.
        MissingFieldException error = assertThrows(MissingFieldException.class,
                () -> Json.Default.decodeFromString(JoinRoomResponse.Companion.serializer(), "{\"webContainerConfig\": []}"));
        assertEquals(List.of("flow"), error.getMissingFields());
    }

    @Test
    public void analyticsPayloadEncodesToTheNamesOfItsDescriptor() {
        // JsonKt.Json(from, builderAction) is the Java form of Json { }. The shared config, itself
        // a function on the builder, is applied, and the lambda must return Unit.INSTANCE.
        Json json = JsonKt.Json(Json.Default, builder -> {
            AnalyticsJsonBuilderConfig.Companion.getInstance().invoke(builder);
            return kotlin.Unit.INSTANCE;
        });
        ESignVerificationAnalyticsEventData payload =
                new ESignVerificationAnalyticsEventData(JsonElementKt.JsonPrimitive("signed"), 2, "done");
        String encoded = json.encodeToString(ESignVerificationAnalyticsEventData.Companion.serializer(), payload);
        // Keys follow the descriptor's names in declaration order.
        assertEquals("{\"uploadState\":\"signed\",\"documentsToSignCount\":2,\"message\":\"done\"}", encoded);
        // The configured Json ignores keys the model does not know.
        json.decodeFromString(ESignVerificationAnalyticsEventData.Companion.serializer(), encoded.replace("{", "{\"extra\":1,"));
    }
}
