/*
 * Copies an AsyncAPI 3.0 model tree into a separate target tree, one method per node type, with
 * cloneDocument as the entry point that descends through info, servers, channels, operations and
 * components. Each method first copies plain values with setters. For every non-null child, it
 * asks the target to create a new child, attaches it and fills it by calling the matching clone
 * method, so nested objects are rebuilt recursively. Lists and maps of children are rebuilt item
 * by item in source iteration order, and most methods end by copying extensions and extra
 * properties. The class keeps no state, so its methods can be called in any order on any matching
 * source and target pair.
 */
package io.solvador.datamodels.models.asyncapi.v3x.v30.io;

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
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30Binding;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30Channel;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30ChannelBindings;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30Channels;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30Components;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30Contact;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30CorrelationID;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30Document;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30ExternalDocumentation;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30Info;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30License;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30Message;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30MessageBindings;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30MessageExample;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30MessageTrait;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30MultiFormatSchema;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30OAuthFlow;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30OAuthFlows;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30Operation;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30OperationBindings;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30OperationReply;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30OperationReplyAddress;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30OperationTrait;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30Operations;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30Parameter;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30Parameters;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30Reference;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30Schema;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30SecurityScheme;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30Server;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30ServerBindings;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30ServerVariable;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30Servers;
import io.solvador.datamodels.models.asyncapi.v3x.v30.AsyncApi30Tag;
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
 * Has no fields, so one instance can be reused and shared freely. Every method writes into a
 * target the caller supplies and returns nothing. Both arguments are dereferenced at once, so
 * neither may be null.
 */
public class AsyncApi30ModelCloner {

    /**
     * Clone a Document to the target Document.
     * @param source
     * @param target
     */
    public void cloneDocument(AsyncApi30Document source, AsyncApi30Document target) {
        // Plain values are copied without a null check, so a null asyncapi or id in the source
        // overwrites whatever the target held. Nested objects below are treated differently: they
        // are only touched when the source has one, so a missing source info leaves the target's
        // info as it was.
        target.setAsyncapi(source.getAsyncapi());
        target.setId(source.getId());
        // This is the single-child pattern used throughout. A fresh Info comes from the target's
        // own create method and is attached with the setter. It is then read back through getInfo
        // and filled in place by cloneInfo. The casts require both trees to hold the 3.0
        // implementation classes; any other implementation raises ClassCastException.
        if (source.getInfo() != null) {
            target.setInfo(target.createInfo());
            cloneInfo((AsyncApi30Info) source.getInfo(), (AsyncApi30Info) target.getInfo());
        }
        // The servers container is rebuilt with the same create, attach and fill order.
        // cloneServers then copies each named server into the new container.
        if (source.getServers() != null) {
            target.setServers(target.createServers());
            cloneServers((AsyncApi30Servers) source.getServers(), (AsyncApi30Servers) target.getServers());
        }
        target.setDefaultContentType(source.getDefaultContentType());
        // Channels and operations follow the same order. Each container cast relies on the 3.0
        // document returning its own container types.
        if (source.getChannels() != null) {
            target.setChannels(target.createChannels());
            cloneChannels((AsyncApi30Channels) source.getChannels(), (AsyncApi30Channels) target.getChannels());
        }
        if (source.getOperations() != null) {
            target.setOperations(target.createOperations());
            cloneOperations((AsyncApi30Operations) source.getOperations(), (AsyncApi30Operations) target.getOperations());
        }
        // Components hold the reusable definitions (schemas, messages, bindings, traits and more).
        // cloneComponents walks each of its maps, so this is usually the largest subtree copied.
        if (source.getComponents() != null) {
            target.setComponents(target.createComponents());
            cloneComponents((AsyncApi30Components) source.getComponents(), (AsyncApi30Components) target.getComponents());
        }
        // Extensions are copied as name-to-JsonNode pairs. Their values are handed to addExtension
        // as the source's own node objects, because this method does not pass them through
        // JsonUtil.clone. A null or empty map adds nothing and leaves the target's extensions
        // unchanged.
        Map<String, JsonNode> srcMap = source.getExtensions();
        if (srcMap != null && !srcMap.isEmpty()) {
            // The loop runs over a copied key list rather than the live key set. Any change
            // addExtension makes to a map during the loop therefore cannot disturb the iteration.
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach(name -> target.addExtension(name, srcMap.get(name)));
        }
        // Extra properties are the named values that have no typed getter. Each is fetched by name
        // and copied through JsonUtil.clone, in the order getExtraPropertyNames returns the names.
        List<String> extraPropertyNames = source.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach( name -> {
                JsonNode value = source.getExtraProperty(name);
                // A name whose value is null is skipped, so it is absent from the target. For
                // names [a, b] where b maps to null, only a is added.
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }
    
    /**
     * Clone a Info to the target Info.
     * @param source
     * @param target
     */
    public void cloneInfo(AsyncApi30Info source, AsyncApi30Info target) {
        // Title, version, description and terms of service are plain values copied as-is, nulls
        // included. A source without a title clears the target's title.
        target.setTitle(source.getTitle());
        target.setVersion(source.getVersion());
        target.setDescription(source.getDescription());
        target.setTermsOfService(source.getTermsOfService());
        if (source.getContact() != null) {
            target.setContact(target.createContact());
            cloneContact((AsyncApi30Contact) source.getContact(), (AsyncApi30Contact) target.getContact());
        }
        if (source.getLicense() != null) {
            target.setLicense(target.createLicense());
            cloneLicense((AsyncApi30License) source.getLicense(), (AsyncApi30License) target.getLicense());
        }
        {
            // Tags are rebuilt one at a time in source order. A null or empty source list adds
            // nothing, so the target's tags are left as they were rather than being set to an
            // empty list. For two source tags, two separate target tags are created, each filled
            // by cloneTag.
            List<? extends Tag> srcList = source.getTags();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach( srcItem -> {
                    // Here the new tag is filled before addTag attaches it. This is the reverse of
                    // the set-then-fill order used for single children, but either order works
                    // because cloneTag only writes into the object it is given.
                    AsyncApi30Tag tgtItem = target.createTag();
                    cloneTag((AsyncApi30Tag) srcItem, tgtItem);
                    target.addTag(tgtItem);
                });
            }
        }
        // External docs use the single-child pattern: create through the target, attach, read back
        // with the getter, then fill with cloneExternalDocumentation.
        if (source.getExternalDocs() != null) {
            target.setExternalDocs(target.createExternalDocumentation());
            cloneExternalDocumentation((AsyncApi30ExternalDocumentation) source.getExternalDocs(), (AsyncApi30ExternalDocumentation) target.getExternalDocs());
        }
        Map<String, JsonNode> srcMap = source.getExtensions();
        if (srcMap != null && !srcMap.isEmpty()) {
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach(name -> target.addExtension(name, srcMap.get(name)));
        }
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
    
    /**
     * Clone a Contact to the target Contact.
     * @param source
     * @param target
     */
    public void cloneContact(AsyncApi30Contact source, AsyncApi30Contact target) {
        // Contact has three plain string fields and no nested objects. They are copied as-is, then
        // the extension and extra-property steps follow.
        target.setName(source.getName());
        target.setUrl(source.getUrl());
        target.setEmail(source.getEmail());
        Map<String, JsonNode> srcMap = source.getExtensions();
        if (srcMap != null && !srcMap.isEmpty()) {
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach(name -> target.addExtension(name, srcMap.get(name)));
        }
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
    
    /**
     * Clone a License to the target License.
     * @param source
     * @param target
     */
    public void cloneLicense(AsyncApi30License source, AsyncApi30License target) {
        // License copies name and url. As with other plain fields, a null in the source clears the
        // target's value.
        target.setName(source.getName());
        target.setUrl(source.getUrl());
        Map<String, JsonNode> srcMap = source.getExtensions();
        if (srcMap != null && !srcMap.isEmpty()) {
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach(name -> target.addExtension(name, srcMap.get(name)));
        }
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
    
    /**
     * Clone a Servers to the target Servers.
     * @param source
     * @param target
     */
    public void cloneServers(AsyncApi30Servers source, AsyncApi30Servers target) {
        {
            // Names are visited in the order getItemNames returns them, and each copy is stored
            // under the same name. A source with servers "prod" and "dev" yields a target with new
            // "prod" and "dev" entries, each filled by cloneServer.
            List<String> itemNames = source.getItemNames();
            if (itemNames != null) {
                itemNames.forEach(name -> {
                    AsyncApi30Server srcItem = (AsyncApi30Server) source.getItem(name);
                    // A name whose item is null is skipped, so the target gets no entry for that
                    // name at all.
                    if (srcItem != null) {
                        AsyncApi30Server tgtItem = (AsyncApi30Server) target.createServer();
                        cloneServer(srcItem, tgtItem);
                        target.addItem(name, tgtItem);
                    }
                });
            }
        }
        // This container copies no extensions, only the extra properties that follow.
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
    
    /**
     * Clone a Server to the target Server.
     * @param source
     * @param target
     */
    public void cloneServer(AsyncApi30Server source, AsyncApi30Server target) {
        // $ref is copied as a plain string. The definition it points to is not looked up or
        // copied, so a server that is only a reference stays a reference in the target.
        target.set$ref(source.get$ref());
        target.setHost(source.getHost());
        target.setProtocol(source.getProtocol());
        target.setProtocolVersion(source.getProtocolVersion());
        target.setPathname(source.getPathname());
        target.setDescription(source.getDescription());
        target.setTitle(source.getTitle());
        target.setSummary(source.getSummary());
        {
            // Variables are keyed by name and visited in the source map's key order. Each becomes
            // a new variable from createServerVariable, is filled by cloneServerVariable, and is
            // added under the same key. For variables "port" and "env", the target gets two new
            // variables with those names.
            Map<String, ? extends ServerVariable> srcMap = source.getVariables();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach(name -> {
                    AsyncApi30ServerVariable tgtItem = (AsyncApi30ServerVariable) target.createServerVariable();
                    cloneServerVariable((AsyncApi30ServerVariable) srcMap.get(name), tgtItem);
                    target.addVariable(name, tgtItem);
                });
            }
        }
        {
            // At this level the security entries are full security-scheme objects, not references.
            // Each is copied into a new target object by cloneSecurityScheme, keeping list order;
            // an empty list adds nothing.
            List<? extends SecurityScheme> srcList = source.getSecurity();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach( srcItem -> {
                    AsyncApi30SecurityScheme tgtItem = (AsyncApi30SecurityScheme) target.createSecurityScheme();
                    cloneSecurityScheme((AsyncApi30SecurityScheme) srcItem, tgtItem);
                    target.addSecurity(tgtItem);
                });
            }
        }
        {
            // Server tags are rebuilt exactly like document tags: new tag per source tag, filled
            // by cloneTag, appended in order.
            List<? extends Tag> srcList = source.getTags();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach( srcItem -> {
                    AsyncApi30Tag tgtItem = (AsyncApi30Tag) target.createTag();
                    cloneTag((AsyncApi30Tag) srcItem, tgtItem);
                    target.addTag(tgtItem);
                });
            }
        }
        if (source.getExternalDocs() != null) {
            target.setExternalDocs(target.createExternalDocumentation());
            cloneExternalDocumentation((AsyncApi30ExternalDocumentation) source.getExternalDocs(), (AsyncApi30ExternalDocumentation) target.getExternalDocs());
        }
        // Server bindings are copied through cloneServerBindings, which checks each protocol slot
        // separately and copies only those present.
        if (source.getBindings() != null) {
            target.setBindings(target.createServerBindings());
            cloneServerBindings((AsyncApi30ServerBindings) source.getBindings(), (AsyncApi30ServerBindings) target.getBindings());
        }
        Map<String, JsonNode> srcMap = source.getExtensions();
        if (srcMap != null && !srcMap.isEmpty()) {
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach(name -> target.addExtension(name, srcMap.get(name)));
        }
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
    
    /**
     * Clone a ServerVariable to the target ServerVariable.
     * @param source
     * @param target
     */
    public void cloneServerVariable(AsyncApi30ServerVariable source, AsyncApi30ServerVariable target) {
        target.set$ref(source.get$ref());
        {
            // The enum is copied into a new ArrayList whenever it is non-null, even when empty. An
            // empty source enum therefore yields an empty target enum, while a null one leaves the
            // target's enum unchanged. The strings are shared, which is harmless because Java
            // strings are immutable.
            List<String> srcList = source.getEnum();
            if (srcList != null) {
                target.setEnum(new ArrayList<>(srcList));
            }
        }
        // Default and description are plain values copied without a check.
        target.setDefault(source.getDefault());
        target.setDescription(source.getDescription());
        {
            // Examples follow the same null-versus-empty rule as the enum above, and the new list
            // is independent of the source list.
            List<String> srcList = source.getExamples();
            if (srcList != null) {
                target.setExamples(new ArrayList<>(srcList));
            }
        }
        Map<String, JsonNode> srcMap = source.getExtensions();
        if (srcMap != null && !srcMap.isEmpty()) {
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach(name -> target.addExtension(name, srcMap.get(name)));
        }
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
    
    /**
     * Clone a Channels to the target Channels.
     * @param source
     * @param target
     */
    public void cloneChannels(AsyncApi30Channels source, AsyncApi30Channels target) {
        {
            // Channels are copied by name in the same way as servers. Names come in getItemNames
            // order, null items are skipped, and each copy keeps its original name. No extensions
            // are copied for this container.
            List<String> itemNames = source.getItemNames();
            if (itemNames != null) {
                itemNames.forEach(name -> {
                    AsyncApi30Channel srcItem = (AsyncApi30Channel) source.getItem(name);
                    if (srcItem != null) {
                        AsyncApi30Channel tgtItem = target.createChannel();
                        cloneChannel(srcItem, tgtItem);
                        target.addItem(name, tgtItem);
                    }
                });
            }
        }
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
    
    /**
     * Clone a Channel to the target Channel.
     * @param source
     * @param target
     */
    public void cloneChannel(AsyncApi30Channel source, AsyncApi30Channel target) {
        // $ref and address are plain strings. A channel that holds only a $ref produces a target
        // channel that still points at the same location.
        target.set$ref(source.get$ref());
        target.setAddress(source.getAddress());
        {
            // A channel's messages form a name-keyed map here, not a list of references. Each
            // entry becomes a full new message, filled by cloneMessage together with its headers,
            // payload, traits and examples.
            Map<String, ? extends io.solvador.datamodels.models.asyncapi.AsyncApiMessage> srcMap = source.getMessages();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach(name -> {
                    AsyncApi30Message tgtItem = target.createMessage();
                    cloneMessage((AsyncApi30Message) srcMap.get(name), tgtItem);
                    target.addMessage(name, tgtItem);
                });
            }
        }
        target.setTitle(source.getTitle());
        target.setSummary(source.getSummary());
        target.setDescription(source.getDescription());
        {
            // A channel's servers are references, not server objects. Each becomes a new reference
            // with the same $ref, so the target channel points at the same named servers rather
            // than holding copies of them.
            List<? extends io.solvador.datamodels.models.asyncapi.AsyncApiReference> srcList = source.getServers();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach( srcItem -> {
                    AsyncApi30Reference tgtItem = target.createReference();
                    cloneReference((AsyncApi30Reference) srcItem, tgtItem);
                    target.addServer(tgtItem);
                });
            }
        }
        // Parameters is a container object rather than a raw map. It is created, attached and
        // filled through cloneParameters like any other single child.
        if (source.getParameters() != null) {
            target.setParameters(target.createParameters());
            cloneParameters((AsyncApi30Parameters) source.getParameters(), (AsyncApi30Parameters) target.getParameters());
        }
        {
            // Channel tags follow the shared tag rule: rebuilt in order when present, target left
            // untouched when the source list is null or empty.
            List<? extends Tag> srcList = source.getTags();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach( srcItem -> {
                    AsyncApi30Tag tgtItem = target.createTag();
                    cloneTag((AsyncApi30Tag) srcItem, tgtItem);
                    target.addTag(tgtItem);
                });
            }
        }
        if (source.getExternalDocs() != null) {
            target.setExternalDocs(target.createExternalDocumentation());
            cloneExternalDocumentation((AsyncApi30ExternalDocumentation) source.getExternalDocs(), (AsyncApi30ExternalDocumentation) target.getExternalDocs());
        }
        // Channel bindings are copied protocol by protocol in cloneChannelBindings.
        if (source.getBindings() != null) {
            target.setBindings(target.createChannelBindings());
            cloneChannelBindings((AsyncApi30ChannelBindings) source.getBindings(), (AsyncApi30ChannelBindings) target.getBindings());
        }
        Map<String, JsonNode> srcMap = source.getExtensions();
        if (srcMap != null && !srcMap.isEmpty()) {
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach(name -> target.addExtension(name, srcMap.get(name)));
        }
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
    
    /**
     * Clone a Operations to the target Operations.
     * @param source
     * @param target
     */
    public void cloneOperations(AsyncApi30Operations source, AsyncApi30Operations target) {
        {
            // The operations container is walked by name like servers and channels. Null items are
            // skipped, and each copy is stored under its source name.
            List<String> itemNames = source.getItemNames();
            if (itemNames != null) {
                itemNames.forEach(name -> {
                    AsyncApi30Operation srcItem = (AsyncApi30Operation) source.getItem(name);
                    if (srcItem != null) {
                        AsyncApi30Operation tgtItem = target.createOperation();
                        cloneOperation(srcItem, tgtItem);
                        target.addItem(name, tgtItem);
                    }
                });
            }
        }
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
    
    /**
     * Clone a Operation to the target Operation.
     * @param source
     * @param target
     */
    public void cloneOperation(AsyncApi30Operation source, AsyncApi30Operation target) {
        // $ref and action are copied as plain values. The action is passed through unchanged,
        // whatever type getAction returns.
        target.set$ref(source.get$ref());
        target.setAction(source.getAction());
        // The channel of an operation is held as a reference. Only its $ref and extra properties
        // are copied, via cloneReference, so the target operation points at the same channel
        // location instead of holding a copy of the channel.
        if (source.getChannel() != null) {
            target.setChannel(target.createReference());
            cloneReference((AsyncApi30Reference) source.getChannel(), (AsyncApi30Reference) target.getChannel());
        }
        target.setTitle(source.getTitle());
        target.setSummary(source.getSummary());
        target.setDescription(source.getDescription());
        {
            // Operation-level security entries are full security-scheme objects copied in list
            // order. A null or empty list leaves the target's security unchanged.
            List<? extends SecurityScheme> srcList = source.getSecurity();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach( srcItem -> {
                    AsyncApi30SecurityScheme tgtItem = target.createSecurityScheme();
                    cloneSecurityScheme((AsyncApi30SecurityScheme) srcItem, tgtItem);
                    target.addSecurity(tgtItem);
                });
            }
        }
        {
            List<? extends Tag> srcList = source.getTags();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach( srcItem -> {
                    AsyncApi30Tag tgtItem = target.createTag();
                    cloneTag((AsyncApi30Tag) srcItem, tgtItem);
                    target.addTag(tgtItem);
                });
            }
        }
        if (source.getExternalDocs() != null) {
            target.setExternalDocs(target.createExternalDocumentation());
            cloneExternalDocumentation((AsyncApi30ExternalDocumentation) source.getExternalDocs(), (AsyncApi30ExternalDocumentation) target.getExternalDocs());
        }
        if (source.getBindings() != null) {
            target.setBindings(target.createOperationBindings());
            cloneOperationBindings((AsyncApi30OperationBindings) source.getBindings(), (AsyncApi30OperationBindings) target.getBindings());
        }
        {
            // Traits are copied as separate objects in source order. Nothing here merges trait
            // fields into the operation itself, so the target has the same traits list shape as
            // the source.
            List<? extends AsyncApiOperationTrait> srcList = source.getTraits();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach( srcItem -> {
                    AsyncApi30OperationTrait tgtItem = target.createOperationTrait();
                    cloneOperationTrait((AsyncApi30OperationTrait) srcItem, tgtItem);
                    target.addTrait(tgtItem);
                });
            }
        }
        {
            // An operation's messages are references. For an operation listing two message refs,
            // the target gets two new reference objects carrying the same $ref strings.
            List<? extends AsyncApiReference> srcList = source.getMessages();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach( srcItem -> {
                    AsyncApi30Reference tgtItem = target.createReference();
                    cloneReference((AsyncApi30Reference) srcItem, tgtItem);
                    target.addMessage(tgtItem);
                });
            }
        }
        // The reply is a nested object with its own address, channel and message references.
        // cloneOperationReply copies it.
        if (source.getReply() != null) {
            target.setReply(target.createOperationReply());
            cloneOperationReply((AsyncApi30OperationReply) source.getReply(), (AsyncApi30OperationReply) target.getReply());
        }
        Map<String, JsonNode> srcMap = source.getExtensions();
        if (srcMap != null && !srcMap.isEmpty()) {
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach(name -> target.addExtension(name, srcMap.get(name)));
        }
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
    
    /**
     * Clone a OperationTrait to the target OperationTrait.
     * @param source
     * @param target
     */
    public void cloneOperationTrait(AsyncApi30OperationTrait source, AsyncApi30OperationTrait target) {
        // An operation trait carries the operation's descriptive and security fields but has no
        // action, channel, messages, reply or traits of its own. Only title, summary, description,
        // security, tags, external docs and bindings are copied.
        target.set$ref(source.get$ref());
        target.setTitle(source.getTitle());
        target.setSummary(source.getSummary());
        target.setDescription(source.getDescription());
        {
            List<? extends SecurityScheme> srcList = source.getSecurity();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach( srcItem -> {
                    AsyncApi30SecurityScheme tgtItem = target.createSecurityScheme();
                    cloneSecurityScheme((AsyncApi30SecurityScheme) srcItem, tgtItem);
                    target.addSecurity(tgtItem);
                });
            }
        }
        {
            List<? extends Tag> srcList = source.getTags();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach( srcItem -> {
                    AsyncApi30Tag tgtItem = target.createTag();
                    cloneTag((AsyncApi30Tag) srcItem, tgtItem);
                    target.addTag(tgtItem);
                });
            }
        }
        if (source.getExternalDocs() != null) {
            target.setExternalDocs(target.createExternalDocumentation());
            cloneExternalDocumentation((AsyncApi30ExternalDocumentation) source.getExternalDocs(), (AsyncApi30ExternalDocumentation) target.getExternalDocs());
        }
        // Trait bindings use the same operation-bindings copy as operations do, so each protocol
        // slot present in the source is rebuilt.
        if (source.getBindings() != null) {
            target.setBindings(target.createOperationBindings());
            cloneOperationBindings((AsyncApi30OperationBindings) source.getBindings(), (AsyncApi30OperationBindings) target.getBindings());
        }
        Map<String, JsonNode> srcMap = source.getExtensions();
        if (srcMap != null && !srcMap.isEmpty()) {
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach(name -> target.addExtension(name, srcMap.get(name)));
        }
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
    
    /**
     * Clone a OperationReply to the target OperationReply.
     * @param source
     * @param target
     */
    public void cloneOperationReply(AsyncApi30OperationReply source, AsyncApi30OperationReply target) {
        // The reply copies its $ref first. Address, channel and messages are each handled only
        // when the source has them, so any absent part leaves the target's value unchanged.
        target.set$ref(source.get$ref());
        // The address is a full object with description and location, not a reference. It is
        // created on the target and filled through cloneOperationReplyAddress.
        if (source.getAddress() != null) {
            target.setAddress(target.createOperationReplyAddress());
            cloneOperationReplyAddress((AsyncApi30OperationReplyAddress) source.getAddress(), (AsyncApi30OperationReplyAddress) target.getAddress());
        }
        // The reply channel is a reference, exactly like an operation's channel. The target reply
        // points at the same channel $ref.
        if (source.getChannel() != null) {
            target.setChannel(target.createReference());
            cloneReference((AsyncApi30Reference) source.getChannel(), (AsyncApi30Reference) target.getChannel());
        }
        {
            // Reply messages reuse the reference copy. A reply naming one message ref yields one
            // new target reference with the same $ref.
            List<? extends AsyncApiReference> srcList = source.getMessages();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach( srcItem -> {
                    AsyncApi30Reference tgtItem = target.createReference();
                    cloneReference((AsyncApi30Reference) srcItem, tgtItem);
                    target.addMessage(tgtItem);
                });
            }
        }
        Map<String, JsonNode> srcMap = source.getExtensions();
        if (srcMap != null && !srcMap.isEmpty()) {
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach(name -> target.addExtension(name, srcMap.get(name)));
        }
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
    
    /**
     * Clone a OperationReplyAddress to the target OperationReplyAddress.
     * @param source
     * @param target
     */
    public void cloneOperationReplyAddress(AsyncApi30OperationReplyAddress source, AsyncApi30OperationReplyAddress target) {
        // A reply address has only plain string fields and no children, so after these three
        // setters only the extension and extra-property steps remain.
        target.set$ref(source.get$ref());
        target.setDescription(source.getDescription());
        target.setLocation(source.getLocation());
        Map<String, JsonNode> srcMap = source.getExtensions();
        if (srcMap != null && !srcMap.isEmpty()) {
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach(name -> target.addExtension(name, srcMap.get(name)));
        }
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
    
    /**
     * Clone a Parameters to the target Parameters.
     * @param source
     * @param target
     */
    public void cloneParameters(AsyncApi30Parameters source, AsyncApi30Parameters target) {
        {
            // Parameters are copied by name in getItemNames order. Null items are skipped, and
            // each copy is stored under its original name. The container itself has no extension
            // step.
            List<String> itemNames = source.getItemNames();
            if (itemNames != null) {
                itemNames.forEach(name -> {
                    AsyncApi30Parameter srcItem = (AsyncApi30Parameter) source.getItem(name);
                    if (srcItem != null) {
                        AsyncApi30Parameter tgtItem = target.createParameter();
                        cloneParameter(srcItem, tgtItem);
                        target.addItem(name, tgtItem);
                    }
                });
            }
        }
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
    
    /**
     * Clone a Parameter to the target Parameter.
     * @param source
     * @param target
     */
    public void cloneParameter(AsyncApi30Parameter source, AsyncApi30Parameter target) {
        // A parameter is copied much like a server variable: $ref, enum, default, description and
        // examples, plus a location.
        target.set$ref(source.get$ref());
        {
            // The enum list is copied only when non-null, so an empty list stays empty on the
            // target and a null one leaves the target's enum as it was.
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
        // Location is copied as a plain value, nulls included.
        target.setLocation(source.getLocation());
        Map<String, JsonNode> srcMap = source.getExtensions();
        if (srcMap != null && !srcMap.isEmpty()) {
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach(name -> target.addExtension(name, srcMap.get(name)));
        }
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
    
    /**
     * Clone a ServerBindings to the target ServerBindings.
     * @param source
     * @param target
     */
    public void cloneServerBindings(AsyncApi30ServerBindings source, AsyncApi30ServerBindings target) {
        // Each protocol slot is checked on its own, and only slots present in the source get a new
        // binding from target.createBinding. A source with kafka and mqtt set gives the target
        // exactly two new bindings, while every other slot keeps its previous value.
        target.set$ref(source.get$ref());
        // Every slot holds the same generic binding type, so each present slot is filled by
        // cloneBinding, which copies the binding's named entries.
        if (source.getHttp() != null) {
            target.setHttp(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getHttp(), (AsyncApi30Binding) target.getHttp());
        }
        if (source.getWs() != null) {
            target.setWs(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getWs(), (AsyncApi30Binding) target.getWs());
        }
        if (source.getKafka() != null) {
            target.setKafka(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getKafka(), (AsyncApi30Binding) target.getKafka());
        }
        if (source.getAnypointmq() != null) {
            target.setAnypointmq(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getAnypointmq(), (AsyncApi30Binding) target.getAnypointmq());
        }
        if (source.getAmqp() != null) {
            target.setAmqp(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getAmqp(), (AsyncApi30Binding) target.getAmqp());
        }
        if (source.getAmqp1() != null) {
            target.setAmqp1(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getAmqp1(), (AsyncApi30Binding) target.getAmqp1());
        }
        if (source.getMqtt() != null) {
            target.setMqtt(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getMqtt(), (AsyncApi30Binding) target.getMqtt());
        }
        if (source.getMqtt5() != null) {
            target.setMqtt5(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getMqtt5(), (AsyncApi30Binding) target.getMqtt5());
        }
        if (source.getNats() != null) {
            target.setNats(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getNats(), (AsyncApi30Binding) target.getNats());
        }
        if (source.getJms() != null) {
            target.setJms(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getJms(), (AsyncApi30Binding) target.getJms());
        }
        if (source.getSns() != null) {
            target.setSns(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getSns(), (AsyncApi30Binding) target.getSns());
        }
        if (source.getSolace() != null) {
            target.setSolace(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getSolace(), (AsyncApi30Binding) target.getSolace());
        }
        if (source.getSqs() != null) {
            target.setSqs(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getSqs(), (AsyncApi30Binding) target.getSqs());
        }
        if (source.getStomp() != null) {
            target.setStomp(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getStomp(), (AsyncApi30Binding) target.getStomp());
        }
        if (source.getRedis() != null) {
            target.setRedis(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getRedis(), (AsyncApi30Binding) target.getRedis());
        }
        if (source.getMercure() != null) {
            target.setMercure(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getMercure(), (AsyncApi30Binding) target.getMercure());
        }
        if (source.getIbmmq() != null) {
            target.setIbmmq(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getIbmmq(), (AsyncApi30Binding) target.getIbmmq());
        }
        if (source.getGooglepubsub() != null) {
            target.setGooglepubsub(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getGooglepubsub(), (AsyncApi30Binding) target.getGooglepubsub());
        }
        if (source.getPulsar() != null) {
            target.setPulsar(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getPulsar(), (AsyncApi30Binding) target.getPulsar());
        }
        // These extensions belong to the bindings object itself. Each protocol binding's own
        // extensions are copied separately inside cloneBinding.
        Map<String, JsonNode> srcMap = source.getExtensions();
        if (srcMap != null && !srcMap.isEmpty()) {
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach(name -> target.addExtension(name, srcMap.get(name)));
        }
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
    
    /**
     * Clone a ChannelBindings to the target ChannelBindings.
     * @param source
     * @param target
     */
    public void cloneChannelBindings(AsyncApi30ChannelBindings source, AsyncApi30ChannelBindings target) {
        // Channel bindings cover the same protocol slots as server bindings, in the same order,
        // with the same rule that only present slots are created on the target.
        target.set$ref(source.get$ref());
        if (source.getHttp() != null) {
            target.setHttp(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getHttp(), (AsyncApi30Binding) target.getHttp());
        }
        if (source.getWs() != null) {
            target.setWs(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getWs(), (AsyncApi30Binding) target.getWs());
        }
        if (source.getKafka() != null) {
            target.setKafka(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getKafka(), (AsyncApi30Binding) target.getKafka());
        }
        if (source.getAnypointmq() != null) {
            target.setAnypointmq(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getAnypointmq(), (AsyncApi30Binding) target.getAnypointmq());
        }
        if (source.getAmqp() != null) {
            target.setAmqp(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getAmqp(), (AsyncApi30Binding) target.getAmqp());
        }
        if (source.getAmqp1() != null) {
            target.setAmqp1(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getAmqp1(), (AsyncApi30Binding) target.getAmqp1());
        }
        if (source.getMqtt() != null) {
            target.setMqtt(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getMqtt(), (AsyncApi30Binding) target.getMqtt());
        }
        if (source.getMqtt5() != null) {
            target.setMqtt5(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getMqtt5(), (AsyncApi30Binding) target.getMqtt5());
        }
        if (source.getNats() != null) {
            target.setNats(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getNats(), (AsyncApi30Binding) target.getNats());
        }
        if (source.getJms() != null) {
            target.setJms(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getJms(), (AsyncApi30Binding) target.getJms());
        }
        if (source.getSns() != null) {
            target.setSns(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getSns(), (AsyncApi30Binding) target.getSns());
        }
        if (source.getSolace() != null) {
            target.setSolace(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getSolace(), (AsyncApi30Binding) target.getSolace());
        }
        if (source.getSqs() != null) {
            target.setSqs(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getSqs(), (AsyncApi30Binding) target.getSqs());
        }
        if (source.getStomp() != null) {
            target.setStomp(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getStomp(), (AsyncApi30Binding) target.getStomp());
        }
        if (source.getRedis() != null) {
            target.setRedis(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getRedis(), (AsyncApi30Binding) target.getRedis());
        }
        if (source.getMercure() != null) {
            target.setMercure(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getMercure(), (AsyncApi30Binding) target.getMercure());
        }
        if (source.getIbmmq() != null) {
            target.setIbmmq(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getIbmmq(), (AsyncApi30Binding) target.getIbmmq());
        }
        if (source.getGooglepubsub() != null) {
            target.setGooglepubsub(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getGooglepubsub(), (AsyncApi30Binding) target.getGooglepubsub());
        }
        if (source.getPulsar() != null) {
            target.setPulsar(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getPulsar(), (AsyncApi30Binding) target.getPulsar());
        }
        // Extensions here sit on the channel bindings object; the per-protocol ones were already
        // copied by the cloneBinding calls above.
        Map<String, JsonNode> srcMap = source.getExtensions();
        if (srcMap != null && !srcMap.isEmpty()) {
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach(name -> target.addExtension(name, srcMap.get(name)));
        }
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
    
    /**
     * Clone a OperationBindings to the target OperationBindings.
     * @param source
     * @param target
     */
    public void cloneOperationBindings(AsyncApi30OperationBindings source, AsyncApi30OperationBindings target) {
        // Operation bindings repeat the per-slot copy. For a source with only http set, the target
        // gets one new http binding and no other slot is touched.
        target.set$ref(source.get$ref());
        if (source.getHttp() != null) {
            target.setHttp(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getHttp(), (AsyncApi30Binding) target.getHttp());
        }
        if (source.getWs() != null) {
            target.setWs(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getWs(), (AsyncApi30Binding) target.getWs());
        }
        if (source.getKafka() != null) {
            target.setKafka(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getKafka(), (AsyncApi30Binding) target.getKafka());
        }
        if (source.getAnypointmq() != null) {
            target.setAnypointmq(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getAnypointmq(), (AsyncApi30Binding) target.getAnypointmq());
        }
        if (source.getAmqp() != null) {
            target.setAmqp(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getAmqp(), (AsyncApi30Binding) target.getAmqp());
        }
        if (source.getAmqp1() != null) {
            target.setAmqp1(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getAmqp1(), (AsyncApi30Binding) target.getAmqp1());
        }
        if (source.getMqtt() != null) {
            target.setMqtt(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getMqtt(), (AsyncApi30Binding) target.getMqtt());
        }
        if (source.getMqtt5() != null) {
            target.setMqtt5(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getMqtt5(), (AsyncApi30Binding) target.getMqtt5());
        }
        if (source.getNats() != null) {
            target.setNats(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getNats(), (AsyncApi30Binding) target.getNats());
        }
        if (source.getJms() != null) {
            target.setJms(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getJms(), (AsyncApi30Binding) target.getJms());
        }
        if (source.getSns() != null) {
            target.setSns(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getSns(), (AsyncApi30Binding) target.getSns());
        }
        if (source.getSolace() != null) {
            target.setSolace(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getSolace(), (AsyncApi30Binding) target.getSolace());
        }
        if (source.getSqs() != null) {
            target.setSqs(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getSqs(), (AsyncApi30Binding) target.getSqs());
        }
        if (source.getStomp() != null) {
            target.setStomp(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getStomp(), (AsyncApi30Binding) target.getStomp());
        }
        if (source.getRedis() != null) {
            target.setRedis(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getRedis(), (AsyncApi30Binding) target.getRedis());
        }
        if (source.getMercure() != null) {
            target.setMercure(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getMercure(), (AsyncApi30Binding) target.getMercure());
        }
        if (source.getIbmmq() != null) {
            target.setIbmmq(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getIbmmq(), (AsyncApi30Binding) target.getIbmmq());
        }
        if (source.getGooglepubsub() != null) {
            target.setGooglepubsub(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getGooglepubsub(), (AsyncApi30Binding) target.getGooglepubsub());
        }
        if (source.getPulsar() != null) {
            target.setPulsar(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getPulsar(), (AsyncApi30Binding) target.getPulsar());
        }
        Map<String, JsonNode> srcMap = source.getExtensions();
        if (srcMap != null && !srcMap.isEmpty()) {
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach(name -> target.addExtension(name, srcMap.get(name)));
        }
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
    
    /**
     * Clone a MessageBindings to the target MessageBindings.
     * @param source
     * @param target
     */
    public void cloneMessageBindings(AsyncApi30MessageBindings source, AsyncApi30MessageBindings target) {
        // Message bindings use the same per-slot copy. Each protocol's binding is filled by
        // cloneBinding, and unset source slots leave the target's matching slots as they were.
        target.set$ref(source.get$ref());
        if (source.getHttp() != null) {
            target.setHttp(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getHttp(), (AsyncApi30Binding) target.getHttp());
        }
        if (source.getWs() != null) {
            target.setWs(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getWs(), (AsyncApi30Binding) target.getWs());
        }
        if (source.getKafka() != null) {
            target.setKafka(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getKafka(), (AsyncApi30Binding) target.getKafka());
        }
        if (source.getAnypointmq() != null) {
            target.setAnypointmq(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getAnypointmq(), (AsyncApi30Binding) target.getAnypointmq());
        }
        if (source.getAmqp() != null) {
            target.setAmqp(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getAmqp(), (AsyncApi30Binding) target.getAmqp());
        }
        if (source.getAmqp1() != null) {
            target.setAmqp1(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getAmqp1(), (AsyncApi30Binding) target.getAmqp1());
        }
        if (source.getMqtt() != null) {
            target.setMqtt(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getMqtt(), (AsyncApi30Binding) target.getMqtt());
        }
        if (source.getMqtt5() != null) {
            target.setMqtt5(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getMqtt5(), (AsyncApi30Binding) target.getMqtt5());
        }
        if (source.getNats() != null) {
            target.setNats(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getNats(), (AsyncApi30Binding) target.getNats());
        }
        if (source.getJms() != null) {
            target.setJms(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getJms(), (AsyncApi30Binding) target.getJms());
        }
        if (source.getSns() != null) {
            target.setSns(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getSns(), (AsyncApi30Binding) target.getSns());
        }
        if (source.getSolace() != null) {
            target.setSolace(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getSolace(), (AsyncApi30Binding) target.getSolace());
        }
        if (source.getSqs() != null) {
            target.setSqs(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getSqs(), (AsyncApi30Binding) target.getSqs());
        }
        if (source.getStomp() != null) {
            target.setStomp(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getStomp(), (AsyncApi30Binding) target.getStomp());
        }
        if (source.getRedis() != null) {
            target.setRedis(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getRedis(), (AsyncApi30Binding) target.getRedis());
        }
        if (source.getMercure() != null) {
            target.setMercure(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getMercure(), (AsyncApi30Binding) target.getMercure());
        }
        if (source.getIbmmq() != null) {
            target.setIbmmq(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getIbmmq(), (AsyncApi30Binding) target.getIbmmq());
        }
        if (source.getGooglepubsub() != null) {
            target.setGooglepubsub(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getGooglepubsub(), (AsyncApi30Binding) target.getGooglepubsub());
        }
        if (source.getPulsar() != null) {
            target.setPulsar(target.createBinding());
            cloneBinding((AsyncApi30Binding) source.getPulsar(), (AsyncApi30Binding) target.getPulsar());
        }
        Map<String, JsonNode> srcMap = source.getExtensions();
        if (srcMap != null && !srcMap.isEmpty()) {
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach(name -> target.addExtension(name, srcMap.get(name)));
        }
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
    
    /**
     * Clone a Message to the target Message.
     * @param source
     * @param target
     */
    public void cloneMessage(AsyncApi30Message source, AsyncApi30Message target) {
        // A message copies its $ref string first. Its headers and payload are unions, so each is
        // copied according to the kind of value the source holds.
        target.set$ref(source.get$ref());
        {
            // Headers is a union of a multi-format schema (a format name plus a schema) and a
            // plain schema. The kind the union reports decides which object the target creates. A
            // plain schema goes through createSchema and cloneSchema; a multi-format one goes
            // through createMultiFormatSchema and cloneMultiFormatSchema.
            MultiFormatSchemaSchemaUnion srcUnion = source.getHeaders();
            if (srcUnion != null) {
                if(srcUnion.isMultiFormatSchema()) {
                    target.setHeaders(target.createMultiFormatSchema());
                    cloneMultiFormatSchema((AsyncApi30MultiFormatSchema) srcUnion.asMultiFormatSchema(), (AsyncApi30MultiFormatSchema) target.getHeaders());
                }
                if(srcUnion.isSchema()) {
                    target.setHeaders(target.createSchema());
                    cloneSchema((AsyncApi30Schema) srcUnion.asSchema(), (AsyncApi30Schema) target.getHeaders());
                }
            }
        }
        {
            // Payload uses the same union handling as headers. A multi-format payload keeps its
            // schemaFormat string and gets its inner schema rebuilt.
            MultiFormatSchemaSchemaUnion srcUnion = source.getPayload();
            if (srcUnion != null) {
                if(srcUnion.isMultiFormatSchema()) {
                    target.setPayload(target.createMultiFormatSchema());
                    cloneMultiFormatSchema((AsyncApi30MultiFormatSchema) srcUnion.asMultiFormatSchema(), (AsyncApi30MultiFormatSchema) target.getPayload());
                }
                if(srcUnion.isSchema()) {
                    target.setPayload(target.createSchema());
                    cloneSchema((AsyncApi30Schema) srcUnion.asSchema(), (AsyncApi30Schema) target.getPayload());
                }
            }
        }
        // The correlation id is a full object with description and location, copied by
        // cloneCorrelationID when present.
        if (source.getCorrelationId() != null) {
            target.setCorrelationId(target.createCorrelationID());
            cloneCorrelationID((AsyncApi30CorrelationID) source.getCorrelationId(), (AsyncApi30CorrelationID) target.getCorrelationId());
        }
        // Content type, name, title, summary and description are plain values copied without a
        // null check.
        target.setContentType(source.getContentType());
        target.setName(source.getName());
        target.setTitle(source.getTitle());
        target.setSummary(source.getSummary());
        target.setDescription(source.getDescription());
        {
            List<? extends Tag> srcList = source.getTags();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach( srcItem -> {
                    AsyncApi30Tag tgtItem = target.createTag();
                    cloneTag((AsyncApi30Tag) srcItem, tgtItem);
                    target.addTag(tgtItem);
                });
            }
        }
        if (source.getExternalDocs() != null) {
            target.setExternalDocs(target.createExternalDocumentation());
            cloneExternalDocumentation((AsyncApi30ExternalDocumentation) source.getExternalDocs(), (AsyncApi30ExternalDocumentation) target.getExternalDocs());
        }
        // Message bindings are created and filled through cloneMessageBindings only when the
        // source has them.
        if (source.getBindings() != null) {
            target.setBindings(target.createMessageBindings());
            cloneMessageBindings((AsyncApi30MessageBindings) source.getBindings(), (AsyncApi30MessageBindings) target.getBindings());
        }
        {
            // Examples are objects holding header and payload maps. Each is copied by
            // cloneMessageExample into a new example, in source order.
            List<? extends AsyncApiMessageExample> srcList = source.getExamples();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach( srcItem -> {
                    AsyncApi30MessageExample tgtItem = target.createMessageExample();
                    cloneMessageExample((AsyncApi30MessageExample) srcItem, tgtItem);
                    target.addExample(tgtItem);
                });
            }
        }
        {
            // Message traits are copied as separate objects, not merged into the message. The
            // target keeps one trait per source trait, in order.
            List<? extends AsyncApiMessageTrait> srcList = source.getTraits();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach( srcItem -> {
                    AsyncApi30MessageTrait tgtItem = target.createMessageTrait();
                    cloneMessageTrait((AsyncApi30MessageTrait) srcItem, tgtItem);
                    target.addTrait(tgtItem);
                });
            }
        }
        Map<String, JsonNode> srcMap = source.getExtensions();
        if (srcMap != null && !srcMap.isEmpty()) {
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach(name -> target.addExtension(name, srcMap.get(name)));
        }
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
    
    /**
     * Clone a MessageTrait to the target MessageTrait.
     * @param source
     * @param target
     */
    public void cloneMessageTrait(AsyncApi30MessageTrait source, AsyncApi30MessageTrait target) {
        // A message trait copies the same fields as a message except payload and traits. Its
        // headers union is handled the same way.
        target.set$ref(source.get$ref());
        {
            MultiFormatSchemaSchemaUnion srcUnion = source.getHeaders();
            if (srcUnion != null) {
                if(srcUnion.isMultiFormatSchema()) {
                    target.setHeaders(target.createMultiFormatSchema());
                    cloneMultiFormatSchema((AsyncApi30MultiFormatSchema) srcUnion.asMultiFormatSchema(), (AsyncApi30MultiFormatSchema) target.getHeaders());
                }
                if(srcUnion.isSchema()) {
                    target.setHeaders(target.createSchema());
                    cloneSchema((AsyncApi30Schema) srcUnion.asSchema(), (AsyncApi30Schema) target.getHeaders());
                }
            }
        }
        // The trait's correlation id is rebuilt as its own object, separate from any message's
        // correlation id.
        if (source.getCorrelationId() != null) {
            target.setCorrelationId(target.createCorrelationID());
            cloneCorrelationID((AsyncApi30CorrelationID) source.getCorrelationId(), (AsyncApi30CorrelationID) target.getCorrelationId());
        }
        target.setContentType(source.getContentType());
        target.setName(source.getName());
        target.setTitle(source.getTitle());
        target.setSummary(source.getSummary());
        target.setDescription(source.getDescription());
        {
            List<? extends Tag> srcList = source.getTags();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach( srcItem -> {
                    AsyncApi30Tag tgtItem = target.createTag();
                    cloneTag((AsyncApi30Tag) srcItem, tgtItem);
                    target.addTag(tgtItem);
                });
            }
        }
        if (source.getExternalDocs() != null) {
            target.setExternalDocs(target.createExternalDocumentation());
            cloneExternalDocumentation((AsyncApi30ExternalDocumentation) source.getExternalDocs(), (AsyncApi30ExternalDocumentation) target.getExternalDocs());
        }
        if (source.getBindings() != null) {
            target.setBindings(target.createMessageBindings());
            cloneMessageBindings((AsyncApi30MessageBindings) source.getBindings(), (AsyncApi30MessageBindings) target.getBindings());
        }
        {
            // Trait examples are copied exactly like message examples, each through
            // cloneMessageExample.
            List<? extends AsyncApiMessageExample> srcList = source.getExamples();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach( srcItem -> {
                    AsyncApi30MessageExample tgtItem = target.createMessageExample();
                    cloneMessageExample((AsyncApi30MessageExample) srcItem, tgtItem);
                    target.addExample(tgtItem);
                });
            }
        }
        Map<String, JsonNode> srcMap = source.getExtensions();
        if (srcMap != null && !srcMap.isEmpty()) {
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach(name -> target.addExtension(name, srcMap.get(name)));
        }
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
    
    /**
     * Clone a MessageExample to the target MessageExample.
     * @param source
     * @param target
     */
    public void cloneMessageExample(AsyncApi30MessageExample source, AsyncApi30MessageExample target) {
        {
            // Headers are copied into a new LinkedHashMap, which keeps the source map's iteration
            // order. The JsonNode values are the same objects as in the source, because this
            // method does not clone them. Unlike the string lists elsewhere, an empty map is not
            // copied: {} in the source leaves the target's headers unchanged.
            Map<String, JsonNode> srcMap = source.getHeaders();
            if (srcMap != null && !srcMap.isEmpty()) {
                target.setHeaders(new LinkedHashMap<String, JsonNode>(srcMap));
            }
        }
        {
            // Payload follows the same rule: a new LinkedHashMap of the same nodes when non-empty,
            // otherwise no change to the target.
            Map<String, JsonNode> srcMap = source.getPayload();
            if (srcMap != null && !srcMap.isEmpty()) {
                target.setPayload(new LinkedHashMap<String, JsonNode>(srcMap));
            }
        }
        // Name and summary are plain values copied as-is.
        target.setName(source.getName());
        target.setSummary(source.getSummary());
        Map<String, JsonNode> srcMap = source.getExtensions();
        if (srcMap != null && !srcMap.isEmpty()) {
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach(name -> target.addExtension(name, srcMap.get(name)));
        }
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
    
    /**
     * Clone a Tag to the target Tag.
     * @param source
     * @param target
     */
    public void cloneTag(AsyncApi30Tag source, AsyncApi30Tag target) {
        // A tag copies $ref, name and description as plain values. Its external docs, if any,
        // become a new nested object.
        target.set$ref(source.get$ref());
        target.setName(source.getName());
        target.setDescription(source.getDescription());
        if (source.getExternalDocs() != null) {
            target.setExternalDocs(target.createExternalDocumentation());
            cloneExternalDocumentation((AsyncApi30ExternalDocumentation) source.getExternalDocs(), (AsyncApi30ExternalDocumentation) target.getExternalDocs());
        }
        Map<String, JsonNode> srcMap = source.getExtensions();
        if (srcMap != null && !srcMap.isEmpty()) {
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach(name -> target.addExtension(name, srcMap.get(name)));
        }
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
    
    /**
     * Clone a ExternalDocumentation to the target ExternalDocumentation.
     * @param source
     * @param target
     */
    public void cloneExternalDocumentation(AsyncApi30ExternalDocumentation source, AsyncApi30ExternalDocumentation target) {
        // External documentation has only plain fields: $ref, description and url, copied as-is
        // including nulls.
        target.set$ref(source.get$ref());
        target.setDescription(source.getDescription());
        target.setUrl(source.getUrl());
        Map<String, JsonNode> srcMap = source.getExtensions();
        if (srcMap != null && !srcMap.isEmpty()) {
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach(name -> target.addExtension(name, srcMap.get(name)));
        }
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
    
    /**
     * Clone a Reference to the target Reference.
     * @param source
     * @param target
     */
    public void cloneReference(AsyncApi30Reference source, AsyncApi30Reference target) {
        // A reference keeps only its $ref and extra properties. There is no extension step here,
        // and the target of the $ref is never resolved.
        target.set$ref(source.get$ref());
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
    
    /**
     * Clone a Components to the target Components.
     * @param source
     * @param target
     */
    public void cloneComponents(AsyncApi30Components source, AsyncApi30Components target) {
        {
            // Component schemas map each key to a union. Each key produces one new target object
            // of the kind the union reports, added under the same key. For {"Order": schema,
            // "Avro": multi-format}, the target gets a new schema under "Order" and a new
            // multi-format schema under "Avro".
            Map<String, MultiFormatSchemaSchemaUnion> srcMap = source.getSchemas();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( key -> {
                    MultiFormatSchemaSchemaUnion srcUnion = srcMap.get(key);
                    if (srcUnion.isMultiFormatSchema()) {
                        AsyncApi30MultiFormatSchema tgtItem = target.createMultiFormatSchema();
                        cloneMultiFormatSchema((AsyncApi30MultiFormatSchema) srcUnion.asMultiFormatSchema(), tgtItem);
                        target.addSchema(key, tgtItem);
                    }
                    if (srcUnion.isSchema()) {
                        AsyncApi30Schema tgtItem = target.createSchema();
                        cloneSchema((AsyncApi30Schema) srcUnion.asSchema(), tgtItem);
                        target.addSchema(key, tgtItem);
                    }
                }); // forEach
            }
        }
        {
            // Reusable servers are full objects, copied with cloneServer exactly like
            // document-level servers and stored under their component names.
            Map<String, ? extends Server> srcMap = source.getServers();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    AsyncApi30Server tgtItem = target.createServer();
                    cloneServer((AsyncApi30Server) srcMap.get(name), tgtItem);
                    target.addServer(name, tgtItem);
                });
            }
        }
        {
            // Reusable channels are copied with cloneChannel. Each channel's own message map,
            // parameters and bindings are rebuilt along with it.
            Map<String, ? extends AsyncApiChannel> srcMap = source.getChannels();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    AsyncApi30Channel tgtItem = target.createChannel();
                    cloneChannel((AsyncApi30Channel) srcMap.get(name), tgtItem);
                    target.addChannel(name, tgtItem);
                });
            }
        }
        {
            // Reusable operations go through cloneOperation. Their channel and message entries
            // remain references with the same $ref strings.
            Map<String, ? extends Operation> srcMap = source.getOperations();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    AsyncApi30Operation tgtItem = target.createOperation();
                    cloneOperation((AsyncApi30Operation) srcMap.get(name), tgtItem);
                    target.addOperation(name, tgtItem);
                });
            }
        }
        {
            // Reusable messages are copied with cloneMessage, including their header and payload
            // schemas.
            Map<String, ? extends AsyncApiMessage> srcMap = source.getMessages();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    AsyncApi30Message tgtItem = target.createMessage();
                    cloneMessage((AsyncApi30Message) srcMap.get(name), tgtItem);
                    target.addMessage(name, tgtItem);
                });
            }
        }
        {
            // Security schemes are keyed by name here, unlike the lists on servers and operations,
            // and each is copied by cloneSecurityScheme.
            Map<String, ? extends SecurityScheme> srcMap = source.getSecuritySchemes();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    AsyncApi30SecurityScheme tgtItem = target.createSecurityScheme();
                    cloneSecurityScheme((AsyncApi30SecurityScheme) srcMap.get(name), tgtItem);
                    target.addSecurityScheme(name, tgtItem);
                });
            }
        }
        {
            // Reusable server variables use cloneServerVariable, so their enum and examples lists
            // become new lists.
            Map<String, ? extends ServerVariable> srcMap = source.getServerVariables();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    AsyncApi30ServerVariable tgtItem = target.createServerVariable();
                    cloneServerVariable((AsyncApi30ServerVariable) srcMap.get(name), tgtItem);
                    target.addServerVariable(name, tgtItem);
                });
            }
        }
        {
            // Reusable parameters are copied with cloneParameter under their component names.
            Map<String, ? extends Parameter> srcMap = source.getParameters();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    AsyncApi30Parameter tgtItem = target.createParameter();
                    cloneParameter((AsyncApi30Parameter) srcMap.get(name), tgtItem);
                    target.addParameter(name, tgtItem);
                });
            }
        }
        {
            // Correlation ids are copied by name. Each target entry is a new object with the same
            // description and location.
            Map<String, ? extends AsyncApiCorrelationID> srcMap = source.getCorrelationIds();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    AsyncApi30CorrelationID tgtItem = target.createCorrelationID();
                    cloneCorrelationID((AsyncApi30CorrelationID) srcMap.get(name), tgtItem);
                    target.addCorrelationId(name, tgtItem);
                });
            }
        }
        {
            // Reusable replies are copied with cloneOperationReply, so their channel and message
            // entries stay references.
            Map<String, ? extends AsyncApiOperationReply> srcMap = source.getReplies();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    AsyncApi30OperationReply tgtItem = target.createOperationReply();
                    cloneOperationReply((AsyncApi30OperationReply) srcMap.get(name), tgtItem);
                    target.addReply(name, tgtItem);
                });
            }
        }
        {
            // Reply addresses are copied by name through cloneOperationReplyAddress.
            Map<String, ? extends AsyncApiOperationReplyAddress> srcMap = source.getReplyAddresses();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    AsyncApi30OperationReplyAddress tgtItem = target.createOperationReplyAddress();
                    cloneOperationReplyAddress((AsyncApi30OperationReplyAddress) srcMap.get(name), tgtItem);
                    target.addReplyAddress(name, tgtItem);
                });
            }
        }
        {
            // Component external docs form a name-keyed map here. Each entry becomes a new object
            // under the same name.
            Map<String, ? extends ExternalDocumentation> srcMap = source.getExternalDocs();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    AsyncApi30ExternalDocumentation tgtItem = target.createExternalDocumentation();
                    cloneExternalDocumentation((AsyncApi30ExternalDocumentation) srcMap.get(name), tgtItem);
                    target.addExternalDoc(name, tgtItem);
                });
            }
        }
        {
            // Tags are a map in components, not a list as on info, servers and operations. addTag
            // therefore takes the key as well.
            Map<String, ? extends Tag> srcMap = source.getTags();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    AsyncApi30Tag tgtItem = target.createTag();
                    cloneTag((AsyncApi30Tag) srcMap.get(name), tgtItem);
                    target.addTag(name, tgtItem);
                });
            }
        }
        {
            // Operation traits are copied by name, each through cloneOperationTrait.
            Map<String, ? extends AsyncApiOperationTrait> srcMap = source.getOperationTraits();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    AsyncApi30OperationTrait tgtItem = target.createOperationTrait();
                    cloneOperationTrait((AsyncApi30OperationTrait) srcMap.get(name), tgtItem);
                    target.addOperationTrait(name, tgtItem);
                });
            }
        }
        {
            // Message traits are copied by name, each through cloneMessageTrait, including their
            // headers union.
            Map<String, ? extends AsyncApiMessageTrait> srcMap = source.getMessageTraits();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    AsyncApi30MessageTrait tgtItem = target.createMessageTrait();
                    cloneMessageTrait((AsyncApi30MessageTrait) srcMap.get(name), tgtItem);
                    target.addMessageTrait(name, tgtItem);
                });
            }
        }
        {
            // The four bindings maps each hold their own bindings type. Each entry is rebuilt by
            // the matching per-slot bindings copy and stored under its name.
            Map<String, ? extends AsyncApiServerBindings> srcMap = source.getServerBindings();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    AsyncApi30ServerBindings tgtItem = target.createServerBindings();
                    cloneServerBindings((AsyncApi30ServerBindings) srcMap.get(name), tgtItem);
                    target.addServerBinding(name, tgtItem);
                });
            }
        }
        {
            Map<String, ? extends AsyncApiChannelBindings> srcMap = source.getChannelBindings();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    AsyncApi30ChannelBindings tgtItem = target.createChannelBindings();
                    cloneChannelBindings((AsyncApi30ChannelBindings) srcMap.get(name), tgtItem);
                    target.addChannelBinding(name, tgtItem);
                });
            }
        }
        {
            Map<String, ? extends AsyncApiOperationBindings> srcMap = source.getOperationBindings();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    AsyncApi30OperationBindings tgtItem = target.createOperationBindings();
                    cloneOperationBindings((AsyncApi30OperationBindings) srcMap.get(name), tgtItem);
                    target.addOperationBinding(name, tgtItem);
                });
            }
        }
        {
            Map<String, ? extends AsyncApiMessageBindings> srcMap = source.getMessageBindings();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    AsyncApi30MessageBindings tgtItem = target.createMessageBindings();
                    cloneMessageBindings((AsyncApi30MessageBindings) srcMap.get(name), tgtItem);
                    target.addMessageBinding(name, tgtItem);
                });
            }
        }
        // The components object's own extensions come last, after every map has been copied.
        Map<String, JsonNode> srcMap = source.getExtensions();
        if (srcMap != null && !srcMap.isEmpty()) {
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach(name -> target.addExtension(name, srcMap.get(name)));
        }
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
    
    /**
     * Clone a MultiFormatSchema to the target MultiFormatSchema.
     * @param source
     * @param target
     */
    public void cloneMultiFormatSchema(AsyncApi30MultiFormatSchema source, AsyncApi30MultiFormatSchema target) {
        // schemaFormat is a plain string naming the format of the inner schema. It is copied
        // as-is, along with $ref.
        target.set$ref(source.get$ref());
        target.setSchemaFormat(source.getSchemaFormat());
        {
            // The inner schema union holds either an arbitrary value (any) or a 3.0 schema. In the
            // any case the source's value is wrapped in a new AnyUnionValueImpl without being
            // copied. In the schema case a new schema is created and filled by cloneSchema.
            AnySchemaUnion srcUnion = source.getSchema();
            if (srcUnion != null) {
                if(srcUnion.isAny()) {
                    target.setSchema(new AnyUnionValueImpl(srcUnion.asAny()));
                }
                if(srcUnion.isSchema()) {
                    target.setSchema(target.createSchema());
                    cloneSchema((AsyncApi30Schema) srcUnion.asSchema(), (AsyncApi30Schema) target.getSchema());
                }
            }
        }
        Map<String, JsonNode> srcMap = source.getExtensions();
        if (srcMap != null && !srcMap.isEmpty()) {
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach(name -> target.addExtension(name, srcMap.get(name)));
        }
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
    
    /**
     * Clone a Schema to the target Schema.
     * @param source
     * @param target
     */
    public void cloneSchema(AsyncApi30Schema source, AsyncApi30Schema target) {
        // cloneSchema calls itself for every nested schema (if/then/else, properties, items, allOf
        // and the rest), so recursion depth equals the nesting depth of the source schema.
        target.set$ref(source.get$ref());
        target.setTitle(source.getTitle());
        target.setType(source.getType());
        {
            // The required list is copied into a new list when non-null, even when empty. A null
            // source list leaves the target's required list unchanged.
            List<String> srcList = source.getRequired();
            if (srcList != null) {
                target.setRequired(new ArrayList<>(srcList));
            }
        }
        // Numeric, length, pattern and count constraints are copied exactly as the getters return
        // them. A constraint the source lacks is written through too, clearing the target's value.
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
        // uniqueItems is read through isUniqueItems and written back as-is.
        target.setUniqueItems(source.isUniqueItems());
        target.setMaxProperties(source.getMaxProperties());
        target.setMinProperties(source.getMinProperties());
        {
            // Enum values are JsonNode objects. The list itself is new, but its elements are the
            // same nodes as in the source.
            List<JsonNode> srcList = source.getEnum();
            if (srcList != null) {
                target.setEnum(new ArrayList<>(srcList));
            }
        }
        // Const is passed to the target as the same object the source holds; it is not run through
        // JsonUtil.clone here.
        target.setConst(source.getConst());
        {
            List<JsonNode> srcList = source.getExamples();
            if (srcList != null) {
                target.setExamples(new ArrayList<>(srcList));
            }
        }
        // If, then and else are each copied only when present. A source with if and then but no
        // else gives the target new if and then schemas and leaves its else unchanged.
        if (source.getIf() != null) {
            target.setIf(target.createSchema());
            cloneSchema((AsyncApi30Schema) source.getIf(), (AsyncApi30Schema) target.getIf());
        }
        if (source.getThen() != null) {
            target.setThen(target.createSchema());
            cloneSchema((AsyncApi30Schema) source.getThen(), (AsyncApi30Schema) target.getThen());
        }
        if (source.getElse() != null) {
            target.setElse(target.createSchema());
            cloneSchema((AsyncApi30Schema) source.getElse(), (AsyncApi30Schema) target.getElse());
        }
        // readOnly and writeOnly are copied as-is from their is-getters.
        target.setReadOnly(source.isReadOnly());
        target.setWriteOnly(source.isWriteOnly());
        {
            // Each property schema is rebuilt recursively under the same name. A property
            // "address" whose schema has its own property "city" triggers two nested cloneSchema
            // calls, one per level.
            Map<String, ? extends Schema> srcMap = source.getProperties();
            if (srcMap != null && !srcMap.isEmpty()) {
                srcMap.keySet().forEach( name -> {
                    AsyncApi30Schema tgtItem = (AsyncApi30Schema) target.createSchema();
                    cloneSchema((AsyncApi30Schema) srcMap.get(name), tgtItem);
                    target.addProperty(name, tgtItem);
                });
            }
        }
        {
            // Here pattern properties are a string-to-string map. They are copied into a new
            // LinkedHashMap only when non-empty, so an empty source map leaves the target
            // unchanged.
            Map<String, String> srcMap = source.getPatternProperties();
            if (srcMap != null && !srcMap.isEmpty()) {
                target.setPatternProperties(new LinkedHashMap<String, String>(srcMap));
            }
        }
        {
            // additionalProperties is a union of boolean and schema. A boolean is re-wrapped in a
            // new BooleanUnionValueImpl holding the same value. A schema is rebuilt recursively
            // through createSchema and cloneSchema.
            BooleanSchemaUnion srcUnion = source.getAdditionalProperties();
            if (srcUnion != null) {
                if(srcUnion.isBoolean()) {
                    target.setAdditionalProperties(new BooleanUnionValueImpl(srcUnion.asBoolean()));
                }
                if(srcUnion.isSchema()) {
                    target.setAdditionalProperties(target.createSchema());
                    cloneSchema((AsyncApi30Schema) srcUnion.asSchema(), (AsyncApi30Schema) target.getAdditionalProperties());
                }
            }
        }
        // additionalItems is a single optional schema, rebuilt with the single-child pattern.
        if (source.getAdditionalItems() != null) {
            target.setAdditionalItems(target.createSchema());
            cloneSchema((AsyncApi30Schema) source.getAdditionalItems(), (AsyncApi30Schema) target.getAdditionalItems());
        }
        {
            // items is a union of one schema or a list of schemas. A single schema becomes a new
            // target schema; a list is handled below.
            SchemaSchemaListUnion srcUnion = source.getItems();
            if (srcUnion != null) {
                if(srcUnion.isSchema()) {
                    target.setItems(target.createSchema());
                    cloneSchema((AsyncApi30Schema) srcUnion.asSchema(), (AsyncApi30Schema) target.getItems());
                }
                if(srcUnion.isSchemaList()) {
                    // In the list case each element is cloned into clonedList in source order, and
                    // the union is set once after the loop. Three source item schemas yield one
                    // SchemaListUnionValueImpl holding three new schemas.
                    List<AsyncApi30Schema> clonedList = new ArrayList<>();
                    srcUnion.asSchemaList().forEach( srcItem -> {
                        AsyncApi30Schema tgtItem = (AsyncApi30Schema) target.createSchema();
                        cloneSchema((AsyncApi30Schema) srcItem, tgtItem);
                        clonedList.add(tgtItem);
                    });
                    // The raw List cast lets the list typed as AsyncApi30Schema be passed to the
                    // union constructor whatever element type it declares. No element conversion
                    // takes place.
                    SchemaListUnionValueImpl unionValue = new SchemaListUnionValueImpl((List) clonedList);
                    target.setItems(unionValue);
                }
            }
        }
        // propertyNames and contains are single optional schemas, each rebuilt recursively when
        // present.
        if (source.getPropertyNames() != null) {
            target.setPropertyNames(target.createSchema());
            cloneSchema((AsyncApi30Schema) source.getPropertyNames(), (AsyncApi30Schema) target.getPropertyNames());
        }
        if (source.getContains() != null) {
            target.setContains(target.createSchema());
            cloneSchema((AsyncApi30Schema) source.getContains(), (AsyncApi30Schema) target.getContains());
        }
        {
            // allOf, oneOf and anyOf are rebuilt element by element in source order. A null or
            // empty source list leaves the target's list untouched rather than emptying it.
            List<? extends Schema> srcList = source.getAllOf();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach( srcItem -> {
                    AsyncApi30Schema tgtItem = (AsyncApi30Schema) target.createSchema();
                    cloneSchema((AsyncApi30Schema) srcItem, tgtItem);
                    target.addAllOf(tgtItem);
                });
            }
        }
        {
            List<? extends Schema> srcList = source.getOneOf();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach( srcItem -> {
                    AsyncApi30Schema tgtItem = (AsyncApi30Schema) target.createSchema();
                    cloneSchema((AsyncApi30Schema) srcItem, tgtItem);
                    target.addOneOf(tgtItem);
                });
            }
        }
        {
            List<? extends Schema> srcList = source.getAnyOf();
            if (srcList != null && !srcList.isEmpty()) {
                srcList.forEach( srcItem -> {
                    AsyncApi30Schema tgtItem = (AsyncApi30Schema) target.createSchema();
                    cloneSchema((AsyncApi30Schema) srcItem, tgtItem);
                    target.addAnyOf(tgtItem);
                });
            }
        }
        // not is a single optional schema, copied recursively when present.
        if (source.getNot() != null) {
            target.setNot(target.createSchema());
            cloneSchema((AsyncApi30Schema) source.getNot(), (AsyncApi30Schema) target.getNot());
        }
        // Description and format are plain values copied as-is.
        target.setDescription(source.getDescription());
        target.setFormat(source.getFormat());
        // Default and discriminator are passed to the target as the same values the source holds,
        // without JsonUtil.clone.
        target.setDefault(source.getDefault());
        target.setDiscriminator(source.getDiscriminator());
        if (source.getExternalDocs() != null) {
            target.setExternalDocs(target.createExternalDocumentation());
            cloneExternalDocumentation((AsyncApi30ExternalDocumentation) source.getExternalDocs(), (AsyncApi30ExternalDocumentation) target.getExternalDocs());
        }
        // deprecated is copied as-is from isDeprecated, just before the extension and
        // extra-property steps.
        target.setDeprecated(source.isDeprecated());
        Map<String, JsonNode> srcMap = source.getExtensions();
        if (srcMap != null && !srcMap.isEmpty()) {
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach(name -> target.addExtension(name, srcMap.get(name)));
        }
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
    
    /**
     * Clone a SecurityScheme to the target SecurityScheme.
     * @param source
     * @param target
     */
    public void cloneSecurityScheme(AsyncApi30SecurityScheme source, AsyncApi30SecurityScheme target) {
        // The scheme's type, description, name, in, scheme and bearer format are plain values
        // copied as-is, nulls included.
        target.set$ref(source.get$ref());
        target.setType(source.getType());
        target.setDescription(source.getDescription());
        target.setName(source.getName());
        target.setIn(source.getIn());
        target.setScheme(source.getScheme());
        target.setBearerFormat(source.getBearerFormat());
        // Flows is a nested object holding up to four OAuth flows, created on the target and
        // filled by cloneOAuthFlows.
        if (source.getFlows() != null) {
            target.setFlows(target.createOAuthFlows());
            cloneOAuthFlows((AsyncApi30OAuthFlows) source.getFlows(), (AsyncApi30OAuthFlows) target.getFlows());
        }
        target.setOpenIdConnectUrl(source.getOpenIdConnectUrl());
        {
            // Scopes are a string list copied into a new list when non-null, so an empty list
            // stays empty on the target.
            List<String> srcList = source.getScopes();
            if (srcList != null) {
                target.setScopes(new ArrayList<>(srcList));
            }
        }
        Map<String, JsonNode> srcMap = source.getExtensions();
        if (srcMap != null && !srcMap.isEmpty()) {
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach(name -> target.addExtension(name, srcMap.get(name)));
        }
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
    
    /**
     * Clone a OAuthFlows to the target OAuthFlows.
     * @param source
     * @param target
     */
    public void cloneOAuthFlows(AsyncApi30OAuthFlows source, AsyncApi30OAuthFlows target) {
        // Each of the four flows is checked separately and, when present, gets a new flow from
        // createOAuthFlow filled by cloneOAuthFlow. A source with only clientCredentials set gives
        // the target one new flow.
        if (source.getImplicit() != null) {
            target.setImplicit(target.createOAuthFlow());
            cloneOAuthFlow((AsyncApi30OAuthFlow) source.getImplicit(), (AsyncApi30OAuthFlow) target.getImplicit());
        }
        if (source.getPassword() != null) {
            target.setPassword(target.createOAuthFlow());
            cloneOAuthFlow((AsyncApi30OAuthFlow) source.getPassword(), (AsyncApi30OAuthFlow) target.getPassword());
        }
        if (source.getClientCredentials() != null) {
            target.setClientCredentials(target.createOAuthFlow());
            cloneOAuthFlow((AsyncApi30OAuthFlow) source.getClientCredentials(), (AsyncApi30OAuthFlow) target.getClientCredentials());
        }
        if (source.getAuthorizationCode() != null) {
            target.setAuthorizationCode(target.createOAuthFlow());
            cloneOAuthFlow((AsyncApi30OAuthFlow) source.getAuthorizationCode(), (AsyncApi30OAuthFlow) target.getAuthorizationCode());
        }
        Map<String, JsonNode> srcMap = source.getExtensions();
        if (srcMap != null && !srcMap.isEmpty()) {
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach(name -> target.addExtension(name, srcMap.get(name)));
        }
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
    
    /**
     * Clone a OAuthFlow to the target OAuthFlow.
     * @param source
     * @param target
     */
    public void cloneOAuthFlow(AsyncApi30OAuthFlow source, AsyncApi30OAuthFlow target) {
        // Authorization, token and refresh URLs are plain strings copied as-is, nulls included.
        target.setAuthorizationUrl(source.getAuthorizationUrl());
        target.setTokenUrl(source.getTokenUrl());
        target.setRefreshUrl(source.getRefreshUrl());
        {
            // Available scopes form a string-to-string map, copied into a new LinkedHashMap in the
            // source's order only when non-empty. An empty source map leaves the target's scopes
            // unchanged.
            Map<String, String> srcMap = source.getAvailableScopes();
            if (srcMap != null && !srcMap.isEmpty()) {
                target.setAvailableScopes(new LinkedHashMap<String, String>(srcMap));
            }
        }
        Map<String, JsonNode> srcMap = source.getExtensions();
        if (srcMap != null && !srcMap.isEmpty()) {
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach(name -> target.addExtension(name, srcMap.get(name)));
        }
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
    
    /**
     * Clone a CorrelationID to the target CorrelationID.
     * @param source
     * @param target
     */
    public void cloneCorrelationID(AsyncApi30CorrelationID source, AsyncApi30CorrelationID target) {
        // A correlation id copies $ref, description and location as plain values. It has no nested
        // objects.
        target.set$ref(source.get$ref());
        target.setDescription(source.getDescription());
        target.setLocation(source.getLocation());
        Map<String, JsonNode> srcMap = source.getExtensions();
        if (srcMap != null && !srcMap.isEmpty()) {
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach(name -> target.addExtension(name, srcMap.get(name)));
        }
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
    
    /**
     * Clone a Binding to the target Binding.
     * @param source
     * @param target
     */
    public void cloneBinding(AsyncApi30Binding source, AsyncApi30Binding target) {
        {
            // A binding's named entries are copied without a null check on their values. Each
            // value goes from getItem to addItem as the same object, not through JsonUtil.clone,
            // so a name whose value is null is still added.
            List<String> itemNames = source.getItemNames();
            if (itemNames != null) {
                itemNames.forEach(name -> target.addItem(name, source.getItem(name)));
            }
        }
        // The binding's own extensions come next, then its extra properties, using the same copy
        // steps as the other node types.
        Map<String, JsonNode> srcMap = source.getExtensions();
        if (srcMap != null && !srcMap.isEmpty()) {
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach(name -> target.addExtension(name, srcMap.get(name)));
        }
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
