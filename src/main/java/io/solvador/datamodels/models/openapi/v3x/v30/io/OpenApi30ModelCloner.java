/*
 * Copies an OpenAPI 3.0 model from a source object into a caller-supplied target of the same kind.
 * The copy starts at cloneDocument and descends through info, servers, paths, path items,
 * operations, components, schemas and security definitions, with one public clone method per node
 * type. Each nested model object, apart from the boolean form of additionalProperties, is made by
 * the target's own create method and filled by the matching clone method. Strings and flags are
 * set directly, string lists and string maps go into new ArrayList or LinkedHashMap instances,
 * extension values, defaults and example values are handed over as returned, and extra properties
 * go through JsonUtil.clone. Reference strings such as $ref, operationRef and discriminator
 * mappings are copied as text and never resolved. The class keeps no fields, so one instance can
 * serve any number of copies.
 */
package io.solvador.datamodels.models.openapi.v3x.v30.io;

import com.fasterxml.jackson.databind.JsonNode;

import io.solvador.datamodels.models.Example;
import io.solvador.datamodels.models.Link;
import io.solvador.datamodels.models.Parameter;
import io.solvador.datamodels.models.Schema;
import io.solvador.datamodels.models.SecurityRequirement;
import io.solvador.datamodels.models.SecurityScheme;
import io.solvador.datamodels.models.Server;
import io.solvador.datamodels.models.ServerVariable;
import io.solvador.datamodels.models.Tag;
import io.solvador.datamodels.models.openapi.OpenApiCallback;
import io.solvador.datamodels.models.openapi.OpenApiEncoding;
import io.solvador.datamodels.models.openapi.OpenApiHeader;
import io.solvador.datamodels.models.openapi.OpenApiMediaType;
import io.solvador.datamodels.models.openapi.OpenApiRequestBody;
import io.solvador.datamodels.models.openapi.OpenApiResponse;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30Callback;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30Components;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30Contact;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30Discriminator;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30Document;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30Encoding;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30Example;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30ExternalDocumentation;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30Header;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30Info;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30License;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30Link;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30MediaType;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30OAuthFlow;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30OAuthFlows;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30Operation;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30Parameter;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30PathItem;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30Paths;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30RequestBody;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30Response;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30Responses;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30Schema;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30SecurityRequirement;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30SecurityScheme;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30Server;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30ServerVariable;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30Tag;
import io.solvador.datamodels.models.openapi.v3x.v30.OpenApi30XML;
import io.solvador.datamodels.models.union.BooleanSchemaUnion;
import io.solvador.datamodels.models.union.BooleanUnionValueImpl;
import io.solvador.datamodels.models.util.JsonUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Clones an OpenAPI v3.0.x data model.
 *
 */
public class OpenApi30ModelCloner {

    /**
     * Constructor.
     */
    public OpenApi30ModelCloner() {
    }

    /**
     * Clones a document.
     *
     * @param source the OpenAPI document to clone
     * @param target the target OpenAPI document to clone to
     */
    public void cloneDocument(OpenApi30Document source, OpenApi30Document target) {
        // The openapi version string is copied as is and never checked, so the target reports
        // whatever value the source held.
        target.setOpenapi(source.getOpenapi());
        // For a singular child the target first builds an empty object with its own factory and
        // attaches it, then cloneInfo fills it through the target getter. The casts throw
        // ClassCastException if either side holds an info object of another implementation. When
        // the source has no info nothing is set, so the target keeps whatever it had before.
        if (source.getInfo() != null) {
            target.setInfo(target.createInfo());
            cloneInfo((OpenApi30Info) source.getInfo(), (OpenApi30Info) target.getInfo());
        }
        {
            // Servers are appended in source list order, each one filled by cloneServer before
            // addServer is called. A null or empty source list skips the block entirely, so
            // nothing is set or cleared on the target; a source with two servers yields two new
            // target servers in the same order.
            List<? extends Server> srcList = source.getServers();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach( srcItem -> {
                    OpenApi30Server tgtItem = target.createServer();
                    cloneServer((OpenApi30Server) srcItem, tgtItem);
                    target.addServer(tgtItem);
                } );
            }
        }
        // Paths are copied only when present; clonePaths then walks every path name and rebuilds
        // each path item with its operations.
        if (source.getPaths() != null) {
            target.setPaths(target.createPaths());
            clonePaths((OpenApi30Paths) source.getPaths(), (OpenApi30Paths) target.getPaths());
        }
        // Components are rebuilt map by map in cloneComponents, which keeps each entry's key
        // unchanged.
        if (source.getComponents() != null) {
            target.setComponents(target.createComponents());
            cloneComponents((OpenApi30Components) source.getComponents(), (OpenApi30Components) target.getComponents());
        }
        {
            // Top-level security requirements are copied in order through
            // cloneSecurityRequirement; as with servers, an empty source list leaves the target
            // untouched rather than setting an empty list.
            List<? extends SecurityRequirement> srcList = source.getSecurity();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach( srcItem -> {
                    OpenApi30SecurityRequirement tgtItem = target.createSecurityRequirement();
                    cloneSecurityRequirement((OpenApi30SecurityRequirement) srcItem, tgtItem);
                    target.addSecurity(tgtItem);
                } );
            }
        }
        {
            // Tags are rebuilt in order as new tag objects, each with its own copy of any external
            // documentation.
            List<? extends Tag> srcList = source.getTags();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach( srcItem -> {
                    OpenApi30Tag tgtItem = target.createTag();
                    cloneTag((OpenApi30Tag) srcItem, tgtItem);
                    target.addTag(tgtItem);
                } );
            }
        }
        // External documentation is only created on the target when the source has it.
        if (source.getExternalDocs() != null) {
            target.setExternalDocs(target.createExternalDocumentation());
            cloneExternalDocumentation((OpenApi30ExternalDocumentation) source.getExternalDocs(), (OpenApi30ExternalDocumentation) target.getExternalDocs());
        }
        {
            // Extension keys are first copied into a new list, so the loop runs over a snapshot
            // rather than over the live key set of the source map. Each value passed to
            // addExtension is the source's JsonNode as returned by the map, without
            // JsonUtil.clone; a null or empty map skips the block.
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            // Extra property names come from the source's own list and each value is looked up by
            // name. A name whose value is null is skipped, so the target gets no entry for it, and
            // every other value goes through JsonUtil.clone before being added. Only a null name
            // list skips the block; an empty one simply runs the loop zero times.
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones an Info object.
     *
     * @param source the OpenAPI Info to clone
     * @param target the target OpenAPI Info to clone to
     */
    public void cloneInfo(OpenApi30Info source, OpenApi30Info target) {
        // Title, description and terms of service are set unconditionally, so a null in the source
        // reaches the target setter as null.
        target.setTitle(source.getTitle());
        target.setDescription(source.getDescription());
        target.setTermsOfService(source.getTermsOfService());
        // Contact and license follow the create, attach, fill order; an absent one is simply not
        // set on the target.
        if (source.getContact() != null) {
            target.setContact(target.createContact());
            cloneContact((OpenApi30Contact) source.getContact(), (OpenApi30Contact) target.getContact());
        }
        if (source.getLicense() != null) {
            target.setLicense(target.createLicense());
            cloneLicense((OpenApi30License) source.getLicense(), (OpenApi30License) target.getLicense());
        }
        // The version is copied as a plain string without parsing, independent of the openapi
        // field set in cloneDocument.
        target.setVersion(source.getVersion());
        {
            // Info extensions and extra properties use the same snapshot and null-skip rules as at
            // document level.
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones an Contact object.
     *
     * @param source the OpenAPI Contact to clone
     * @param target the target OpenAPI Contact to clone to
     */
    public void cloneContact(OpenApi30Contact source, OpenApi30Contact target) {
        // Name, URL and email are plain strings copied with no format check, so an invalid email
        // address is reproduced exactly.
        target.setName(source.getName());
        target.setUrl(source.getUrl());
        target.setEmail(source.getEmail());
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones an License object.
     *
     * @param source the OpenAPI License to clone
     * @param target the target OpenAPI License to clone to
     */
    public void cloneLicense(OpenApi30License source, OpenApi30License target) {
        // License name and URL are copied as strings; a license with only a name keeps a null URL
        // in the target.
        target.setName(source.getName());
        target.setUrl(source.getUrl());
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones an Server object.
     *
     * @param source the OpenAPI Server to clone
     * @param target the target OpenAPI Server to clone to
     */
    public void cloneServer(OpenApi30Server source, OpenApi30Server target) {
        // The URL is copied as the raw template, so placeholders such as {port} stay unresolved
        // and still refer to the variables copied below.
        target.setUrl(source.getUrl());
        target.setDescription(source.getDescription());
        {
            // Variables are visited through the live key set of the source map, unlike the
            // extension snapshot, and each value is cloned before being added under the same name,
            // so target order follows the source map's iteration order.
            Map<String, ? extends ServerVariable> srcMap = source.getVariables();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    OpenApi30ServerVariable tgtItem = target.createServerVariable();
                    cloneServerVariable((OpenApi30ServerVariable) srcMap.get(name), tgtItem);
                    target.addVariable(name, tgtItem);
                } );
            }
        }
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones an ServerVariable object.
     *
     * @param source the OpenAPI ServerVariable to clone
     * @param target the target OpenAPI ServerVariable to clone to
     */
    public void cloneServerVariable(OpenApi30ServerVariable source, OpenApi30ServerVariable target) {
        {
            // The enum is guarded only by a null check, so an empty source list becomes a new
            // empty target list while a null list leaves the target's enum as it was. The copy is
            // a separate ArrayList, so adding to the target enum later does not change the source.
            List<String> srcList = source.getEnum();
            if (srcList != null) {
                target.setEnum(new ArrayList<>(srcList));
            }
        }
        // The default is copied as returned; nothing checks that it appears in the enum just
        // copied.
        target.setDefault(source.getDefault());
        target.setDescription(source.getDescription());
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones an Components object.
     *
     * @param source the OpenAPI Components to clone
     * @param target the target OpenAPI Components to clone to
     */
    public void cloneComponents(OpenApi30Components source, OpenApi30Components target) {
        {
            // Schemas are the first of nine named maps handled the same way: each entry gets a new
            // target object from the matching create method, is filled by its clone method, then
            // added under the unchanged key. Keeping keys means a $ref string copied elsewhere,
            // for example #/components/schemas/Pet, still names an entry present in the copy.
            Map<String, ? extends Schema> srcMap = source.getSchemas();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    OpenApi30Schema tgtItem = target.createSchema();
                    cloneSchema((OpenApi30Schema) srcMap.get(name), tgtItem);
                    target.addSchema(name, tgtItem);
                } );
            }
        }
        {
            // Responses reuse cloneResponse, the same method used for responses inside operations,
            // so component and inline responses copy identically.
            Map<String, ? extends OpenApiResponse> srcMap = source.getResponses();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    OpenApi30Response tgtItem = target.createResponse();
                    cloneResponse((OpenApi30Response) srcMap.get(name), tgtItem);
                    target.addResponse(name, tgtItem);
                } );
            }
        }
        {
            // Parameters are keyed by component name here, whereas path items and operations hold
            // them as ordered lists added without a key.
            Map<String, ? extends Parameter> srcMap = source.getParameters();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    OpenApi30Parameter tgtItem = target.createParameter();
                    cloneParameter((OpenApi30Parameter) srcMap.get(name), tgtItem);
                    target.addParameter(name, tgtItem);
                } );
            }
        }
        {
            // Examples are rebuilt with cloneExample, which hands each example value over as
            // returned.
            Map<String, ? extends Example> srcMap = source.getExamples();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    OpenApi30Example tgtItem = target.createExample();
                    cloneExample((OpenApi30Example) srcMap.get(name), tgtItem);
                    target.addExample(name, tgtItem);
                } );
            }
        }
        {
            // Request bodies, and the maps after them, follow the same create, fill, add order as
            // schemas.
            Map<String, ? extends OpenApiRequestBody> srcMap = source.getRequestBodies();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    OpenApi30RequestBody tgtItem = target.createRequestBody();
                    cloneRequestBody((OpenApi30RequestBody) srcMap.get(name), tgtItem);
                    target.addRequestBody(name, tgtItem);
                } );
            }
        }
        {
            // Component headers go through cloneHeader, the same method used for response and
            // encoding headers.
            Map<String, ? extends OpenApiHeader> srcMap = source.getHeaders();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    OpenApi30Header tgtItem = target.createHeader();
                    cloneHeader((OpenApi30Header) srcMap.get(name), tgtItem);
                    target.addHeader(name, tgtItem);
                } );
            }
        }
        {
            // Security schemes are keyed by scheme name; those names are what the copied security
            // requirements list, and they are kept unchanged.
            Map<String, ? extends SecurityScheme> srcMap = source.getSecuritySchemes();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    OpenApi30SecurityScheme tgtItem = target.createSecurityScheme();
                    cloneSecurityScheme((OpenApi30SecurityScheme) srcMap.get(name), tgtItem);
                    target.addSecurityScheme(name, tgtItem);
                } );
            }
        }
        {
            // Component links are rebuilt with cloneLink, and the operation each link names is not
            // looked up.
            Map<String, ? extends Link> srcMap = source.getLinks();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    OpenApi30Link tgtItem = target.createLink();
                    cloneLink((OpenApi30Link) srcMap.get(name), tgtItem);
                    target.addLink(name, tgtItem);
                } );
            }
        }
        {
            // Callbacks recurse through cloneCallback, clonePathItem and cloneOperation, which can
            // reach cloneCallback again; the descent ends only where the source model has no
            // further nested objects.
            Map<String, ? extends OpenApiCallback> srcMap = source.getCallbacks();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    OpenApi30Callback tgtItem = target.createCallback();
                    cloneCallback((OpenApi30Callback) srcMap.get(name), tgtItem);
                    target.addCallback(name, tgtItem);
                } );
            }
        }
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones an Paths object.
     *
     * @param source the OpenAPI Paths to clone
     * @param target the target OpenAPI Paths to clone to
     */
    public void clonePaths(OpenApi30Paths source, OpenApi30Paths target) {
        {
            // Here extensions are copied before the path items, the reverse of most other methods;
            // nothing in this method relies on either order.
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            // Path names come from getItemNames and are visited in that order. A name whose item
            // is null is skipped, so a source mapping "/pets" to null produces no "/pets" entry in
            // the target; each kept item is filled before addItem adds it under the same path
            // string.
            List<String> srcList = source.getItemNames();
            if (srcList != null) {
                srcList.forEach( name -> {
                    OpenApi30PathItem srcItem = (OpenApi30PathItem) source.getItem(name);
                    if (srcItem != null) {
                        OpenApi30PathItem tgtItem = target.createPathItem();
                        clonePathItem(srcItem, tgtItem);
                        target.addItem(name, tgtItem);
                    }
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones an PathItem object.
     *
     * @param source the OpenAPI PathItem to clone
     * @param target the target OpenAPI PathItem to clone to
     */
    public void clonePathItem(OpenApi30PathItem source, OpenApi30PathItem target) {
        // The $ref of a path item is copied as text and not followed, so an item holding both a
        // $ref and inline operations keeps both.
        target.set$ref(source.get$ref());
        target.setSummary(source.getSummary());
        target.setDescription(source.getDescription());
        // Each of the eight HTTP methods is handled on its own and always gets a fresh operation
        // from createOperation; if the source used one operation object for both get and put, the
        // target ends up with two separate copies.
        if (source.getGet() != null) {
            target.setGet(target.createOperation());
            cloneOperation((OpenApi30Operation) source.getGet(), (OpenApi30Operation) target.getGet());
        }
        if (source.getPut() != null) {
            target.setPut(target.createOperation());
            cloneOperation((OpenApi30Operation) source.getPut(), (OpenApi30Operation) target.getPut());
        }
        if (source.getPost() != null) {
            target.setPost(target.createOperation());
            cloneOperation((OpenApi30Operation) source.getPost(), (OpenApi30Operation) target.getPost());
        }
        if (source.getDelete() != null) {
            target.setDelete(target.createOperation());
            cloneOperation((OpenApi30Operation) source.getDelete(), (OpenApi30Operation) target.getDelete());
        }
        if (source.getOptions() != null) {
            target.setOptions(target.createOperation());
            cloneOperation((OpenApi30Operation) source.getOptions(), (OpenApi30Operation) target.getOptions());
        }
        if (source.getHead() != null) {
            target.setHead(target.createOperation());
            cloneOperation((OpenApi30Operation) source.getHead(), (OpenApi30Operation) target.getHead());
        }
        if (source.getPatch() != null) {
            target.setPatch(target.createOperation());
            cloneOperation((OpenApi30Operation) source.getPatch(), (OpenApi30Operation) target.getPatch());
        }
        if (source.getTrace() != null) {
            target.setTrace(target.createOperation());
            cloneOperation((OpenApi30Operation) source.getTrace(), (OpenApi30Operation) target.getTrace());
        }
        {
            // Path-level servers and parameters are copied independently of those on each
            // operation; nothing merges or deduplicates them.
            List<? extends Server> srcList = source.getServers();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach( srcItem -> {
                    OpenApi30Server tgtItem = target.createServer();
                    cloneServer((OpenApi30Server) srcItem, tgtItem);
                    target.addServer(tgtItem);
                } );
            }
        }
        {
            // Parameters stay in source order; a parameter that is only a $ref is copied as such
            // by cloneParameter.
            List<? extends Parameter> srcList = source.getParameters();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach( srcItem -> {
                    OpenApi30Parameter tgtItem = target.createParameter();
                    cloneParameter((OpenApi30Parameter) srcItem, tgtItem);
                    target.addParameter(tgtItem);
                } );
            }
        }
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones an Operation object.
     *
     * @param source the OpenAPI Operation to clone
     * @param target the target OpenAPI Operation to clone to
     */
    public void cloneOperation(OpenApi30Operation source, OpenApi30Operation target) {
        {
            // Operation tags are copied as a new list of name strings, not linked to the tag
            // objects cloned at document level. Because only null is checked, an empty tag list
            // stays an empty list in the copy.
            List<String> srcList = source.getTags();
            if (srcList != null) {
                target.setTags(new ArrayList<>(srcList));
            }
        }
        target.setSummary(source.getSummary());
        target.setDescription(source.getDescription());
        // External docs for the operation are built the same way as at document level.
        if (source.getExternalDocs() != null) {
            target.setExternalDocs(target.createExternalDocumentation());
            cloneExternalDocumentation((OpenApi30ExternalDocumentation) source.getExternalDocs(), (OpenApi30ExternalDocumentation) target.getExternalDocs());
        }
        // The operationId is copied without any uniqueness check across the copied document.
        target.setOperationId(source.getOperationId());
        {
            // Operation parameters are appended in source order; an empty list leaves the target's
            // parameters untouched.
            List<? extends Parameter> srcList = source.getParameters();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach( srcItem -> {
                    OpenApi30Parameter tgtItem = target.createParameter();
                    cloneParameter((OpenApi30Parameter) srcItem, tgtItem);
                    target.addParameter(tgtItem);
                } );
            }
        }
        // The request body may be inline or a reference; cloneRequestBody copies its $ref text
        // when present along with every other field.
        if (source.getRequestBody() != null) {
            target.setRequestBody(target.createRequestBody());
            cloneRequestBody((OpenApi30RequestBody) source.getRequestBody(), (OpenApi30RequestBody) target.getRequestBody());
        }
        // Responses form one container holding the default response and the status-coded ones, so
        // the target gets a single new container filled by cloneResponses.
        if (source.getResponses() != null) {
            target.setResponses(target.createResponses());
            cloneResponses((OpenApi30Responses) source.getResponses(), (OpenApi30Responses) target.getResponses());
        }
        {
            // Operation callbacks are keyed by callback name, and each value is cloned recursively
            // through cloneCallback.
            Map<String, ? extends OpenApiCallback> srcMap = source.getCallbacks();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    OpenApi30Callback tgtItem = target.createCallback();
                    cloneCallback((OpenApi30Callback) srcMap.get(name), tgtItem);
                    target.addCallback(name, tgtItem);
                } );
            }
        }
        // The deprecated flag is copied as returned, whatever the source held.
        target.setDeprecated(source.isDeprecated());
        {
            // A null or empty security list is skipped, so an operation whose source list is empty
            // gets no security list set on the target at all.
            List<? extends SecurityRequirement> srcList = source.getSecurity();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach( srcItem -> {
                    OpenApi30SecurityRequirement tgtItem = target.createSecurityRequirement();
                    cloneSecurityRequirement((OpenApi30SecurityRequirement) srcItem, tgtItem);
                    target.addSecurity(tgtItem);
                } );
            }
        }
        {
            // Operation-level servers are copied separately from path-item and document servers.
            List<? extends Server> srcList = source.getServers();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach( srcItem -> {
                    OpenApi30Server tgtItem = target.createServer();
                    cloneServer((OpenApi30Server) srcItem, tgtItem);
                    target.addServer(tgtItem);
                } );
            }
        }
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones an ExternalDocumentation object.
     *
     * @param source the OpenAPI ExternalDocumentation to clone
     * @param target the target OpenAPI ExternalDocumentation to clone to
     */
    public void cloneExternalDocumentation(OpenApi30ExternalDocumentation source, OpenApi30ExternalDocumentation target) {
        // Description and URL are copied as plain strings, with no check that the URL is well
        // formed.
        target.setDescription(source.getDescription());
        target.setUrl(source.getUrl());
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones an Parameter object.
     *
     * @param source the OpenAPI Parameter to clone
     * @param target the target OpenAPI Parameter to clone to
     */
    public void cloneParameter(OpenApi30Parameter source, OpenApi30Parameter target) {
        // A parameter that is a reference keeps its $ref string, and all other fields are still
        // copied, so a reference that also carries inline fields keeps both.
        target.set$ref(source.get$ref());
        target.setName(source.getName());
        target.setIn(source.getIn());
        target.setDescription(source.getDescription());
        // Flags from required through allowReserved are copied straight from the source getters;
        // none is recomputed from style or location.
        target.setRequired(source.isRequired());
        target.setDeprecated(source.isDeprecated());
        target.setAllowEmptyValue(source.isAllowEmptyValue());
        target.setStyle(source.getStyle());
        target.setExplode(source.isExplode());
        target.setAllowReserved(source.isAllowReserved());
        // The schema is built on the target first and then filled by cloneSchema, which may
        // recurse into nested schemas.
        if (source.getSchema() != null) {
            target.setSchema(target.createSchema());
            cloneSchema((OpenApi30Schema) source.getSchema(), (OpenApi30Schema) target.getSchema());
        }
        // The single example value is handed over as returned, without JsonUtil.clone, while the
        // named examples below get new example objects.
        target.setExample(source.getExample());
        {
            Map<String, ? extends Example> srcMap = source.getExamples();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    OpenApi30Example tgtItem = target.createExample();
                    cloneExample((OpenApi30Example) srcMap.get(name), tgtItem);
                    target.addExample(name, tgtItem);
                } );
            }
        }
        {
            // Content maps media type names, such as application/json, to media type objects;
            // schema and content are both copied if the source has both.
            Map<String, ? extends OpenApiMediaType> srcMap = source.getContent();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    OpenApi30MediaType tgtItem = target.createMediaType();
                    cloneMediaType((OpenApi30MediaType) srcMap.get(name), tgtItem);
                    target.addContent(name, tgtItem);
                } );
            }
        }
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones an RequestBody object.
     *
     * @param source the OpenAPI RequestBody to clone
     * @param target the target OpenAPI RequestBody to clone to
     */
    public void cloneRequestBody(OpenApi30RequestBody source, OpenApi30RequestBody target) {
        // A request body that is a reference keeps its $ref text alongside any other fields.
        target.set$ref(source.get$ref());
        target.setDescription(source.getDescription());
        {
            // Media types are keyed by their media type string and each is rebuilt by
            // cloneMediaType, which reaches schemas, examples and encodings.
            Map<String, ? extends OpenApiMediaType> srcMap = source.getContent();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    OpenApi30MediaType tgtItem = target.createMediaType();
                    cloneMediaType((OpenApi30MediaType) srcMap.get(name), tgtItem);
                    target.addContent(name, tgtItem);
                } );
            }
        }
        target.setRequired(source.isRequired());
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones an MediaType object.
     *
     * @param source the OpenAPI MediaType to clone
     * @param target the target OpenAPI MediaType to clone to
     */
    public void cloneMediaType(OpenApi30MediaType source, OpenApi30MediaType target) {
        // The media type's schema is the entry point into the recursive schema copy.
        if (source.getSchema() != null) {
            target.setSchema(target.createSchema());
            cloneSchema((OpenApi30Schema) source.getSchema(), (OpenApi30Schema) target.getSchema());
        }
        // The example value is handed over as returned, as in cloneParameter.
        target.setExample(source.getExample());
        {
            Map<String, ? extends Example> srcMap = source.getExamples();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    OpenApi30Example tgtItem = target.createExample();
                    cloneExample((OpenApi30Example) srcMap.get(name), tgtItem);
                    target.addExample(name, tgtItem);
                } );
            }
        }
        {
            // Encoding entries keep their keys as given; nothing checks that a key matches a
            // property of the schema copied above.
            Map<String, ? extends OpenApiEncoding> srcMap = source.getEncoding();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    OpenApi30Encoding tgtItem = target.createEncoding();
                    cloneEncoding((OpenApi30Encoding) srcMap.get(name), tgtItem);
                    target.addEncoding(name, tgtItem);
                } );
            }
        }
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones an Encoding object.
     *
     * @param source the OpenAPI Encoding to clone
     * @param target the target OpenAPI Encoding to clone to
     */
    public void cloneEncoding(OpenApi30Encoding source, OpenApi30Encoding target) {
        // The content type string is copied without parsing.
        target.setContentType(source.getContentType());
        {
            // Each encoding header is rebuilt and added under its header name.
            Map<String, ? extends OpenApiHeader> srcMap = source.getHeaders();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    OpenApi30Header tgtItem = target.createHeader();
                    cloneHeader((OpenApi30Header) srcMap.get(name), tgtItem);
                    target.addHeader(name, tgtItem);
                } );
            }
        }
        // Style, explode and allowReserved are set after the headers; no step here depends on that
        // order.
        target.setStyle(source.getStyle());
        target.setExplode(source.isExplode());
        target.setAllowReserved(source.isAllowReserved());
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones an Responses object.
     *
     * @param source the OpenAPI Responses to clone
     * @param target the target OpenAPI Responses to clone to
     */
    public void cloneResponses(OpenApi30Responses source, OpenApi30Responses target) {
        // The responses container keeps its own $ref text.
        target.set$ref(source.get$ref());
        // The default response is kept apart from the status-coded entries: it goes through
        // setDefault and is never added as an item.
        if (source.getDefault() != null) {
            target.setDefault(target.createResponse());
            cloneResponse((OpenApi30Response) source.getDefault(), (OpenApi30Response) target.getDefault());
        }
        {
            // Status-code names come from getItemNames, for example "200" and "404", and are
            // visited in that order; a name mapped to null is skipped, so the target lacks that
            // code instead of holding a null response.
            List<String> srcList = source.getItemNames();
            if (srcList != null) {
                srcList.forEach( name -> {
                    OpenApi30Response srcItem = (OpenApi30Response) source.getItem(name);
                    if (srcItem != null) {
                        OpenApi30Response tgtItem = target.createResponse();
                        cloneResponse(srcItem, tgtItem);
                        target.addItem(name, tgtItem);
                    }
                } );
            }
        }
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones an Response object.
     *
     * @param source the OpenAPI Response to clone
     * @param target the target OpenAPI Response to clone to
     */
    public void cloneResponse(OpenApi30Response source, OpenApi30Response target) {
        // A response that is a reference keeps its $ref text along with any inline fields.
        target.set$ref(source.get$ref());
        target.setDescription(source.getDescription());
        {
            // Headers, content and links are three separate named maps; each keeps its keys and
            // the source map's iteration order.
            Map<String, ? extends OpenApiHeader> srcMap = source.getHeaders();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    OpenApi30Header tgtItem = target.createHeader();
                    cloneHeader((OpenApi30Header) srcMap.get(name), tgtItem);
                    target.addHeader(name, tgtItem);
                } );
            }
        }
        {
            Map<String, ? extends OpenApiMediaType> srcMap = source.getContent();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    OpenApi30MediaType tgtItem = target.createMediaType();
                    cloneMediaType((OpenApi30MediaType) srcMap.get(name), tgtItem);
                    target.addContent(name, tgtItem);
                } );
            }
        }
        {
            // Links are rebuilt by cloneLink, which copies their operationRef or operationId as
            // text without finding the operation.
            Map<String, ? extends Link> srcMap = source.getLinks();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    OpenApi30Link tgtItem = target.createLink();
                    cloneLink((OpenApi30Link) srcMap.get(name), tgtItem);
                    target.addLink(name, tgtItem);
                } );
            }
        }
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones an Callback object.
     *
     * @param source the OpenAPI Callback to clone
     * @param target the target OpenAPI Callback to clone to
     */
    public void cloneCallback(OpenApi30Callback source, OpenApi30Callback target) {
        // The callback's $ref is copied as text.
        target.set$ref(source.get$ref());
        {
            // Each callback entry name is kept as given and maps to a path item cloned by
            // clonePathItem, which can reach cloneOperation and then cloneCallback again for
            // nested callbacks; null entries are skipped as in clonePaths.
            List<String> srcList = source.getItemNames();
            if (srcList != null) {
                srcList.forEach( name -> {
                    OpenApi30PathItem srcItem = (OpenApi30PathItem) source.getItem(name);
                    if (srcItem != null) {
                        OpenApi30PathItem tgtItem = target.createPathItem();
                        clonePathItem(srcItem, tgtItem);
                        target.addItem(name, tgtItem);
                    }
                } );
            }
        }
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones an Example object.
     *
     * @param source the OpenAPI Example to clone
     * @param target the target OpenAPI Example to clone to
     */
    public void cloneExample(OpenApi30Example source, OpenApi30Example target) {
        // An example that is a reference keeps its $ref text.
        target.set$ref(source.get$ref());
        target.setSummary(source.getSummary());
        target.setDescription(source.getDescription());
        // The value is handed over as returned by getValue, with no JsonUtil.clone, and
        // externalValue is copied as a separate string; if a source sets both, both reach the
        // target.
        target.setValue(source.getValue());
        target.setExternalValue(source.getExternalValue());
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones an Link object.
     *
     * @param source the OpenAPI Link to clone
     * @param target the target OpenAPI Link to clone to
     */
    public void cloneLink(OpenApi30Link source, OpenApi30Link target) {
        // The link's $ref, operationRef and operationId are copied as text and none is resolved
        // against the copied paths.
        target.set$ref(source.get$ref());
        target.setOperationRef(source.getOperationRef());
        target.setOperationId(source.getOperationId());
        {
            // Link parameters are copied into a new LinkedHashMap, which keeps the source's
            // iteration order; the map is new but its JsonNode values are the same objects as in
            // the source map. An empty source map is skipped, so the target's parameters stay as
            // they were.
            Map<String, JsonNode> srcMap = source.getParameters();
            if (srcMap != null && !srcMap.isEmpty()) {
                target.setParameters(new LinkedHashMap<>(srcMap));
            }
        }
        // The request body of a link is handed over as returned.
        target.setRequestBody(source.getRequestBody());
        target.setDescription(source.getDescription());
        // A link carries at most one server, rebuilt with the same cloneServer used for document
        // servers.
        if (source.getServer() != null) {
            target.setServer(target.createServer());
            cloneServer((OpenApi30Server) source.getServer(), (OpenApi30Server) target.getServer());
        }
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones an Header object.
     *
     * @param source the OpenAPI Header to clone
     * @param target the target OpenAPI Header to clone to
     */
    public void cloneHeader(OpenApi30Header source, OpenApi30Header target) {
        // A header that is a reference keeps its $ref text alongside its other fields.
        target.set$ref(source.get$ref());
        target.setDescription(source.getDescription());
        // Header fields mirror those copied in cloneParameter, except name and in, which are not
        // copied for headers.
        target.setRequired(source.isRequired());
        target.setDeprecated(source.isDeprecated());
        target.setAllowEmptyValue(source.isAllowEmptyValue());
        target.setStyle(source.getStyle());
        target.setExplode(source.isExplode());
        target.setAllowReserved(source.isAllowReserved());
        // The header schema is attached first, then filled recursively by cloneSchema.
        if (source.getSchema() != null) {
            target.setSchema(target.createSchema());
            cloneSchema((OpenApi30Schema) source.getSchema(), (OpenApi30Schema) target.getSchema());
        }
        target.setExample(source.getExample());
        {
            Map<String, ? extends Example> srcMap = source.getExamples();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    OpenApi30Example tgtItem = target.createExample();
                    cloneExample((OpenApi30Example) srcMap.get(name), tgtItem);
                    target.addExample(name, tgtItem);
                } );
            }
        }
        {
            Map<String, ? extends OpenApiMediaType> srcMap = source.getContent();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    OpenApi30MediaType tgtItem = target.createMediaType();
                    cloneMediaType((OpenApi30MediaType) srcMap.get(name), tgtItem);
                    target.addContent(name, tgtItem);
                } );
            }
        }
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones an Tag object.
     *
     * @param source the OpenAPI Tag to clone
     * @param target the target OpenAPI Tag to clone to
     */
    public void cloneTag(OpenApi30Tag source, OpenApi30Tag target) {
        // Tag name and description are copied as strings; nothing checks that operations in the
        // copy use this name.
        target.setName(source.getName());
        target.setDescription(source.getDescription());
        // The tag's external docs get their own new object, separate from the document's.
        if (source.getExternalDocs() != null) {
            target.setExternalDocs(target.createExternalDocumentation());
            cloneExternalDocumentation((OpenApi30ExternalDocumentation) source.getExternalDocs(), (OpenApi30ExternalDocumentation) target.getExternalDocs());
        }
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones an Schema object.
     *
     * @param source the OpenAPI Schema to clone
     * @param target the target OpenAPI Schema to clone to
     */
    public void cloneSchema(OpenApi30Schema source, OpenApi30Schema target) {
        // Only the $ref text is copied, never the schema it points to. Because of this, a
        // self-referencing schema written with $ref, such as a node whose children property refers
        // back to the node, is copied without looping; only nesting that is inline in the source
        // makes this method recurse.
        target.set$ref(source.get$ref());
        target.setFormat(source.getFormat());
        target.setTitle(source.getTitle());
        target.setDescription(source.getDescription());
        // The default value is handed over as returned, as is the example further down.
        target.setDefault(source.getDefault());
        // Numeric and size limits from multipleOf through minProperties are copied one by one with
        // no consistency check, so a minimum larger than the maximum is reproduced as is.
        target.setMultipleOf(source.getMultipleOf());
        target.setMaximum(source.getMaximum());
        // exclusiveMaximum and exclusiveMinimum are copied as flags next to maximum and minimum.
        target.setExclusiveMaximum(source.isExclusiveMaximum());
        target.setMinimum(source.getMinimum());
        target.setExclusiveMinimum(source.isExclusiveMinimum());
        target.setMaxLength(source.getMaxLength());
        target.setMinLength(source.getMinLength());
        target.setPattern(source.getPattern());
        target.setMaxItems(source.getMaxItems());
        target.setMinItems(source.getMinItems());
        target.setUniqueItems(source.isUniqueItems());
        target.setMaxProperties(source.getMaxProperties());
        target.setMinProperties(source.getMinProperties());
        {
            // The required list is guarded only by a null check, so an empty list stays an empty
            // list in the copy; the new ArrayList keeps later changes to either list apart.
            List<String> srcList = source.getRequired();
            if (srcList != null) {
                target.setRequired(new ArrayList<>(srcList));
            }
        }
        {
            // The enum list is new, but its JsonNode elements are the same objects as in the
            // source list.
            List<JsonNode> srcList = source.getEnum();
            if (srcList != null) {
                target.setEnum(new ArrayList<>(srcList));
            }
        }
        target.setType(source.getType());
        // Items needs no cast because getItems already returns the OpenApi30Schema type on both
        // sides; the target schema is created, attached, then filled by a recursive call.
        if (source.getItems() != null) {
            target.setItems(target.createSchema());
            cloneSchema(source.getItems(), target.getItems());
        }
        {
            // allOf members are appended in source order, each as a new schema filled recursively;
            // an empty list is skipped, so the target gets no allOf at all.
            List<? extends Schema> srcList = source.getAllOf();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach( srcItem -> {
                    OpenApi30Schema tgtItem = target.createSchema();
                    cloneSchema((OpenApi30Schema) srcItem, tgtItem);
                    target.addAllOf(tgtItem);
                } );
            }
        }
        {
            // Properties keep their names and the source map's iteration order; each property
            // schema is copied recursively before being added.
            Map<String, ? extends Schema> srcMap = source.getProperties();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    OpenApi30Schema tgtItem = target.createSchema();
                    cloneSchema((OpenApi30Schema) srcMap.get(name), tgtItem);
                    target.addProperty(name, tgtItem);
                } );
            }
        }
        {
            // additionalProperties can hold a boolean or a schema. For the boolean form a new
            // BooleanUnionValueImpl is built directly from asBoolean, so a source of false yields
            // BooleanUnionValueImpl(false) on the target; a null union leaves the target
            // unchanged.
            BooleanSchemaUnion srcUnion = source.getAdditionalProperties();
            if (srcUnion != null) {
                if (srcUnion.isBoolean()) {
                    target.setAdditionalProperties(new BooleanUnionValueImpl(srcUnion.asBoolean()));
                }
                // The schema form is checked with a separate if, not else, so if a union ever
                // reported both forms the schema set here would replace the boolean set above. The
                // new schema is attached first and then read back through getAdditionalProperties,
                // which must hold the OpenApi30Schema just set for the cast to succeed.
                if (srcUnion.isSchema()) {
                    target.setAdditionalProperties(target.createSchema());
                    cloneSchema((OpenApi30Schema) srcUnion.asSchema(), (OpenApi30Schema) target.getAdditionalProperties());
                }
            }
        }
        // readOnly, like writeOnly below, is copied independently; both end up true in the copy if
        // both were true in the source.
        target.setReadOnly(source.isReadOnly());
        // XML settings get a new target object filled by cloneXML.
        if (source.getXml() != null) {
            target.setXml(target.createXML());
            cloneXML((OpenApi30XML) source.getXml(), (OpenApi30XML) target.getXml());
        }
        if (source.getExternalDocs() != null) {
            target.setExternalDocs(target.createExternalDocumentation());
            cloneExternalDocumentation((OpenApi30ExternalDocumentation) source.getExternalDocs(), (OpenApi30ExternalDocumentation) target.getExternalDocs());
        }
        target.setExample(source.getExample());
        {
            // oneOf and anyOf follow the same ordered, recursive copy as allOf.
            List<? extends Schema> srcList = source.getOneOf();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach( srcItem -> {
                    OpenApi30Schema tgtItem = target.createSchema();
                    cloneSchema((OpenApi30Schema) srcItem, tgtItem);
                    target.addOneOf(tgtItem);
                } );
            }
        }
        {
            List<? extends Schema> srcList = source.getAnyOf();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach( srcItem -> {
                    OpenApi30Schema tgtItem = target.createSchema();
                    cloneSchema((OpenApi30Schema) srcItem, tgtItem);
                    target.addAnyOf(tgtItem);
                } );
            }
        }
        // not holds a single schema, needs no cast, and is copied recursively like items.
        if (source.getNot() != null) {
            target.setNot(target.createSchema());
            cloneSchema(source.getNot(), target.getNot());
        }
        // The discriminator is rebuilt by cloneDiscriminator; its mapping values stay reference
        // strings.
        if (source.getDiscriminator() != null) {
            target.setDiscriminator(target.createDiscriminator());
            cloneDiscriminator((OpenApi30Discriminator) source.getDiscriminator(), (OpenApi30Discriminator) target.getDiscriminator());
        }
        // nullable, writeOnly and deprecated are copied as returned, after all nested schemas.
        target.setNullable(source.isNullable());
        target.setWriteOnly(source.isWriteOnly());
        target.setDeprecated(source.isDeprecated());
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones an Discriminator object.
     *
     * @param source the OpenAPI Discriminator to clone
     * @param target the target OpenAPI Discriminator to clone to
     */
    public void cloneDiscriminator(OpenApi30Discriminator source, OpenApi30Discriminator target) {
        // The property name is copied as text; nothing checks that the schema declares such a
        // property.
        target.setPropertyName(source.getPropertyName());
        {
            // The mapping is copied into a new LinkedHashMap in source order, so an entry such as
            // dog mapped to #/components/schemas/Dog stays the same string pair; an empty mapping
            // is skipped and the target mapping left as it was.
            Map<String, String> srcMap = source.getMapping();
            if (srcMap != null && !srcMap.isEmpty()) {
                target.setMapping(new LinkedHashMap<>(srcMap));
            }
        }
        {
            // Unlike most nodes here, no extensions block is copied for the discriminator; only
            // extra properties are carried over.
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones an XML object.
     *
     * @param source the OpenAPI XML to clone
     * @param target the target OpenAPI XML to clone to
     */
    public void cloneXML(OpenApi30XML source, OpenApi30XML target) {
        // Name, namespace and prefix are copied as strings, and the attribute and wrapped flags as
        // returned.
        target.setName(source.getName());
        target.setNamespace(source.getNamespace());
        target.setPrefix(source.getPrefix());
        target.setAttribute(source.isAttribute());
        target.setWrapped(source.isWrapped());
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones an SecurityScheme object.
     *
     * @param source the OpenAPI SecurityScheme to clone
     * @param target the target OpenAPI SecurityScheme to clone to
     */
    public void cloneSecurityScheme(OpenApi30SecurityScheme source, OpenApi30SecurityScheme target) {
        // A security scheme that is a reference keeps its $ref text.
        target.set$ref(source.get$ref());
        // Every scheme field is copied whatever the type, so an apiKey scheme that also carries a
        // bearerFormat keeps it in the copy.
        target.setType(source.getType());
        target.setDescription(source.getDescription());
        target.setName(source.getName());
        target.setIn(source.getIn());
        target.setScheme(source.getScheme());
        target.setBearerFormat(source.getBearerFormat());
        // Flows are rebuilt as a new container whose four flows are each cloned separately.
        if (source.getFlows() != null) {
            target.setFlows(target.createOAuthFlows());
            cloneOAuthFlows((OpenApi30OAuthFlows) source.getFlows(), (OpenApi30OAuthFlows) target.getFlows());
        }
        // The OpenID Connect URL is copied as a string, set even when the scheme type does not use
        // it.
        target.setOpenIdConnectUrl(source.getOpenIdConnectUrl());
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones an OAuthFlows object.
     *
     * @param source the OpenAPI OAuthFlows to clone
     * @param target the target OpenAPI OAuthFlows to clone to
     */
    public void cloneOAuthFlows(OpenApi30OAuthFlows source, OpenApi30OAuthFlows target) {
        // Each of the four flows is created and cloned only when present, and each target flow is
        // a separate object even if the source shared one object between two flows.
        if (source.getImplicit() != null) {
            target.setImplicit(target.createOAuthFlow());
            cloneOAuthFlow((OpenApi30OAuthFlow) source.getImplicit(), (OpenApi30OAuthFlow) target.getImplicit());
        }
        if (source.getPassword() != null) {
            target.setPassword(target.createOAuthFlow());
            cloneOAuthFlow((OpenApi30OAuthFlow) source.getPassword(), (OpenApi30OAuthFlow) target.getPassword());
        }
        if (source.getClientCredentials() != null) {
            target.setClientCredentials(target.createOAuthFlow());
            cloneOAuthFlow((OpenApi30OAuthFlow) source.getClientCredentials(), (OpenApi30OAuthFlow) target.getClientCredentials());
        }
        if (source.getAuthorizationCode() != null) {
            target.setAuthorizationCode(target.createOAuthFlow());
            cloneOAuthFlow((OpenApi30OAuthFlow) source.getAuthorizationCode(), (OpenApi30OAuthFlow) target.getAuthorizationCode());
        }
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones an OAuthFlow object.
     *
     * @param source the OpenAPI OAuthFlow to clone
     * @param target the target OpenAPI OAuthFlow to clone to
     */
    public void cloneOAuthFlow(OpenApi30OAuthFlow source, OpenApi30OAuthFlow target) {
        // The three URLs are copied as strings; which ones a flow uses is not checked.
        target.setAuthorizationUrl(source.getAuthorizationUrl());
        target.setTokenUrl(source.getTokenUrl());
        target.setRefreshUrl(source.getRefreshUrl());
        {
            // Scopes map scope names to descriptions and are copied into a new LinkedHashMap that
            // keeps the source order, for example read:pets with its description; an empty map is
            // skipped, leaving the target scopes as they were.
            Map<String, String> srcMap = source.getScopes();
            if (srcMap != null && !srcMap.isEmpty()) {
                target.setScopes(new LinkedHashMap<>(srcMap));
            }
        }
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach( name -> {
                    target.addExtension(name, srcMap.get(name));
                } );
            }
        }
        {
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

    /**
     * Clones an SecurityRequirement object.
     *
     * @param source the OpenAPI SecurityRequirement to clone
     * @param target the target OpenAPI SecurityRequirement to clone to
     */
    public void cloneSecurityRequirement(OpenApi30SecurityRequirement source, OpenApi30SecurityRequirement target) {
        {
            // Requirement names are the keys listed by getItemNames, visited in order.
            List<String> srcList = source.getItemNames();
            if (srcList != null) {
                srcList.forEach( name -> {
                    // Each list of scope names is passed to addItem as returned by getItem,
                    // through a raw List cast, with no new ArrayList made and no null check; the
                    // other string lists in this class are copied into new lists.
                    target.addItem(name, (List) source.getItem(name));
                } );
            }
        }
        {
            // As with discriminators, no extensions block is copied here; only extra properties
            // follow.
            List<String> keys = source.getExtraPropertyNames();
            if (keys != null) {
                keys.forEach( name -> {
                    JsonNode v = source.getExtraProperty(name);
                    if (v != null) {
                        target.addExtraProperty(name, JsonUtil.clone(v));
                    }
                } );
            }
        }
    }

}
