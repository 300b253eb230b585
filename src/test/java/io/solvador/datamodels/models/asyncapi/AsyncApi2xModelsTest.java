/*
 * Builds the same AsyncAPI 2.x document through the shared 2.x interfaces for several versions,
 * then checks cloning, traversal, visitor dispatch and write order against it. DocBuilder records
 * every node it creates in the order the 2.2 traverser is expected to reach them, and a hook
 * passed in per version supplies the version-specific member, the message example. Each clone test
 * adds members only its version has, copies the document, and writes source and copy with a writer
 * subclass that also records every node. Equal JSON together with distinct node objects shows that
 * the copy is deep. The last test pins the key order a writer produces.
 */
package io.solvador.datamodels.models.asyncapi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertIterableEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.solvador.datamodels.models.Extensible;
import io.solvador.datamodels.models.Node;
import io.solvador.datamodels.models.Referenceable;
import io.solvador.datamodels.models.RootNode;
import io.solvador.datamodels.models.Schema;
import io.solvador.datamodels.models.asyncapi.v2x.AsyncApi2xBinding;
import io.solvador.datamodels.models.asyncapi.v2x.AsyncApi2xChannelBindings;
import io.solvador.datamodels.models.asyncapi.v2x.AsyncApi2xChannelItem;
import io.solvador.datamodels.models.asyncapi.v2x.AsyncApi2xChannels;
import io.solvador.datamodels.models.asyncapi.v2x.AsyncApi2xComponents;
import io.solvador.datamodels.models.asyncapi.v2x.AsyncApi2xContact;
import io.solvador.datamodels.models.asyncapi.v2x.AsyncApi2xCorrelationID;
import io.solvador.datamodels.models.asyncapi.v2x.AsyncApi2xDocument;
import io.solvador.datamodels.models.asyncapi.v2x.AsyncApi2xExternalDocumentation;
import io.solvador.datamodels.models.asyncapi.v2x.AsyncApi2xInfo;
import io.solvador.datamodels.models.asyncapi.v2x.AsyncApi2xLicense;
import io.solvador.datamodels.models.asyncapi.v2x.AsyncApi2xMessage;
import io.solvador.datamodels.models.asyncapi.v2x.AsyncApi2xMessageBindings;
import io.solvador.datamodels.models.asyncapi.v2x.AsyncApi2xMessageExample;
import io.solvador.datamodels.models.asyncapi.v2x.AsyncApi2xMessageTrait;
import io.solvador.datamodels.models.asyncapi.v2x.AsyncApi2xOAuthFlow;
import io.solvador.datamodels.models.asyncapi.v2x.AsyncApi2xOAuthFlows;
import io.solvador.datamodels.models.asyncapi.v2x.AsyncApi2xOperation;
import io.solvador.datamodels.models.asyncapi.v2x.AsyncApi2xOperationBindings;
import io.solvador.datamodels.models.asyncapi.v2x.AsyncApi2xOperationTrait;
import io.solvador.datamodels.models.asyncapi.v2x.AsyncApi2xParameter;
import io.solvador.datamodels.models.asyncapi.v2x.AsyncApi2xParameters;
import io.solvador.datamodels.models.asyncapi.v2x.AsyncApi2xSchema;
import io.solvador.datamodels.models.asyncapi.v2x.AsyncApi2xSecurityRequirement;
import io.solvador.datamodels.models.asyncapi.v2x.AsyncApi2xSecurityScheme;
import io.solvador.datamodels.models.asyncapi.v2x.AsyncApi2xServer;
import io.solvador.datamodels.models.asyncapi.v2x.AsyncApi2xServerBindings;
import io.solvador.datamodels.models.asyncapi.v2x.AsyncApi2xServerVariable;
import io.solvador.datamodels.models.asyncapi.v2x.AsyncApi2xServers;
import io.solvador.datamodels.models.asyncapi.v2x.AsyncApi2xTag;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22ChannelBindings;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22ChannelItem;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22Channels;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22Document;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22DocumentImpl;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22Message;
import io.solvador.datamodels.models.asyncapi.v2x.v22.io.AsyncApi22ModelCloner;
import io.solvador.datamodels.models.asyncapi.v2x.v22.io.AsyncApi22ModelWriter;
import io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Traverser;
import io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor;
import io.solvador.datamodels.models.asyncapi.v2x.v23.AsyncApi23ChannelItem;
import io.solvador.datamodels.models.asyncapi.v2x.v23.AsyncApi23Components;
import io.solvador.datamodels.models.asyncapi.v2x.v23.AsyncApi23Document;
import io.solvador.datamodels.models.asyncapi.v2x.v23.AsyncApi23DocumentImpl;
import io.solvador.datamodels.models.asyncapi.v2x.v23.AsyncApi23Message;
import io.solvador.datamodels.models.asyncapi.v2x.v23.AsyncApi23Server;
import io.solvador.datamodels.models.asyncapi.v2x.v23.AsyncApi23ServerBindings;
import io.solvador.datamodels.models.asyncapi.v2x.v23.io.AsyncApi23ModelCloner;
import io.solvador.datamodels.models.asyncapi.v2x.v23.io.AsyncApi23ModelWriter;
import io.solvador.datamodels.models.asyncapi.v2x.v24.AsyncApi24DocumentImpl;
import io.solvador.datamodels.models.asyncapi.v2x.v24.AsyncApi24Message;
import io.solvador.datamodels.models.asyncapi.v2x.v24.visitors.AsyncApi24VisitorAdapter;
import io.solvador.datamodels.models.asyncapi.v2x.v25.AsyncApi25DocumentImpl;
import io.solvador.datamodels.models.asyncapi.v2x.v25.AsyncApi25Message;
import io.solvador.datamodels.models.asyncapi.v2x.v25.visitors.AsyncApi25VisitorAdapter;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26ChannelItem;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26Channels;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26Components;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26Document;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26DocumentImpl;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26Message;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26MessageTrait;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26Operation;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26OperationBindings;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26OperationTrait;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26SecurityRequirement;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26Server;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26ServerVariable;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26Tag;
import io.solvador.datamodels.models.asyncapi.v2x.v26.io.AsyncApi26ModelCloner;
import io.solvador.datamodels.models.asyncapi.v2x.v26.io.AsyncApi26ModelWriter;
import io.solvador.datamodels.models.io.ModelWriter;
import io.solvador.datamodels.models.union.BooleanUnionValueImpl;
import io.solvador.datamodels.models.union.SchemaListUnionValueImpl;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class AsyncApi2xModelsTest {

    /**
     * Lets test JSON use single quotes; every apostrophe becomes a double quote, so these literals
     * cannot hold an apostrophe inside a value.
     */
    static JsonNode json(String text) {
        try {
            return new ObjectMapper().readTree(text.replace('\'', '"'));
        } catch (IOException e) {
            // Wrapping the checked exception lets json be called from expressions and lambdas
            // without a throws clause.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Builds a 2.x document by code through the sub-family types and records its nodes in the
     * order AsyncApi22Traverser visits them. The message example, a version member, comes from
     * the version's hook.
     */
    static class DocBuilder {
        /**
         * n fills this list in call order, and traversesA22DocumentDepthFirst compares it with the
         * visit order, so the order of calls in build matters.
         */
        final List<Node> nodes = new ArrayList<>();
        /**
         * Creates an example on a message, attaches it and returns it; a hook is needed because
         * the example member's type differs per version.
         */
        final Function<AsyncApi2xMessage, AsyncApi2xMessageExample> example;

        DocBuilder(Function<AsyncApi2xMessage, AsyncApi2xMessageExample> example) {
            this.example = example;
        }

        <T extends Node> T n(T node) {
            // Returns its argument so that a node is recorded at the moment it is created, before
            // any of its children.
            nodes.add(node);
            return node;
        }

        <D extends AsyncApi2xDocument> D build(D doc, String version) {
            // The document is recorded first, so after one build nodes.get(0) is the root; the
            // adapter test relies on this.
            n(doc).setAsyncapi(version);
            doc.setId("urn:example:shop");
            doc.setDefaultContentType("application/json");
            ((Extensible) doc).addExtension("x-team", json("{'name': 'orders'}"));
            // Info is recorded before contact and license: each parent comes first, then its
            // children in the order the traverser takes them.
            AsyncApi2xInfo info = n(doc.createInfo());
            info.setTitle("Shop");
            info.setVersion("1.0.0");
            info.setTermsOfService("https://example.com/terms");
            AsyncApi2xContact contact = n(info.createContact());
            contact.setEmail("ops@example.com");
            info.setContact(contact);
            AsyncApi2xLicense license = n(info.createLicense());
            license.setName("Apache-2.0");
            info.setLicense(license);
            doc.setInfo(info);

            AsyncApi2xServers servers = n(doc.createServers());
            AsyncApi2xServer server = n(servers.createServer());
            // The url uses a {host} variable, which the server variable below defines.
            server.setUrl("{host}:9092");
            server.setProtocol("kafka");
            server.setProtocolVersion("3.5");
            AsyncApi2xServerVariable host = n(server.createServerVariable());
            host.setEnum(List.of("a.example.com", "b.example.com"));
            host.setDefault("a.example.com");
            host.setExamples(List.of("b.example.com"));
            server.addVariable("host", host);
            AsyncApi2xSecurityRequirement requirement = n(server.createSecurityRequirement());
            // A requirement maps a scheme name to a list of scopes; these are plain values, so
            // only the requirement itself is recorded.
            requirement.addItem("oauth", List.of("orders:read"));
            server.addSecurity(requirement);
            AsyncApi2xServerBindings serverBindings = n(server.createServerBindings());
            // binding records the binding after adding its items but before setKafka, so it
            // follows serverBindings in the list.
            serverBindings.setKafka(binding(serverBindings.createBinding(), "{'schemaRegistryUrl': 'https://registry'}"));
            server.setBindings(serverBindings);
            servers.addItem("production", server);
            doc.setServers(servers);

            AsyncApi2xChannels channels = n(doc.createChannels());
            AsyncApi2xChannelItem channel = n(channels.createChannelItem());
            channel.setDescription("Order events");
            AsyncApi2xOperation subscribe = n(channel.createOperation());
            subscribe.setOperationId("onOrder");
            // tag records the tag and then its external docs, so the tag's child comes right after
            // it.
            subscribe.addTag(tag(subscribe.createTag(), "orders"));
            subscribe.setExternalDocs(docs(subscribe.createExternalDocumentation()));
            AsyncApi2xOperationBindings operationBindings = n(subscribe.createOperationBindings());
            operationBindings.setKafka(binding(operationBindings.createBinding(), "{'groupId': 'shop'}"));
            subscribe.setBindings(operationBindings);
            // A trait that carries only a $ref is still a node of its own in the expected order.
            AsyncApi2xOperationTrait trait = n(subscribe.createOperationTrait());
            ((Referenceable) trait).set$ref("#/components/operationTraits/kafka");
            subscribe.addTrait(trait);
            // The operation's message is a container whose oneOf list holds a full message and
            // then a reference.
            AsyncApi2xMessage choice = n(subscribe.createMessage());
            choice.addOneOf(message(choice.createMessage()));
            AsyncApi2xMessage cancelled = n(choice.createMessage());
            ((Referenceable) cancelled).set$ref("#/components/messages/cancelled");
            choice.addOneOf(cancelled);
            subscribe.setMessage(choice);
            channel.setSubscribe(subscribe);
            // publish is recorded after the whole subscribe subtree, as depth-first order
            // requires.
            AsyncApi2xOperation publish = n(channel.createOperation());
            publish.setOperationId("placeOrder");
            channel.setPublish(publish);
            AsyncApi2xParameters parameters = n(channel.createParameters());
            AsyncApi2xParameter id = n(parameters.createParameter());
            id.setLocation("$message.payload#/id");
            // The parameter's schema stays empty but is still a node, recorded right after its
            // parameter.
            id.setSchema(n(id.createSchema()));
            parameters.addItem("id", id);
            channel.setParameters(parameters);
            AsyncApi2xChannelBindings channelBindings = n(channel.createChannelBindings());
            channelBindings.setWs(binding(channelBindings.createBinding(), "{'method': 'GET'}"));
            channel.setBindings(channelBindings);
            channels.addItem("orders/{id}", channel);
            doc.setChannels(channels);

            AsyncApi2xComponents components = n(doc.createComponents());
            // schema records Order and then its sub-schemas and external docs before the next
            // component.
            components.addSchema("Order", schema(components.createSchema()));
            // An empty message component is recorded like any other node.
            components.addMessage("cancelled", n(components.createMessage()));
            AsyncApi2xSecurityScheme oauth = n(components.createSecurityScheme());
            oauth.setType("oauth2");
            AsyncApi2xOAuthFlows flows = n(oauth.createOAuthFlows());
            // The flows are recorded as implicit, password, client credentials, authorization
            // code, the order expected from the traverser; flow passes any null URL on to the
            // setter.
            flows.setImplicit(flow(flows.createOAuthFlow(), "https://example.com/auth", null));
            flows.setPassword(flow(flows.createOAuthFlow(), null, "https://example.com/token"));
            flows.setClientCredentials(flow(flows.createOAuthFlow(), null, "https://example.com/token"));
            flows.setAuthorizationCode(flow(flows.createOAuthFlow(), "https://example.com/auth", "https://example.com/token"));
            oauth.setFlows(flows);
            components.addSecurityScheme("oauth", oauth);
            components.addParameter("id", n(components.createParameter()));
            AsyncApi2xCorrelationID orderId = n(components.createCorrelationID());
            orderId.setLocation("$message.header#/orderId");
            components.addCorrelationId("orderId", orderId);
            AsyncApi2xOperationTrait kafka = n(components.createOperationTrait());
            AsyncApi2xOperationBindings kafkaBindings = n(kafka.createOperationBindings());
            kafkaBindings.setKafka(binding(kafkaBindings.createBinding(), "{'clientId': 'shop'}"));
            kafka.setBindings(kafkaBindings);
            components.addOperationTrait("kafka", kafka);
            AsyncApi2xMessageTrait common = n(components.createMessageTrait());
            common.setHeaders(n(common.createSchema()));
            // A single entry, so Map.of's unspecified iteration order cannot change the JSON the
            // clone tests compare.
            common.setExamples(Map.of("first", json("{'payload': {'id': 'o1'}}")));
            components.addMessageTrait("common", common);
            // These four binding components stay empty; each one is still a recorded node.
            components.addServerBinding("kafka", n(components.createServerBindings()));
            components.addChannelBinding("ws", n(components.createChannelBindings()));
            components.addOperationBinding("kafka", n(components.createOperationBindings()));
            components.addMessageBinding("kafka", n(components.createMessageBindings()));
            doc.setComponents(components);

            // The document's tags and external docs come last, after components.
            doc.addTag(tag(doc.createTag(), "shop"));
            doc.setExternalDocs(docs(doc.createExternalDocumentation()));
            return doc;
        }

        AsyncApi2xMessage message(AsyncApi2xMessage message) {
            // The message is recorded before its headers schema, correlation id, tag, docs,
            // bindings, example and trait.
            n(message).setName("OrderCreated");
            message.setContentType("application/json");
            // The payload is raw JSON rather than a schema node, so nothing is recorded for it.
            message.setPayload(json("{'type': 'object', 'properties': {'id': {'type': 'string'}}}"));
            AsyncApi2xSchema headers = n(message.createSchema());
            headers.setType("object");
            message.setHeaders(headers);
            AsyncApi2xCorrelationID correlationId = n(message.createCorrelationID());
            correlationId.setLocation("$message.header#/orderId");
            message.setCorrelationId(correlationId);
            message.addTag(tag(message.createTag(), "created"));
            message.setExternalDocs(docs(message.createExternalDocumentation()));
            AsyncApi2xMessageBindings bindings = n(message.createMessageBindings());
            bindings.setKafka(binding(bindings.createBinding(), "{'key': {'type': 'string'}}"));
            message.setBindings(bindings);
            // The version hook creates and attaches the example, which is recorded after the
            // message bindings and before the trait.
            AsyncApi2xMessageExample example = n(this.example.apply(message));
            example.setName("simple");
            example.setHeaders(Map.of("orderId", json("'o1'")));
            example.setPayload(json("{'id': 'o1'}"));
            AsyncApi2xMessageTrait trait = n(message.createMessageTrait());
            ((Referenceable) trait).set$ref("#/components/messageTraits/common");
            message.addTrait(trait);
            ((Extensible) message).addExtension("x-internal", json("true"));
            return message;
        }

        AsyncApi2xSchema schema(AsyncApi2xSchema schema) {
            n(schema).setTitle("Order");
            schema.setType("object");
            schema.setRequired(List.of("id"));
            schema.setMinProperties(1);
            schema.setMultipleOf(0.5);
            schema.setEnum(List.of(json("{'id': 'o1'}")));
            schema.setDefault(json("{}"));
            schema.setDiscriminator("kind");
            schema.setDeprecated(false);
            // The pattern property maps to a plain string, not a schema node, so nothing is
            // recorded for it.
            schema.setPatternProperties(Map.of("^x-", "string"));
            // sub records each sub-schema as it is created, so the order of these setters is the
            // expected visit order of the schema's children.
            schema.setIf(sub(schema, "if"));
            schema.setThen(sub(schema, "then"));
            schema.setElse(sub(schema, "else"));
            AsyncApi2xSchema id = sub(schema, "id");
            // A Boolean union value is a plain value, not a node, so there is nothing in it to
            // record or traverse.
            id.setAdditionalProperties(new BooleanUnionValueImpl(false));
            schema.addProperty("id", id);
            schema.setAdditionalProperties(sub(schema, "extra"));
            // more is recorded before its own item schema, which gives a nested depth-first case.
            AsyncApi2xSchema more = sub(schema, "more");
            more.setItems(sub(more, "item"));
            schema.setAdditionalItems(more);
            // Arguments are evaluated left to right, so first is recorded before second; a union
            // holding a list is walked item by item.
            schema.setItems(new SchemaListUnionValueImpl(List.of(sub(schema, "first"), sub(schema, "second"))));
            schema.setPropertyNames(sub(schema, "names"));
            schema.setContains(sub(schema, "contains"));
            schema.addAllOf(sub(schema, "all"));
            schema.addOneOf(sub(schema, "one"));
            schema.addAnyOf(sub(schema, "any"));
            schema.setNot(sub(schema, "not"));
            schema.setExternalDocs(docs(schema.createExternalDocumentation()));
            ((Extensible) schema).addExtension("x-kind", json("'entity'"));
            return schema;
        }

        /**
         * Creates a child schema through the parent's factory and records it; the title tells the
         * sub-schemas apart in the written output.
         */
        AsyncApi2xSchema sub(AsyncApi2xSchema parent, String title) {
            AsyncApi2xSchema schema = n(parent.createSchema());
            schema.setTitle(title);
            return schema;
        }

        AsyncApi2xBinding binding(AsyncApi2xBinding binding, String items) {
            // Each top-level field of the JSON text becomes one item of the binding; the binding
            // is recorded after all of them are added.
            json(items).properties().forEach(item -> binding.addItem(item.getKey(), item.getValue()));
            return n(binding);
        }

        AsyncApi2xTag tag(AsyncApi2xTag tag, String name) {
            n(tag).setName(name);
            tag.setExternalDocs(docs(tag.createExternalDocumentation()));
            return tag;
        }

        AsyncApi2xExternalDocumentation docs(AsyncApi2xExternalDocumentation docs) {
            n(docs).setUrl("https://example.com/docs");
            return docs;
        }

        /**
         * Either URL may be null; the scopes always get the same single entry.
         */
        AsyncApi2xOAuthFlow flow(AsyncApi2xOAuthFlow flow, String authorizationUrl, String tokenUrl) {
            n(flow).setAuthorizationUrl(authorizationUrl);
            flow.setTokenUrl(tokenUrl);
            flow.setScopes(Map.of("orders:read", "Read orders"));
            return flow;
        }
    }

    /**
     * 2.2 hook: setExamples takes a single example node here, and getExamples returns it for build
     * to fill and record.
     */
    static final Function<AsyncApi2xMessage, AsyncApi2xMessageExample> EXAMPLE_22 = m -> {
        ((AsyncApi22Message) m).setExamples(((AsyncApi22Message) m).createMessageExample());
        return ((AsyncApi22Message) m).getExamples();
    };

    /**
     * Equal values in nodes that are all new: the writer, given a list, is one of the version that
     * also collects every node it writes below the root, in writing order.
     */
    static void assertCloned(RootNode source, RootNode copy, Function<List<Node>, ModelWriter> writer) {
        List<Node> sourceNodes = new ArrayList<>(), copyNodes = new ArrayList<>();
        // Compares the whole written text, so both values and key order must match; each writer
        // call fills its own node list.
        assertEquals(writer.apply(sourceNodes).writeRoot(source).toString(), writer.apply(copyNodes).writeRoot(copy).toString());
        // The root is checked on its own, since the recording writer collects only nodes below it.
        assertNotSame(source, copy);
        // Equal counts come first, so the loop compares nodes at matching writing positions.
        assertEquals(sourceNodes.size(), copyNodes.size());
        for (int i = 0; i < sourceNodes.size(); i++) {
            // A node shared between source and copy would show up here as the same object at the
            // same position.
            assertNotSame(sourceNodes.get(i), copyNodes.get(i));
        }
    }

    @Test
    void clonesA22Document() {
        AsyncApi22Document source = new DocBuilder(EXAMPLE_22).build(new AsyncApi22DocumentImpl(), "2.2.0");
        AsyncApi22ChannelItem channel = (AsyncApi22ChannelItem) ((AsyncApi22Channels) source.getChannels()).getItem("orders/{id}");
        // The members set from here on exist only in the 2.2 types, so the clone is checked for
        // them as well.
        channel.setServers(List.of("production"));
        AsyncApi22ChannelBindings bindings = (AsyncApi22ChannelBindings) channel.getBindings();
        bindings.setAnypointmq(bindings.createBinding());
        bindings.getAnypointmq().addItem("bindingVersion", json("'0.0.1'"));
        // The Mercure and IBM MQ bindings stay empty, which covers bindings with no items.
        bindings.setMercure(bindings.createBinding());
        bindings.setIbmmq(bindings.createBinding());

        AsyncApi22Document copy = new AsyncApi22DocumentImpl();
        // The cloner copies into the empty document passed as its second argument.
        new AsyncApi22ModelCloner().cloneDocument(source, copy);

        assertCloned(source, copy, nodes -> new AsyncApi22ModelWriter() {
            @Override
            protected JsonNode write(Object value) {
                // Each node is recorded before being handed to the real writer, so the list
                // follows writing order; plain values pass through unrecorded.
                if (value instanceof Node) {
                    nodes.add((Node) value);
                }
                return super.write(value);
            }
        });
    }

    @Test
    void clonesA23Document() {
        AsyncApi23Document source = new DocBuilder(m -> {
            ((AsyncApi23Message) m).setExamples(((AsyncApi23Message) m).createMessageExample());
            return ((AsyncApi23Message) m).getExamples();
        }).build(new AsyncApi23DocumentImpl(), "2.3.0");
        AsyncApi23Components components = (AsyncApi23Components) source.getComponents();
        // Component servers and channels belong to the 2.3 components type; there is a full server
        // here and, below, a $ref to it.
        AsyncApi23Server backup = components.createServer();
        backup.setUrl("backup.example.com");
        backup.setProtocol("kafka");
        components.addServer("backup", backup);
        AsyncApi23Server reference = components.createServer();
        reference.set$ref("#/components/servers/backup");
        // A server that is only a $ref sits beside a real one in the servers map, so cloning must
        // also handle a reference node.
        source.getServers().addItem("backup", reference);
        AsyncApi23ChannelItem audit = components.createChannelItem();
        audit.setDescription("Audit trail");
        audit.setServers(List.of("backup"));
        components.addChannel("audit", audit);
        AsyncApi23ServerBindings bindings = (AsyncApi23ServerBindings) ((AsyncApi23Server) source.getServers().getItem("production")).getBindings();
        // A Solace binding with one item is added to the existing production server.
        bindings.setSolace(bindings.createBinding());
        bindings.getSolace().addItem("msgVpn", json("'shop'"));

        AsyncApi23Document copy = new AsyncApi23DocumentImpl();
        new AsyncApi23ModelCloner().cloneDocument(source, copy);

        assertCloned(source, copy, nodes -> new AsyncApi23ModelWriter() {
            @Override
            protected JsonNode write(Object value) {
                if (value instanceof Node) {
                    nodes.add((Node) value);
                }
                return super.write(value);
            }
        });
    }

    @Test
    void clonesA26Document() {
        AsyncApi26Document source = new DocBuilder(m -> {
            ((AsyncApi26Message) m).setExamples(((AsyncApi26Message) m).createMessageExample());
            return ((AsyncApi26Message) m).getExamples();
        }).build(new AsyncApi26DocumentImpl(), "2.6.0");
        AsyncApi26Server server = (AsyncApi26Server) source.getServers().getItem("production");
        // Server tags, server variables by $ref, component server variables and operation security
        // are the 2.6 members added here.
        AsyncApi26Tag region = server.createTag();
        region.setName("eu");
        server.addTag(region);
        AsyncApi26ServerVariable port = server.createServerVariable();
        port.set$ref("#/components/serverVariables/port");
        server.addVariable("port", port);
        AsyncApi26Components components = (AsyncApi26Components) source.getComponents();
        AsyncApi26ServerVariable sharedPort = components.createServerVariable();
        sharedPort.setDefault("9092");
        components.addServerVariable("port", sharedPort);
        AsyncApi26Operation subscribe = (AsyncApi26Operation) ((AsyncApi26ChannelItem) ((AsyncApi26Channels) source.getChannels()).getItem("orders/{id}")).getSubscribe();
        AsyncApi26SecurityRequirement requirement = subscribe.createSecurityRequirement();
        requirement.addItem("oauth", List.of("orders:write"));
        subscribe.addSecurity(requirement);
        AsyncApi26OperationTrait kafka = (AsyncApi26OperationTrait) components.getOperationTraits().get("kafka");
        // An empty security requirement on a trait covers a requirement with no entries.
        kafka.addSecurity(kafka.createSecurityRequirement());
        ((AsyncApi26Message) ((AsyncApi26Message) subscribe.getMessage()).getOneOf().get(0)).setMessageId("orderCreated");
        ((AsyncApi26MessageTrait) components.getMessageTraits().get("common")).setMessageId("common");
        // Three more binding kinds are added; only the Pulsar binding gets an item.
        AsyncApi26OperationBindings bindings = (AsyncApi26OperationBindings) subscribe.getBindings();
        bindings.setIbmmq(bindings.createBinding());
        bindings.setGooglepubsub(bindings.createBinding());
        bindings.setPulsar(bindings.createBinding());
        bindings.getPulsar().addItem("bindingVersion", json("'0.1.0'"));

        AsyncApi26Document copy = new AsyncApi26DocumentImpl();
        new AsyncApi26ModelCloner().cloneDocument(source, copy);

        assertCloned(source, copy, nodes -> new AsyncApi26ModelWriter() {
            @Override
            protected JsonNode write(Object value) {
                if (value instanceof Node) {
                    nodes.add((Node) value);
                }
                return super.write(value);
            }
        });
    }

    @Test
    void traversesA22DocumentDepthFirst() {
        DocBuilder builder = new DocBuilder(EXAMPLE_22);
        AsyncApi22Document doc = builder.build(new AsyncApi22DocumentImpl(), "2.2.0");
        List<Node> visited = new ArrayList<>();
        // A dynamic proxy stands in for a full AsyncApi22Visitor without writing each visit
        // method; every call is treated as a visit whose single argument is the node.
        AsyncApi22Visitor recorder = (AsyncApi22Visitor) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { AsyncApi22Visitor.class }, (proxy, method, args) -> {
                    // For example, an AsyncApi22ChannelItemImpl node must arrive at
                    // visitChannelItem once the version prefix and the Impl suffix are stripped
                    // from its class name.
                    Node node = (Node) args[0];
                    // each node reaches the visit method of its own type
                    assertEquals("visit" + node.getClass().getSimpleName().replaceAll("^AsyncApi22|Impl$", ""), method.getName());
                    visited.add(node);
                    // Returning null suits visit methods that return nothing.
                    return null;
                });

        // The traverser hands each node to recorder and then walks that node's children.
        doc.accept(new AsyncApi22Traverser(recorder));

        // The visits must reach the same nodes in the same order in which build created them,
        // which is depth-first.
        assertIterableEquals(builder.nodes, visited);
    }

    @Test
    void visitsA24And25DocumentWithAdapters() {
        DocBuilder builder24 = new DocBuilder(m -> {
            ((AsyncApi24Message) m).setExamples(((AsyncApi24Message) m).createMessageExample());
            return ((AsyncApi24Message) m).getExamples();
        });
        builder24.build(new AsyncApi24DocumentImpl(), "2.4.0");
        List<Node> seen24 = new ArrayList<>();
        // Only two visit methods are overridden; other visits go to the adapter's inherited
        // methods, which cannot add to seen24.
        AsyncApi24VisitorAdapter adapter24 = new AsyncApi24VisitorAdapter() {
            @Override
            public void visitMessageExample(AsyncApiMessageExample node) {
                seen24.add(node);
            }

            @Override
            public void visitChannelItem(AsyncApiChannelItem node) {
                seen24.add(node);
            }
        };
        // Each node is visited on its own through accept, with no traverser, so the adapter sees
        // exactly the nodes that build created.
        builder24.nodes.forEach(node -> node.accept(adapter24));
        assertIterableEquals(builder24.nodes.stream().filter(node -> node instanceof AsyncApiMessageExample
                || node instanceof AsyncApiChannelItem).collect(Collectors.toList()), seen24);
        // The built document has one channel item and one message example, hence two nodes.
        assertEquals(2, seen24.size());

        DocBuilder builder25 = new DocBuilder(m -> {
            ((AsyncApi25Message) m).setExamples(((AsyncApi25Message) m).createMessageExample());
            return ((AsyncApi25Message) m).getExamples();
        });
        builder25.build(new AsyncApi25DocumentImpl(), "2.5.0");
        List<Node> seen25 = new ArrayList<>();
        AsyncApi25VisitorAdapter adapter25 = new AsyncApi25VisitorAdapter() {
            @Override
            public void visitSchema(Schema node) {
                seen25.add(node);
            }

            @Override
            public void visitBinding(AsyncApiBinding node) {
                seen25.add(node);
            }
        };
        // The 2.5 nodes are visited one by one as well, this time collecting schemas and bindings.
        builder25.nodes.forEach(node -> node.accept(adapter25));
        // visitSchema takes the shared Schema type while the filter picks AsyncApiSchema nodes,
        // and the test expects the two sets to match.
        assertIterableEquals(builder25.nodes.stream().filter(node -> node instanceof AsyncApiSchema
                || node instanceof AsyncApiBinding).collect(Collectors.toList()), seen25);
        // a node hands itself to the visitor of its own version only
        assertThrows(ClassCastException.class, () -> builder25.nodes.get(0).accept(adapter24));
    }

    @Test
    void writesRefFirstThenPropertiesThenExtensionsThenExtraProperties() {
        AsyncApi23Document doc = new AsyncApi23DocumentImpl();
        AsyncApi23Components components = doc.createComponents();
        AsyncApi23Server server = components.createServer();
        // Members are set in a scrambled order (extra property, extension, protocol, $ref, url);
        // the expected JSON shows the writer's own order instead.
        server.addExtraProperty("note", json("1"));
        server.addExtension("x-zone", json("'eu'"));
        server.setProtocol("mqtt");
        server.set$ref("#/components/servers/other");
        server.setUrl("mqtt.example.com");
        components.addServer("main", server);
        doc.setComponents(components);
        // asyncapi is set last but is expected first in the written document.
        doc.setAsyncapi("2.3.0");

        // Comparing text rather than trees matters, because Jackson's ObjectNode equality ignores
        // key order, and key order is what this test checks.
        assertEquals(json("{'asyncapi': '2.3.0', 'components': {'servers': {'main': {'$ref': '#/components/servers/other',"
                + " 'url': 'mqtt.example.com', 'protocol': 'mqtt', 'x-zone': 'eu', 'note': 1}}}}").toString(),
                new AsyncApi23ModelWriter().writeRoot(doc).toString());
    }
}
