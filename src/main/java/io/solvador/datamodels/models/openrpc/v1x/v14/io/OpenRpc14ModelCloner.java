/*
 * Builds a deep copy of an OpenRPC 1.4 document model into a target tree that the caller has
 * already constructed. cloneDocument is the entry point. For each nested object present in the
 * source, it asks the target parent to create a fresh child through a create method, attaches that
 * child, and passes both objects to the matching clone method. That method repeats the pattern
 * downward through servers, methods, content descriptors, schemas, examples, links, errors, tags
 * and components. Scalar values are copied by setter, string lists and maps are rebuilt as new
 * collections, and extra-property JSON values go through JsonUtil.clone.
 */
package io.solvador.datamodels.models.openrpc.v1x.v14.io;

import com.fasterxml.jackson.databind.JsonNode;

import io.solvador.datamodels.models.Example;
import io.solvador.datamodels.models.Link;
import io.solvador.datamodels.models.Schema;
import io.solvador.datamodels.models.Server;
import io.solvador.datamodels.models.ServerVariable;
import io.solvador.datamodels.models.Tag;
import io.solvador.datamodels.models.openrpc.OpenRpcContentDescriptor;
import io.solvador.datamodels.models.openrpc.OpenRpcError;
import io.solvador.datamodels.models.openrpc.OpenRpcExamplePairing;
import io.solvador.datamodels.models.openrpc.OpenRpcMethod;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14Components;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14Contact;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14ContentDescriptor;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14Document;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14Error;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14Example;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14ExamplePairing;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14ExternalDocumentation;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14Info;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14License;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14Link;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14Method;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14Schema;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14Server;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14ServerVariable;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14Tag;
import io.solvador.datamodels.models.union.BooleanSchemaUnion;
import io.solvador.datamodels.models.union.BooleanUnionValueImpl;
import io.solvador.datamodels.models.union.SchemaListUnionValueImpl;
import io.solvador.datamodels.models.union.SchemaSchemaListUnion;
import io.solvador.datamodels.models.util.JsonUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no fields, so every method reads only its source argument and writes only into its target.
 * Nothing here clears a target before filling it. Items already in a target's lists or maps stay
 * next to the copied ones unless the add methods replace them.
 */
public class OpenRpc14ModelCloner {

    /**
     * Copies the scalar version first, then the info block, servers, methods, components, external
     * docs, extensions and extra properties, in that order. Each nested piece is delegated to its
     * own clone method, which recurses further.
     */
    public void cloneDocument(OpenRpc14Document source, OpenRpc14Document target) {
        target.setOpenrpc(source.getOpenrpc());
        if (source.getInfo() != null) {
            // The new child is attached with setInfo before getInfo reads it back, so cloneInfo
            // writes into the object the target actually holds. Reversing these two lines would
            // give cloneInfo whatever getInfo returned beforehand.
            target.setInfo(target.createInfo());
            // The casts assume the source tree is made of OpenRpc14 classes. An info object of any
            // other class stops the copy here with a ClassCastException, leaving the target partly
            // filled.
            cloneInfo((OpenRpc14Info) source.getInfo(), (OpenRpc14Info) target.getInfo());
        }
        List<? extends Server> srcServers = source.getServers();
        // A null list and an empty list are treated alike: nothing is added, and the target's
        // server list is left as the target created it.
        if (srcServers != null && !srcServers.isEmpty()) {
            srcServers.forEach(srcItem -> {
                // Each source server gets its own new target instance, so the two trees share no
                // server objects. forEach over the list keeps the source order, e.g. servers [a,
                // b] arrive in the target as copies of a then b.
                OpenRpc14Server tgtItem = target.createServer();
                cloneServer((OpenRpc14Server) srcItem, tgtItem);
                target.addServer(tgtItem);
            });
        }
        List<? extends OpenRpcMethod> srcMethods = source.getMethods();
        if (srcMethods != null && !srcMethods.isEmpty()) {
            // Methods follow the same create-clone-add cycle as servers, and keep their source
            // order.
            srcMethods.forEach(srcItem -> {
                OpenRpc14Method tgtItem = target.createMethod();
                cloneMethod((OpenRpc14Method) srcItem, tgtItem);
                target.addMethod(tgtItem);
            });
        }
        if (source.getComponents() != null) {
            target.setComponents(target.createComponents());
            cloneComponents((OpenRpc14Components) source.getComponents(), (OpenRpc14Components) target.getComponents());
        }
        if (source.getExternalDocs() != null) {
            target.setExternalDocs(target.createExternalDocumentation());
            cloneExternalDocumentation((OpenRpc14ExternalDocumentation) source.getExternalDocs(),
                    (OpenRpc14ExternalDocumentation) target.getExternalDocs());
        }
        // Extension values are handed to addExtension as the same JsonNode objects read from the
        // source. Unlike extra properties below, they are not passed through JsonUtil.clone.
        Map<String, JsonNode> srcExtensions = source.getExtensions();
        if (srcExtensions != null && !srcExtensions.isEmpty()) {
            // The loop walks a snapshot of the keys taken into a new ArrayList. Changes to the
            // source map during the loop therefore do not change which keys are visited.
            List<String> keys = new ArrayList<>(srcExtensions.keySet());
            keys.forEach(_key -> {
                target.addExtension(_key, srcExtensions.get(_key));
            });
        }
        // A null name list means there are no extra properties. A name whose value is null is
        // skipped: with names [a, b] where b maps to null, the target receives only a.
        List<String> extraPropertyNames = source.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    // The value is run through JsonUtil.clone instead of being handed over
                    // directly, which is the one place extra JSON differs from extension handling.
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * Copies title, description and terms of service as plain values. It builds contact and
     * license children only when the source has them, then copies the version and the two JSON
     * side maps.
     */
    public void cloneInfo(OpenRpc14Info source, OpenRpc14Info target) {
        target.setTitle(source.getTitle());
        target.setDescription(source.getDescription());
        target.setTermsOfService(source.getTermsOfService());
        if (source.getContact() != null) {
            // setContact must come before the getContact call in the next line, for the same
            // reason as the set-then-get order in cloneDocument.
            target.setContact(target.createContact());
            cloneContact((OpenRpc14Contact) source.getContact(), (OpenRpc14Contact) target.getContact());
        }
        if (source.getLicense() != null) {
            target.setLicense(target.createLicense());
            // A missing license leaves the target's license untouched rather than creating an
            // empty one.
            cloneLicense((OpenRpc14License) source.getLicense(), (OpenRpc14License) target.getLicense());
        }
        target.setVersion(source.getVersion());
        // Extensions are copied by key with the source JsonNode objects passed through unchanged.
        Map<String, JsonNode> srcMap = source.getExtensions();
        if (srcMap != null && !srcMap.isEmpty()) {
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach(_key -> {
                target.addExtension(_key, srcMap.get(_key));
            });
        }
        // Null extra values are dropped; the others are cloned, as in every other method of this
        // class.
        List<String> extraPropertyNames = source.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * Copies three plain values, then the extension map and the extra properties. There are no
     * nested objects to recurse into.
     */
    public void cloneContact(OpenRpc14Contact source, OpenRpc14Contact target) {
        target.setName(source.getName());
        target.setUrl(source.getUrl());
        target.setEmail(source.getEmail());
        Map<String, JsonNode> srcMap = source.getExtensions();
        if (srcMap != null && !srcMap.isEmpty()) {
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach(_key -> {
                target.addExtension(_key, srcMap.get(_key));
            });
        }
        List<String> extraPropertyNames = source.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * Same shape as cloneContact with two plain values: name and url are set as returned by the
     * source.
     */
    public void cloneLicense(OpenRpc14License source, OpenRpc14License target) {
        target.setName(source.getName());
        target.setUrl(source.getUrl());
        Map<String, JsonNode> srcMap = source.getExtensions();
        if (srcMap != null && !srcMap.isEmpty()) {
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach(_key -> {
                target.addExtension(_key, srcMap.get(_key));
            });
        }
        List<String> extraPropertyNames = source.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * Reached from cloneDocument, cloneMethod and cloneLink. Every server anywhere in the tree,
     * including one embedded in a link, is copied through this one method.
     */
    public void cloneServer(OpenRpc14Server source, OpenRpc14Server target) {
        target.setName(source.getName());
        target.setUrl(source.getUrl());
        target.setSummary(source.getSummary());
        target.setDescription(source.getDescription());
        Map<String, ? extends ServerVariable> srcVariables = source.getVariables();
        if (srcVariables != null && !srcVariables.isEmpty()) {
            // Walks the variable map's key set and looks up each value by key. Entries reach the
            // target in the source map's iteration order under the same keys, each as a newly
            // created variable object.
            srcVariables.keySet().forEach(key -> {
                OpenRpc14ServerVariable tgtItem = target.createServerVariable();
                // A null value stored under a key would reach cloneServerVariable as null and fail
                // on its first getter call.
                cloneServerVariable((OpenRpc14ServerVariable) srcVariables.get(key), tgtItem);
                target.addVariable(key, tgtItem);
            });
        }
        Map<String, JsonNode> srcExtensions = source.getExtensions();
        if (srcExtensions != null && !srcExtensions.isEmpty()) {
            List<String> keys = new ArrayList<>(srcExtensions.keySet());
            keys.forEach(_key -> {
                target.addExtension(_key, srcExtensions.get(_key));
            });
        }
        List<String> extraPropertyNames = source.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * Copies a single server variable: default and description as plain values, the enum list as a
     * new list, then the JSON side maps.
     */
    public void cloneServerVariable(OpenRpc14ServerVariable source, OpenRpc14ServerVariable target) {
        target.setDefault(source.getDefault());
        target.setDescription(source.getDescription());
        List<String> srcList = source.getEnum();
        // Only null is checked here, not emptiness. A source enum of [] becomes a new empty list
        // in the target, whereas empty lists of child objects elsewhere in this class are skipped.
        if (srcList != null) {
            // The target gets its own ArrayList holding the same strings. Adding or removing
            // entries on one side later does not show on the other.
            target.setEnum(new ArrayList<>(srcList));
        }
        Map<String, JsonNode> srcMap = source.getExtensions();
        if (srcMap != null && !srcMap.isEmpty()) {
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach(_key -> {
                target.addExtension(_key, srcMap.get(_key));
            });
        }
        List<String> extraPropertyNames = source.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * Copies one method field by field in the order the setters appear, creating and recursing for
     * tags, external docs, params, result, servers, errors, links and example pairings.
     */
    public void cloneMethod(OpenRpc14Method source, OpenRpc14Method target) {
        // The $ref value is copied as it stands; nothing in this class looks up or follows what it
        // points to.
        target.set$ref(source.get$ref());
        target.setName(source.getName());
        List<? extends Tag> srcTags = source.getTags();
        if (srcTags != null && !srcTags.isEmpty()) {
            srcTags.forEach(srcItem -> {
                // Each tag is created by the method target and cloned through cloneTag, the same
                // routine used for the keyed tags in components.
                OpenRpc14Tag tgtItem = target.createTag();
                cloneTag((OpenRpc14Tag) srcItem, tgtItem);
                target.addTag(tgtItem);
            });
        }
        target.setSummary(source.getSummary());
        target.setDescription(source.getDescription());
        if (source.getExternalDocs() != null) {
            target.setExternalDocs(target.createExternalDocumentation());
            cloneExternalDocumentation((OpenRpc14ExternalDocumentation) source.getExternalDocs(),
                    (OpenRpc14ExternalDocumentation) target.getExternalDocs());
        }
        List<? extends OpenRpcContentDescriptor> srcParams = source.getParams();
        if (srcParams != null && !srcParams.isEmpty()) {
            // Params keep their list position, which matters when parameters are matched by
            // position rather than by name.
            srcParams.forEach(srcItem -> {
                OpenRpc14ContentDescriptor tgtItem = target.createContentDescriptor();
                cloneContentDescriptor((OpenRpc14ContentDescriptor) srcItem, tgtItem);
                target.addParam(tgtItem);
            });
        }
        // The result descriptor uses the same create method as params but is attached with
        // setResult, then fetched back for the cast.
        if (source.getResult() != null) {
            target.setResult(target.createContentDescriptor());
            cloneContentDescriptor((OpenRpc14ContentDescriptor) source.getResult(),
                    (OpenRpc14ContentDescriptor) target.getResult());
        }
        // The deprecated flag is copied directly from isDeprecated, so the target ends with the
        // source's flag whatever it held before.
        target.setDeprecated(source.isDeprecated());
        List<? extends Server> srcServers = source.getServers();
        if (srcServers != null && !srcServers.isEmpty()) {
            srcServers.forEach(srcItem -> {
                // Method-level servers are deep-copied like document-level ones, so a method's
                // target server is never the same object as a document-level one.
                OpenRpc14Server tgtItem = target.createServer();
                cloneServer((OpenRpc14Server) srcItem, tgtItem);
                target.addServer(tgtItem);
            });
        }
        List<? extends OpenRpcError> srcErrors = source.getErrors();
        if (srcErrors != null && !srcErrors.isEmpty()) {
            srcErrors.forEach(srcItem -> {
                OpenRpc14Error tgtItem = target.createError();
                cloneError((OpenRpc14Error) srcItem, tgtItem);
                target.addError(tgtItem);
            });
        }
        List<? extends Link> srcLinks = source.getLinks();
        if (srcLinks != null && !srcLinks.isEmpty()) {
            srcLinks.forEach(srcItem -> {
                OpenRpc14Link tgtItem = target.createLink();
                cloneLink((OpenRpc14Link) srcItem, tgtItem);
                target.addLink(tgtItem);
            });
        }
        // paramStructure is copied as a plain value with no check against the params list above.
        target.setParamStructure(source.getParamStructure());
        List<? extends OpenRpcExamplePairing> srcExamples = source.getExamples();
        if (srcExamples != null && !srcExamples.isEmpty()) {
            srcExamples.forEach(srcItem -> {
                // Example pairings are created by the method target and filled by
                // cloneExamplePairing, which in turn clones each contained example.
                OpenRpc14ExamplePairing tgtItem = target.createExamplePairing();
                cloneExamplePairing((OpenRpc14ExamplePairing) srcItem, tgtItem);
                target.addExample(tgtItem);
            });
        }
        Map<String, JsonNode> srcExtensions = source.getExtensions();
        if (srcExtensions != null && !srcExtensions.isEmpty()) {
            List<String> keys = new ArrayList<>(srcExtensions.keySet());
            keys.forEach(_key -> {
                target.addExtension(_key, srcExtensions.get(_key));
            });
        }
        List<String> extraPropertyNames = source.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * Copies the descriptor's plain values and its two flags, deep-copies its schema if present,
     * then copies extensions and extra properties.
     */
    public void cloneContentDescriptor(OpenRpc14ContentDescriptor source, OpenRpc14ContentDescriptor target) {
        target.set$ref(source.get$ref());
        target.setName(source.getName());
        target.setSummary(source.getSummary());
        target.setDescription(source.getDescription());
        target.setRequired(source.isRequired());
        target.setDeprecated(source.isDeprecated());
        // Without a source schema the target's schema is not set at all. A descriptor with no
        // schema never gains an empty one.
        if (source.getSchema() != null) {
            target.setSchema(target.createSchema());
            // The schema copy starts the recursive walk in cloneSchema, so a large schema makes
            // this call the deepest part of the whole copy.
            cloneSchema((OpenRpc14Schema) source.getSchema(), (OpenRpc14Schema) target.getSchema());
        }
        Map<String, JsonNode> srcMap = source.getExtensions();
        if (srcMap != null && !srcMap.isEmpty()) {
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach(_key -> {
                target.addExtension(_key, srcMap.get(_key));
            });
        }
        List<String> extraPropertyNames = source.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * Recursive deep copy of one schema node. It calls itself for if/then/else, properties,
     * additionalProperties, additionalItems, items, propertyNames, contains, allOf/oneOf/anyOf and
     * not. Recursion depth equals the nesting depth, and the walk keeps no record of visited
     * nodes. The schema graph must therefore be a tree: a schema reachable from itself would
     * recurse until the stack overflows.
     */
    public void cloneSchema(OpenRpc14Schema source, OpenRpc14Schema target) {
        target.set$ref(source.get$ref());
        target.setTitle(source.getTitle());
        target.setType(source.getType());
        List<String> srcRequired = source.getRequired();
        // Null stays null, while an empty list is copied as a new empty list, as with the server
        // variable enum.
        if (srcRequired != null) {
            target.setRequired(new ArrayList<>(srcRequired));
        }
        // Numeric and length bounds are copied as returned, with no cross-checks. A source with
        // minimum 10 and maximum 5 yields a target with the same 10 and 5.
        target.setMultipleOf(source.getMultipleOf());
        target.setMaximum(source.getMaximum());
        target.setExclusiveMaximum(source.getExclusiveMaximum());
        target.setMinimum(source.getMinimum());
        target.setExclusiveMinimum(source.getExclusiveMinimum());
        target.setMaxLength(source.getMaxLength());
        target.setMinLength(source.getMinLength());
        target.setPattern(source.getPattern());
        target.setMaxItems(source.getMaxItems());
        target.setMinItems(source.getMinItems());
        target.setUniqueItems(source.isUniqueItems());
        target.setMaxProperties(source.getMaxProperties());
        target.setMinProperties(source.getMinProperties());
        // A new list is built, but its elements are the same JsonNode objects. An enum [1, "a"]
        // gives a separate list holding those two node instances.
        List<JsonNode> srcEnum = source.getEnum();
        if (srcEnum != null) {
            target.setEnum(new ArrayList<>(srcEnum));
        }
        // const is passed as returned by the getter, not run through JsonUtil.clone.
        target.setConst(source.getConst());
        List<JsonNode> srcExamples = source.getExamples();
        // Examples follow the enum rule: null is skipped, an empty list is copied as empty, and
        // the elements are the same JsonNode objects.
        if (srcExamples != null) {
            target.setExamples(new ArrayList<>(srcExamples));
        }
        // if, then and else are each checked on their own. A source with only then set produces a
        // target with only then set.
        if (source.getIf() != null) {
            target.setIf(target.createSchema());
            cloneSchema((OpenRpc14Schema) source.getIf(), (OpenRpc14Schema) target.getIf());
        }
        if (source.getThen() != null) {
            target.setThen(target.createSchema());
            cloneSchema((OpenRpc14Schema) source.getThen(), (OpenRpc14Schema) target.getThen());
        }
        if (source.getElse() != null) {
            target.setElse(target.createSchema());
            cloneSchema((OpenRpc14Schema) source.getElse(), (OpenRpc14Schema) target.getElse());
        }
        target.setReadOnly(source.isReadOnly());
        target.setWriteOnly(source.isWriteOnly());
        // Each property schema is cloned under its own key in the source map's iteration order. An
        // empty map is skipped and adds nothing.
        Map<String, ? extends Schema> srcProperties = source.getProperties();
        if (srcProperties != null && !srcProperties.isEmpty()) {
            srcProperties.keySet().forEach(key -> {
                OpenRpc14Schema tgtItem = target.createSchema();
                cloneSchema((OpenRpc14Schema) srcProperties.get(key), tgtItem);
                target.addProperty(key, tgtItem);
            });
        }
        // Unlike required above, an empty pattern map is skipped here. The LinkedHashMap copy
        // keeps the source map's iteration order, and its String values are shared.
        Map<String, String> srcPatternProperties = source.getPatternProperties();
        if (srcPatternProperties != null && !srcPatternProperties.isEmpty()) {
            target.setPatternProperties(new LinkedHashMap<>(srcPatternProperties));
        }
        // The union holds either a boolean or a schema, and the two checks below pick which kind
        // of value to build.
        BooleanSchemaUnion srcAdditionalProperties = source.getAdditionalProperties();
        if (srcAdditionalProperties != null) {
            // A boolean value is rebuilt as a new BooleanUnionValueImpl. For example,
            // additionalProperties false becomes a new union value wrapping false.
            if (srcAdditionalProperties.isBoolean()) {
                target.setAdditionalProperties(new BooleanUnionValueImpl(srcAdditionalProperties.asBoolean()));
            }
            if (srcAdditionalProperties.isSchema()) {
                // target.createSchema() goes straight into setAdditionalProperties, so the new
                // schema is itself the union value. getAdditionalProperties then returns it for
                // the cast in the next line.
                target.setAdditionalProperties(target.createSchema());
                cloneSchema((OpenRpc14Schema) srcAdditionalProperties.asSchema(), (OpenRpc14Schema) target.getAdditionalProperties());
            }
        }
        // additionalItems is a plain schema field, not a union, and is copied like if, then and
        // else.
        if (source.getAdditionalItems() != null) {
            target.setAdditionalItems(target.createSchema());
            cloneSchema((OpenRpc14Schema) source.getAdditionalItems(), (OpenRpc14Schema) target.getAdditionalItems());
        }
        // items is a union of one schema or a list of schemas, and each form is rebuilt
        // differently below.
        SchemaSchemaListUnion srcItems = source.getItems();
        if (srcItems != null) {
            if (srcItems.isSchema()) {
                target.setItems(target.createSchema());
                // The single-schema form attaches the new schema as the union value, then reads it
                // back for the recursive copy, as with additionalProperties.
                cloneSchema((OpenRpc14Schema) srcItems.asSchema(), (OpenRpc14Schema) target.getItems());
            }
            if (srcItems.isSchemaList()) {
                // The list form copies each element into a new schema, keeping its position,
                // before any value is set. Items [s1, s2] become a new two-element list of copies
                // of s1 and s2.
                List<OpenRpc14Schema> clonedList = new ArrayList<>();
                srcItems.asSchemaList().forEach(srcItem -> {
                    OpenRpc14Schema tgtItem = target.createSchema();
                    cloneSchema((OpenRpc14Schema) srcItem, tgtItem);
                    clonedList.add(tgtItem);
                });
                // The raw (List) cast drops the element type so the OpenRpc14Schema list can be
                // passed to the union constructor.
                SchemaListUnionValueImpl unionValue = new SchemaListUnionValueImpl((List) clonedList);
                target.setItems(unionValue);
            }
        }
        // propertyNames and contains are single nested schemas, cloned only when present.
        if (source.getPropertyNames() != null) {
            target.setPropertyNames(target.createSchema());
            cloneSchema((OpenRpc14Schema) source.getPropertyNames(), (OpenRpc14Schema) target.getPropertyNames());
        }
        if (source.getContains() != null) {
            target.setContains(target.createSchema());
            cloneSchema((OpenRpc14Schema) source.getContains(), (OpenRpc14Schema) target.getContains());
        }
        // allOf, oneOf and anyOf are copied the same way: each element becomes a new schema in
        // source order, and an empty list adds nothing.
        List<? extends Schema> srcAllOf = source.getAllOf();
        if (srcAllOf != null && !srcAllOf.isEmpty()) {
            srcAllOf.forEach(srcItem -> {
                OpenRpc14Schema tgtItem = target.createSchema();
                cloneSchema((OpenRpc14Schema) srcItem, tgtItem);
                target.addAllOf(tgtItem);
            });
        }
        List<? extends Schema> srcOneOf = source.getOneOf();
        if (srcOneOf != null && !srcOneOf.isEmpty()) {
            srcOneOf.forEach(srcItem -> {
                OpenRpc14Schema tgtItem = target.createSchema();
                cloneSchema((OpenRpc14Schema) srcItem, tgtItem);
                target.addOneOf(tgtItem);
            });
        }
        List<? extends Schema> srcAnyOf = source.getAnyOf();
        if (srcAnyOf != null && !srcAnyOf.isEmpty()) {
            srcAnyOf.forEach(srcItem -> {
                OpenRpc14Schema tgtItem = target.createSchema();
                cloneSchema((OpenRpc14Schema) srcItem, tgtItem);
                target.addAnyOf(tgtItem);
            });
        }
        // not is the last nested schema. The remaining plain values and the JSON side maps follow
        // it.
        if (source.getNot() != null) {
            target.setNot(target.createSchema());
            cloneSchema((OpenRpc14Schema) source.getNot(), (OpenRpc14Schema) target.getNot());
        }
        target.setDescription(source.getDescription());
        target.setFormat(source.getFormat());
        // default is copied as returned by the getter, like const.
        target.setDefault(source.getDefault());
        target.setDeprecated(source.isDeprecated());
        Map<String, JsonNode> srcExtensions = source.getExtensions();
        if (srcExtensions != null && !srcExtensions.isEmpty()) {
            List<String> keys = new ArrayList<>(srcExtensions.keySet());
            keys.forEach(_key -> {
                target.addExtension(_key, srcExtensions.get(_key));
            });
        }
        // Extra properties on a schema follow the same null-skipping and cloning rule as every
        // other node.
        List<String> extraPropertyNames = source.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * Copies an example pairing: its plain values, each param example in order, the optional
     * result example, then the JSON side maps.
     */
    public void cloneExamplePairing(OpenRpc14ExamplePairing source, OpenRpc14ExamplePairing target) {
        target.set$ref(source.get$ref());
        target.setName(source.getName());
        target.setDescription(source.getDescription());
        target.setSummary(source.getSummary());
        // Param examples are created by the pairing target and each one is cloned through
        // cloneExample, keeping list order.
        List<? extends Example> srcList = source.getParams();
        if (srcList != null && !srcList.isEmpty()) {
            srcList.forEach(srcItem -> {
                OpenRpc14Example tgtItem = target.createExample();
                cloneExample((OpenRpc14Example) srcItem, tgtItem);
                target.addParam(tgtItem);
            });
        }
        if (source.getResult() != null) {
            // The result example is attached before being read back for the copy, the same
            // set-then-get order used throughout.
            target.setResult(target.createExample());
            cloneExample((OpenRpc14Example) source.getResult(), (OpenRpc14Example) target.getResult());
        }
        Map<String, JsonNode> srcMap = source.getExtensions();
        if (srcMap != null && !srcMap.isEmpty()) {
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach(_key -> {
                target.addExtension(_key, srcMap.get(_key));
            });
        }
        List<String> extraPropertyNames = source.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * Copies an example's plain values. value is passed as returned by the getter rather than
     * through JsonUtil.clone, and no nested objects are involved.
     */
    public void cloneExample(OpenRpc14Example source, OpenRpc14Example target) {
        target.set$ref(source.get$ref());
        target.setName(source.getName());
        target.setSummary(source.getSummary());
        target.setDescription(source.getDescription());
        target.setValue(source.getValue());
        target.setExternalValue(source.getExternalValue());
        Map<String, JsonNode> srcMap = source.getExtensions();
        if (srcMap != null && !srcMap.isEmpty()) {
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach(_key -> {
                target.addExtension(_key, srcMap.get(_key));
            });
        }
        List<String> extraPropertyNames = source.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * Copies a link. The method name and params are passed as returned by their getters, while the
     * embedded server, if present, is deep-copied through cloneServer.
     */
    public void cloneLink(OpenRpc14Link source, OpenRpc14Link target) {
        target.set$ref(source.get$ref());
        target.setName(source.getName());
        target.setSummary(source.getSummary());
        target.setDescription(source.getDescription());
        target.setMethod(source.getMethod());
        target.setParams(source.getParams());
        // A link with no server leaves the target's server unset.
        if (source.getServer() != null) {
            target.setServer(target.createServer());
            cloneServer((OpenRpc14Server) source.getServer(), (OpenRpc14Server) target.getServer());
        }
        Map<String, JsonNode> srcMap = source.getExtensions();
        if (srcMap != null && !srcMap.isEmpty()) {
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach(_key -> {
                target.addExtension(_key, srcMap.get(_key));
            });
        }
        List<String> extraPropertyNames = source.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * Copies code, message and data as returned by the getters. Only extra properties are carried
     * over for errors; the extension map is not read in this method.
     */
    public void cloneError(OpenRpc14Error source, OpenRpc14Error target) {
        target.set$ref(source.get$ref());
        target.setCode(source.getCode());
        target.setMessage(source.getMessage());
        target.setData(source.getData());
        List<String> extraPropertyNames = source.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * Copies seven keyed maps: content descriptors, schemas, examples, links, errors, example
     * pairings and tags. Each is copied in turn, followed by the JSON side maps. Every entry keeps
     * its key and gets a new target object from the matching create method.
     */
    public void cloneComponents(OpenRpc14Components source, OpenRpc14Components target) {
        Map<String, ? extends OpenRpcContentDescriptor> srcContentDescriptors = source.getContentDescriptors();
        if (srcContentDescriptors != null && !srcContentDescriptors.isEmpty()) {
            // Keys are visited in the source map's iteration order and reused unchanged. For
            // example, key "UserId" maps to a fresh copy of the source descriptor stored under
            // that key.
            srcContentDescriptors.keySet().forEach(key -> {
                OpenRpc14ContentDescriptor tgtItem = target.createContentDescriptor();
                cloneContentDescriptor((OpenRpc14ContentDescriptor) srcContentDescriptors.get(key), tgtItem);
                target.addContentDescriptor(key, tgtItem);
            });
        }
        Map<String, ? extends Schema> srcSchemas = source.getSchemas();
        if (srcSchemas != null && !srcSchemas.isEmpty()) {
            srcSchemas.keySet().forEach(key -> {
                // Component schemas go through cloneSchema, so each one brings in its whole nested
                // subtree.
                OpenRpc14Schema tgtItem = target.createSchema();
                cloneSchema((OpenRpc14Schema) srcSchemas.get(key), tgtItem);
                target.addSchema(key, tgtItem);
            });
        }
        Map<String, ? extends Example> srcExamples = source.getExamples();
        if (srcExamples != null && !srcExamples.isEmpty()) {
            srcExamples.keySet().forEach(key -> {
                OpenRpc14Example tgtItem = target.createExample();
                cloneExample((OpenRpc14Example) srcExamples.get(key), tgtItem);
                target.addExample(key, tgtItem);
            });
        }
        Map<String, ? extends Link> srcLinks = source.getLinks();
        if (srcLinks != null && !srcLinks.isEmpty()) {
            srcLinks.keySet().forEach(key -> {
                OpenRpc14Link tgtItem = target.createLink();
                cloneLink((OpenRpc14Link) srcLinks.get(key), tgtItem);
                target.addLink(key, tgtItem);
            });
        }
        Map<String, ? extends OpenRpcError> srcErrors = source.getErrors();
        if (srcErrors != null && !srcErrors.isEmpty()) {
            srcErrors.keySet().forEach(key -> {
                OpenRpc14Error tgtItem = target.createError();
                cloneError((OpenRpc14Error) srcErrors.get(key), tgtItem);
                target.addError(key, tgtItem);
            });
        }
        Map<String, ? extends OpenRpcExamplePairing> srcExamplePairings = source.getExamplePairings();
        if (srcExamplePairings != null && !srcExamplePairings.isEmpty()) {
            srcExamplePairings.keySet().forEach(key -> {
                OpenRpc14ExamplePairing tgtItem = target.createExamplePairing();
                cloneExamplePairing((OpenRpc14ExamplePairing) srcExamplePairings.get(key), tgtItem);
                target.addExamplePairing(key, tgtItem);
            });
        }
        // Component tags use the same cloneTag routine as method tags; only the keyed add differs.
        Map<String, ? extends Tag> srcTags = source.getTags();
        if (srcTags != null && !srcTags.isEmpty()) {
            srcTags.keySet().forEach(key -> {
                OpenRpc14Tag tgtItem = target.createTag();
                cloneTag((OpenRpc14Tag) srcTags.get(key), tgtItem);
                target.addTag(key, tgtItem);
            });
        }
        Map<String, JsonNode> srcExtensions = source.getExtensions();
        if (srcExtensions != null && !srcExtensions.isEmpty()) {
            List<String> keys = new ArrayList<>(srcExtensions.keySet());
            keys.forEach(_key -> {
                target.addExtension(_key, srcExtensions.get(_key));
            });
        }
        List<String> extraPropertyNames = source.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * Copies a tag's plain values, its optional external docs and the JSON side maps.
     */
    public void cloneTag(OpenRpc14Tag source, OpenRpc14Tag target) {
        target.set$ref(source.get$ref());
        target.setName(source.getName());
        target.setSummary(source.getSummary());
        target.setDescription(source.getDescription());
        if (source.getExternalDocs() != null) {
            target.setExternalDocs(target.createExternalDocumentation());
            cloneExternalDocumentation((OpenRpc14ExternalDocumentation) source.getExternalDocs(),
                    (OpenRpc14ExternalDocumentation) target.getExternalDocs());
        }
        Map<String, JsonNode> srcMap = source.getExtensions();
        if (srcMap != null && !srcMap.isEmpty()) {
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach(_key -> {
                target.addExtension(_key, srcMap.get(_key));
            });
        }
        List<String> extraPropertyNames = source.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * Leaf of the walk: copies description and url, then the JSON side maps, with no further
     * recursion.
     */
    public void cloneExternalDocumentation(OpenRpc14ExternalDocumentation source, OpenRpc14ExternalDocumentation target) {
        target.setDescription(source.getDescription());
        target.setUrl(source.getUrl());
        Map<String, JsonNode> srcMap = source.getExtensions();
        if (srcMap != null && !srcMap.isEmpty()) {
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach(_key -> {
                target.addExtension(_key, srcMap.get(_key));
            });
        }
        // As elsewhere, names with null values are skipped and the remaining values are cloned
        // before being added.
        List<String> extraPropertyNames = source.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

}
