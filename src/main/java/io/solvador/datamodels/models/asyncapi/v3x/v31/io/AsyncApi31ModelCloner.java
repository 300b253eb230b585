/*
 * Builds a deep copy of an AsyncAPI 3.1 model tree by walking a source tree and filling a target
 * tree that the caller supplies. cloneDocument is the entry point. Each cloneX method takes a
 * source node and a target node that already exists and is already attached, and copies the scalar
 * fields. For each non-null child it asks the target to create a matching child, attaches it, and
 * then recurses into it. Named containers, component maps, binding slots and schema unions all use
 * this same create, attach and recurse step. The class has no fields, so one instance can serve
 * any number of clones. Each method ends by copying the node's extra properties through
 * JsonUtil.clone, and most also copy its extensions.
 */
package io.solvador.datamodels.models.asyncapi.v3x.v31.io;

import com.fasterxml.jackson.databind.JsonNode;

import io.solvador.datamodels.models.ExternalDocumentation;
import io.solvador.datamodels.models.Operation;
import io.solvador.datamodels.models.Parameter;
import io.solvador.datamodels.models.Schema;
import io.solvador.datamodels.models.SecurityScheme;
import io.solvador.datamodels.models.Server;
import io.solvador.datamodels.models.ServerVariable;
import io.solvador.datamodels.models.Tag;
import io.solvador.datamodels.models.asyncapi.AsyncApiChannel;
import io.solvador.datamodels.models.asyncapi.AsyncApiChannelBindings;
import io.solvador.datamodels.models.asyncapi.AsyncApiCorrelationID;
import io.solvador.datamodels.models.asyncapi.AsyncApiMessage;
import io.solvador.datamodels.models.asyncapi.AsyncApiMessageBindings;
import io.solvador.datamodels.models.asyncapi.AsyncApiMessageExample;
import io.solvador.datamodels.models.asyncapi.AsyncApiMessageTrait;
import io.solvador.datamodels.models.asyncapi.AsyncApiOperationBindings;
import io.solvador.datamodels.models.asyncapi.AsyncApiOperationReply;
import io.solvador.datamodels.models.asyncapi.AsyncApiOperationReplyAddress;
import io.solvador.datamodels.models.asyncapi.AsyncApiOperationTrait;
import io.solvador.datamodels.models.asyncapi.AsyncApiReference;
import io.solvador.datamodels.models.asyncapi.AsyncApiServerBindings;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31Binding;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31Channel;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31ChannelBindings;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31Channels;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31Components;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31Contact;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31CorrelationID;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31Document;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31ExternalDocumentation;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31Info;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31License;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31Message;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31MessageBindings;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31MessageExample;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31MessageTrait;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31MultiFormatSchema;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31OAuthFlow;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31OAuthFlows;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31Operation;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31OperationBindings;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31OperationReply;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31OperationReplyAddress;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31OperationTrait;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31Operations;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31Parameter;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31Parameters;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31Reference;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31Schema;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31SecurityScheme;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31Server;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31ServerBindings;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31ServerVariable;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31Servers;
import io.solvador.datamodels.models.asyncapi.v3x.v31.AsyncApi31Tag;
import io.solvador.datamodels.models.union.AnySchemaUnion;
import io.solvador.datamodels.models.union.AnyUnionValueImpl;
import io.solvador.datamodels.models.union.BooleanSchemaUnion;
import io.solvador.datamodels.models.union.BooleanUnionValueImpl;
import io.solvador.datamodels.models.union.MultiFormatSchemaSchemaUnion;
import io.solvador.datamodels.models.union.SchemaListUnionValueImpl;
import io.solvador.datamodels.models.union.SchemaSchemaListUnion;
import io.solvador.datamodels.models.util.JsonUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is mainly here to support the cloning of a document.  This involves visiting a source
 * AsyncAPI 3.1 document and cloning it to the given target AsyncAPI 3.1 document.
 */
public class AsyncApi31ModelCloner {
    /**
     * Entry point of the clone. Sections are copied in a fixed order: version string and id, info,
     * servers, default content type, channels, operations, components, then extensions and extra
     * properties. A section that is null in the source is skipped, so the target keeps whatever it
     * had there; it does not become an empty object. Scalar setters overwrite target values. The
     * extension and extra-property steps call add methods instead, so pass a freshly made target
     * to get an exact copy.
     */
    public void cloneDocument(AsyncApi31Document source, AsyncApi31Document target) {
        target.setAsyncapi(source.getAsyncapi());
        target.setId(source.getId());
        if (source.getInfo() != null) {
            // The new child is created through the target and attached before the clone call,
            // because cloneInfo writes into whatever target.getInfo() returns. Swapping the two
            // lines would hand cloneInfo the old value, or null. Most single-valued children in
            // this class use the same order: create, set, then clone.
            target.setInfo(target.createInfo());
            // The casts narrow the getters' results to the 3.1 classes. A source node of any other
            // class would fail here with a ClassCastException before any of its fields are copied.
            cloneInfo((AsyncApi31Info) source.getInfo(), (AsyncApi31Info) target.getInfo());
        }

        // Servers is a named container rather than a plain map. The container is attached first,
        // and cloneServers then adds each named server to it.
        if (source.getServers() != null) {
            target.setServers(target.createServers());
            cloneServers((AsyncApi31Servers) source.getServers(), (AsyncApi31Servers) target.getServers());
        }

        target.setDefaultContentType(source.getDefaultContentType());

        // Channels follow the same container pattern as servers: create and attach the container,
        // then fill it name by name.
        if (source.getChannels() != null) {
            target.setChannels(target.createChannels());
            cloneChannels((AsyncApi31Channels) source.getChannels(), (AsyncApi31Channels) target.getChannels());
        }

        // Operations use the same container pattern. Each operation's channel and message entries
        // end up as references, not copies of the channel or messages.
        if (source.getOperations() != null) {
            target.setOperations(target.createOperations());
            cloneOperations((AsyncApi31Operations) source.getOperations(), (AsyncApi31Operations) target.getOperations());
        }

        // Components hold the reusable named definitions. They are copied in full, not as
        // references, so the target gets its own copy of every reusable object.
        if (source.getComponents() != null) {
            target.setComponents(target.createComponents());
            cloneComponents((AsyncApi31Components) source.getComponents(), (AsyncApi31Components) target.getComponents());
        }

        {
            // Extensions are copied key by key from a snapshot of the key set, so the loop never
            // walks the live map while entries are being added. Each value is passed as the
            // source's own JsonNode, with no JsonUtil.clone call of the kind the extra-property
            // block below uses. A null or empty map adds nothing.
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach(name -> {
                    target.addExtension(name, srcMap.get(name));
                });
            }
        }
        {
            // Extra properties are copied by name, in the order getExtraPropertyNames gives them.
            // A name whose value is null is skipped, so the target only gets names that carry a
            // value. Each kept value goes through JsonUtil.clone before it is added. For example,
            // names [a, b] with b mapped to null add only a to the target.
            List<String> extraPropertyNames = source.getExtraPropertyNames();
            if (extraPropertyNames != null) {
                extraPropertyNames.forEach( name -> {
                    JsonNode value = source.getExtraProperty(name);
                    if (value != null) {
                        target.addExtraProperty(name, JsonUtil.clone(value));
                    }
                });
            }
        }
    }

    /**
     * Copies title, version, description and terms of service as plain values. Then it copies the
     * optional contact and license, the tag list, external docs, extensions and extra properties.
     * Contact and license each get a new target object only when they are present in the source.
     */
    public void cloneInfo(AsyncApi31Info source, AsyncApi31Info target) {
        target.setTitle(source.getTitle());
        target.setVersion(source.getVersion());
        target.setDescription(source.getDescription());
        target.setTermsOfService(source.getTermsOfService());
        if (source.getContact() != null) {
            target.setContact(target.createContact());
            cloneContact((AsyncApi31Contact) source.getContact(), (AsyncApi31Contact) target.getContact());
        }

        if (source.getLicense() != null) {
            target.setLicense(target.createLicense());
            cloneLicense((AsyncApi31License) source.getLicense(), (AsyncApi31License) target.getLicense());
        }

        {
            // Tags are rebuilt one by one in source order. Each goes into a new tag made by the
            // target, is filled by cloneTag, and is then added. A null or empty source list adds
            // nothing, so the target's tag list stays as it was. With source tags [a, b], the
            // target receives two new tags, a then b.
            List<? extends Tag> srcList = source.getTags();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach(srcItem -> {
                    AsyncApi31Tag tgtItem = target.createTag();
                    cloneTag((AsyncApi31Tag) srcItem, tgtItem);
                    target.addTag(tgtItem);
                });
            }
        }

        // External docs use the same create, attach, then clone order. The nested object gets its
        // own copy of description, url, $ref, extensions and extra properties.
        if (source.getExternalDocs() != null) {
            target.setExternalDocs(target.createExternalDocumentation());
            cloneExternalDocumentation((AsyncApi31ExternalDocumentation) source.getExternalDocs(), (AsyncApi31ExternalDocumentation) target.getExternalDocs());
        }

        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach(name -> {
                    target.addExtension(name, srcMap.get(name));
                });
            }
        }
        {
            List<String> extraPropertyNames = source.getExtraPropertyNames();
            if (extraPropertyNames != null) {
                extraPropertyNames.forEach( name -> {
                    JsonNode value = source.getExtraProperty(name);
                    if (value != null) {
                        target.addExtraProperty(name, JsonUtil.clone(value));
                    }
                });
            }
        }
    }

    /**
     * Leaf copy for contact details. Name, url and email are plain values, followed by the shared
     * extension and extra-property steps.
     */
    public void cloneContact(AsyncApi31Contact source, AsyncApi31Contact target) {
        target.setName(source.getName());
        target.setUrl(source.getUrl());
        target.setEmail(source.getEmail());
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach(name -> {
                    target.addExtension(name, srcMap.get(name));
                });
            }
        }
        {
            List<String> extraPropertyNames = source.getExtraPropertyNames();
            if (extraPropertyNames != null) {
                extraPropertyNames.forEach( name -> {
                    JsonNode value = source.getExtraProperty(name);
                    if (value != null) {
                        target.addExtraProperty(name, JsonUtil.clone(value));
                    }
                });
            }
        }
    }

    /**
     * Leaf copy for license details. Name and url are copied as plain values, then extensions and
     * extra properties.
     */
    public void cloneLicense(AsyncApi31License source, AsyncApi31License target) {
        target.setName(source.getName());
        target.setUrl(source.getUrl());
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach(name -> {
                    target.addExtension(name, srcMap.get(name));
                });
            }
        }
        {
            List<String> extraPropertyNames = source.getExtraPropertyNames();
            if (extraPropertyNames != null) {
                extraPropertyNames.forEach( name -> {
                    JsonNode value = source.getExtraProperty(name);
                    if (value != null) {
                        target.addExtraProperty(name, JsonUtil.clone(value));
                    }
                });
            }
        }
    }

    /**
     * Copies a named server container item by item. Names come from getItemNames in their given
     * order, and each one becomes the key of a new server in the target. Apart from the items, the
     * container copies only its extra properties.
     */
    public void cloneServers(AsyncApi31Servers source, AsyncApi31Servers target) {
        {
            List<String> itemNames = source.getItemNames();
            if (itemNames != null) {
                itemNames.forEach(name -> {
                    AsyncApi31Server srcItem = (AsyncApi31Server) source.getItem(name);
                    // A name whose item is null is skipped entirely, so the target does not gain
                    // that name. With names [a, b] and b missing, only a is added.
                    if (srcItem != null) {
                        AsyncApi31Server tgtItem = (AsyncApi31Server) target.createServer();
                        cloneServer(srcItem, tgtItem);
                        target.addItem(name, tgtItem);
                    }
                });
            }
        }
        {
            List<String> extraPropertyNames = source.getExtraPropertyNames();
            if (extraPropertyNames != null) {
                extraPropertyNames.forEach( name -> {
                    JsonNode value = source.getExtraProperty(name);
                    if (value != null) {
                        target.addExtraProperty(name, JsonUtil.clone(value));
                    }
                });
            }
        }
    }

    /**
     * Copies one server object. The $ref string is copied as text and is not followed, so a server
     * that only points elsewhere stays a pointer in the target. Scalar fields come first, then
     * variables, security, tags, external docs and bindings.
     */
    public void cloneServer(AsyncApi31Server source, AsyncApi31Server target) {
        target.set$ref(source.get$ref());
        target.setHost(source.getHost());
        target.setProtocol(source.getProtocol());
        target.setProtocolVersion(source.getProtocolVersion());
        target.setPathname(source.getPathname());
        target.setDescription(source.getDescription());
        target.setTitle(source.getTitle());
        target.setSummary(source.getSummary());
        {
            // Variables are keyed by name. Each gets a new server variable from the target, is
            // filled by cloneServerVariable, and is added under the same name. Order follows the
            // source map's iteration order. A null or empty map adds nothing.
            Map<String, ? extends ServerVariable> srcMap = source.getVariables();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach(name -> {
                    AsyncApi31ServerVariable tgtItem = (AsyncApi31ServerVariable) target.createServerVariable();
                    cloneServerVariable((AsyncApi31ServerVariable) srcMap.get(name), tgtItem);
                    target.addVariable(name, tgtItem);
                });
            }
        }
        {
            // Security entries here are whole security scheme objects, not names. Each one is
            // cloned in full, OAuth flows included, and added in source order.
            List<? extends SecurityScheme> srcList = source.getSecurity();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach(srcItem -> {
                    AsyncApi31SecurityScheme tgtItem = (AsyncApi31SecurityScheme) target.createSecurityScheme();
                    cloneSecurityScheme((AsyncApi31SecurityScheme) srcItem, tgtItem);
                    target.addSecurity(tgtItem);
                });
            }
        }
        {
            List<? extends Tag> srcList = source.getTags();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach(srcItem -> {
                    AsyncApi31Tag tgtItem = (AsyncApi31Tag) target.createTag();
                    cloneTag((AsyncApi31Tag) srcItem, tgtItem);
                    target.addTag(tgtItem);
                });
            }
        }

        if (source.getExternalDocs() != null) {
            target.setExternalDocs(target.createExternalDocumentation());
            cloneExternalDocumentation((AsyncApi31ExternalDocumentation) source.getExternalDocs(), (AsyncApi31ExternalDocumentation) target.getExternalDocs());
        }

        // A server's bindings use the server-bindings type, whose protocol slots
        // cloneServerBindings copies one by one.
        if (source.getBindings() != null) {
            target.setBindings(target.createServerBindings());
            cloneServerBindings((AsyncApi31ServerBindings) source.getBindings(), (AsyncApi31ServerBindings) target.getBindings());
        }

        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach(name -> {
                    target.addExtension(name, srcMap.get(name));
                });
            }
        }
        {
            List<String> extraPropertyNames = source.getExtraPropertyNames();
            if (extraPropertyNames != null) {
                extraPropertyNames.forEach( name -> {
                    JsonNode value = source.getExtraProperty(name);
                    if (value != null) {
                        target.addExtraProperty(name, JsonUtil.clone(value));
                    }
                });
            }
        }
    }

    /**
     * Copies one server variable. The enum and examples lists behave unlike the object lists
     * elsewhere: they are checked only for null, so an empty source list becomes a new empty list
     * in the target. Copying into a new ArrayList keeps later edits to the target's list from
     * reaching the source's list, and the String elements themselves are immutable.
     */
    public void cloneServerVariable(AsyncApi31ServerVariable source, AsyncApi31ServerVariable target) {
        target.set$ref(source.get$ref());
        {
            List<String> srcList = source.getEnum();
            if (srcList != null) {
                target.setEnum(new ArrayList<>(srcList));
            }
        }
        target.setDefault(source.getDefault());
        target.setDescription(source.getDescription());
        {
            List<String> srcList = source.getExamples();
            if (srcList != null) {
                target.setExamples(new ArrayList<>(srcList));
            }
        }
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach(name -> {
                    target.addExtension(name, srcMap.get(name));
                });
            }
        }
        {
            List<String> extraPropertyNames = source.getExtraPropertyNames();
            if (extraPropertyNames != null) {
                extraPropertyNames.forEach( name -> {
                    JsonNode value = source.getExtraProperty(name);
                    if (value != null) {
                        target.addExtraProperty(name, JsonUtil.clone(value));
                    }
                });
            }
        }
    }

    /**
     * Same shape as cloneServers. Each named channel that is not null is cloned into a new target
     * channel under the same name, and the container's extra properties follow.
     */
    public void cloneChannels(AsyncApi31Channels source, AsyncApi31Channels target) {
        {
            List<String> itemNames = source.getItemNames();
            if (itemNames != null) {
                itemNames.forEach(name -> {
                    AsyncApi31Channel srcItem = (AsyncApi31Channel) source.getItem(name);
                    if (srcItem != null) {
                        AsyncApi31Channel tgtItem = target.createChannel();
                        cloneChannel(srcItem, tgtItem);
                        target.addItem(name, tgtItem);
                    }
                });
            }
        }
        {
            List<String> extraPropertyNames = source.getExtraPropertyNames();
            if (extraPropertyNames != null) {
                extraPropertyNames.forEach( name -> {
                    JsonNode value = source.getExtraProperty(name);
                    if (value != null) {
                        target.addExtraProperty(name, JsonUtil.clone(value));
                    }
                });
            }
        }
    }

    /**
     * Copies one channel in this order: $ref and address as text, the named messages, descriptive
     * text, server references, parameters, tags, external docs, bindings, extensions and extra
     * properties.
     */
    public void cloneChannel(AsyncApi31Channel source, AsyncApi31Channel target) {
        target.set$ref(source.get$ref());
        target.setAddress(source.getAddress());
        {
            // Channel messages are full message objects keyed by name. Each is deep-copied through
            // cloneMessage, including its headers and payload schemas.
            Map<String, ? extends AsyncApiMessage> srcMap = source.getMessages();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach(name -> {
                    AsyncApi31Message tgtItem = target.createMessage();
                    cloneMessage((AsyncApi31Message) srcMap.get(name), tgtItem);
                    target.addMessage(name, tgtItem);
                });
            }
        }
        target.setTitle(source.getTitle());
        target.setSummary(source.getSummary());
        target.setDescription(source.getDescription());
        {
            // A channel's servers are references, not server objects. cloneReference copies only
            // the $ref text and extra properties, so the target channel points at the same server
            // names without duplicating any server.
            List<? extends AsyncApiReference> srcList = source.getServers();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach(srcItem -> {
                    AsyncApi31Reference tgtItem = target.createReference();
                    cloneReference((AsyncApi31Reference) srcItem, tgtItem);
                    target.addServer(tgtItem);
                });
            }
        }

        // Parameters arrive as a named container. The whole container is created and attached
        // before cloneParameters fills it name by name.
        if (source.getParameters() != null) {
            target.setParameters(target.createParameters());
            cloneParameters((AsyncApi31Parameters) source.getParameters(), (AsyncApi31Parameters) target.getParameters());
        }

        {
            List<? extends Tag> srcList = source.getTags();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach(srcItem -> {
                    AsyncApi31Tag tgtItem = target.createTag();
                    cloneTag((AsyncApi31Tag) srcItem, tgtItem);
                    target.addTag(tgtItem);
                });
            }
        }

        if (source.getExternalDocs() != null) {
            target.setExternalDocs(target.createExternalDocumentation());
            cloneExternalDocumentation((AsyncApi31ExternalDocumentation) source.getExternalDocs(), (AsyncApi31ExternalDocumentation) target.getExternalDocs());
        }

        if (source.getBindings() != null) {
            target.setBindings(target.createChannelBindings());
            cloneChannelBindings((AsyncApi31ChannelBindings) source.getBindings(), (AsyncApi31ChannelBindings) target.getBindings());
        }

        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach(name -> {
                    target.addExtension(name, srcMap.get(name));
                });
            }
        }
        {
            List<String> extraPropertyNames = source.getExtraPropertyNames();
            if (extraPropertyNames != null) {
                extraPropertyNames.forEach( name -> {
                    JsonNode value = source.getExtraProperty(name);
                    if (value != null) {
                        target.addExtraProperty(name, JsonUtil.clone(value));
                    }
                });
            }
        }
    }

    /**
     * Same shape as cloneServers. Each named operation that is not null is cloned into a new
     * operation under the same name, followed by the container's extra properties.
     */
    public void cloneOperations(AsyncApi31Operations source, AsyncApi31Operations target) {
        {
            List<String> itemNames = source.getItemNames();
            if (itemNames != null) {
                itemNames.forEach(name -> {
                    AsyncApi31Operation srcItem = (AsyncApi31Operation) source.getItem(name);
                    if (srcItem != null) {
                        AsyncApi31Operation tgtItem = target.createOperation();
                        cloneOperation(srcItem, tgtItem);
                        target.addItem(name, tgtItem);
                    }
                });
            }
        }
        {
            List<String> extraPropertyNames = source.getExtraPropertyNames();
            if (extraPropertyNames != null) {
                extraPropertyNames.forEach( name -> {
                    JsonNode value = source.getExtraProperty(name);
                    if (value != null) {
                        target.addExtraProperty(name, JsonUtil.clone(value));
                    }
                });
            }
        }
    }

    /**
     * Copies one operation. The channel and messages it points at are references, so only their
     * $ref text is copied. Security, tags, traits and the reply are full objects and are cloned
     * recursively.
     */
    public void cloneOperation(AsyncApi31Operation source, AsyncApi31Operation target) {
        target.set$ref(source.get$ref());
        target.setAction(source.getAction());
        // The channel is a reference. The target gets a new reference carrying the same $ref text,
        // not a copy of the channel it names.
        if (source.getChannel() != null) {
            target.setChannel(target.createReference());
            cloneReference((AsyncApi31Reference) source.getChannel(), (AsyncApi31Reference) target.getChannel());
        }
        target.setTitle(source.getTitle());
        target.setSummary(source.getSummary());
        target.setDescription(source.getDescription());
        {
            List<? extends SecurityScheme> srcList = source.getSecurity();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach(srcItem -> {
                    AsyncApi31SecurityScheme tgtItem = target.createSecurityScheme();
                    cloneSecurityScheme((AsyncApi31SecurityScheme) srcItem, tgtItem);
                    target.addSecurity(tgtItem);
                });
            }
        }
        {
            List<? extends Tag> srcList = source.getTags();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach(srcItem -> {
                    AsyncApi31Tag tgtItem = target.createTag();
                    cloneTag((AsyncApi31Tag) srcItem, tgtItem);
                    target.addTag(tgtItem);
                });
            }
        }
        if (source.getExternalDocs() != null) {
            target.setExternalDocs(target.createExternalDocumentation());
            cloneExternalDocumentation((AsyncApi31ExternalDocumentation) source.getExternalDocs(), (AsyncApi31ExternalDocumentation) target.getExternalDocs());
        }

        if (source.getBindings() != null) {
            target.setBindings(target.createOperationBindings());
            cloneOperationBindings((AsyncApi31OperationBindings) source.getBindings(), (AsyncApi31OperationBindings) target.getBindings());
        }

        {
            // Traits are cloned as a separate list of full trait objects, in source order. Nothing
            // here applies trait fields onto the operation itself.
            List<? extends AsyncApiOperationTrait> srcList = source.getTraits();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach(srcItem -> {
                    AsyncApi31OperationTrait tgtItem = target.createOperationTrait();
                    cloneOperationTrait((AsyncApi31OperationTrait) srcItem, tgtItem);
                    target.addTrait(tgtItem);
                });
            }
        }

        {
            // Message entries are references. Each becomes a new reference in the target that
            // holds the same $ref text.
            List<? extends AsyncApiReference> srcList = source.getMessages();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach(srcItem -> {
                    AsyncApi31Reference tgtItem = target.createReference();
                    cloneReference((AsyncApi31Reference) srcItem, tgtItem);
                    target.addMessage(tgtItem);
                });
            }
        }

        // The reply is a full object with its own address, channel reference and message
        // references, and cloneOperationReply copies all of them.
        if (source.getReply() != null) {
            target.setReply(target.createOperationReply());
            cloneOperationReply((AsyncApi31OperationReply) source.getReply(), (AsyncApi31OperationReply) target.getReply());
        }

        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach(name -> {
                    target.addExtension(name, srcMap.get(name));
                });
            }
        }
        {
            List<String> extraPropertyNames = source.getExtraPropertyNames();
            if (extraPropertyNames != null) {
                extraPropertyNames.forEach( name -> {
                    JsonNode value = source.getExtraProperty(name);
                    if (value != null) {
                        target.addExtraProperty(name, JsonUtil.clone(value));
                    }
                });
            }
        }
    }

    /**
     * Copies the fields an operation trait carries here: $ref, title, summary, description,
     * security, tags, external docs, bindings, extensions and extra properties. The security and
     * binding steps reuse the helpers cloneOperation uses, so a trait's nested objects are copied
     * just as deeply.
     */
    public void cloneOperationTrait(AsyncApi31OperationTrait source, AsyncApi31OperationTrait target) {
        target.set$ref(source.get$ref());
        target.setTitle(source.getTitle());
        target.setSummary(source.getSummary());
        target.setDescription(source.getDescription());

        {
            List<? extends SecurityScheme> srcList = source.getSecurity();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach(srcItem -> {
                    AsyncApi31SecurityScheme tgtItem = target.createSecurityScheme();
                    cloneSecurityScheme((AsyncApi31SecurityScheme) srcItem, tgtItem);
                    target.addSecurity(tgtItem);
                });
            }
        }
        {
            List<? extends Tag> srcList = source.getTags();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach(srcItem -> {
                    AsyncApi31Tag tgtItem = target.createTag();
                    cloneTag((AsyncApi31Tag) srcItem, tgtItem);
                    target.addTag(tgtItem);
                });
            }
        }

        if (source.getExternalDocs() != null) {
            target.setExternalDocs(target.createExternalDocumentation());
            cloneExternalDocumentation((AsyncApi31ExternalDocumentation) source.getExternalDocs(), (AsyncApi31ExternalDocumentation) target.getExternalDocs());
        }

        if (source.getBindings() != null) {
            target.setBindings(target.createOperationBindings());
            cloneOperationBindings((AsyncApi31OperationBindings) source.getBindings(), (AsyncApi31OperationBindings) target.getBindings());
        }

        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach(name -> {
                    target.addExtension(name, srcMap.get(name));
                });
            }
        }
        {
            List<String> extraPropertyNames = source.getExtraPropertyNames();
            if (extraPropertyNames != null) {
                extraPropertyNames.forEach( name -> {
                    JsonNode value = source.getExtraProperty(name);
                    if (value != null) {
                        target.addExtraProperty(name, JsonUtil.clone(value));
                    }
                });
            }
        }
    }

    /**
     * Copies an operation reply. The address is a full object cloned by
     * cloneOperationReplyAddress. The channel and message entries are references that hold only
     * $ref text.
     */
    public void cloneOperationReply(AsyncApi31OperationReply source, AsyncApi31OperationReply target) {
        target.set$ref(source.get$ref());
        if (source.getAddress() != null) {
            target.setAddress(target.createOperationReplyAddress());
            cloneOperationReplyAddress((AsyncApi31OperationReplyAddress) source.getAddress(), 
                (AsyncApi31OperationReplyAddress) target.getAddress());
        }
        if (source.getChannel() != null) {
            target.setChannel(target.createReference());
            cloneReference((AsyncApi31Reference) source.getChannel(), (AsyncApi31Reference) target.getChannel());
        }
        {
            List<? extends AsyncApiReference> srcList = source.getMessages();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach(srcItem -> {
                    AsyncApi31Reference tgtItem = target.createReference();
                    cloneReference((AsyncApi31Reference) srcItem, tgtItem);
                    target.addMessage(tgtItem);
                });
            }
        }
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach(name -> {
                    target.addExtension(name, srcMap.get(name));
                });
            }
        }
        {
            List<String> extraPropertyNames = source.getExtraPropertyNames();
            if (extraPropertyNames != null) {
                extraPropertyNames.forEach( name -> {
                    JsonNode value = source.getExtraProperty(name);
                    if (value != null) {
                        target.addExtraProperty(name, JsonUtil.clone(value));
                    }
                });
            }
        }
    }

    /**
     * Leaf copy for a reply address. $ref, description and location are copied as plain values.
     */
    public void cloneOperationReplyAddress(AsyncApi31OperationReplyAddress source, AsyncApi31OperationReplyAddress target) {
        target.set$ref(source.get$ref());
        target.setDescription(source.getDescription());
        target.setLocation(source.getLocation());
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach(name -> {
                    target.addExtension(name, srcMap.get(name));
                });
            }
        }
        {
            List<String> extraPropertyNames = source.getExtraPropertyNames();
            if (extraPropertyNames != null) {
                extraPropertyNames.forEach( name -> {
                    JsonNode value = source.getExtraProperty(name);
                    if (value != null) {
                        target.addExtraProperty(name, JsonUtil.clone(value));
                    }
                });
            }
        }
    }

    /**
     * Same shape as the other named containers. Non-null parameters are cloned under their own
     * names, then extra properties follow.
     */
    public void cloneParameters(AsyncApi31Parameters source, AsyncApi31Parameters target) {
        {
            List<String> itemNames = source.getItemNames();
            if (itemNames != null) {
                itemNames.forEach(name -> {
                    AsyncApi31Parameter srcItem = (AsyncApi31Parameter) source.getItem(name);
                    if (srcItem != null) {
                        AsyncApi31Parameter tgtItem = target.createParameter();
                        cloneParameter(srcItem, tgtItem);
                        target.addItem(name, tgtItem);
                    }
                });
            }
        }
        {
            List<String> extraPropertyNames = source.getExtraPropertyNames();
            if (extraPropertyNames != null) {
                extraPropertyNames.forEach( name -> {
                    JsonNode value = source.getExtraProperty(name);
                    if (value != null) {
                        target.addExtraProperty(name, JsonUtil.clone(value));
                    }
                });
            }
        }
    }

    /**
     * Copies one parameter. As in cloneServerVariable, enum and examples are checked only for
     * null, so an empty list is copied as a new empty list. Location and the other scalars are
     * passed straight across.
     */
    public void cloneParameter(AsyncApi31Parameter source, AsyncApi31Parameter target) {
        target.set$ref(source.get$ref());
        {
            List<String> srcList = source.getEnum();
            if (srcList != null) {
                target.setEnum(new ArrayList<>(srcList));
            }
        }
        target.setDefault(source.getDefault());
        target.setDescription(source.getDescription());
        {
            List<String> srcList = source.getExamples();
            if (srcList != null) {
                target.setExamples(new ArrayList<>(srcList));
            }
        }
        target.setLocation(source.getLocation());
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach(name -> {
                    target.addExtension(name, srcMap.get(name));
                });
            }
        }
        {
            List<String> extraPropertyNames = source.getExtraPropertyNames();
            if (extraPropertyNames != null) { 
                extraPropertyNames.forEach( name -> {
                    JsonNode value = source.getExtraProperty(name);
                    if (value != null) {
                        target.addExtraProperty(name, JsonUtil.clone(value));
                    }
                });
            }
        }
    } 

    /**
     * Copies the protocol slots of a server-bindings object. Each of the twenty slots is checked
     * on its own and, when present, gets its own new binding from the target, filled by
     * cloneBinding. If the source sets only kafka and mqtt, the target gets two new bindings and
     * its other eighteen slots are left untouched.
     */
    public void cloneServerBindings(AsyncApi31ServerBindings source, AsyncApi31ServerBindings target) {
        // $ref is copied first as text, whichever slots are set, so a bindings object that is only
        // a reference stays a reference in the target.
        target.set$ref(source.get$ref());
        if (source.getHttp() != null) {
            target.setHttp(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getHttp(), (AsyncApi31Binding) target.getHttp());
        }
        if (source.getWs() != null) {
            target.setWs(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getWs(), (AsyncApi31Binding) target.getWs());
        }
        if (source.getKafka() != null) {
            target.setKafka(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getKafka(), (AsyncApi31Binding) target.getKafka());
        }
        if (source.getAnypointmq() != null) {
            target.setAnypointmq(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getAnypointmq(), (AsyncApi31Binding) target.getAnypointmq());
        }
        if (source.getAmqp() != null) {
            target.setAmqp(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getAmqp(), (AsyncApi31Binding) target.getAmqp());
        }
        if (source.getAmqp1() != null) {
            target.setAmqp1(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getAmqp1(), (AsyncApi31Binding) target.getAmqp1());
        }
        if (source.getMqtt() != null) {
            target.setMqtt(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getMqtt(), (AsyncApi31Binding) target.getMqtt());
        }
        if (source.getMqtt5() != null) {
            target.setMqtt5(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getMqtt5(), (AsyncApi31Binding) target.getMqtt5());
        }
        if (source.getNats() != null) {
            target.setNats(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getNats(), (AsyncApi31Binding) target.getNats());
        }
        if (source.getJms() != null) {
            target.setJms(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getJms(), (AsyncApi31Binding) target.getJms());
        }
        if (source.getSns() != null) {
            target.setSns(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getSns(), (AsyncApi31Binding) target.getSns());
        }
        if (source.getSolace() != null) {
            target.setSolace(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getSolace(), (AsyncApi31Binding) target.getSolace());
        }
        if (source.getSqs() != null) {
            target.setSqs(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getSqs(), (AsyncApi31Binding) target.getSqs());
        }
        if (source.getStomp() != null) {
            target.setStomp(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getStomp(), (AsyncApi31Binding) target.getStomp());
        }
        if (source.getRedis() != null) {
            target.setRedis(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getRedis(), (AsyncApi31Binding) target.getRedis());
        }
        if (source.getMercure() != null) {
            target.setMercure(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getMercure(), (AsyncApi31Binding) target.getMercure());
        }
        if (source.getIbmmq() != null) {
            target.setIbmmq(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getIbmmq(), (AsyncApi31Binding) target.getIbmmq());
        }
        if (source.getGooglepubsub() != null) {
            target.setGooglepubsub(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getGooglepubsub(), (AsyncApi31Binding) target.getGooglepubsub());
        }
        if (source.getPulsar() != null) {
            target.setPulsar(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getPulsar(), (AsyncApi31Binding) target.getPulsar());
        }
        if (source.getRos2() != null) {
            target.setRos2(target.createBinding());
            cloneBinding(source.getRos2(), target.getRos2());
        }
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach(name -> {
                    target.addExtension(name, srcMap.get(name));
                });
            }
        }
        {
            List<String> extraPropertyNames = source.getExtraPropertyNames();
            if (extraPropertyNames != null) {
                extraPropertyNames.forEach( name -> {
                    JsonNode value = source.getExtraProperty(name);
                    if (value != null) {
                        target.addExtraProperty(name, JsonUtil.clone(value));
                    }
                });
            }
        }
    }

    /**
     * Channel bindings use the same twenty protocol slots and the same per-slot create, attach and
     * clone order as server bindings. A slot that is null in the source is not created in the
     * target.
     */
    public void cloneChannelBindings(AsyncApi31ChannelBindings source, AsyncApi31ChannelBindings target) {
        target.set$ref(source.get$ref());
        if (source.getHttp() != null) {
            target.setHttp(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getHttp(), (AsyncApi31Binding) target.getHttp());
        }
        if (source.getWs() != null) {
            target.setWs(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getWs(), (AsyncApi31Binding) target.getWs());
        }
        if (source.getKafka() != null) {
            target.setKafka(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getKafka(), (AsyncApi31Binding) target.getKafka());
        }
        if (source.getAnypointmq() != null) {
            target.setAnypointmq(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getAnypointmq(), (AsyncApi31Binding) target.getAnypointmq());
        }
        if (source.getAmqp() != null) {
            target.setAmqp(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getAmqp(), (AsyncApi31Binding) target.getAmqp());
        }
        if (source.getAmqp1() != null) {
            target.setAmqp1(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getAmqp1(), (AsyncApi31Binding) target.getAmqp1());
        }
        if (source.getMqtt() != null) {
            target.setMqtt(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getMqtt(), (AsyncApi31Binding) target.getMqtt());
        }
        if (source.getMqtt5() != null) {
            target.setMqtt5(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getMqtt5(), (AsyncApi31Binding) target.getMqtt5());
        }
        if (source.getNats() != null) {
            target.setNats(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getNats(), (AsyncApi31Binding) target.getNats());
        }
        if (source.getJms() != null) {
            target.setJms(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getJms(), (AsyncApi31Binding) target.getJms());
        }
        if (source.getSns() != null) {
            target.setSns(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getSns(), (AsyncApi31Binding) target.getSns());
        }
        if (source.getSolace() != null) {
            target.setSolace(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getSolace(), (AsyncApi31Binding) target.getSolace());
        }
        if (source.getSqs() != null) {
            target.setSqs(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getSqs(), (AsyncApi31Binding) target.getSqs());
        }
        if (source.getStomp() != null) {
            target.setStomp(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getStomp(), (AsyncApi31Binding) target.getStomp());
        }
        if (source.getRedis() != null) {
            target.setRedis(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getRedis(), (AsyncApi31Binding) target.getRedis());
        }
        if (source.getMercure() != null) {
            target.setMercure(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getMercure(), (AsyncApi31Binding) target.getMercure());
        }
        if (source.getIbmmq() != null) {
            target.setIbmmq(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getIbmmq(), (AsyncApi31Binding) target.getIbmmq());
        }
        if (source.getGooglepubsub() != null) {
            target.setGooglepubsub(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getGooglepubsub(), (AsyncApi31Binding) target.getGooglepubsub());
        }
        if (source.getPulsar() != null) {
            target.setPulsar(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getPulsar(), (AsyncApi31Binding) target.getPulsar());
        }
        if (source.getRos2() != null) {
            target.setRos2(target.createBinding());
            cloneBinding(source.getRos2(), target.getRos2());
        }
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach(name -> {
                    target.addExtension(name, srcMap.get(name));
                });
            }
        }
        {
            List<String> extraPropertyNames = source.getExtraPropertyNames();
            if (extraPropertyNames != null) {
                extraPropertyNames.forEach( name -> {
                    JsonNode value = source.getExtraProperty(name);
                    if (value != null) {
                        target.addExtraProperty(name, JsonUtil.clone(value));
                    }
                });
            }
        }
    }

    /**
     * Operation bindings repeat the twenty-slot copy. Each present slot gets a fresh binding made
     * by the target, so no binding object is shared between source and target.
     */
    public void cloneOperationBindings(AsyncApi31OperationBindings source, AsyncApi31OperationBindings target) {
        target.set$ref(source.get$ref());
        if (source.getHttp() != null) {
            target.setHttp(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getHttp(), (AsyncApi31Binding) target.getHttp());
        }
        if (source.getWs() != null) {
            target.setWs(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getWs(), (AsyncApi31Binding) target.getWs());
        }
        if (source.getKafka() != null) {
            target.setKafka(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getKafka(), (AsyncApi31Binding) target.getKafka());
        }
        if (source.getAnypointmq() != null) {
            target.setAnypointmq(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getAnypointmq(), (AsyncApi31Binding) target.getAnypointmq());
        }
        if (source.getAmqp() != null) {
            target.setAmqp(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getAmqp(), (AsyncApi31Binding) target.getAmqp());
        }
        if (source.getAmqp1() != null) {
            target.setAmqp1(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getAmqp1(), (AsyncApi31Binding) target.getAmqp1());
        }
        if (source.getMqtt() != null) {
            target.setMqtt(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getMqtt(), (AsyncApi31Binding) target.getMqtt());
        }
        if (source.getMqtt5() != null) {
            target.setMqtt5(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getMqtt5(), (AsyncApi31Binding) target.getMqtt5());
        }
        if (source.getNats() != null) {
            target.setNats(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getNats(), (AsyncApi31Binding) target.getNats());
        }
        if (source.getJms() != null) {
            target.setJms(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getJms(), (AsyncApi31Binding) target.getJms());
        }
        if (source.getSns() != null) {
            target.setSns(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getSns(), (AsyncApi31Binding) target.getSns());
        }
        if (source.getSolace() != null) {
            target.setSolace(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getSolace(), (AsyncApi31Binding) target.getSolace());
        }
        if (source.getSqs() != null) {
            target.setSqs(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getSqs(), (AsyncApi31Binding) target.getSqs());
        }
        if (source.getStomp() != null) {
            target.setStomp(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getStomp(), (AsyncApi31Binding) target.getStomp());
        }
        if (source.getRedis() != null) {
            target.setRedis(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getRedis(), (AsyncApi31Binding) target.getRedis());
        }
        if (source.getMercure() != null) {
            target.setMercure(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getMercure(), (AsyncApi31Binding) target.getMercure());
        }
        if (source.getIbmmq() != null) {
            target.setIbmmq(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getIbmmq(), (AsyncApi31Binding) target.getIbmmq());
        }
        if (source.getGooglepubsub() != null) {
            target.setGooglepubsub(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getGooglepubsub(), (AsyncApi31Binding) target.getGooglepubsub());
        }
        if (source.getPulsar() != null) {
            target.setPulsar(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getPulsar(), (AsyncApi31Binding) target.getPulsar());
        }
        if (source.getRos2() != null) {
            target.setRos2(target.createBinding());
            cloneBinding(source.getRos2(), target.getRos2());
        }
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach(name -> {
                    target.addExtension(name, srcMap.get(name));
                });
            }
        }
        {
            List<String> extraPropertyNames = source.getExtraPropertyNames();
            if (extraPropertyNames != null) {
                extraPropertyNames.forEach( name -> {
                    JsonNode value = source.getExtraProperty(name);
                    if (value != null) {
                        target.addExtraProperty(name, JsonUtil.clone(value));
                    }
                });
            }
        }
    }

    /**
     * Message bindings repeat the twenty-slot copy used for servers, channels and operations, with
     * $ref copied first as text.
     */
    public void cloneMessageBindings(AsyncApi31MessageBindings source, AsyncApi31MessageBindings target) {
        target.set$ref(source.get$ref());
        if (source.getHttp() != null) {
            target.setHttp(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getHttp(), (AsyncApi31Binding) target.getHttp());
        }
        if (source.getWs() != null) {
            target.setWs(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getWs(), (AsyncApi31Binding) target.getWs());
        }
        if (source.getKafka() != null) {
            target.setKafka(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getKafka(), (AsyncApi31Binding) target.getKafka());
        }
        if (source.getAnypointmq() != null) {
            target.setAnypointmq(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getAnypointmq(), (AsyncApi31Binding) target.getAnypointmq());
        }
        if (source.getAmqp() != null) {
            target.setAmqp(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getAmqp(), (AsyncApi31Binding) target.getAmqp());
        }
        if (source.getAmqp1() != null) {
            target.setAmqp1(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getAmqp1(), (AsyncApi31Binding) target.getAmqp1());
        }
        if (source.getMqtt() != null) {
            target.setMqtt(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getMqtt(), (AsyncApi31Binding) target.getMqtt());
        }
        if (source.getMqtt5() != null) {
            target.setMqtt5(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getMqtt5(), (AsyncApi31Binding) target.getMqtt5());
        }
        if (source.getNats() != null) {
            target.setNats(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getNats(), (AsyncApi31Binding) target.getNats());
        }
        if (source.getJms() != null) {
            target.setJms(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getJms(), (AsyncApi31Binding) target.getJms());
        }
        if (source.getSns() != null) {
            target.setSns(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getSns(), (AsyncApi31Binding) target.getSns());
        }
        if (source.getSolace() != null) {
            target.setSolace(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getSolace(), (AsyncApi31Binding) target.getSolace());
        }
        if (source.getSqs() != null) {
            target.setSqs(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getSqs(), (AsyncApi31Binding) target.getSqs());
        }
        if (source.getStomp() != null) {
            target.setStomp(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getStomp(), (AsyncApi31Binding) target.getStomp());
        }
        if (source.getRedis() != null) {
            target.setRedis(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getRedis(), (AsyncApi31Binding) target.getRedis());
        }
        if (source.getMercure() != null) {
            target.setMercure(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getMercure(), (AsyncApi31Binding) target.getMercure());
        }
        if (source.getIbmmq() != null) {
            target.setIbmmq(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getIbmmq(), (AsyncApi31Binding) target.getIbmmq());
        }
        if (source.getGooglepubsub() != null) {
            target.setGooglepubsub(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getGooglepubsub(), (AsyncApi31Binding) target.getGooglepubsub());
        }
        if (source.getPulsar() != null) {
            target.setPulsar(target.createBinding());
            cloneBinding((AsyncApi31Binding) source.getPulsar(), (AsyncApi31Binding) target.getPulsar());
        }
        if (source.getRos2() != null) {
            target.setRos2(target.createBinding());
            cloneBinding(source.getRos2(), target.getRos2());
        }
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach(name -> {
                    target.addExtension(name, srcMap.get(name));
                });
            }
        }
        {
            List<String> extraPropertyNames = source.getExtraPropertyNames();
            if (extraPropertyNames != null) {
                extraPropertyNames.forEach( name -> {
                    JsonNode value = source.getExtraProperty(name);
                    if (value != null) {
                        target.addExtraProperty(name, JsonUtil.clone(value));
                    }
                });
            }
        }
    }

    /**
     * Copies one message. Headers and payload are unions that hold either a multi-format schema or
     * a plain schema, so each is rebuilt with the matching create method. The correlation id, text
     * fields, tags, external docs, bindings, examples and traits follow.
     */
    public void cloneMessage(AsyncApi31Message source, AsyncApi31Message target) {
        target.set$ref(source.get$ref());
        {
            MultiFormatSchemaSchemaUnion srcUnion = source.getHeaders();
            // A null union leaves the target's headers unset. If the union holds a multi-format
            // schema, the target gets a new multi-format schema that cloneMultiFormatSchema fills.
            // If it holds a plain schema, the target gets a new schema that cloneSchema fills.
            if (srcUnion != null) {
                if (srcUnion.isMultiFormatSchema()) {
                    target.setHeaders(target.createMultiFormatSchema());
                    cloneMultiFormatSchema((AsyncApi31MultiFormatSchema) srcUnion.asMultiFormatSchema(), (AsyncApi31MultiFormatSchema) target.getHeaders());
                }
                if (srcUnion.isSchema()) {
                    target.setHeaders(target.createSchema());
                    cloneSchema((AsyncApi31Schema) srcUnion.asSchema(), (AsyncApi31Schema) target.getHeaders());
                }
            }
        }
        {
            // Payload uses the same union handling as headers. For a payload that is a plain
            // schema, isSchema is true, the target gets createSchema, and cloneSchema copies the
            // whole schema tree beneath it.
            MultiFormatSchemaSchemaUnion srcUnion = source.getPayload();
            if (srcUnion != null) {
                if (srcUnion.isMultiFormatSchema()) {
                    target.setPayload(target.createMultiFormatSchema());
                    cloneMultiFormatSchema((AsyncApi31MultiFormatSchema) srcUnion.asMultiFormatSchema(), (AsyncApi31MultiFormatSchema) target.getPayload());
                }
                if (srcUnion.isSchema()) {
                    target.setPayload(target.createSchema());
                    cloneSchema((AsyncApi31Schema) srcUnion.asSchema(), (AsyncApi31Schema) target.getPayload());
                }
            }
        }
        // The correlation id is a full object with its own description and location. It is
        // attached before cloneCorrelationID fills it.
        if (source.getCorrelationId() != null) {
            target.setCorrelationId(target.createCorrelationID());
            cloneCorrelationID((AsyncApi31CorrelationID) source.getCorrelationId(), (AsyncApi31CorrelationID) target.getCorrelationId());
        }
        target.setContentType(source.getContentType());
        target.setName(source.getName());
        target.setTitle(source.getTitle());
        target.setSummary(source.getSummary());
        target.setDescription(source.getDescription());
        {
            List<? extends Tag> srcList = source.getTags();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach(srcItem -> {
                    AsyncApi31Tag tgtItem = target.createTag();
                    cloneTag((AsyncApi31Tag) srcItem, tgtItem);
                    target.addTag(tgtItem);
                });
            }
        }
        if (source.getExternalDocs() != null) {
            target.setExternalDocs(target.createExternalDocumentation());
            cloneExternalDocumentation((AsyncApi31ExternalDocumentation) source.getExternalDocs(), (AsyncApi31ExternalDocumentation) target.getExternalDocs());
        }

        if (source.getBindings() != null) {
            target.setBindings(target.createMessageBindings());
            cloneMessageBindings((AsyncApi31MessageBindings) source.getBindings(), (AsyncApi31MessageBindings) target.getBindings());
        }

        {
            // Examples are rebuilt in source order. Each new example gets a copy of its headers
            // map and the payload value.
            List<? extends AsyncApiMessageExample> srcList = source.getExamples();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach(srcItem -> {
                    AsyncApi31MessageExample tgtItem = target.createMessageExample();
                    cloneMessageExample((AsyncApi31MessageExample) srcItem, tgtItem);
                    target.addExample(tgtItem);
                });
            }
        }

        {
            // Message traits are kept as their own list of cloned trait objects. They are not
            // merged into the message's fields.
            List<? extends AsyncApiMessageTrait> srcList = source.getTraits();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach(srcItem -> {
                    AsyncApi31MessageTrait tgtItem = target.createMessageTrait();
                    cloneMessageTrait((AsyncApi31MessageTrait) srcItem, tgtItem);
                    target.addTrait(tgtItem);
                });
            }
        }

        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach(name -> {
                    target.addExtension(name, srcMap.get(name));
                });
            }
        }
        {
            List<String> extraPropertyNames = source.getExtraPropertyNames();
            if (extraPropertyNames != null) {
                extraPropertyNames.forEach( name -> {
                    JsonNode value = source.getExtraProperty(name);
                    if (value != null) {
                        target.addExtraProperty(name, JsonUtil.clone(value));
                    }
                });
            }
        }
    }

    /**
     * Copies a message trait with the same steps cloneMessage uses for headers, correlation id,
     * text fields, tags, external docs, bindings and examples. Both kinds of object therefore come
     * out with the same depth of copy.
     */
    public void cloneMessageTrait(AsyncApi31MessageTrait source, AsyncApi31MessageTrait target) {
        target.set$ref(source.get$ref());
        {
            // Trait headers use the same two-way union handling as message headers: a multi-format
            // schema or a plain schema, each rebuilt with its own create method.
            MultiFormatSchemaSchemaUnion srcUnion = source.getHeaders();
            if (srcUnion != null) {
                if (srcUnion.isMultiFormatSchema()) {
                    target.setHeaders(target.createMultiFormatSchema());
                    cloneMultiFormatSchema((AsyncApi31MultiFormatSchema) srcUnion.asMultiFormatSchema(), (AsyncApi31MultiFormatSchema) target.getHeaders());
                }
                if (srcUnion.isSchema()) {
                    target.setHeaders(target.createSchema());
                    cloneSchema((AsyncApi31Schema) srcUnion.asSchema(), (AsyncApi31Schema) target.getHeaders());
                }
            }
        }

        if (source.getCorrelationId() != null) {
            target.setCorrelationId(target.createCorrelationID());
            cloneCorrelationID((AsyncApi31CorrelationID) source.getCorrelationId(), (AsyncApi31CorrelationID) target.getCorrelationId());
        }
        target.setContentType(source.getContentType());
        target.setName(source.getName());
        target.setTitle(source.getTitle());
        target.setSummary(source.getSummary());
        target.setDescription(source.getDescription());
        {
            List<? extends Tag> srcList = source.getTags();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach(srcItem -> {
                    AsyncApi31Tag tgtItem = target.createTag();
                    cloneTag((AsyncApi31Tag) srcItem, tgtItem);
                    target.addTag(tgtItem);
                });
            }
        }
        if (source.getExternalDocs() != null) {
            target.setExternalDocs(target.createExternalDocumentation());
            cloneExternalDocumentation((AsyncApi31ExternalDocumentation) source.getExternalDocs(), (AsyncApi31ExternalDocumentation) target.getExternalDocs());
        }

        if (source.getBindings() != null) {
            target.setBindings(target.createMessageBindings());
            cloneMessageBindings((AsyncApi31MessageBindings) source.getBindings(), (AsyncApi31MessageBindings) target.getBindings());
        }

        {
            List<? extends AsyncApiMessageExample> srcList = source.getExamples();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach(srcItem -> {
                    AsyncApi31MessageExample tgtItem = target.createMessageExample();
                    cloneMessageExample((AsyncApi31MessageExample) srcItem, tgtItem);
                    target.addExample(tgtItem);
                });
            }
        }
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach(name -> {
                    target.addExtension(name, srcMap.get(name));
                });
            }
        }
        {
            List<String> extraPropertyNames = source.getExtraPropertyNames();
            if (extraPropertyNames != null) {
                extraPropertyNames.forEach( name -> {
                    JsonNode value = source.getExtraProperty(name);
                    if (value != null) {
                        target.addExtraProperty(name, JsonUtil.clone(value));
                    }
                });
            }
        }
    }

    /**
     * Copies one message example. Headers are copied into a new LinkedHashMap, which keeps the
     * source's iteration order. The map is new, but the JsonNode values in it are the same objects
     * as in the source. A null or empty headers map is skipped, leaving the target's headers as
     * they were.
     */
    public void cloneMessageExample(AsyncApi31MessageExample source, AsyncApi31MessageExample target) {
        {
            Map<String, JsonNode> srcMap = source.getHeaders();
            if (srcMap != null && !srcMap.isEmpty()) {
                target.setHeaders(new LinkedHashMap<>(srcMap));
            }
        }
        // The payload value is passed straight across with no JsonUtil.clone call, unlike the
        // extra properties below.
        target.setPayload(source.getPayload());
        target.setName(source.getName());
        target.setSummary(source.getSummary());
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach(name -> {
                    target.addExtension(name, srcMap.get(name));
                });
            }
        }
        {
            List<String> extraPropertyNames = source.getExtraPropertyNames();
            if (extraPropertyNames != null) {
                extraPropertyNames.forEach( name -> {
                    JsonNode value = source.getExtraProperty(name);
                    if (value != null) {
                        target.addExtraProperty(name, JsonUtil.clone(value));
                    }
                });
            }
        }
    }

    /**
     * Copies one tag: $ref, name and description as text, plus its own external docs object when
     * present.
     */
    public void cloneTag(AsyncApi31Tag source, AsyncApi31Tag target) {
        target.set$ref(source.get$ref());
        target.setName(source.getName());
        target.setDescription(source.getDescription());
        if (source.getExternalDocs() != null) {
            target.setExternalDocs(target.createExternalDocumentation());
            cloneExternalDocumentation((AsyncApi31ExternalDocumentation) source.getExternalDocs(), (AsyncApi31ExternalDocumentation) target.getExternalDocs());
        }
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach(name -> {
                    target.addExtension(name, srcMap.get(name));
                });
            }
        }
        {
            List<String> extraPropertyNames = source.getExtraPropertyNames();
            if (extraPropertyNames != null) {
                extraPropertyNames.forEach( name -> {
                    JsonNode value = source.getExtraProperty(name);
                    if (value != null) {
                        target.addExtraProperty(name, JsonUtil.clone(value));
                    }
                });
            }
        }
    }

    /**
     * Leaf copy for external docs. $ref, description and url are copied as text, then extensions
     * and extra properties.
     */
    public void cloneExternalDocumentation(AsyncApi31ExternalDocumentation source, AsyncApi31ExternalDocumentation target) {
        target.set$ref(source.get$ref());
        target.setDescription(source.getDescription());
        target.setUrl(source.getUrl());
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach(name -> {
                    target.addExtension(name, srcMap.get(name));
                });
            }
        }
        {
            List<String> extraPropertyNames = source.getExtraPropertyNames();
            if (extraPropertyNames != null) {
                extraPropertyNames.forEach( name -> {
                    JsonNode value = source.getExtraProperty(name);
                    if (value != null) {
                        target.addExtraProperty(name, JsonUtil.clone(value));
                    }
                });
            }
        }
    }

    /**
     * Copies a reference. Only the $ref text and the extra properties are carried over, so
     * pointers stay pointers: the object a reference names is not looked up or copied here.
     */
    public void cloneReference(AsyncApi31Reference source, AsyncApi31Reference target) {
        target.set$ref(source.get$ref());
        {
            List<String> extraPropertyNames = source.getExtraPropertyNames();
            if (extraPropertyNames != null) {
                extraPropertyNames.forEach( name -> {
                    JsonNode value = source.getExtraProperty(name);
                    if (value != null) {
                        target.addExtraProperty(name, JsonUtil.clone(value));
                    }
                });
            }
        }
    }

    /**
     * Copies the components section, which holds named, reusable definitions. Each map is walked
     * by key. Each entry is cloned with the helper used for that kind of object elsewhere, then
     * added to the target under the same key. A null or empty map adds nothing, and order follows
     * the source map's iteration order.
     */
    public void cloneComponents(AsyncApi31Components source, AsyncApi31Components target) {
        {
            Map<String, MultiFormatSchemaSchemaUnion> srcMap = source.getSchemas();
            if (srcMap != null && !srcMap.isEmpty()) {
                // Schemas here are unions, like message headers. A multi-format schema entry
                // becomes a new multi-format schema and a plain schema entry becomes a new schema,
                // both stored under the same key.
                srcMap.keySet().forEach( key -> {
                    MultiFormatSchemaSchemaUnion srcUnion = srcMap.get(key);
                    if (srcUnion.isMultiFormatSchema()) {
                        AsyncApi31MultiFormatSchema tgtItem = target.createMultiFormatSchema();
                        cloneMultiFormatSchema((AsyncApi31MultiFormatSchema) srcUnion.asMultiFormatSchema(), tgtItem);
                        target.addSchema(key, tgtItem);
                    }
                    if (srcUnion.isSchema()) {
                        AsyncApi31Schema tgtItem = target.createSchema();
                        cloneSchema((AsyncApi31Schema) srcUnion.asSchema(), tgtItem);
                        target.addSchema(key, tgtItem);
                    }
                });
            }
        }

        {
            // Component servers are full server objects. They are cloned like top-level servers,
            // including their variables, security and bindings.
            Map<String, ? extends Server> srcMap = source.getServers();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach(name -> {
                    AsyncApi31Server tgtItem = target.createServer();
                    cloneServer((AsyncApi31Server) srcMap.get(name), tgtItem);
                    target.addServer(name, tgtItem);
                });
            }
        }

        {
            // Component channels get the same deep copy as top-level channels, so their messages
            // and schemas are duplicated too.
            Map<String, ? extends AsyncApiChannel> srcMap = source.getChannels();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach(name -> {
                    AsyncApi31Channel tgtItem = target.createChannel();
                    cloneChannel((AsyncApi31Channel) srcMap.get(name), tgtItem);
                    target.addChannel(name, tgtItem);
                });
            }
        }

        {
            // Component operations are full operations, cloned with their traits, bindings and
            // reply. Their channel and message entries stay references.
            Map<String, ? extends Operation> srcMap = source.getOperations();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach(name -> {
                    AsyncApi31Operation tgtItem = target.createOperation();
                    cloneOperation((AsyncApi31Operation) srcMap.get(name), tgtItem);
                    target.addOperation(name, tgtItem);
                });
            }
        }

        {
            // Component messages are deep-copied, headers and payload included.
            Map<String, ? extends AsyncApiMessage> srcMap = source.getMessages();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach(name -> {
                    AsyncApi31Message tgtItem = target.createMessage();
                    cloneMessage((AsyncApi31Message) srcMap.get(name), tgtItem);
                    target.addMessage(name, tgtItem);
                });
            }
        }

        {
            // Security schemes keyed by name are cloned in full, OAuth flows included.
            Map<String, ? extends SecurityScheme> srcMap = source.getSecuritySchemes();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach(name -> {
                    AsyncApi31SecurityScheme tgtItem = target.createSecurityScheme();
                    cloneSecurityScheme((AsyncApi31SecurityScheme) srcMap.get(name), tgtItem);
                    target.addSecurityScheme(name, tgtItem);
                });
            }
        }

        {
            // Server variables and parameters stored here are cloned with the same helpers as
            // those inside servers and channels, so their enum and examples lists are copied as
            // new lists.
            Map<String, ? extends ServerVariable> srcMap = source.getServerVariables();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach(name -> {
                    AsyncApi31ServerVariable tgtItem = target.createServerVariable();
                    cloneServerVariable((AsyncApi31ServerVariable) srcMap.get(name), tgtItem);
                    target.addServerVariable(name, tgtItem);
                });
            }
        }

        {
            Map<String, ? extends Parameter> srcMap = source.getParameters();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach(name -> {
                    AsyncApi31Parameter tgtItem = target.createParameter();
                    cloneParameter((AsyncApi31Parameter) srcMap.get(name), tgtItem);
                    target.addParameter(name, tgtItem);
                });
            }
        }

        {
            // Correlation ids are cloned into new objects keyed by name, each with its own
            // description and location.
            Map<String, ? extends AsyncApiCorrelationID> srcMap = source.getCorrelationIds();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach(name -> {
                    AsyncApi31CorrelationID tgtItem = target.createCorrelationID();
                    cloneCorrelationID((AsyncApi31CorrelationID) srcMap.get(name), tgtItem);
                    target.addCorrelationId(name, tgtItem);
                });
            }
        }

        {
            // Replies are full objects. Their own channel and message entries are copied as
            // references.
            Map<String, ? extends AsyncApiOperationReply> srcMap = source.getReplies();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach(name -> {
                    AsyncApi31OperationReply tgtItem = target.createOperationReply();
                    cloneOperationReply((AsyncApi31OperationReply) srcMap.get(name), tgtItem);
                    target.addReply(name, tgtItem);
                });
            }
        }

        {
            // Reply addresses are cloned as standalone objects keyed by name.
            Map<String, ? extends AsyncApiOperationReplyAddress> srcMap = source.getReplyAddresses();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach(name -> {
                    AsyncApi31OperationReplyAddress tgtItem = target.createOperationReplyAddress();
                    cloneOperationReplyAddress((AsyncApi31OperationReplyAddress) srcMap.get(name), tgtItem);
                    target.addReplyAddress(name, tgtItem);
                });
            }
        }

        {
            // External docs here are a map by name, unlike the single external docs object on most
            // other nodes. Each entry is cloned into a new object.
            Map<String, ? extends ExternalDocumentation> srcMap = source.getExternalDocs();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach(name -> {
                    AsyncApi31ExternalDocumentation tgtItem = target.createExternalDocumentation();
                    cloneExternalDocumentation((AsyncApi31ExternalDocumentation) srcMap.get(name), tgtItem);
                    target.addExternalDoc(name, tgtItem);
                });
            }
        }

        {
            // Tags here are a map by name, unlike the tag lists on info, servers, channels and
            // messages. Each entry is cloned into a new tag.
            Map<String, ? extends Tag> srcMap = source.getTags();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach(name -> {
                    AsyncApi31Tag tgtItem = target.createTag();
                    cloneTag((AsyncApi31Tag) srcMap.get(name), tgtItem);
                    target.addTag(name, tgtItem);
                });
            }
        }

        {
            // Operation and message traits are stored by name. They are cloned with the same
            // helpers used for the trait lists on operations and messages.
            Map<String, ? extends AsyncApiOperationTrait> srcMap = source.getOperationTraits();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    AsyncApi31OperationTrait tgtItem = target.createOperationTrait();
                    cloneOperationTrait((AsyncApi31OperationTrait) srcMap.get(name), tgtItem);
                    target.addOperationTrait(name, tgtItem);
                });
            }
        }

        {
            Map<String, ? extends AsyncApiMessageTrait> srcMap = source.getMessageTraits();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    AsyncApi31MessageTrait tgtItem = target.createMessageTrait();
                    cloneMessageTrait((AsyncApi31MessageTrait) srcMap.get(name), tgtItem);
                    target.addMessageTrait(name, tgtItem);
                });
            }
        }

        {
            // Binding maps by kind: server, channel, operation and message bindings each go
            // through the matching twenty-slot copy.
            Map<String, ? extends AsyncApiServerBindings> srcMap = source.getServerBindings();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    AsyncApi31ServerBindings tgtItem = target.createServerBindings();
                    cloneServerBindings((AsyncApi31ServerBindings) srcMap.get(name), tgtItem);
                    target.addServerBinding(name, tgtItem);
                });
            }
        }

        {
            Map<String, ? extends AsyncApiChannelBindings> srcMap = source.getChannelBindings();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    AsyncApi31ChannelBindings tgtItem = target.createChannelBindings();
                    cloneChannelBindings((AsyncApi31ChannelBindings) srcMap.get(name), tgtItem);
                    target.addChannelBinding(name, tgtItem);
                });
            }
        }

        {
            Map<String, ? extends AsyncApiOperationBindings> srcMap = source.getOperationBindings();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    AsyncApi31OperationBindings tgtItem = target.createOperationBindings();
                    cloneOperationBindings((AsyncApi31OperationBindings) srcMap.get(name), tgtItem);
                    target.addOperationBinding(name, tgtItem);
                });
            }
        }

        {
            Map<String, ? extends AsyncApiMessageBindings> srcMap = source.getMessageBindings();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    AsyncApi31MessageBindings tgtItem = target.createMessageBindings();
                    cloneMessageBindings((AsyncApi31MessageBindings) srcMap.get(name), tgtItem);
                    target.addMessageBinding(name, tgtItem);
                });
            }
        }


        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach(name -> {
                    target.addExtension(name, srcMap.get(name));
                });
            }
        }
        {
            List<String> extraPropertyNames = source.getExtraPropertyNames();
            if (extraPropertyNames != null) {
                extraPropertyNames.forEach( name -> {
                    JsonNode value = source.getExtraProperty(name);
                    if (value != null) {
                        target.addExtraProperty(name, JsonUtil.clone(value));
                    }
                });
            }
        }
    }

    /**
     * Copies a multi-format schema: $ref and schemaFormat as text, then the schema union, which
     * holds either an arbitrary value or a plain schema.
     */
    public void cloneMultiFormatSchema(AsyncApi31MultiFormatSchema source, AsyncApi31MultiFormatSchema target) {
        target.set$ref(source.get$ref());
        target.setSchemaFormat(source.getSchemaFormat());
        {
            AnySchemaUnion srcUnion = source.getSchema();
            if (srcUnion != null) {
                // An arbitrary value is wrapped in a new AnyUnionValueImpl around the value asAny
                // returns. That inner value is not passed through JsonUtil.clone here.
                if (srcUnion.isAny()) {
                    target.setSchema(new AnyUnionValueImpl(srcUnion.asAny()));

                }
                // A plain schema is cloned into a new schema made by the target, so no schema node
                // in the target tree is a source node.
                if (srcUnion.isSchema()) {
                    target.setSchema(target.createSchema());
                    cloneSchema((AsyncApi31Schema) srcUnion.asSchema(), (AsyncApi31Schema) target.getSchema());
                }
            }
        }
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach(name -> {
                    target.addExtension(name, srcMap.get(name));
                });
            }
        }
        {
            List<String> extraPropertyNames = source.getExtraPropertyNames();
            if (extraPropertyNames != null) {
                extraPropertyNames.forEach( name -> {
                    JsonNode value = source.getExtraProperty(name);
                    if (value != null) {
                        target.addExtraProperty(name, JsonUtil.clone(value));
                    }
                });
            }
        }
    }

    /**
     * Copies one schema and, through recursion, every subschema under it: if, then, else,
     * properties, additionalProperties, additionalItems, items, propertyNames, contains, allOf,
     * oneOf, anyOf and not. Subschemas are copied each time they are met, so one schema object
     * linked from two places becomes two separate copies. Nothing here tracks visited objects, so
     * the source must not loop back on itself through these links. $ref is copied only as text.
     */
    public void cloneSchema(AsyncApi31Schema source, AsyncApi31Schema target) {
        target.set$ref(source.get$ref());
        target.setTitle(source.getTitle());
        target.setType(source.getType());
        {
            // required is a list of property names. Null is left unset, and an empty list becomes
            // a new empty list.
            List<String> srcList = source.getRequired();
            if (srcList != null) {
                target.setRequired(new ArrayList<>(srcList));
            }
        }
        // Numeric and length constraints go straight from getter to setter, so the target ends
        // with the same bound values as the source.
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
        // uniqueItems, readOnly, writeOnly and deprecated use is-prefixed getters and are copied
        // the same way.
        target.setUniqueItems(source.isUniqueItems());
        target.setMaxProperties(source.getMaxProperties());
        target.setMinProperties(source.getMinProperties());
        {
            // enum and examples hold JsonNode values. The list is new, but its elements are the
            // source's own JsonNode objects. const is handed across the same way, without
            // JsonUtil.clone.
            List<JsonNode> srcList = source.getEnum();
            if (srcList != null) {
                target.setEnum(new ArrayList<>(srcList));
            }
        }
        target.setConst(source.getConst());
        {
            List<JsonNode> srcList = source.getExamples();
            if (srcList != null) {
                target.setExamples(new ArrayList<>(srcList));
            }
        }

        // if, then and else are separate subschemas. Each is cloned recursively into its own new
        // schema when present.
        if (source.getIf() != null) {
            target.setIf(target.createSchema());
            cloneSchema((AsyncApi31Schema) source.getIf(), (AsyncApi31Schema) target.getIf());
        }

        if (source.getThen() != null) {
            target.setThen(target.createSchema());
            cloneSchema((AsyncApi31Schema) source.getThen(), (AsyncApi31Schema) target.getThen());
        }

        if (source.getElse() != null) {
            target.setElse(target.createSchema());
            cloneSchema((AsyncApi31Schema) source.getElse(), (AsyncApi31Schema) target.getElse());
        }

        target.setReadOnly(source.isReadOnly());
        target.setWriteOnly(source.isWriteOnly());
        {
            // Properties are cloned by name into new schemas and added in the source map's
            // iteration order. For properties {id, name}, cloneSchema runs twice. Each run may
            // recurse further into that property's own subschemas before the next property is
            // handled.
            Map<String, ? extends Schema> srcMap = source.getProperties();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach(name -> {
                    AsyncApi31Schema tgtItem = (AsyncApi31Schema) target.createSchema();
                    cloneSchema((AsyncApi31Schema) srcMap.get(name), tgtItem);
                    target.addProperty(name, tgtItem);
                });
            }
        }
        {
            // patternProperties is typed here as a map of strings, so a new LinkedHashMap of the
            // same entries is a full copy. An empty map is skipped.
            Map<String, String> srcMap = source.getPatternProperties();
            if (srcMap != null && !srcMap.isEmpty()) {
                target.setPatternProperties(new LinkedHashMap<>(srcMap));
            }
        }

        {
            // additionalProperties is either a boolean or a schema. A boolean becomes a new
            // BooleanUnionValueImpl holding the same value. A schema becomes a new schema cloned
            // recursively. A null union leaves the target unset.
            BooleanSchemaUnion srcUnion = source.getAdditionalProperties();
            if (srcUnion != null) {
                if (srcUnion.isBoolean()) {
                    target.setAdditionalProperties(new BooleanUnionValueImpl(
                                srcUnion.asBoolean()));
                }
                if (srcUnion.isSchema()) {
                    target.setAdditionalProperties(target.createSchema());
                    cloneSchema((AsyncApi31Schema) srcUnion.asSchema(), (AsyncApi31Schema) target.getAdditionalProperties());
                }
            }
        }

        // additionalItems is a single subschema, cloned only when present.
        if (source.getAdditionalItems() != null) {
            target.setAdditionalItems(target.createSchema());
            cloneSchema((AsyncApi31Schema) source.getAdditionalItems(), (AsyncApi31Schema) target.getAdditionalItems());
        }

        {
            // items holds either one schema or a list of schemas. One schema is attached and then
            // cloned in place. A list is first cloned element by element into clonedList and then
            // set as a single union value. With source items [A, B], the target gets a list union
            // of two new schemas, copies of A and B in that order.
            SchemaSchemaListUnion srcUnion = source.getItems();
            if (srcUnion != null) {
				if (srcUnion.isSchema()) {
					target.setItems(target.createSchema());
					cloneSchema((AsyncApi31Schema) srcUnion.asSchema(),
						(AsyncApi31Schema) target.getItems());
				}
				if (srcUnion.isSchemaList()) {
                    List<AsyncApi31Schema> clonedList = new ArrayList<AsyncApi31Schema>();
                    srcUnion.asSchemaList().forEach(srcItem -> {
                        AsyncApi31Schema tgtItem = (AsyncApi31Schema) target.createSchema();
                        cloneSchema((AsyncApi31Schema) srcItem, tgtItem);
                        clonedList.add(tgtItem); 
                    });
                    // The raw List cast lets the list typed as List<AsyncApi31Schema> be passed to
                    // the SchemaListUnionValueImpl constructor, whatever element type that
                    // constructor declares.
                    SchemaListUnionValueImpl unionValue = new SchemaListUnionValueImpl((List) clonedList);
                    target.setItems(unionValue);
                }
			}
        }

        // propertyNames and contains are single subschemas, each cloned only when present.
        if (source.getPropertyNames() != null) {
            target.setPropertyNames(target.createSchema());
            cloneSchema((AsyncApi31Schema) source.getPropertyNames(), (AsyncApi31Schema) target.getPropertyNames());
        }

        if (source.getContains() != null) {
            target.setContains(target.createSchema());
            cloneSchema((AsyncApi31Schema) source.getContains(), (AsyncApi31Schema) target.getContains());
        }

        {
            // allOf, oneOf and anyOf are rebuilt in source order, each element into a new schema.
            // A null or empty list adds nothing, so the target list stays as it was.
            List<? extends Schema> srcList = source.getAllOf();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach(srcItem -> {
                    AsyncApi31Schema tgtItem = (AsyncApi31Schema) target.createSchema();
                    cloneSchema((AsyncApi31Schema) srcItem, tgtItem);
                    target.addAllOf(tgtItem);
                });
            }
        }

        {
            List<? extends Schema> srcList = source.getOneOf();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach(srcItem -> {
                    AsyncApi31Schema tgtItem = (AsyncApi31Schema) target.createSchema();
                    cloneSchema((AsyncApi31Schema) srcItem, tgtItem);
                    target.addOneOf(tgtItem);
                });
            }
        }

        {
            List<? extends Schema> srcList = source.getAnyOf();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach(srcItem -> {
                    AsyncApi31Schema tgtItem = (AsyncApi31Schema) target.createSchema();
                    cloneSchema((AsyncApi31Schema) srcItem, tgtItem);
                    target.addAnyOf(tgtItem);
                });
            }
        }

        // not is one subschema, cloned recursively when present.
        if (source.getNot() != null) {
            target.setNot(target.createSchema());
            cloneSchema((AsyncApi31Schema) source.getNot(), (AsyncApi31Schema) target.getNot());
        }

        // description, format, default and discriminator go straight from getter to setter, with
        // no JsonUtil.clone on any of them.
        target.setDescription(source.getDescription());
        target.setFormat(source.getFormat());
        target.setDefault(source.getDefault());
        target.setDiscriminator(source.getDiscriminator());

        if (source.getExternalDocs() != null) {
            target.setExternalDocs(target.createExternalDocumentation());
            cloneExternalDocumentation((AsyncApi31ExternalDocumentation) source.getExternalDocs(), 
                (AsyncApi31ExternalDocumentation) target.getExternalDocs());
        }

        target.setDeprecated(source.isDeprecated());
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach(name -> {
                    target.addExtension(name, srcMap.get(name));
                });
            }
        }
        {
            List<String> extraPropertyNames = source.getExtraPropertyNames();
            if (extraPropertyNames != null) {
                extraPropertyNames.forEach( name -> {
                    JsonNode value = source.getExtraProperty(name);
                    if (value != null) {
                        target.addExtraProperty(name, JsonUtil.clone(value));
                    }
                });
            }
        }
    }

    /**
     * Copies one security scheme. Type, description, name, in, scheme, bearer format and OpenID
     * Connect URL are plain values, the OAuth flows are a nested object, and scopes become a new
     * list.
     */
    public void cloneSecurityScheme(AsyncApi31SecurityScheme source, AsyncApi31SecurityScheme target) {
        target.set$ref(source.get$ref());
        target.setType(source.getType());
        target.setDescription(source.getDescription());
        target.setName(source.getName());
        target.setIn(source.getIn());
        target.setScheme(source.getScheme());
        target.setBearerFormat(source.getBearerFormat());
        // Flows are created and attached before cloneOAuthFlows fills the four flow slots.
        if (source.getFlows() != null) {
            target.setFlows(target.createOAuthFlows());
            cloneOAuthFlows((AsyncApi31OAuthFlows) source.getFlows(), (AsyncApi31OAuthFlows) target.getFlows());
        }
        target.setOpenIdConnectUrl(source.getOpenIdConnectUrl());
        {
            // scopes is checked only for null, so an empty list in the source becomes a new empty
            // list in the target.
            List<String> srcList = source.getScopes();
            if (srcList != null) {
                target.setScopes(new ArrayList<>(srcList));
            }
        }
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach(name -> {
                    target.addExtension(name, srcMap.get(name));
                });
            }
        }
        {
            List<String> extraPropertyNames = source.getExtraPropertyNames();
            if (extraPropertyNames != null) {
                extraPropertyNames.forEach( name -> {
                    JsonNode value = source.getExtraProperty(name);
                    if (value != null) {
                        target.addExtraProperty(name, JsonUtil.clone(value));
                    }
                });
            }
        }
    }

    /**
     * Copies the four OAuth flow slots: implicit, password, client credentials and authorization
     * code. Each present slot gets its own new flow from the target, and a null slot is not
     * created. With only clientCredentials set, the target gets one new flow and the other three
     * slots are left untouched.
     */
    public void cloneOAuthFlows(AsyncApi31OAuthFlows source, AsyncApi31OAuthFlows target) {
        if (source.getImplicit() != null) {
            target.setImplicit(target.createOAuthFlow());
            cloneOAuthFlow((AsyncApi31OAuthFlow) source.getImplicit(), (AsyncApi31OAuthFlow) target.getImplicit());
        }

        if (source.getPassword() != null) {
            target.setPassword(target.createOAuthFlow());
            cloneOAuthFlow((AsyncApi31OAuthFlow) source.getPassword(), (AsyncApi31OAuthFlow) target.getPassword());
        }

        if (source.getClientCredentials() != null) {
            target.setClientCredentials(target.createOAuthFlow());
            cloneOAuthFlow((AsyncApi31OAuthFlow) source.getClientCredentials(), (AsyncApi31OAuthFlow) target.getClientCredentials());
        }

        if (source.getAuthorizationCode() != null) {
            target.setAuthorizationCode(target.createOAuthFlow());
            cloneOAuthFlow((AsyncApi31OAuthFlow) source.getAuthorizationCode(), (AsyncApi31OAuthFlow) target.getAuthorizationCode());
        }

        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach(name -> {
                    target.addExtension(name, srcMap.get(name));
                });
            }
        }
        {
            List<String> extraPropertyNames = source.getExtraPropertyNames();
            if (extraPropertyNames != null) {
                extraPropertyNames.forEach( name -> {
                    JsonNode value = source.getExtraProperty(name);
                    if (value != null) {
                        target.addExtraProperty(name, JsonUtil.clone(value));
                    }
                });
            }
        }
    }

    /**
     * Copies one OAuth flow. The three URLs are plain values, and availableScopes becomes a new
     * LinkedHashMap that keeps the source's scope order. An empty scope map is skipped, leaving
     * the target's map as it was.
     */
    public void cloneOAuthFlow(AsyncApi31OAuthFlow source, AsyncApi31OAuthFlow target) {
        target.setAuthorizationUrl(source.getAuthorizationUrl());
        target.setTokenUrl(source.getTokenUrl());
        target.setRefreshUrl(source.getRefreshUrl());
        {
            Map<String, String> srcMap = source.getAvailableScopes();
            if (srcMap != null && !srcMap.isEmpty()) {
                target.setAvailableScopes(new LinkedHashMap<>(srcMap));
            }
        }
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach(name -> {
                    target.addExtension(name, srcMap.get(name));
                });
            }
        }
        {
            List<String> extraPropertyNames = source.getExtraPropertyNames();
            if (extraPropertyNames != null) {
                extraPropertyNames.forEach( name -> {
                    JsonNode value = source.getExtraProperty(name);
                    if (value != null) {
                        target.addExtraProperty(name, JsonUtil.clone(value));
                    }
                });
            }
        }
    }

    /**
     * Leaf copy for a correlation id. $ref, description and location are copied as plain values,
     * then extensions and extra properties.
     */
    public void cloneCorrelationID(AsyncApi31CorrelationID source, AsyncApi31CorrelationID target) {
        target.set$ref(source.get$ref());
        target.setDescription(source.getDescription());
        target.setLocation(source.getLocation());
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach(name -> {
                    target.addExtension(name, srcMap.get(name));
                });
            }
        }
        {
            List<String> extraPropertyNames = source.getExtraPropertyNames();
            if (extraPropertyNames != null) {
                extraPropertyNames.forEach( name -> {
                    JsonNode value = source.getExtraProperty(name);
                    if (value != null) {
                        target.addExtraProperty(name, JsonUtil.clone(value));
                    }
                });
            }
        }
    }

    /**
     * Copies a protocol binding, which is a bag of named values. Names come from getItemNames, and
     * each value is added under the same name exactly as getItem returns it, with no
     * JsonUtil.clone call, unlike the extra-property step at the end.
     */
    public void cloneBinding(AsyncApi31Binding source, AsyncApi31Binding target) {
        {
            List<String> itemNames = source.getItemNames();
            if (itemNames != null) {
                itemNames.forEach(name -> {
                    target.addItem(name, source.getItem(name));
                });
            }
        }
        {
            Map<String, JsonNode> srcMap = source.getExtensions();
            if (srcMap != null && !srcMap.isEmpty()) {
                List<String> keys = new ArrayList<>(srcMap.keySet());
                keys.forEach(name -> {
                    target.addExtension(name, srcMap.get(name));
                });
            }
        }
        {
            List<String> extraPropertyNames = source.getExtraPropertyNames();
            if (extraPropertyNames != null) {
                extraPropertyNames.forEach( name -> {
                    JsonNode value = source.getExtraProperty(name);
                    if (value != null) {
                        target.addExtraProperty(name, JsonUtil.clone(value));
                    }
                });
            }
        }
    }
}
