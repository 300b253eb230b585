/*
 * Checks that the OpenAPI 2.0 and 3.0 cloners make deep copies. Each test builds a model with
 * nested schemas, security schemes, paths and operations. It writes the model to JSON with the
 * matching model writer before cloning, then requires the written copy to equal that snapshot.
 * assertNotSame checks then show that nested nodes are new objects rather than shared references.
 * The 3.0 test also mutates the copy and rewrites the source, so any state still shared would show
 * up as a changed snapshot. The 2.0 tests go through a dispatcher built around a cloner; it clones
 * a document or a lone operation and throws ClassCastException for a 3.0 node.
 */
package io.solvador.datamodels.models.openapi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Definitions;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Document;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20DocumentImpl;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Example;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Info;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Items;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Operation;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Parameter;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20ParameterDefinitions;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20PathItem;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Paths;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Response;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Responses;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Schema;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Scopes;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20SecurityDefinitions;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20SecurityScheme;
import io.solvador.datamodels.models.openapi.v2x.v20.io.OpenApi20ModelCloner;
import io.solvador.datamodels.models.openapi.v2x.v20.io.OpenApi20ModelClonerDispatcher;
import io.solvador.datamodels.models.openapi.v2x.v20.io.OpenApi20ModelWriter;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30Callback;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30Components;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30Document;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30DocumentImpl;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30Encoding;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30Header;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30Info;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30Link;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30MediaType;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30OAuthFlow;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30OAuthFlows;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30Operation;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30OperationImpl;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30Parameter;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30PathItem;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30Paths;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30RequestBody;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30Response;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30Responses;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30Schema;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30SchemaImpl;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30SecurityRequirement;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30SecurityScheme;
import io.solvador.datamodels.models.openapi.v3x.v30.io.OpenApi30ModelCloner;
import io.solvador.datamodels.models.openapi.v3x.v30.io.OpenApi30ModelWriter;
import io.solvador.datamodels.models.union.BooleanUnionValueImpl;
import io.solvador.datamodels.models.union.SchemaListUnionValueImpl;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class OpenApiClonerTest {

    /**
     * Parses literal JSON text into a Jackson tree for extension values, extra properties, link
     * parameters and enums. Malformed text throws, which is why the test methods declare throws
     * Exception.
     */
    static JsonNode json(String text) throws Exception {
        return new ObjectMapper().readTree(text);
    }

    /**
     * Builds a free-standing 3.0 schema with only its type set. It is used wherever the model
     * needs a nested schema value: array items, additionalProperties, and parameter and header
     * schemas.
     */
    static OpenApi30Schema schema(String type) {
        OpenApi30Schema schema = new OpenApi30SchemaImpl();
        schema.setType(type);
        return schema;
    }

    /**
     * Writes a single 2.0 operation into a fresh ObjectNode. This lets two operations be compared
     * by value without wrapping them in a document for writeRoot.
     */
    static ObjectNode write(OpenApi20Operation operation) {
        ObjectNode json = new ObjectMapper().createObjectNode();
        new OpenApi20ModelWriter().writeOperation(operation, json);
        return json;
    }

    /**
     * Covers the 3.0 clone path, calling cloneDocument directly on an OpenApi30ModelCloner. The
     * document spans extensions, components with schemas and an OAuth scheme, a path-level
     * parameter, and a request body with an encoding. It also has responses with a header and a
     * link, a $ref default response, a callback and a security requirement, so each of these node
     * kinds passes through the cloner.
     */
    @Test
    void clonesA30DocumentWithOpenApi30ModelCloner() throws Exception {
        OpenApi30Document doc = new OpenApi30DocumentImpl();
        doc.setOpenapi("3.0.3");
        OpenApi30Info info = doc.createInfo();
        info.setTitle("Pets");
        info.setVersion("1.0");
        doc.setInfo(info);
        doc.addExtension("x-api-id", json("\"pets\""));

        OpenApi30Components components = doc.createComponents();
        doc.setComponents(components);
        OpenApi30Schema pet = components.createSchema();
        pet.setType("object");
        pet.setRequired(List.of("name"));
        OpenApi30Schema base = pet.createSchema();
        base.set$ref("#/components/schemas/Base");
        pet.addAllOf(base);
        OpenApi30Schema tags = pet.createSchema();
        tags.setType("array");
        tags.setItems(schema("string"));
        pet.addProperty("tags", tags);
        // additionalProperties takes a union value. Here it is the boolean arm, while Labels below
        // uses the schema arm, so the cloner has to handle both.
        pet.setAdditionalProperties(new BooleanUnionValueImpl(false));
        // The extra property holds a mutable ObjectNode. The mutation at the end of the test
        // relies on it to show that raw JSON values are copied rather than shared with the source.
        pet.addExtraProperty("nonStandard", json("{\"a\": [1]}"));
        components.addSchema("Pet", pet);
        OpenApi30Schema labels = components.createSchema();
        labels.setAdditionalProperties(schema("string"));
        components.addSchema("Labels", labels);
        OpenApi30SecurityScheme oauth = components.createSecurityScheme();
        oauth.setType("oauth2");
        OpenApi30OAuthFlows flows = oauth.createOAuthFlows();
        OpenApi30OAuthFlow code = flows.createOAuthFlow();
        code.setAuthorizationUrl("https://example.com/auth");
        code.setTokenUrl("https://example.com/token");
        // Map.of gives an immutable scopes map. The test only reads it back through the writer, so
        // immutability does not affect the clone check.
        code.setScopes(Map.of("write:pets", "modify pets"));
        flows.setAuthorizationCode(code);
        oauth.setFlows(flows);
        components.addSecurityScheme("petAuth", oauth);

        OpenApi30Paths paths = doc.createPaths();
        doc.setPaths(paths);
        OpenApi30PathItem item = paths.createPathItem();
        paths.addItem("/pets/{id}", item);
        OpenApi30Parameter id = item.createParameter();
        id.setName("id");
        id.setIn("path");
        id.setRequired(true);
        id.setSchema(schema("integer"));
        item.addParameter(id);
        OpenApi30Operation put = item.createOperation();
        put.setOperationId("putPet");
        put.addExtension("x-internal", json("true"));
        item.setPut(put);
        OpenApi30RequestBody body = put.createRequestBody();
        OpenApi30MediaType form = body.createMediaType();
        OpenApi30Schema petRef = form.createSchema();
        petRef.set$ref("#/components/schemas/Pet");
        form.setSchema(petRef);
        OpenApi30Encoding photo = form.createEncoding();
        photo.setContentType("image/png");
        photo.setExplode(true);
        form.addEncoding("photo", photo);
        body.addContent("multipart/form-data", form);
        put.setRequestBody(body);
        OpenApi30Responses responses = put.createResponses();
        OpenApi30Response ok = responses.createResponse();
        ok.setDescription("Saved");
        OpenApi30Header limit = ok.createHeader();
        limit.setSchema(schema("integer"));
        ok.addHeader("X-Rate-Limit", limit);
        OpenApi30Link self = ok.createLink();
        self.setOperationId("getPet");
        // Link parameters are raw JsonNode values keyed by name. Their JSON must come out
        // identical in the copy's written form.
        self.setParameters(Map.of("id", json("\"$response.body#/id\"")));
        ok.addLink("self", self);
        responses.addItem("200", ok);
        OpenApi30Response error = responses.createResponse();
        // A response that is only a $ref, set as the default response. It is checked separately
        // because it is held outside the numbered response items.
        error.set$ref("#/components/responses/Error");
        responses.setDefault(error);
        put.setResponses(responses);
        OpenApi30Callback saved = put.createCallback();
        OpenApi30PathItem hook = saved.createPathItem();
        hook.setPost(hook.createOperation());
        hook.getPost().setSummary("notify");
        saved.addItem("{$request.body#/callbackUrl}", hook);
        put.addCallback("onSaved", saved);
        OpenApi30SecurityRequirement requirement = put.createSecurityRequirement();
        requirement.addItem("petAuth", List.of("write:pets"));
        put.addSecurity(requirement);
        // Snapshots the source as a JSON tree before cloning. Jackson's ObjectNode equality is
        // deep and by value, so a single comparison checks that each written field was carried
        // over, without per-field assertions.
        ObjectNode before = new OpenApi30ModelWriter().writeRoot(doc);

        OpenApi30Document copy = new OpenApi30DocumentImpl();
        // cloneDocument fills a target document that the caller creates, rather than returning a
        // new one. The copy therefore starts as an empty OpenApi30DocumentImpl.
        new OpenApi30ModelCloner().cloneDocument(doc, copy);

        assertEquals(before, new OpenApi30ModelWriter().writeRoot(copy));
        OpenApi30Components copiedComponents = (OpenApi30Components) copy.getComponents();
        OpenApi30Schema copiedPet = (OpenApi30Schema) copiedComponents.getSchemas().get("Pet");
        OpenApi30Schema copiedTags = copiedPet.getProperties().get("tags");
        // JSON equality alone would also pass for a shallow copy that reuses child objects. These
        // identity checks walk several nesting levels (allOf entries, array items, the schema arm
        // of additionalProperties, OAuth flows, encodings, headers, links, callbacks) to show that
        // each one was rebuilt.
        assertNotSame(pet, copiedPet);
        assertNotSame(base, copiedPet.getAllOf().get(0));
        assertNotSame(tags.getItems(), copiedTags.getItems());
        assertNotSame(labels.getAdditionalProperties(), copiedComponents.getSchemas().get("Labels").getAdditionalProperties());
        assertNotSame(code, ((OpenApi30SecurityScheme) copiedComponents.getSecuritySchemes().get("petAuth")).getFlows().getAuthorizationCode());
        OpenApi30PathItem copiedItem = (OpenApi30PathItem) copy.getPaths().getItem("/pets/{id}");
        OpenApi30Operation copiedPut = (OpenApi30Operation) copiedItem.getPut();
        OpenApi30MediaType copiedForm = (OpenApi30MediaType) copiedPut.getRequestBody().getContent().get("multipart/form-data");
        OpenApi30Response copiedOk = (OpenApi30Response) copiedPut.getResponses().getItem("200");
        assertNotSame(id, copiedItem.getParameters().get(0));
        assertNotSame(form, copiedForm);
        assertNotSame(photo, copiedForm.getEncoding().get("photo"));
        assertNotSame(limit, copiedOk.getHeaders().get("X-Rate-Limit"));
        assertNotSame(self, copiedOk.getLinks().get("self"));
        assertNotSame(error, copiedPut.getResponses().getDefault());
        assertNotSame(hook, copiedPut.getCallbacks().get("onSaved").getItem("{$request.body#/callbackUrl}"));

        // Changes a nested schema and a raw JSON extra property on the copy, then rewrites the
        // source. The source must still match its earlier snapshot, which fails if either object
        // is shared between the two documents.
        copiedTags.setType("object");
        ((ObjectNode) copiedPet.getExtraProperty("nonStandard")).put("b", 2);
        assertEquals(before, new OpenApi30ModelWriter().writeRoot(doc));
    }

    /**
     * Covers the 2.0 clone path through OpenApi20ModelClonerDispatcher. cloneNode returns a new
     * node and needs a cast, unlike cloneDocument, which fills a target. The same dispatcher is
     * then reused to clone a single operation taken from inside the document.
     */
    @Test
    void clonesA20DocumentAndOperationThroughTheDispatcher() throws Exception {
        OpenApi20Document doc = new OpenApi20DocumentImpl();
        doc.setSwagger("2.0");
        OpenApi20Info info = doc.createInfo();
        info.setTitle("Pets");
        doc.setInfo(info);
        doc.setBasePath("/v1");
        doc.setSchemes(List.of("https"));
        OpenApi20Paths paths = doc.createPaths();
        doc.setPaths(paths);
        OpenApi20PathItem item = paths.createPathItem();
        paths.addItem("/pets", item);
        OpenApi20Operation get = item.createOperation();
        get.setOperationId("listPets");
        get.setProduces(List.of("application/json"));
        get.addExtension("x-paged", json("true"));
        item.setGet(get);
        OpenApi20Parameter status = get.createParameter();
        status.setName("status");
        status.setIn("query");
        status.setType("array");
        OpenApi20Items strings = status.createItems();
        strings.setType("string");
        // An Items enum holds raw JSON values; this one is a single JSON string node.
        strings.setEnum(List.of(json("\"sold\"")));
        status.setItems(strings);
        get.addParameter(status);
        OpenApi20Responses responses = get.createResponses();
        get.setResponses(responses);
        OpenApi20Response ok = responses.createResponse();
        ok.setDescription("The pets");
        OpenApi20Schema petsRef = ok.createSchema();
        petsRef.set$ref("#/definitions/Pets");
        ok.setSchema(petsRef);
        OpenApi20Example example = ok.createExample();
        example.addItem("application/json", json("[{\"name\": \"Rex\"}]"));
        ok.setExamples(example);
        responses.addItem("200", ok);
        OpenApi20Definitions definitions = doc.createDefinitions();
        doc.setDefinitions(definitions);
        OpenApi20Schema pair = definitions.createSchema();
        OpenApi20Schema first = pair.createSchema();
        first.setType("string");
        // items takes the schema-list arm of the union with two entries; the second is an empty
        // schema. The copy must keep both entries, and its first entry must be a new object.
        pair.setItems(new SchemaListUnionValueImpl(List.of(first, pair.createSchema())));
        pair.setAdditionalProperties(new BooleanUnionValueImpl(true));
        definitions.addItem("Pair", pair);
        OpenApi20Schema pets = definitions.createSchema();
        // The Pets definition uses the single-schema arm of items, so both union arms of items are
        // cloned in this test.
        pets.setItems(pets.createSchema());
        pets.setDiscriminator("kind");
        definitions.addItem("Pets", pets);
        OpenApi20SecurityDefinitions securityDefinitions = doc.createSecurityDefinitions();
        doc.setSecurityDefinitions(securityDefinitions);
        OpenApi20SecurityScheme oauth = securityDefinitions.createSecurityScheme();
        oauth.setType("oauth2");
        oauth.setFlow("implicit");
        OpenApi20Scopes scopes = oauth.createScopes();
        scopes.addItem("read:pets", "read your pets");
        oauth.setScopes(scopes);
        securityDefinitions.addItem("petAuth", oauth);
        OpenApi20ParameterDefinitions parameters = doc.createParameterDefinitions();
        // A parameter definition with no fields set checks that the cloner copies an empty node.
        parameters.addItem("limit", parameters.createParameter());
        doc.setParameters(parameters);
        // Built once and used for both the whole document and the lone operation below.
        OpenApi20ModelClonerDispatcher dispatcher = new OpenApi20ModelClonerDispatcher(new OpenApi20ModelCloner());
        ObjectNode before = new OpenApi20ModelWriter().writeRoot(doc);

        OpenApi20Document copy = (OpenApi20Document) dispatcher.cloneNode(doc);

        assertEquals(before, new OpenApi20ModelWriter().writeRoot(copy));
        OpenApi20Schema copiedPair = (OpenApi20Schema) copy.getDefinitions().getItem("Pair");
        // A size of 2 shows that the empty second schema in the list survived cloning and was not
        // dropped.
        assertEquals(2, copiedPair.getItems().asSchemaList().size());
        assertNotSame(first, copiedPair.getItems().asSchemaList().get(0));
        assertNotSame(pets.getItems(), ((OpenApi20Schema) copy.getDefinitions().getItem("Pets")).getItems());
        assertNotSame(scopes, ((OpenApi20SecurityScheme) copy.getSecurityDefinitions().getItem("petAuth")).getScopes());
        assertNotSame(get, copy.getPaths().getItem("/pets").getGet());

        // cloneNode also accepts a node below the document level, here an operation. The result
        // must serialize the same as the source operation, through the write helper.
        OpenApi20Operation copiedGet = (OpenApi20Operation) dispatcher.cloneNode(get);

        assertEquals(write(get), write(copiedGet));
        OpenApi20Parameter copiedStatus = (OpenApi20Parameter) copiedGet.getParameters().get(0);
        assertNotSame(status, copiedStatus);
        assertNotSame(strings, copiedStatus.getItems());
        assertNotSame(example, ((OpenApi20Response) copiedGet.getResponses().getItem("200")).getExamples());
    }

    /**
     * Passing a 3.0 operation to the 2.0 dispatcher must throw ClassCastException. The test pins
     * that exact exception type, so a different failure for a wrong-version node would break it.
     */
    @Test
    void theDispatcherRefusesANodeOfAnotherVersion() {
        OpenApi20ModelClonerDispatcher dispatcher = new OpenApi20ModelClonerDispatcher(new OpenApi20ModelCloner());

        assertThrows(ClassCastException.class, () -> dispatcher.cloneNode(new OpenApi30OperationImpl()));
    }
}
