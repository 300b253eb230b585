/*
 * Builds one small document for each ModelType constant and records, as it goes, the JSON pointer
 * and expected JSON text of every value it sets. It then writes the document twice: once with the
 * writer from createModelWriter, and once by visiting it with a dispatcher that fills a fresh
 * ObjectNode. Both outputs must hold the same text at every recorded pointer. The family builders
 * share one expected map: extended adds the common API entries, and builders whose layout differs
 * from that common shape patch the map afterwards, so their steps must run in the order shown.
 */
package io.solvador.datamodels.models.io;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.solvador.datamodels.models.Document;
import io.solvador.datamodels.models.Extensible;
import io.solvador.datamodels.models.ModelType;
import io.solvador.datamodels.models.asyncapi.AsyncApiInfo;
import io.solvador.datamodels.models.asyncapi.v2x.AsyncApi2xChannelItem;
import io.solvador.datamodels.models.asyncapi.v2x.AsyncApi2xChannels;
import io.solvador.datamodels.models.asyncapi.v2x.AsyncApi2xDocument;
import io.solvador.datamodels.models.asyncapi.v2x.AsyncApi2xTag;
import io.solvador.datamodels.models.asyncapi.v2x.v20.AsyncApi20DocumentImpl;
import io.solvador.datamodels.models.asyncapi.v2x.v21.AsyncApi21DocumentImpl;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22DocumentImpl;
import io.solvador.datamodels.models.asyncapi.v2x.v23.AsyncApi23DocumentImpl;
import io.solvador.datamodels.models.asyncapi.v2x.v24.AsyncApi24DocumentImpl;
import io.solvador.datamodels.models.asyncapi.v2x.v25.AsyncApi25DocumentImpl;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26DocumentImpl;
import io.solvador.datamodels.models.asyncapi.v3x.AsyncApi3xChannel;
import io.solvador.datamodels.models.asyncapi.v3x.AsyncApi3xChannels;
import io.solvador.datamodels.models.asyncapi.v3x.AsyncApi3xDocument;
import io.solvador.datamodels.models.asyncapi.v3x.AsyncApi3xInfo;
import io.solvador.datamodels.models.asyncapi.v3x.AsyncApi3xTag;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30DocumentImpl;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31DocumentImpl;
import io.solvador.datamodels.models.jsonschema.JsonSchemaDocument;
import io.solvador.datamodels.models.jsonschema.JsonSchemaJSchema;
import io.solvador.datamodels.models.jsonschema.draft.draft4.JSDraft4Document;
import io.solvador.datamodels.models.jsonschema.draft.draft4.JSDraft4DocumentImpl;
import io.solvador.datamodels.models.jsonschema.draft.draft4.JSDraft4JSchema;
import io.solvador.datamodels.models.jsonschema.draft.draft6.JSDraft6Document;
import io.solvador.datamodels.models.jsonschema.draft.draft6.JSDraft6DocumentImpl;
import io.solvador.datamodels.models.jsonschema.draft.draft7.JSDraft7Document;
import io.solvador.datamodels.models.jsonschema.draft.draft7.JSDraft7DocumentImpl;
import io.solvador.datamodels.models.jsonschema.modern.v201909.JS201909Document;
import io.solvador.datamodels.models.jsonschema.modern.v201909.JS201909DocumentImpl;
import io.solvador.datamodels.models.jsonschema.modern.v202012.JS202012Document;
import io.solvador.datamodels.models.jsonschema.modern.v202012.JS202012DocumentImpl;
import io.solvador.datamodels.models.openapi.OpenApiDocument;
import io.solvador.datamodels.models.openapi.OpenApiOperation;
import io.solvador.datamodels.models.openapi.OpenApiPathItem;
import io.solvador.datamodels.models.openapi.OpenApiPaths;
import io.solvador.datamodels.models.openapi.OpenApiTag;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20DocumentImpl;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30DocumentImpl;
import io.solvador.datamodels.models.openapi.v3x.v31.OpenApi31DocumentImpl;
import io.solvador.datamodels.models.openapi.v3x.v32.OpenApi32DocumentImpl;
import io.solvador.datamodels.models.openrpc.OpenRpcComponents;
import io.solvador.datamodels.models.openrpc.OpenRpcDocument;
import io.solvador.datamodels.models.openrpc.OpenRpcMethod;
import io.solvador.datamodels.models.openrpc.OpenRpcSchema;
import io.solvador.datamodels.models.openrpc.v1x.v13.OpenRpc13DocumentImpl;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14DocumentImpl;
import io.solvador.datamodels.models.util.JsonUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

class ModelWriterFactoryTest {

    /**
     * One text node reused for every extension and extra property; written out, it renders as the
     * quoted JSON text "value", which is what API and the JSON Schema builder expect.
     */
    static final JsonNode VALUE = JsonNodeFactory.instance.textNode("value");

    /** The values every document of a family carries, under their specification keys (JSON pointers). */
    static final Map<String, String> API = Map.of("/info/title", "\"Title\"", "/tags/0/name", "\"tag\"",
            "/x-ext", "\"value\"", "/extra", "\"value\"");

    /**
     * Runs once per ModelType constant, so the switch in document must produce a matching document
     * for each; any constant without its own case falls to the 2020-12 JSON Schema builder.
     */
    @ParameterizedTest
    @EnumSource(ModelType.class)
    void writesEveryModelTypeThroughTheFactory(ModelType type) {
        // Filled by the builders, which also remove and replace entries; LinkedHashMap keeps
        // insertion order, so the assertions run in the order the values were set.
        Map<String, String> expected = new LinkedHashMap<>();
        Document doc = document(type, expected);

        // The writer builds and returns its own root node, while the dispatcher path below writes
        // into the node it is handed, so the two routes are checked independently.
        ObjectNode written = ModelWriterFactory.createModelWriter(type).writeRoot(doc);
        ObjectNode dispatched = JsonUtil.objectNode();
        doc.accept(ModelWriterFactory.createModelWriterDispatcher(type, dispatched));

        // JsonNode.toString renders JSON, so a text node compares in its quoted form, for example
        // "Title" with the quotes; a pointer that resolves to nothing cannot produce that text and
        // fails with the type and pointer in the message.
        expected.forEach((pointer, value) -> {
            assertEquals(value, written.at(pointer).toString(), type + " " + pointer);
            assertEquals(value, dispatched.at(pointer).toString(), type + " " + pointer);
        });
    }

    /**
     * Maps each constant to a fresh document of its version and fills it with the family builder.
     * The JSON Schema cases pass a lambda for addProperty because each draft declares it on its
     * own document interface; the draft-4 one is called with the schema cast to JSDraft4JSchema,
     * and the later ones with the schema as is.
     */
    static Document document(ModelType type, Map<String, String> expected) {
        switch (type) {
            case ASYNCAPI20: return asyncApi2x(new AsyncApi20DocumentImpl(), expected);
            case ASYNCAPI21: return asyncApi2x(new AsyncApi21DocumentImpl(), expected);
            case ASYNCAPI22: return asyncApi2x(new AsyncApi22DocumentImpl(), expected);
            case ASYNCAPI23: return asyncApi2x(new AsyncApi23DocumentImpl(), expected);
            case ASYNCAPI24: return asyncApi2x(new AsyncApi24DocumentImpl(), expected);
            case ASYNCAPI25: return asyncApi2x(new AsyncApi25DocumentImpl(), expected);
            case ASYNCAPI26: return asyncApi2x(new AsyncApi26DocumentImpl(), expected);
            case ASYNCAPI30: return asyncApi3x(new AsyncApi30DocumentImpl(), expected);
            case ASYNCAPI31: return asyncApi3x(new AsyncApi31DocumentImpl(), expected);
            case OPENAPI20: return openApi(new OpenApi20DocumentImpl(), expected);
            case OPENAPI30: return openApi(new OpenApi30DocumentImpl(), expected);
            case OPENAPI31: return openApi(new OpenApi31DocumentImpl(), expected);
            case OPENAPI32: return openApi(new OpenApi32DocumentImpl(), expected);
            case OPENRPC13: return openRpc(new OpenRpc13DocumentImpl(), expected);
            case OPENRPC14: return openRpc(new OpenRpc14DocumentImpl(), expected);
            case JSDRAFT4: return jsonSchema(new JSDraft4DocumentImpl(), (doc, schema) -> ((JSDraft4Document) doc).addProperty("name", (JSDraft4JSchema) schema), expected);
            case JSDRAFT6: return jsonSchema(new JSDraft6DocumentImpl(), (doc, schema) -> ((JSDraft6Document) doc).addProperty("name", schema), expected);
            case JSDRAFT7: return jsonSchema(new JSDraft7DocumentImpl(), (doc, schema) -> ((JSDraft7Document) doc).addProperty("name", schema), expected);
            case JS201909: return jsonSchema(new JS201909DocumentImpl(), (doc, schema) -> ((JS201909Document) doc).addProperty("name", schema), expected);
            default: return jsonSchema(new JS202012DocumentImpl(), (doc, schema) -> ((JS202012Document) doc).addProperty("name", schema), expected);
        }
    }

    /**
     * AsyncAPI 2.x keeps tags on the document root, so the /tags/0/name entry that extended adds
     * from API already matches; the channel under key events adds /channels/events/description.
     */
    static Document asyncApi2x(AsyncApi2xDocument doc, Map<String, String> expected) {
        doc.setInfo(info(doc.createInfo()));
        AsyncApi2xTag tag = doc.createTag();
        tag.setName("tag");
        doc.addTag(tag);
        AsyncApi2xChannels channels = doc.createChannels();
        AsyncApi2xChannelItem channel = channels.createChannelItem();
        channel.setDescription("channel");
        channels.addItem("events", channel);
        doc.setChannels(channels);
        expected.put("/channels/events/description", "\"channel\"");
        extended(doc, expected);
        return doc;
    }

    /**
     * AsyncAPI 3.x attaches the tag to info rather than to the root.
     */
    static Document asyncApi3x(AsyncApi3xDocument doc, Map<String, String> expected) {
        AsyncApi3xInfo info = info(doc.createInfo());
        AsyncApi3xTag tag = info.createTag();
        tag.setName("tag");
        info.addTag(tag);
        doc.setInfo(info);
        AsyncApi3xChannels channels = doc.createChannels();
        AsyncApi3xChannel channel = channels.createChannel();
        channel.setDescription("channel");
        channels.addItem("events", channel);
        doc.setChannels(channels);
        expected.put("/channels/events/description", "\"channel\"");
        extended(doc, expected);
        // Must follow extended, whose putAll inserts /tags/0/name, a path this document does not
        // have; removing it earlier would be undone, so the tag is expected at /info/tags/0/name
        // instead.
        expected.remove("/tags/0/name");
        expected.put("/info/tags/0/name", "\"tag\"");
        return doc;
    }

    /**
     * The path item is stored under the key /pets with a GET operation whose summary is list.
     */
    static Document openApi(OpenApiDocument doc, Map<String, String> expected) {
        doc.setInfo(info(doc.createInfo()));
        OpenApiTag tag = doc.createTag();
        tag.setName("tag");
        doc.addTag(tag);
        OpenApiPaths paths = doc.createPaths();
        OpenApiPathItem item = paths.createPathItem();
        OpenApiOperation get = item.createOperation();
        get.setSummary("list");
        item.setGet(get);
        paths.addItem("/pets", item);
        doc.setPaths(paths);
        // In a JSON pointer ~1 stands for a slash inside a key, so this addresses the key /pets
        // under paths rather than a nested pets key.
        expected.put("/paths/~1pets/get/summary", "\"list\"");
        extended(doc, expected);
        return doc;
    }

    /**
     * No tag is created here, so the /tags/0/name entry that extended adds is removed afterwards;
     * the method list and the schema Pet add entries for /methods/0/name and
     * /components/schemas/Pet/title.
     */
    static Document openRpc(OpenRpcDocument doc, Map<String, String> expected) {
        doc.setInfo(info(doc.createInfo()));
        OpenRpcMethod method = doc.createMethod();
        method.setName("list");
        doc.addMethod(method);
        OpenRpcComponents components = doc.createComponents();
        OpenRpcSchema schema = components.createSchema();
        schema.setTitle("Pet");
        components.addSchema("Pet", schema);
        doc.setComponents(components);
        extended(doc, expected);
        expected.remove("/tags/0/name");
        expected.put("/methods/0/name", "\"list\"");
        expected.put("/components/schemas/Pet/title", "\"Pet\"");
        return doc;
    }

    /**
     * JSON Schema documents carry their title at the root and get no extension, so this builder
     * skips info and extended and fills expected on its own with five pointers, including /extra
     * for the extra property.
     */
    static Document jsonSchema(JsonSchemaDocument doc, BiConsumer<JsonSchemaDocument, JsonSchemaJSchema> addProperty, Map<String, String> expected) {
        doc.setTitle("Title");
        JsonSchemaJSchema name = doc.createJSchema();
        name.setDescription("name");
        // Delegates to the version-specific lambda from document, which stores the schema under
        // properties/name.
        addProperty.accept(doc, name);
        JsonSchemaJSchema additional = doc.createJSchema();
        additional.setFormat("email");
        doc.setAdditionalProperties(additional);
        doc.setRequired(new ArrayList<>(List.of("name")));
        doc.addExtraProperty("extra", VALUE);
        // Map.of rejects duplicate keys, so each pointer listed here must be distinct.
        expected.putAll(Map.of("/title", "\"Title\"", "/properties/name/description", "\"name\"",
                "/additionalProperties/format", "\"email\"", "/required/0", "\"name\"", "/extra", "\"value\""));
        return doc;
    }

    /**
     * Generic over the Info subtype, so each family's builder gets its own info type back, such as
     * AsyncApi3xInfo, and can keep adding to it, as asyncApi3x does with its tag.
     */
    static <T extends io.solvador.datamodels.models.Info> T info(T info) {
        info.setTitle("Title");
        return info;
    }

    /**
     * Adds x-ext as an extension and extra as an extra property, then merges all four API entries
     * into expected. The cast requires the document to implement Extensible and throws
     * ClassCastException otherwise; the JSON Schema builder does not call this.
     */
    static void extended(Document doc, Map<String, String> expected) {
        ((Extensible) doc).addExtension("x-ext", VALUE);
        doc.addExtraProperty("extra", VALUE);
        expected.putAll(API);
    }
}
