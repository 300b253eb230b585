/*
 * Tests for deep-cloning AsyncAPI 3.0 and 3.1 models and for writing them out as JSON. The shared
 * `build` method fills a document through the 3.x interfaces. `doc30` and `doc31` add the parts
 * that differ between versions through two callbacks. Each clone test first writes the source to
 * JSON as a baseline. It then clones the document or a single node and compares the copy's JSON
 * with that baseline. It also checks with `assertNotSame` that nested nodes are new objects rather
 * than shared ones. The last test checks the order of keys in the writer's output and the JSON
 * paths where chosen values end up.
 */
package io.solvador.datamodels.models.asyncapi.v3x;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.solvador.datamodels.models.Extensible;
import io.solvador.datamodels.models.Node;
import io.solvador.datamodels.models.Referenceable;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30Channel;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30Channels;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30Components;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30Document;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30DocumentImpl;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30Message;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30MessageExample;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30MultiFormatSchema;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30Operation;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30Operations;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30Schema;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30Server;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30ServerVariable;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30Servers;
import io.solvador.datamodels.models.asyncapi.v3x.v30.io.AsyncApi30ModelCloner;
import io.solvador.datamodels.models.asyncapi.v3x.v30.io.AsyncApi30ModelClonerDispatcher;
import io.solvador.datamodels.models.asyncapi.v3x.v30.io.AsyncApi30ModelWriter;
import io.solvador.datamodels.models.asyncapi.v3x.v30.io.AsyncApi30ModelWriterDispatcher;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31Binding;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31Channel;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31Channels;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31Components;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31Document;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31DocumentImpl;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31MessageExample;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31MultiFormatSchema;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31Server;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31ServerBindings;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31Servers;
import io.solvador.datamodels.models.asyncapi.v3x.v31.io.AsyncApi31ModelCloner;
import io.solvador.datamodels.models.asyncapi.v3x.v31.io.AsyncApi31ModelClonerDispatcher;
import io.solvador.datamodels.models.asyncapi.v3x.v31.io.AsyncApi31ModelWriter;
import io.solvador.datamodels.models.asyncapi.v3x.v31.io.AsyncApi31ModelWriterDispatcher;
import io.solvador.datamodels.models.union.AnyUnionValueImpl;
import io.solvador.datamodels.models.union.BooleanUnionValueImpl;
import io.solvador.datamodels.models.union.SchemaListUnionValueImpl;
import io.solvador.datamodels.models.util.JsonUtil;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

/**
 * Uses only static helpers and fresh fixtures, so no test depends on state left by another.
 */
class AsyncApi3xClonerTest {

    /**
     * Wraps Jackson's checked parse exception in an unchecked one, so fixture code can inline JSON
     * literals such as `json("true")` or `json("\"eu\"")` without try blocks.
     */
    static JsonNode json(String text) {
        try {
            // A new `ObjectMapper` is made on every call; each call returns an independent tree,
            // so no parsed value is shared between nodes.
            return new ObjectMapper().readTree(text);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Sets `$ref` on a freshly created node and returns it typed as the input, so a reference can
     * be built and attached in one expression. The cast fails with `ClassCastException` if the
     * node type does not implement `Referenceable`.
     */
    static <T extends Node> T ref(T node, String ref) {
        ((Referenceable) node).set$ref(ref);
        return node;
    }

    /**
     * Builds the parts both versions share through the 3.x types; the version-level parts are
     * left to the two callbacks.
     */
    static void build(AsyncApi3xDocument doc, Consumer<AsyncApi3xMessageExample> example, Consumer<AsyncApi3xServerBindings> bindings) {
        // Both versions start at `"3.0.0"`; `doc31` overwrites this with `"3.1.0"` only after
        // `build` returns.
        doc.setAsyncapi("3.0.0");
        doc.setId("urn:example:shop");
        AsyncApi3xInfo info = doc.createInfo();
        info.setTitle("Shop");
        info.setVersion("1.0");
        AsyncApi3xContact contact = info.createContact();
        contact.setEmail("team@example.com");
        info.setContact(contact);
        AsyncApi3xTag tag = info.createTag();
        tag.setName("orders");
        AsyncApi3xExternalDocumentation tagDocs = tag.createExternalDocumentation();
        tagDocs.setUrl("https://example.com/orders");
        tag.setExternalDocs(tagDocs);
        info.addTag(tag);
        doc.setInfo(info);

        AsyncApi3xServers servers = doc.createServers();
        AsyncApi3xServer server = servers.createServer();
        // The `{host}` placeholder corresponds to the server variable registered under the key
        // `"host"` below. The clone test later changes that variable's default on the copy only.
        server.setHost("{host}:9092");
        server.setProtocol("kafka");
        AsyncApi3xServerVariable host = server.createServerVariable();
        host.setEnum(List.of("eu.example.com", "us.example.com"));
        host.setDefault("eu.example.com");
        server.addVariable("host", host);
        // A security entry that carries only a `$ref` into the `"oauth"` scheme registered in
        // components further down.
        server.addSecurity(ref(server.createSecurityScheme(), "#/components/securitySchemes/oauth"));
        AsyncApi3xServerBindings serverBindings = server.createServerBindings();
        AsyncApi3xBinding kafka = serverBindings.createBinding();
        kafka.addItem("schemaRegistryUrl", json("\"https://registry.example.com\""));
        serverBindings.setKafka(kafka);
        // The version callback runs before `setBindings`, so any binding it adds (the 3.1 `ros2`
        // binding) sits on the same object that gets attached. For 3.0 the callback does nothing.
        bindings.accept(serverBindings);
        server.setBindings(serverBindings);
        ((Extensible) server).addExtension("x-region", json("\"eu\""));
        // The key `"production"` is the one every test uses to look this server up again.
        servers.addItem("production", server);
        doc.setServers(servers);

        AsyncApi3xChannels channels = doc.createChannels();
        AsyncApi3xChannel channel = channels.createChannel();
        // The `{region}` placeholder matches the `"region"` parameter added to this channel's
        // parameters further down.
        channel.setAddress("orders.{region}");
        AsyncApi3xMessage message = channel.createMessage();
        message.setName("OrderPlaced");
        AsyncApi3xSchema headers = message.createSchema();
        headers.setType("object");
        message.setHeaders(headers);
        AsyncApi3xMultiFormatSchema payload = message.createMultiFormatSchema();
        payload.setSchemaFormat("application/vnd.apache.avro;version=1.9.0");
        // The Avro schema is kept as raw JSON inside an any-union rather than as a schema node.
        // The writer test reads `payload/schema/type` back as `"record"`, and the 3.1 dispatcher
        // test checks that the clone is still an any-union.
        payload.setSchema(new AnyUnionValueImpl(json("{\"type\": \"record\", \"name\": \"Order\"}")));
        message.setPayload(payload);
        AsyncApi3xCorrelationID correlationId = message.createCorrelationID();
        correlationId.setLocation("$message.header#/id");
        message.setCorrelationId(correlationId);
        AsyncApi3xMessageExample sample = message.createMessageExample();
        sample.setName("sample");
        sample.setHeaders(Map.of("id", json("\"a1\"")));
        // The version callback sets the example payload before the example is added. 3.0 takes a
        // `Map` of JSON values, while 3.1 takes one JSON node; both produce
        // `examples/0/payload/id` = `"a1"`.
        example.accept(sample);
        message.addExample(sample);
        AsyncApi3xMessageTrait messageTrait = message.createMessageTrait();
        messageTrait.setContentType("application/json");
        message.addTrait(messageTrait);
        channel.addMessage("orderPlaced", message);
        // A reference-only server entry. The 3.1 dispatcher test checks that the cloned channel
        // holds a new object at `getServers().get(0)`.
        channel.addServer(ref(channel.createReference(), "#/servers/production"));
        AsyncApi3xParameters parameters = channel.createParameters();
        AsyncApi3xParameter region = parameters.createParameter();
        region.setEnum(List.of("eu", "us"));
        region.setLocation("$message.payload#/region");
        parameters.addItem("region", region);
        channel.setParameters(parameters);
        channels.addItem("orders", channel);
        doc.setChannels(channels);

        AsyncApi3xOperations operations = doc.createOperations();
        AsyncApi3xOperation operation = operations.createOperation();
        operation.setAction("send");
        // Operation channel and messages are both reference nodes created by the operation itself
        // and tagged through `ref`.
        operation.setChannel(ref(operation.createReference(), "#/channels/orders"));
        operation.addMessage(ref(operation.createReference(), "#/channels/orders/messages/orderPlaced"));
        AsyncApi3xOperationTrait operationTrait = operation.createOperationTrait();
        operationTrait.setSummary("traced");
        AsyncApi3xOperationBindings operationBindings = operationTrait.createOperationBindings();
        AsyncApi3xBinding amqp = operationBindings.createBinding();
        amqp.addItem("ack", json("true"));
        operationBindings.setAmqp(amqp);
        operationTrait.setBindings(operationBindings);
        operation.addTrait(operationTrait);
        AsyncApi3xOperationReply reply = operation.createOperationReply();
        AsyncApi3xOperationReplyAddress address = reply.createOperationReplyAddress();
        address.setLocation("$message.header#/replyTo");
        reply.setAddress(address);
        // The reply channel is a reference too, so the reply subtree holds an address node and a
        // reference node that the clone must both copy.
        reply.setChannel(ref(reply.createReference(), "#/channels/confirmations"));
        operation.setReply(reply);
        operations.addItem("placeOrder", operation);
        doc.setOperations(operations);

        AsyncApi3xComponents components = doc.createComponents();
        AsyncApi3xSchema order = components.createSchema();
        order.setType("object");
        order.setRequired(List.of("id"));
        AsyncApi3xSchema id = order.createSchema();
        id.setType("string");
        id.setFormat("uuid");
        order.addProperty("id", id);
        AsyncApi3xSchema lines = order.createSchema();
        // `items` is a schema-list union with one referenced schema. The writer renders it as an
        // array, so the test reads `items/0/$ref` to get `"#/components/schemas/Line"`.
        lines.setItems(new SchemaListUnionValueImpl(List.of(ref(lines.createSchema(), "#/components/schemas/Line"))));
        order.addProperty("lines", lines);
        // A boolean union holding `false`. The writer emits it as a bare JSON `false`, not as a
        // schema object.
        order.setAdditionalProperties(new BooleanUnionValueImpl(false));
        components.addSchema("Order", order);
        // A multi-format schema is stored in the same components `schemas` map as the plain
        // `Order` schema. Readers of that map must therefore cast per entry, as the tests do for
        // `"Name"`.
        AsyncApi3xMultiFormatSchema name = components.createMultiFormatSchema();
        name.setSchemaFormat("application/schema+json;version=draft-07");
        AsyncApi3xSchema nameSchema = name.createSchema();
        // The value 40 is read back by the writer test at
        // `/components/schemas/Name/schema/maxLength`.
        nameSchema.setMaxLength(40);
        name.setSchema(nameSchema);
        components.addSchema("Name", name);
        AsyncApi3xSecurityScheme oauth = components.createSecurityScheme();
        oauth.setType("oauth2");
        oauth.setScopes(List.of("orders:write"));
        AsyncApi3xOAuthFlows flows = oauth.createOAuthFlows();
        AsyncApi3xOAuthFlow flow = flows.createOAuthFlow();
        flow.setTokenUrl("https://auth.example.com/token");
        flow.setAvailableScopes(Map.of("orders:write", "Place orders"));
        flows.setClientCredentials(flow);
        oauth.setFlows(flows);
        components.addSecurityScheme("oauth", oauth);
        AsyncApi3xOperationReplyAddress replyTo = components.createOperationReplyAddress();
        replyTo.setDescription("Reply topic");
        components.addReplyAddress("replyTo", replyTo);
        AsyncApi3xTag internal = components.createTag();
        internal.setName("internal");
        components.addTag("internal", internal);
        doc.setComponents(components);
        ((Extensible) doc).addExtension("x-owner", json("\"shop-team\""));
        // Unlike the `x-` extension above, this key is stored as an extra property. It appears in
        // the output at `/unknown` with its nested object intact, so `/unknown/a` reads 1.
        doc.addExtraProperty("unknown", json("{\"a\": 1}"));
    }

    /**
     * A 3.0 fixture with a map-shaped example payload and no extra server bindings.
     */
    static AsyncApi30Document doc30() {
        AsyncApi30Document doc = new AsyncApi30DocumentImpl();
        // The empty bindings callback leaves the 3.0 server with only the `kafka` binding that
        // `build` adds.
        build(doc, example -> ((AsyncApi30MessageExample) example).setPayload(Map.of("id", json("\"a1\""))), bindings -> { });
        return doc;
    }

    /**
     * A 3.1 fixture that adds a `ros2` server binding and a single-node example payload on top of
     * the shared build.
     */
    static AsyncApi31Document doc31() {
        AsyncApi31Document doc = new AsyncApi31DocumentImpl();
        build(doc, example -> ((AsyncApi31MessageExample) example).setPayload(json("{\"id\": \"a1\"}")), bindings -> {
            AsyncApi31Binding ros2 = ((AsyncApi31ServerBindings) bindings).createBinding();
            ros2.addItem("rmwImplementation", json("\"fastrtps\""));
            ((AsyncApi31ServerBindings) bindings).setRos2(ros2);
        });
        // This must come after `build`, which sets `"3.0.0"` unconditionally.
        doc.setAsyncapi("3.1.0");
        return doc;
    }

    /**
     * Writes any single node, not only a document root, into a fresh object. This lets the
     * dispatcher tests compare a cloned channel or schema on its own.
     */
    static ObjectNode write30(Node node) {
        ObjectNode json = JsonUtil.objectNode();
        // `accept` hands the node to the dispatcher, which writes it into `json` through the given
        // writer. The result is whatever that writer emits for the node's type.
        node.accept(new AsyncApi30ModelWriterDispatcher(json, new AsyncApi30ModelWriter()));
        return json;
    }

    /**
     * The 3.1 counterpart of `write30`, using the 3.1 writer and dispatcher.
     */
    static ObjectNode write31(Node node) {
        ObjectNode json = JsonUtil.objectNode();
        node.accept(new AsyncApi31ModelWriterDispatcher(json, new AsyncApi31ModelWriter()));
        return json;
    }

    /**
     * A full round trip: equal JSON after cloning, distinct objects at several depths, and
     * independence after changing the copy.
     */
    @Test
    void clonesA30Document() {
        AsyncApi30Document source = doc30();
        // The baseline is taken before cloning, so the comparison at the end can detect any change
        // made to the source through shared nodes.
        ObjectNode before = new AsyncApi30ModelWriter().writeRoot(source);

        // `cloneDocument` fills a target the caller creates, rather than returning a new document.
        AsyncApi30Document copy = new AsyncApi30DocumentImpl();
        new AsyncApi30ModelCloner().cloneDocument(source, copy);

        // Equal JSON shows that every field the writer emits was carried over. It cannot show
        // whether objects are shared, which the identity checks that follow cover.
        assertEquals(before, new AsyncApi30ModelWriter().writeRoot(copy));
        AsyncApi30Server server = (AsyncApi30Server) ((AsyncApi30Servers) source.getServers()).getItem("production");
        AsyncApi30Server copiedServer = (AsyncApi30Server) ((AsyncApi30Servers) copy.getServers()).getItem("production");
        // Each `assertNotSame` picks a different kind of nesting: map value, bindings object,
        // multi-format payload, list element, reply, and a schema inside a list union inside a
        // properties map.
        assertNotSame(server, copiedServer);
        assertNotSame(server.getVariables().get("host"), copiedServer.getVariables().get("host"));
        assertNotSame(server.getBindings(), copiedServer.getBindings());
        AsyncApi30Message message = (AsyncApi30Message) ((AsyncApi30Channel) ((AsyncApi30Channels) source.getChannels()).getItem("orders")).getMessages().get("orderPlaced");
        AsyncApi30Message copiedMessage = (AsyncApi30Message) ((AsyncApi30Channel) ((AsyncApi30Channels) copy.getChannels()).getItem("orders")).getMessages().get("orderPlaced");
        assertNotSame(message.getPayload(), copiedMessage.getPayload());
        assertNotSame(message.getExamples().get(0), copiedMessage.getExamples().get(0));
        AsyncApi30Operation operation = (AsyncApi30Operation) ((AsyncApi30Operations) copy.getOperations()).getItem("placeOrder");
        assertNotSame(((AsyncApi30Operation) ((AsyncApi30Operations) source.getOperations()).getItem("placeOrder")).getReply(), operation.getReply());
        AsyncApi30Schema order = (AsyncApi30Schema) ((AsyncApi30Components) source.getComponents()).getSchemas().get("Order");
        AsyncApi30Schema copiedOrder = (AsyncApi30Schema) ((AsyncApi30Components) copy.getComponents()).getSchemas().get("Order");
        AsyncApi30Schema lines = (AsyncApi30Schema) order.getProperties().get("lines");
        AsyncApi30Schema copiedLines = (AsyncApi30Schema) copiedOrder.getProperties().get("lines");
        assertNotSame(lines.getItems().asSchemaList().get(0), copiedLines.getItems().asSchemaList().get(0));

        ((AsyncApi30Schema) copiedOrder.getProperties().get("id")).setFormat("uri");
        ((AsyncApi30ServerVariable) copiedServer.getVariables().get("host")).setDefault("us.example.com");
        // After the copy's nested `id` format and `host` default are changed, the source still
        // writes the same JSON as its baseline, while the copy no longer matches it. If either
        // nested node had been shared, the first assertion would fail.
        assertEquals(before, new AsyncApi30ModelWriter().writeRoot(source));
        assertNotEquals(before, new AsyncApi30ModelWriter().writeRoot(copy));
    }

    /**
     * Covers what only 3.1 has (the `ros2` binding) and the multi-format `"Name"` schema, along
     * with the `info` object.
     */
    @Test
    void clonesA31Document() {
        AsyncApi31Document source = doc31();
        ObjectNode before = new AsyncApi31ModelWriter().writeRoot(source);

        AsyncApi31Document copy = new AsyncApi31DocumentImpl();
        new AsyncApi31ModelCloner().cloneDocument(source, copy);

        assertEquals(before, new AsyncApi31ModelWriter().writeRoot(copy));
        AsyncApi31ServerBindings bindings = (AsyncApi31ServerBindings) ((AsyncApi31Server) ((AsyncApi31Servers) source.getServers()).getItem("production")).getBindings();
        AsyncApi31ServerBindings copiedBindings = (AsyncApi31ServerBindings) ((AsyncApi31Server) ((AsyncApi31Servers) copy.getServers()).getItem("production")).getBindings();
        // `ros2` is set only in `doc31`, so this checks that the 3.1 cloner copies the binding
        // rather than just keeping it.
        assertNotSame(bindings.getRos2(), copiedBindings.getRos2());
        AsyncApi31MultiFormatSchema name = (AsyncApi31MultiFormatSchema) ((AsyncApi31Components) source.getComponents()).getSchemas().get("Name");
        AsyncApi31MultiFormatSchema copiedName = (AsyncApi31MultiFormatSchema) ((AsyncApi31Components) copy.getComponents()).getSchemas().get("Name");
        assertNotSame(name, copiedName);
        // The inner schema of a multi-format schema must be copied as well, not only its wrapper.
        assertNotSame(name.getSchema(), copiedName.getSchema());
        assertNotSame(source.getInfo(), copy.getInfo());
    }

    /**
     * Clones single nodes through the 3.0 dispatcher, which picks the cloning method from the
     * node's runtime type.
     */
    @Test
    void clonesAChannelAndAMultiFormatSchemaThroughThe30Dispatcher() {
        AsyncApi30Document doc = doc30();
        AsyncApi30Channel channel = (AsyncApi30Channel) ((AsyncApi30Channels) doc.getChannels()).getItem("orders");
        AsyncApi30MultiFormatSchema name = (AsyncApi30MultiFormatSchema) ((AsyncApi30Components) doc.getComponents()).getSchemas().get("Name");
        AsyncApi30ModelClonerDispatcher dispatcher = new AsyncApi30ModelClonerDispatcher(new AsyncApi30ModelCloner());

        // `cloneNode` returns a general node, so each result is cast back to the concrete type
        // that was passed in.
        AsyncApi30Channel copiedChannel = (AsyncApi30Channel) dispatcher.cloneNode(channel);
        AsyncApi30MultiFormatSchema copiedName = (AsyncApi30MultiFormatSchema) dispatcher.cloneNode(name);

        // Each clone is compared with its own source through `write30`, not with the whole
        // document.
        assertEquals(write30(channel), write30(copiedChannel));
        assertNotSame(channel.getMessages().get("orderPlaced"), copiedChannel.getMessages().get("orderPlaced"));
        assertNotSame(channel.getParameters(), copiedChannel.getParameters());
        assertEquals(write30(name), write30(copiedName));
        assertNotSame(name.getSchema(), copiedName.getSchema());
    }

    @Test
    void clonesAChannelAndAMultiFormatSchemaThroughThe31Dispatcher() {
        AsyncApi31Document doc = doc31();
        AsyncApi31Channel channel = (AsyncApi31Channel) ((AsyncApi31Channels) doc.getChannels()).getItem("orders");
        // The payload comes from the shared `build`, so its schema is the Avro any-union, not a
        // schema node.
        AsyncApi31MultiFormatSchema payload = (AsyncApi31MultiFormatSchema) ((AsyncApi3xMessage) channel.getMessages().get("orderPlaced")).getPayload();
        AsyncApi31ModelClonerDispatcher dispatcher = new AsyncApi31ModelClonerDispatcher(new AsyncApi31ModelCloner());

        AsyncApi31Channel copiedChannel = (AsyncApi31Channel) dispatcher.cloneNode(channel);
        AsyncApi31MultiFormatSchema copiedPayload = (AsyncApi31MultiFormatSchema) dispatcher.cloneNode(payload);

        assertEquals(write31(channel), write31(copiedChannel));
        // The channel's server entry is a reference node, and the clone must copy it rather than
        // share it.
        assertNotSame(channel.getServers().get(0), copiedChannel.getServers().get(0));
        assertEquals(write31(payload), write31(copiedPayload));
        // Equal JSON alone would not show the union kind. This confirms the clone still holds an
        // any-union and did not turn the raw JSON into a schema.
        assertTrue(copiedPayload.getSchema().isAny());
    }

    /**
     * Fixes the writer's key order and the JSON paths where union, multi-format, example and
     * extension values end up.
     */
    @Test
    void writesRefFirstThenPropertiesExtensionsAndExtraProperties() {
        AsyncApi30Document doc = doc30();
        AsyncApi30Server server = (AsyncApi30Server) ((AsyncApi30Servers) doc.getServers()).getItem("production");
        // Adding a `$ref` and an extra property to a node that already has fields and an extension
        // puts all four groups into one object.
        server.set$ref("#/components/servers/production");
        server.addExtraProperty("note", json("1"));

        // Eight keys in a fixed order: `$ref` first, then the five set properties in the writer's
        // order, then the `x-region` extension, then the extra property `note`.
        assertEquals(List.of("$ref", "host", "protocol", "variables", "security", "bindings", "x-region", "note"),
                JsonUtil.keys(write30(server)));
        // The server changed above is part of this document too; none of the assertions below read
        // the server.
        ObjectNode json = new AsyncApi30ModelWriter().writeRoot(doc);
        assertEquals(json("false"), json.at("/components/schemas/Order/additionalProperties"));
        assertEquals("#/components/schemas/Line", json.at("/components/schemas/Order/properties/lines/items/0/$ref").textValue());
        assertEquals("record", json.at("/channels/orders/messages/orderPlaced/payload/schema/type").textValue());
        assertEquals("object", json.at("/channels/orders/messages/orderPlaced/headers/type").textValue());
        assertEquals("a1", json.at("/channels/orders/messages/orderPlaced/examples/0/payload/id").textValue());
        assertEquals(40, json.at("/components/schemas/Name/schema/maxLength").intValue());
        assertEquals("shop-team", json.at("/x-owner").textValue());
        assertEquals(1, json.at("/unknown/a").intValue());
        // Only the 3.1 model has a `ros2` binding, so this path is checked on a freshly built 3.1
        // document.
        assertEquals("fastrtps", new AsyncApi31ModelWriter().writeRoot(doc31()).at("/servers/production/bindings/ros2/rmwImplementation").textValue());
    }
}
