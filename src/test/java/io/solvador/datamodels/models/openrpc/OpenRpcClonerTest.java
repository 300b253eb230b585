/*
 * Checks that the OpenRPC 1.4 cloner makes deep copies. The helpers build a document with info, a
 * server with a variable, two methods and components, and each call returns a fresh object graph.
 * The first test clones with cloneDocument, compares written JSON against a snapshot and
 * spot-checks that snapshot. It then asserts that nested nodes are new objects and mutates lists,
 * JSON values and schemas in the copy to show the source's output is unchanged. The second test
 * clones one method through the dispatcher and compares its exact JSON text.
 */
package io.solvador.datamodels.models.openrpc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14Components;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14ContentDescriptor;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14Document;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14DocumentImpl;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14Error;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14Example;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14ExamplePairing;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14Info;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14Link;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14Method;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14Schema;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14Server;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14ServerVariable;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14Tag;
import io.solvador.datamodels.models.openrpc.v1x.v14.io.OpenRpc14ModelCloner;
import io.solvador.datamodels.models.openrpc.v1x.v14.io.OpenRpc14ModelClonerDispatcher;
import io.solvador.datamodels.models.openrpc.v1x.v14.io.OpenRpc14ModelWriter;
import io.solvador.datamodels.models.union.BooleanUnionValueImpl;
import io.solvador.datamodels.models.union.SchemaListUnionValueImpl;
import io.solvador.datamodels.models.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class OpenRpcClonerTest {

    static JsonNode json(String text) throws Exception {
        return new ObjectMapper().readTree(text);
    }

    /**
     * Creates a method with a tag, a required integer param, and a result whose schema has both a
     * $ref and a description. It also adds an error, a link carrying JSON params and a server, an
     * example pairing and an extension. The method is created on the document but not added to it;
     * the caller adds it. Each call builds new nodes, so two methods made this way share nothing.
     */
    static OpenRpc14Method method(OpenRpc14Document doc, String name) throws Exception {
        OpenRpc14Method method = doc.createMethod();
        method.setName(name);
        OpenRpc14Tag tag = method.createTag();
        tag.setName("pets");
        method.addTag(tag);
        OpenRpc14ContentDescriptor param = method.createContentDescriptor();
        param.setName("id");
        param.setRequired(true);
        OpenRpc14Schema id = param.createSchema();
        id.setType("integer");
        id.setMinimum(1);
        param.setSchema(id);
        method.addParam(param);
        OpenRpc14ContentDescriptor result = method.createContentDescriptor();
        result.setName("pet");
        OpenRpc14Schema pet = result.createSchema();
        pet.set$ref("#/components/schemas/Pet");
        pet.setDescription("the pet");
        result.setSchema(pet);
        method.setResult(result);
        OpenRpc14Error error = method.createError();
        error.setCode(404);
        error.setMessage("not found");
        method.addError(error);
        OpenRpc14Link link = method.createLink();
        link.setName("owner");
        link.setMethod("get_owner");
        link.setParams(json("{\"id\": \"$result.owner\"}"));
        OpenRpc14Server owners = link.createServer();
        owners.setUrl("https://owners.example.com");
        link.setServer(owners);
        method.addLink(link);
        method.setParamStructure("by-name");
        OpenRpc14ExamplePairing pairing = method.createExamplePairing();
        pairing.setName("first");
        OpenRpc14Example in = pairing.createExample();
        in.setName("id");
        in.setValue(json("1"));
        pairing.addParam(in);
        OpenRpc14Example out = pairing.createExample();
        out.setName("pet");
        out.setValue(json("{\"name\": \"Rex\"}"));
        pairing.setResult(out);
        method.addExample(pairing);
        method.addExtension("x-cost", json("2"));
        return method;
    }

    static OpenRpc14Document document() throws Exception {
        OpenRpc14Document doc = new OpenRpc14DocumentImpl();
        doc.setOpenrpc("1.4.0");
        OpenRpc14Info info = doc.createInfo();
        info.setTitle("Pets");
        info.setVersion("1.0.0");
        info.setContact(info.createContact());
        info.getContact().setEmail("pets@example.com");
        info.setLicense(info.createLicense());
        info.getLicense().setName("MIT");
        doc.setInfo(info);
        OpenRpc14Server server = doc.createServer();
        server.setName("main");
        server.setUrl("https://{host}/rpc");
        OpenRpc14ServerVariable host = server.createServerVariable();
        // An ArrayList rather than List.of keeps the enum mutable. The first test later adds to
        // the copy's list, and an immutable list would throw UnsupportedOperationException instead
        // of testing whether the two lists are shared. The same applies to the required list, the
        // items list and the extra enum below.
        host.setEnum(new ArrayList<>(List.of("api.example.com", "test.example.com")));
        host.setDefault("api.example.com");
        server.addVariable("host", host);
        doc.addServer(server);
        doc.addMethod(method(doc, "list_pets"));
        doc.addMethod(method(doc, "get_pet"));
        OpenRpc14Components components = doc.createComponents();
        OpenRpc14Schema pet = components.createSchema();
        pet.setType("object");
        pet.setRequired(new ArrayList<>(List.of("name")));
        OpenRpc14Schema name = pet.createSchema();
        name.setType("string");
        pet.addProperty("name", name);
        OpenRpc14Schema tuple = pet.createSchema();
        OpenRpc14Schema first = tuple.createSchema();
        first.setType("string");
        // items takes the schema-list arm of the union, here with one element. The test later
        // clears the copy's list to show the list itself was copied.
        tuple.setItems(new SchemaListUnionValueImpl(new ArrayList<>(List.of(first))));
        pet.addProperty("tags", tuple);
        pet.setPatternProperties(Map.of("^x-", "string"));
        // Pet uses the boolean arm of additionalProperties and Pets uses the schema arm, so the
        // cloner handles both.
        pet.setAdditionalProperties(new BooleanUnionValueImpl(false));
        components.addSchema("Pet", pet);
        OpenRpc14Schema pets = components.createSchema();
        pets.setType("array");
        OpenRpc14Schema item = pets.createSchema();
        item.set$ref("#/components/schemas/Pet");
        pets.setItems(item);
        OpenRpc14Schema extra = pets.createSchema();
        extra.setEnum(new ArrayList<>(List.of(json("1"), json("\"one\""))));
        pets.setAdditionalProperties(extra);
        components.addSchema("Pets", pets);
        OpenRpc14ContentDescriptor limit = components.createContentDescriptor();
        limit.setName("limit");
        limit.setSchema(limit.createSchema());
        // getSchema returns the schema set on the line before, so the maximum is set on that same
        // schema.
        limit.getSchema().setMaximum(100);
        components.addContentDescriptor("limit", limit);
        doc.setComponents(components);
        doc.addExtension("x-team", json("\"pets\""));
        // A raw ObjectNode extra property at document level. The first test mutates the copy's
        // version of it.
        doc.addExtraProperty("note", json("{\"a\": 1}"));
        return doc;
    }

    @Test
    void clonesADocumentIntoNewNodes() throws Exception {
        OpenRpc14Document source = document();
        // Snapshot of the source, taken before cloning, for comparison after the copy is mutated.
        ObjectNode before = new OpenRpc14ModelWriter().writeRoot(source);

        OpenRpc14Document copy = new OpenRpc14DocumentImpl();
        new OpenRpc14ModelCloner().cloneDocument(source, copy);

        assertEquals(before, new OpenRpc14ModelWriter().writeRoot(copy));
        // Spot-checks on the snapshot use JsonNode.at with JSON Pointer paths. They confirm that
        // values set by the helpers really appear in the written JSON, so the equality above is
        // not between two nearly empty trees.
        assertEquals("test.example.com", before.at("/servers/0/variables/host/enum/1").asText());
        assertEquals("#/components/schemas/Pet", before.at("/components/schemas/Pets/items/$ref").asText());
        assertEquals("string", before.at("/components/schemas/Pet/properties/tags/items/0/type").asText());
        // The boolean arm of additionalProperties must be written as the bare JSON literal false,
        // not as a schema object.
        assertEquals("false", before.at("/components/schemas/Pet/additionalProperties").toString());
        assertEquals("pets", before.get("x-team").asText());
        // Extra properties are written at the document's top level, next to standard fields and
        // extensions.
        assertEquals(1, before.at("/note/a").asInt());
        assertNotSame(source.getInfo().getContact(), copy.getInfo().getContact());
        assertNotSame(source.getServers().get(0).getVariables().get("host"), copy.getServers().get(0).getVariables().get("host"));
        // Reaches into the second method's example pairing to show that even the example result
        // deep inside a method was rebuilt.
        assertNotSame(source.getMethods().get(1).getExamples().get(0).getResult(), copy.getMethods().get(1).getExamples().get(0).getResult());
        OpenRpc14Schema pet = (OpenRpc14Schema) source.getComponents().getSchemas().get("Pet");
        OpenRpc14Schema copiedPet = (OpenRpc14Schema) copy.getComponents().getSchemas().get("Pet");
        OpenRpc14Schema copiedTags = (OpenRpc14Schema) copiedPet.getProperties().get("tags");
        assertNotSame(((OpenRpc14Schema) pet.getProperties().get("tags")).getItems().asSchemaList().get(0),
                copiedTags.getItems().asSchemaList().get(0));
        OpenRpc14Schema copiedPets = (OpenRpc14Schema) copy.getComponents().getSchemas().get("Pets");
        assertNotSame(source.getComponents().getSchemas().get("Pets").getItems(), copiedPets.getItems());
        assertNotSame(source.getComponents().getSchemas().get("Pets").getAdditionalProperties(), copiedPets.getAdditionalProperties());

        ((OpenRpc14ServerVariable) copy.getServers().get(0).getVariables().get("host")).getEnum().add("other");
        // Each mutation targets a list, a JsonNode or a schema held by the copy. Rewriting the
        // source afterwards must still match the snapshot, which fails if any of them is shared
        // with the source.
        copiedPet.getRequired().add("age");
        copiedPets.getAdditionalProperties().asSchema().getEnum().clear();
        copiedTags.getItems().asSchemaList().clear();
        ((ObjectNode) copy.getExtraProperty("note")).put("a", 2);
        // Changes the minimum on the copy's first method param schema. A shared schema object
        // would push that change into the source's JSON.
        copy.getMethods().get(0).getParams().get(0).getSchema().setMinimum(5);
        assertEquals(before, new OpenRpc14ModelWriter().writeRoot(source));
    }

    @Test
    void clonesAMethodThroughTheDispatcher() throws Exception {
        // document() builds a new graph, and index 1 is the get_pet method.
        OpenRpc14Method source = (OpenRpc14Method) document().getMethods().get(1);

        // The dispatcher returns a new node rather than filling a target, so the result is cast
        // back to the method type.
        OpenRpc14Method copy = (OpenRpc14Method) new OpenRpc14ModelClonerDispatcher(new OpenRpc14ModelCloner()).cloneNode(source);

        ObjectNode json = JsonUtil.objectNode();
        new OpenRpc14ModelWriter().writeMethod(copy, json);
        // The text of ObjectNode.toString follows the writer's field insertion order. This
        // comparison therefore pins both the copied values and the writer's key order: name, tags,
        // params, result, errors, links, paramStructure, examples, then extensions last.
        assertEquals("{\"name\":\"get_pet\",\"tags\":[{\"name\":\"pets\"}],"
                + "\"params\":[{\"name\":\"id\",\"required\":true,\"schema\":{\"type\":\"integer\",\"minimum\":1}}],"
                + "\"result\":{\"name\":\"pet\",\"schema\":{\"$ref\":\"#/components/schemas/Pet\",\"description\":\"the pet\"}},"
                + "\"errors\":[{\"code\":404,\"message\":\"not found\"}],"
                + "\"links\":[{\"name\":\"owner\",\"method\":\"get_owner\",\"params\":{\"id\":\"$result.owner\"},"
                + "\"server\":{\"url\":\"https://owners.example.com\"}}],\"paramStructure\":\"by-name\","
                + "\"examples\":[{\"name\":\"first\",\"params\":[{\"name\":\"id\",\"value\":1}],"
                + "\"result\":{\"name\":\"pet\",\"value\":{\"name\":\"Rex\"}}}],\"x-cost\":2}", json.toString());
        // Identity checks on a param schema, a link server and an example param. They show that
        // cloning a single method also rebuilds its nested nodes.
        assertNotSame(source.getParams().get(0).getSchema(), copy.getParams().get(0).getSchema());
        assertNotSame(source.getLinks().get(0).getServer(), copy.getLinks().get(0).getServer());
        assertNotSame(source.getExamples().get(0).getParams().get(0), copy.getExamples().get(0).getParams().get(0));
    }
}
