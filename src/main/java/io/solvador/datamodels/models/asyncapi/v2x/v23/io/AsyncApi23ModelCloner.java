/*
 * Copies an AsyncAPI 2.3 model tree from one document object into another, with one public method
 * per node type. Each method takes a filled source node and a target node, assigns the source's
 * plain values to the target, and for each non-null child node asks the target for a new child,
 * attaches it, then calls the matching clone method to fill it. cloneDocument is the entry point
 * and reaches the other methods through this recursion; the class has no fields, so calls share no
 * state. Every method ends with an extra-property pass that copies values through JsonUtil.clone,
 * and most node methods first run an extension pass that hands over the same JsonNode values. The
 * casts on each child require the source tree to be made only of the v23 model classes.
 */
package io.solvador.datamodels.models.asyncapi.v2x.v23.io;

import com.fasterxml.jackson.databind.JsonNode;

import io.solvador.datamodels.models.Parameter;
import io.solvador.datamodels.models.Schema;
import io.solvador.datamodels.models.SecurityRequirement;
import io.solvador.datamodels.models.SecurityScheme;
import io.solvador.datamodels.models.Server;
import io.solvador.datamodels.models.ServerVariable;
import io.solvador.datamodels.models.Tag;
import io.solvador.datamodels.models.asyncapi.AsyncApiChannelBindings;
import io.solvador.datamodels.models.asyncapi.AsyncApiChannelItem;
import io.solvador.datamodels.models.asyncapi.AsyncApiCorrelationID;
import io.solvador.datamodels.models.asyncapi.AsyncApiMessage;
import io.solvador.datamodels.models.asyncapi.AsyncApiMessageBindings;
import io.solvador.datamodels.models.asyncapi.AsyncApiMessageTrait;
import io.solvador.datamodels.models.asyncapi.AsyncApiOperationBindings;
import io.solvador.datamodels.models.asyncapi.AsyncApiOperationTrait;
import io.solvador.datamodels.models.asyncapi.AsyncApiServerBindings;
import io.solvador.datamodels.models.asyncapi.v2x.v23.AsyncApi23Binding;
import io.solvador.datamodels.models.asyncapi.v2x.v23.AsyncApi23ChannelBindings;
import io.solvador.datamodels.models.asyncapi.v2x.v23.AsyncApi23ChannelItem;
import io.solvador.datamodels.models.asyncapi.v2x.v23.AsyncApi23Channels;
import io.solvador.datamodels.models.asyncapi.v2x.v23.AsyncApi23Components;
import io.solvador.datamodels.models.asyncapi.v2x.v23.AsyncApi23Contact;
import io.solvador.datamodels.models.asyncapi.v2x.v23.AsyncApi23CorrelationID;
import io.solvador.datamodels.models.asyncapi.v2x.v23.AsyncApi23Document;
import io.solvador.datamodels.models.asyncapi.v2x.v23.AsyncApi23ExternalDocumentation;
import io.solvador.datamodels.models.asyncapi.v2x.v23.AsyncApi23Info;
import io.solvador.datamodels.models.asyncapi.v2x.v23.AsyncApi23License;
import io.solvador.datamodels.models.asyncapi.v2x.v23.AsyncApi23Message;
import io.solvador.datamodels.models.asyncapi.v2x.v23.AsyncApi23MessageBindings;
import io.solvador.datamodels.models.asyncapi.v2x.v23.AsyncApi23MessageExample;
import io.solvador.datamodels.models.asyncapi.v2x.v23.AsyncApi23MessageTrait;
import io.solvador.datamodels.models.asyncapi.v2x.v23.AsyncApi23OAuthFlow;
import io.solvador.datamodels.models.asyncapi.v2x.v23.AsyncApi23OAuthFlows;
import io.solvador.datamodels.models.asyncapi.v2x.v23.AsyncApi23OneOfMessages;
import io.solvador.datamodels.models.asyncapi.v2x.v23.AsyncApi23Operation;
import io.solvador.datamodels.models.asyncapi.v2x.v23.AsyncApi23OperationBindings;
import io.solvador.datamodels.models.asyncapi.v2x.v23.AsyncApi23OperationTrait;
import io.solvador.datamodels.models.asyncapi.v2x.v23.AsyncApi23Parameter;
import io.solvador.datamodels.models.asyncapi.v2x.v23.AsyncApi23Parameters;
import io.solvador.datamodels.models.asyncapi.v2x.v23.AsyncApi23Schema;
import io.solvador.datamodels.models.asyncapi.v2x.v23.AsyncApi23SecurityRequirement;
import io.solvador.datamodels.models.asyncapi.v2x.v23.AsyncApi23SecurityScheme;
import io.solvador.datamodels.models.asyncapi.v2x.v23.AsyncApi23Server;
import io.solvador.datamodels.models.asyncapi.v2x.v23.AsyncApi23ServerBindings;
import io.solvador.datamodels.models.asyncapi.v2x.v23.AsyncApi23ServerVariable;
import io.solvador.datamodels.models.asyncapi.v2x.v23.AsyncApi23Servers;
import io.solvador.datamodels.models.asyncapi.v2x.v23.AsyncApi23Tag;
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
 * Stateless, so one instance can be reused for any number of clones. Every method writes into a
 * target it is given and returns nothing. The caller supplies both roots, and each method fills
 * its target in place. Child targets always come from the target parent's own create method, so
 * they belong to the target tree rather than the source tree.
 */
public class AsyncApi23ModelCloner {

     /**
     * Clones a AsyncApi23Document.
     *
     * @param src The AsyncApi23Document to clone
     * @param tgt The target AsyncApi23Document being cloned to
     */
    public void cloneDocument(AsyncApi23Document src, AsyncApi23Document tgt) {
        
        // Plain values are set unconditionally, so a null in the source overwrites whatever the
        // target held. Model nodes below are handled differently: when the source node is null the
        // target's field is not touched at all. A target that already holds data therefore keeps
        // any child the source lacks.
        tgt.setAsyncapi(src.getAsyncapi());
        tgt.setId(src.getId());
        if (src.getInfo() != null) {
            // The new child is attached first and then fetched back through the getter. Because of
            // this, cloneInfo fills the very object the document now holds. The same
            // set-then-get-then-clone pattern repeats for every single child node in this class,
            // and each getter result is cast to the v23 type the next clone method expects.
            tgt.setInfo(tgt.createInfo());
            cloneInfo((AsyncApi23Info) src.getInfo(), (AsyncApi23Info) tgt.getInfo());
        }
        if (src.getServers() != null) {
            tgt.setServers(tgt.createServers());
            cloneServers((AsyncApi23Servers) src.getServers(), (AsyncApi23Servers) tgt.getServers());
        }
        tgt.setDefaultContentType(src.getDefaultContentType());
        if (src.getChannels() != null) {
            tgt.setChannels(tgt.createChannels());
            cloneChannels((AsyncApi23Channels) src.getChannels(), (AsyncApi23Channels) tgt.getChannels());
        }
        if (src.getComponents() != null) {
            tgt.setComponents(tgt.createComponents());
            cloneComponents((AsyncApi23Components) src.getComponents(), (AsyncApi23Components) tgt.getComponents());
        }
        // Tags are copied in list order, each into a fresh tag made by the target. A null list and
        // an empty list are both skipped, so the target's tags stay as they were in either case. A
        // source with two tags yields exactly two addTag calls on the target.
        List<? extends Tag> srctags = src.getTags();
        if (srctags != null && !srctags.isEmpty()) {
            srctags.forEach(srctag -> {
                AsyncApi23Tag tgttag = tgt.createTag();
                cloneTag((AsyncApi23Tag) srctag, tgttag);
                tgt.addTag(tgttag);
            });
        }
        if (src.getExternalDocs() != null) {
            tgt.setExternalDocs(tgt.createExternalDocumentation());
            cloneExternalDocumentation((AsyncApi23ExternalDocumentation) src.getExternalDocs(), (AsyncApi23ExternalDocumentation) tgt.getExternalDocs());
        }
        // The extension names are first copied into a new list, and the loop walks that list
        // instead of the map's live key set. Each JsonNode value is then handed to the target
        // exactly as it was read, with no JsonUtil.clone call, so source and target refer to the
        // same extension nodes.
        Map<String, JsonNode> srcextensions = src.getExtensions();
        if (srcextensions != null && !srcextensions.isEmpty()) {
            List<String> extensionNames = new ArrayList<>(srcextensions.keySet());
            extensionNames.forEach(extensionName -> {
                tgt.addExtension(extensionName, srcextensions.get(extensionName));
            });
        }
        // Extra properties are looked up one name at a time. Names whose value is null are
        // dropped, so the target may end up with fewer extra properties than the source reports
        // names for. Unlike extensions, each value here is passed through JsonUtil.clone before
        // being added.
        List<String> extraPropertyNames = src.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(propertyName -> {
                JsonNode extraProperty = src.getExtraProperty(propertyName);
                if (extraProperty != null) {
                    tgt.addExtraProperty(propertyName, JsonUtil.clone(extraProperty));
                }
            });
        }
    }

    /**
     * Clones the info.
     *
     * @param src The AsyncApi23Info to clone
     * @param tgt The target AsyncApi23Info being cloned to
     */
    public void cloneInfo(AsyncApi23Info src, AsyncApi23Info tgt) {
        
        // Info has four scalar fields copied straight across, plus two optional nested nodes.
        // Contact and license are created and filled only when the source has them; otherwise the
        // target's existing contact and license stay unchanged.
        tgt.setTitle(src.getTitle());
        tgt.setVersion(src.getVersion());
        tgt.setDescription(src.getDescription());
        tgt.setTermsOfService(src.getTermsOfService());
        if (src.getContact() != null) {
            tgt.setContact(tgt.createContact());
            cloneContact((AsyncApi23Contact) src.getContact(), (AsyncApi23Contact) tgt.getContact());
        }
        if (src.getLicense() != null) {
            tgt.setLicense(tgt.createLicense());
            cloneLicense((AsyncApi23License) src.getLicense(), (AsyncApi23License) tgt.getLicense());
        }
        Map<String, JsonNode> srcextensions = src.getExtensions();
        if (srcextensions != null && !srcextensions.isEmpty()) {
            List<String> extensionNames = new ArrayList<>(srcextensions.keySet());
            extensionNames.forEach(extensionName -> {
                tgt.addExtension(extensionName, srcextensions.get(extensionName));
            });
        }
        List<String> extraPropertyNames = src.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(propertyName -> {
                JsonNode extraProperty = src.getExtraProperty(propertyName);
                if (extraProperty != null) {
                    tgt.addExtraProperty(propertyName, JsonUtil.clone(extraProperty));
                }
            });
        }
    }

    /**
     * Clones the contact.
     *
     * @param src The AsyncApi23Contact to clone
     * @param tgt The target AsyncApi23Contact being cloned to
     */
    public void cloneContact(AsyncApi23Contact src, AsyncApi23Contact tgt) {
        
        // Contact is a leaf node with no child nodes. Only its three scalar fields and the two
        // trailing extension and extra-property passes apply. A null name, url or email in the
        // source is still written, so it clears the target's value.
        tgt.setName(src.getName());
        tgt.setUrl(src.getUrl());
        tgt.setEmail(src.getEmail());
        Map<String, JsonNode> srcextensions = src.getExtensions();
        if (srcextensions != null && !srcextensions.isEmpty()) {
            List<String> extensionNames = new ArrayList<>(srcextensions.keySet());
            extensionNames.forEach(extensionName -> {
                tgt.addExtension(extensionName, srcextensions.get(extensionName));
            });
        }
        List<String> extraPropertyNames = src.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(propertyName -> {
                JsonNode extraProperty = src.getExtraProperty(propertyName);
                if (extraProperty != null) {
                    tgt.addExtraProperty(propertyName, JsonUtil.clone(extraProperty));
                }
            });
        }
    }

    /**
     * Clones the license.
     *
     * @param src The AsyncApi23License to clone
     * @param tgt The target AsyncApi23License being cloned to
     */
    public void cloneLicense(AsyncApi23License src, AsyncApi23License tgt) {
        
        // License has the same shape as contact, with only name and url as scalars. Both are
        // always assigned, even when null, before the extension and extra-property passes run.
        tgt.setName(src.getName());
        tgt.setUrl(src.getUrl());
        Map<String, JsonNode> srcextensions = src.getExtensions();
        if (srcextensions != null && !srcextensions.isEmpty()) {
            List<String> extensionNames = new ArrayList<>(srcextensions.keySet());
            extensionNames.forEach(extensionName -> {
                tgt.addExtension(extensionName, srcextensions.get(extensionName));
            });
        }
        List<String> extraPropertyNames = src.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(propertyName -> {
                JsonNode extraProperty = src.getExtraProperty(propertyName);
                if (extraProperty != null) {
                    tgt.addExtraProperty(propertyName, JsonUtil.clone(extraProperty));
                }
            });
        }
    }

    /**
     * Clones the servers.
     *
     * @param src The AsyncApi23Servers to clone
     * @param tgt The target AsyncApi23Servers being cloned to
     */
    public void cloneServers(AsyncApi23Servers src, AsyncApi23Servers tgt) {
        
        // Servers is a named container. Entries are visited in the order getItemNames returns and
        // added to the target under the same names. A name whose item is null is skipped, so it
        // does not appear in the target. This container has no extension pass, only the
        // extra-property pass at the end.
        List<String> itemNames = src.getItemNames();
        if (itemNames != null) {
            itemNames.forEach(itemName -> {
                // The cast requires every stored server to be an AsyncApi23Server; any other
                // implementation would throw ClassCastException here.
                AsyncApi23Server srcItem = (AsyncApi23Server) src.getItem(itemName);
                if (srcItem != null) {
                    // Unlike single child fields, a container item is filled completely before
                    // addItem attaches it to the target under its name.
                    AsyncApi23Server tgtItem = tgt.createServer();
            cloneServer(srcItem, tgtItem);
                    tgt.addItem(itemName, tgtItem);
                }
            });
        }
        List<String> extraPropertyNames = src.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(propertyName -> {
                JsonNode extraProperty = src.getExtraProperty(propertyName);
                if (extraProperty != null) {
                    tgt.addExtraProperty(propertyName, JsonUtil.clone(extraProperty));
                }
            });
        }
    }

    /**
     * Clones the server.
     *
     * @param src The AsyncApi23Server to clone
     * @param tgt The target AsyncApi23Server being cloned to
     */
    public void cloneServer(AsyncApi23Server src, AsyncApi23Server tgt) {
        
        // The $ref is copied as text only. Nothing here resolves or follows it, so a server that
        // holds just a $ref stays a reference in the target. Url, protocol, protocol version and
        // description follow, all set unconditionally.
        tgt.set$ref(src.get$ref());
        tgt.setUrl(src.getUrl());
        tgt.setProtocol(src.getProtocol());
        tgt.setProtocolVersion(src.getProtocolVersion());
        tgt.setDescription(src.getDescription());
        // Variables are visited in the source map's key order and looked up by key. Each gets a
        // new target variable that is filled and then added under the same key. The cast means
        // each value must be a non-null AsyncApi23ServerVariable, because cloneServerVariable
        // reads from its source straight away.
        Map<String, ? extends ServerVariable> srcvariables = src.getVariables();
        if (srcvariables != null && !srcvariables.isEmpty()) {
            srcvariables.keySet().forEach(key -> {
                AsyncApi23ServerVariable tgtvariable = tgt.createServerVariable();
                cloneServerVariable((AsyncApi23ServerVariable) srcvariables.get(key), tgtvariable);
                tgt.addVariable(key, tgtvariable);
            });
        }
        // Each security requirement becomes a new target object, and list order is kept. An empty
        // or null list leaves the target's security list unchanged.
        List<? extends SecurityRequirement> srcsecurity = src.getSecurity();
        if (srcsecurity != null && !srcsecurity.isEmpty()) {
            srcsecurity.forEach(srcSecurityRequirement -> {
                AsyncApi23SecurityRequirement tgtsecurity = tgt.createSecurityRequirement();
                cloneSecurityRequirement((AsyncApi23SecurityRequirement) srcSecurityRequirement, tgtsecurity);
                tgt.addSecurity(tgtsecurity);
            });
        }
        // Server bindings are a single optional child. They are filled by cloneServerBindings,
        // which copies each protocol slot separately.
        if (src.getBindings() != null) {
            tgt.setBindings(tgt.createServerBindings());
            cloneServerBindings((AsyncApi23ServerBindings) src.getBindings(), (AsyncApi23ServerBindings) tgt.getBindings());
        }
        Map<String, JsonNode> srcextensions = src.getExtensions();
        if (srcextensions != null && !srcextensions.isEmpty()) {
            List<String> extensionNames = new ArrayList<>(srcextensions.keySet());
            extensionNames.forEach(extensionName -> {
                tgt.addExtension(extensionName, srcextensions.get(extensionName));
            });
        }
        List<String> extraPropertyNames = src.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(propertyName -> {
                JsonNode extraProperty = src.getExtraProperty(propertyName);
                if (extraProperty != null) {
                    tgt.addExtraProperty(propertyName, JsonUtil.clone(extraProperty));
                }
            });
        }
    }

    /**
     * Clones the serverVariable.
     *
     * @param src The AsyncApi23ServerVariable to clone
     * @param tgt The target AsyncApi23ServerVariable being cloned to
     */
    public void cloneServerVariable(AsyncApi23ServerVariable src, AsyncApi23ServerVariable tgt) {
        
        // The enum list is copied into a new ArrayList, so adding or removing entries on one side
        // does not change the other. Only null is skipped here: an empty source list becomes an
        // empty target list. Tags are handled differently, because an empty tag list is skipped.
        List<String> srcenum = src.getEnum();
        if (srcenum != null) {
            tgt.setEnum(new ArrayList<>(srcenum));
        }
        tgt.setDefault(src.getDefault());
        tgt.setDescription(src.getDescription());
        // Examples follow the same rule as enum: a new list is made whenever the source list is
        // non-null, even when that list is empty.
        List<String> srcexamples = src.getExamples();
        if (srcexamples != null) {
            tgt.setExamples(new ArrayList<>(srcexamples));
        }
        Map<String, JsonNode> srcextensions = src.getExtensions();
        if (srcextensions != null && !srcextensions.isEmpty()) {
            List<String> extensionNames = new ArrayList<>(srcextensions.keySet());
            extensionNames.forEach(extensionName -> {
                tgt.addExtension(extensionName, srcextensions.get(extensionName));
            });
        }
        List<String> extraPropertyNames = src.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(propertyName -> {
                JsonNode extraProperty = src.getExtraProperty(propertyName);
                if (extraProperty != null) {
                    tgt.addExtraProperty(propertyName, JsonUtil.clone(extraProperty));
                }
            });
        }
    }

    /**
     * Clones the channels.
     *
     * @param src The AsyncApi23Channels to clone
     * @param tgt The target AsyncApi23Channels being cloned to
     */
    public void cloneChannels(AsyncApi23Channels src, AsyncApi23Channels tgt) {
        
        // Channels work like servers. Names come from getItemNames, null items are skipped, and
        // each remaining item is cloned into a new channel item and added under the same name.
        // Apart from the trailing extra-property pass, no extension pass runs on this container.
        List<String> itemNames = src.getItemNames();
        if (itemNames != null) {
            itemNames.forEach(itemName -> {
                AsyncApi23ChannelItem srcItem = (AsyncApi23ChannelItem) src.getItem(itemName);
                if (srcItem != null) {
                    AsyncApi23ChannelItem tgtItem = tgt.createChannelItem();
                    cloneChannelItem(srcItem, tgtItem);
                    tgt.addItem(itemName, tgtItem);
                }
            });
        }
        List<String> extraPropertyNames = src.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(propertyName -> {
                JsonNode extraProperty = src.getExtraProperty(propertyName);
                if (extraProperty != null) {
                    tgt.addExtraProperty(propertyName, JsonUtil.clone(extraProperty));
                }
            });
        }
    }

    /**
     * Clones the channelItem.
     *
     * @param src The AsyncApi23ChannelItem to clone
     * @param tgt The target AsyncApi23ChannelItem being cloned to
     */
    public void cloneChannelItem(AsyncApi23ChannelItem src, AsyncApi23ChannelItem tgt) {
        
        // The servers value here is a list of names rather than server nodes. It is copied into a
        // new ArrayList, and a null list is skipped while an empty list is copied as empty.
        tgt.set$ref(src.get$ref());
        tgt.setDescription(src.getDescription());
        List<String> srcservers = src.getServers();
        if (srcservers != null) {
            tgt.setServers(new ArrayList<>(srcservers));
        }
        // Subscribe and publish use the same createOperation and cloneOperation calls. Each gets
        // its own target operation, so the two never share an object even when the source uses one
        // object for both.
        if (src.getSubscribe() != null) {
            tgt.setSubscribe(tgt.createOperation());
            cloneOperation((AsyncApi23Operation) src.getSubscribe(), (AsyncApi23Operation) tgt.getSubscribe());
        }
        if (src.getPublish() != null) {
            tgt.setPublish(tgt.createOperation());
            cloneOperation((AsyncApi23Operation) src.getPublish(), (AsyncApi23Operation) tgt.getPublish());
        }
        // Channel parameters are a named container handled by cloneParameters, which keeps the
        // source names and skips null entries.
        if (src.getParameters() != null) {
            tgt.setParameters(tgt.createParameters());
            cloneParameters((AsyncApi23Parameters) src.getParameters(), (AsyncApi23Parameters) tgt.getParameters());
        }
        // Channel bindings are copied slot by slot by cloneChannelBindings. When the source has
        // none, the target's bindings field is not touched.
        if (src.getBindings() != null) {
            tgt.setBindings(tgt.createChannelBindings());
            cloneChannelBindings((AsyncApi23ChannelBindings) src.getBindings(), (AsyncApi23ChannelBindings) tgt.getBindings());
        }
        Map<String, JsonNode> srcextensions = src.getExtensions();
        if (srcextensions != null && !srcextensions.isEmpty()) {
            List<String> extensionNames = new ArrayList<>(srcextensions.keySet());
            extensionNames.forEach(extensionName -> {
                tgt.addExtension(extensionName, srcextensions.get(extensionName));
            });
        }
        List<String> extraPropertyNames = src.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(propertyName -> {
                JsonNode extraProperty = src.getExtraProperty(propertyName);
                if (extraProperty != null) {
                    tgt.addExtraProperty(propertyName, JsonUtil.clone(extraProperty));
                }
            });
        }
    }

    /**
     * Clones the operation.
     *
     * @param src The AsyncApi23Operation to clone
     * @param tgt The target AsyncApi23Operation being cloned to
     */
    public void cloneOperation(AsyncApi23Operation src, AsyncApi23Operation tgt) {
        
        // The operation copies its scalars, then tags, external docs, bindings, traits and its
        // message, in that order. Each part is guarded by its own null check, so an operation with
        // only an operationId produces a target with only that field set, plus any extensions or
        // extra properties.
        tgt.setOperationId(src.getOperationId());
        tgt.setSummary(src.getSummary());
        tgt.setDescription(src.getDescription());
        List<? extends Tag> srctags = src.getTags();
        if (srctags != null && !srctags.isEmpty()) {
            srctags.forEach(srctag -> {
                AsyncApi23Tag tgttag = tgt.createTag();
                cloneTag((AsyncApi23Tag) srctag, tgttag);
                tgt.addTag(tgttag);
            });
        }
        if (src.getExternalDocs() != null) {
            tgt.setExternalDocs(tgt.createExternalDocumentation());
            cloneExternalDocumentation((AsyncApi23ExternalDocumentation) src.getExternalDocs(), (AsyncApi23ExternalDocumentation) tgt.getExternalDocs());
        }
        if (src.getBindings() != null) {
            tgt.setBindings(tgt.createOperationBindings());
            cloneOperationBindings((AsyncApi23OperationBindings) src.getBindings(), (AsyncApi23OperationBindings) tgt.getBindings());
        }
        // Traits are cloned as separate objects in list order. They are not merged into the
        // operation's own fields, so the target keeps the same trait list the source had. An empty
        // list is skipped.
        List<? extends AsyncApiOperationTrait> srctraits = src.getTraits();
        if (srctraits != null && !srctraits.isEmpty()) {
            srctraits.forEach(srcOperationTrait -> {
                AsyncApi23OperationTrait tgttrait = tgt.createOperationTrait();
                cloneOperationTrait((AsyncApi23OperationTrait) srcOperationTrait, tgttrait);
                tgt.addTrait(tgttrait);
            });
        }
        // The message is cloned by cloneMessage, which also copies a oneOf list on the message
        // itself. A source message that is not an AsyncApi23Message would fail at this cast.
        if (src.getMessage() != null) {
            tgt.setMessage(tgt.createMessage());
            cloneMessage((AsyncApi23Message) src.getMessage(), (AsyncApi23Message) tgt.getMessage());
        }
        Map<String, JsonNode> srcextensions = src.getExtensions();
        if (srcextensions != null && !srcextensions.isEmpty()) {
            List<String> extensionNames = new ArrayList<>(srcextensions.keySet());
            extensionNames.forEach(extensionName -> {
                tgt.addExtension(extensionName, srcextensions.get(extensionName));
            });
        }
        List<String> extraPropertyNames = src.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(propertyName -> {
                JsonNode extraProperty = src.getExtraProperty(propertyName);
                if (extraProperty != null) {
                    tgt.addExtraProperty(propertyName, JsonUtil.clone(extraProperty));
                }
            });
        }
    }

    /**
     * Clones the operationTrait.
     *
     * @param src The AsyncApi23OperationTrait to clone
     * @param tgt The target AsyncApi23OperationTrait being cloned to
     */
    public void cloneOperationTrait(AsyncApi23OperationTrait src, AsyncApi23OperationTrait tgt) {
        
        // An operation trait copies the same fields as an operation except traits and message, and
        // adds a $ref. The $ref is copied as plain text and is not resolved against components.
        tgt.set$ref(src.get$ref());
        tgt.setOperationId(src.getOperationId());
        tgt.setSummary(src.getSummary());
        tgt.setDescription(src.getDescription());
        List<? extends Tag> srctags = src.getTags();
        if (srctags != null && !srctags.isEmpty()) {
            srctags.forEach(srctag -> {
                AsyncApi23Tag tgttag = tgt.createTag();
                cloneTag((AsyncApi23Tag) srctag, tgttag);
                tgt.addTag(tgttag);
            });
        }
        if (src.getExternalDocs() != null) {
            tgt.setExternalDocs(tgt.createExternalDocumentation());
            cloneExternalDocumentation((AsyncApi23ExternalDocumentation) src.getExternalDocs(), (AsyncApi23ExternalDocumentation) tgt.getExternalDocs());
        }
        if (src.getBindings() != null) {
            tgt.setBindings(tgt.createOperationBindings());
            cloneOperationBindings((AsyncApi23OperationBindings) src.getBindings(), (AsyncApi23OperationBindings) tgt.getBindings());
        }
        Map<String, JsonNode> srcextensions = src.getExtensions();
        if (srcextensions != null && !srcextensions.isEmpty()) {
            List<String> extensionNames = new ArrayList<>(srcextensions.keySet());
            extensionNames.forEach(extensionName -> {
                tgt.addExtension(extensionName, srcextensions.get(extensionName));
            });
        }
        List<String> extraPropertyNames = src.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(propertyName -> {
                JsonNode extraProperty = src.getExtraProperty(propertyName);
                if (extraProperty != null) {
                    tgt.addExtraProperty(propertyName, JsonUtil.clone(extraProperty));
                }
            });
        }
    }

    /**
     * Clones the parameters.
     *
     * @param src The AsyncApi23Parameters to clone
     * @param tgt The target AsyncApi23Parameters being cloned to
     */
    public void cloneParameters(AsyncApi23Parameters src, AsyncApi23Parameters tgt) {
        
        // Parameters are a named container with the same walk as servers and channels. Entries
        // with a null item are dropped, and the rest are cloned into new parameters under their
        // original names.
        List<String> itemNames = src.getItemNames();
        if (itemNames != null) {
            itemNames.forEach(itemName -> {
                AsyncApi23Parameter srcItem = (AsyncApi23Parameter) src.getItem(itemName);
                if (srcItem != null) {
                    AsyncApi23Parameter tgtItem = tgt.createParameter();
            cloneParameter(srcItem, tgtItem);
                    tgt.addItem(itemName, tgtItem);
                }
            });
        }
        List<String> extraPropertyNames = src.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(propertyName -> {
                JsonNode extraProperty = src.getExtraProperty(propertyName);
                if (extraProperty != null) {
                    tgt.addExtraProperty(propertyName, JsonUtil.clone(extraProperty));
                }
            });
        }
    }

    /**
     * Clones the parameter.
     *
     * @param src The AsyncApi23Parameter to clone
     * @param tgt The target AsyncApi23Parameter being cloned to
     */
    public void cloneParameter(AsyncApi23Parameter src, AsyncApi23Parameter tgt) {
        
        // A parameter's schema is deep-copied through cloneSchema. Location is copied as a plain
        // value after the schema, and it is set even when null.
        tgt.set$ref(src.get$ref());
        tgt.setDescription(src.getDescription());
        if (src.getSchema() != null) {
            tgt.setSchema(tgt.createSchema());
            cloneSchema((AsyncApi23Schema) src.getSchema(), (AsyncApi23Schema) tgt.getSchema());
        }
        tgt.setLocation(src.getLocation());
        Map<String, JsonNode> srcextensions = src.getExtensions();
        if (srcextensions != null && !srcextensions.isEmpty()) {
            List<String> extensionNames = new ArrayList<>(srcextensions.keySet());
            extensionNames.forEach(extensionName -> {
                tgt.addExtension(extensionName, srcextensions.get(extensionName));
            });
        }
        List<String> extraPropertyNames = src.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(propertyName -> {
                JsonNode extraProperty = src.getExtraProperty(propertyName);
                if (extraProperty != null) {
                    tgt.addExtraProperty(propertyName, JsonUtil.clone(extraProperty));
                }
            });
        }
    }

    /**
     * Clones the serverBindings.
     *
     * @param src The AsyncApi23ServerBindings to clone
     * @param tgt The target AsyncApi23ServerBindings being cloned to
     */
    public void cloneServerBindings(AsyncApi23ServerBindings src, AsyncApi23ServerBindings tgt) {
        
        // Server bindings hold one optional binding per protocol slot. For each non-null slot the
        // target makes a new binding through createBinding, and cloneBinding fills it with that
        // slot's items. Slots that are null in the source are left as they are on the target, and
        // the $ref is copied as text first.
        tgt.set$ref(src.get$ref());
        if (src.getHttp() != null) {
            tgt.setHttp(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getHttp(), (AsyncApi23Binding) tgt.getHttp());
        }
        if (src.getWs() != null) {
            tgt.setWs(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getWs(), (AsyncApi23Binding) tgt.getWs());
        }
        if (src.getKafka() != null) {
            tgt.setKafka(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getKafka(), (AsyncApi23Binding) tgt.getKafka());
        }
        // No cast is written on this slot, so the getter's declared type must already match
        // cloneBinding's parameters for this to compile. The solace, mercure and ibmmq slots below
        // are written the same way.
        if (src.getAnypointmq() != null) {
            tgt.setAnypointmq(tgt.createBinding());
            cloneBinding(src.getAnypointmq(), tgt.getAnypointmq());
        }
        if (src.getAmqp() != null) {
            tgt.setAmqp(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getAmqp(), (AsyncApi23Binding) tgt.getAmqp());
        }
        if (src.getAmqp1() != null) {
            tgt.setAmqp1(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getAmqp1(), (AsyncApi23Binding) tgt.getAmqp1());
        }
        if (src.getMqtt() != null) {
            tgt.setMqtt(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getMqtt(), (AsyncApi23Binding) tgt.getMqtt());
        }
        if (src.getMqtt5() != null) {
            tgt.setMqtt5(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getMqtt5(), (AsyncApi23Binding) tgt.getMqtt5());
        }
        if (src.getNats() != null) {
            tgt.setNats(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getNats(), (AsyncApi23Binding) tgt.getNats());
        }
        if (src.getJms() != null) {
            tgt.setJms(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getJms(), (AsyncApi23Binding) tgt.getJms());
        }
        if (src.getSns() != null) {
            tgt.setSns(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getSns(), (AsyncApi23Binding) tgt.getSns());
        }
        if (src.getSolace() != null) {
            tgt.setSolace(tgt.createBinding());
            cloneBinding(src.getSolace(), tgt.getSolace());
        }
        if (src.getSqs() != null) {
            tgt.setSqs(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getSqs(), (AsyncApi23Binding) tgt.getSqs());
        }
        if (src.getStomp() != null) {
            tgt.setStomp(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getStomp(), (AsyncApi23Binding) tgt.getStomp());
        }
        if (src.getRedis() != null) {
            tgt.setRedis(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getRedis(), (AsyncApi23Binding) tgt.getRedis());
        }
        if (src.getMercure() != null) {
            tgt.setMercure(tgt.createBinding());
            cloneBinding(src.getMercure(), tgt.getMercure());
        }
        if (src.getIbmmq() != null) {
            tgt.setIbmmq(tgt.createBinding());
            cloneBinding(src.getIbmmq(), tgt.getIbmmq());
        }
        Map<String, JsonNode> srcextensions = src.getExtensions();
        if (srcextensions != null && !srcextensions.isEmpty()) {
            List<String> extensionNames = new ArrayList<>(srcextensions.keySet());
            extensionNames.forEach(extensionName -> {
                tgt.addExtension(extensionName, srcextensions.get(extensionName));
            });
        }
        List<String> extraPropertyNames = src.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(propertyName -> {
                JsonNode extraProperty = src.getExtraProperty(propertyName);
                if (extraProperty != null) {
                    tgt.addExtraProperty(propertyName, JsonUtil.clone(extraProperty));
                }
            });
        }
    }

    /**
     * Clones the channelBindings.
     *
     * @param src The AsyncApi23ChannelBindings to clone
     * @param tgt The target AsyncApi23ChannelBindings being cloned to
     */
    public void cloneChannelBindings(AsyncApi23ChannelBindings src, AsyncApi23ChannelBindings tgt) {
        
        // Channel bindings use the same slot-by-slot copy as server bindings. Each present slot
        // gets its own new binding, so no two slots in the target share a binding object.
        tgt.set$ref(src.get$ref());
        if (src.getHttp() != null) {
            tgt.setHttp(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getHttp(), (AsyncApi23Binding) tgt.getHttp());
        }
        if (src.getWs() != null) {
            tgt.setWs(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getWs(), (AsyncApi23Binding) tgt.getWs());
        }
        if (src.getKafka() != null) {
            tgt.setKafka(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getKafka(), (AsyncApi23Binding) tgt.getKafka());
        }
        if (src.getAnypointmq() != null) {
            tgt.setAnypointmq(tgt.createBinding());
            cloneBinding(src.getAnypointmq(), tgt.getAnypointmq());
        }
        if (src.getAmqp() != null) {
            tgt.setAmqp(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getAmqp(), (AsyncApi23Binding) tgt.getAmqp());
        }
        if (src.getAmqp1() != null) {
            tgt.setAmqp1(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getAmqp1(), (AsyncApi23Binding) tgt.getAmqp1());
        }
        if (src.getMqtt() != null) {
            tgt.setMqtt(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getMqtt(), (AsyncApi23Binding) tgt.getMqtt());
        }
        if (src.getMqtt5() != null) {
            tgt.setMqtt5(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getMqtt5(), (AsyncApi23Binding) tgt.getMqtt5());
        }
        if (src.getNats() != null) {
            tgt.setNats(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getNats(), (AsyncApi23Binding) tgt.getNats());
        }
        if (src.getJms() != null) {
            tgt.setJms(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getJms(), (AsyncApi23Binding) tgt.getJms());
        }
        if (src.getSns() != null) {
            tgt.setSns(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getSns(), (AsyncApi23Binding) tgt.getSns());
        }
        if (src.getSolace() != null) {
            tgt.setSolace(tgt.createBinding());
            cloneBinding(src.getSolace(), tgt.getSolace());
        }
        if (src.getSqs() != null) {
            tgt.setSqs(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getSqs(), (AsyncApi23Binding) tgt.getSqs());
        }
        if (src.getStomp() != null) {
            tgt.setStomp(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getStomp(), (AsyncApi23Binding) tgt.getStomp());
        }
        if (src.getRedis() != null) {
            tgt.setRedis(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getRedis(), (AsyncApi23Binding) tgt.getRedis());
        }
        if (src.getMercure() != null) {
            tgt.setMercure(tgt.createBinding());
            cloneBinding(src.getMercure(), tgt.getMercure());
        }
        if (src.getIbmmq() != null) {
            tgt.setIbmmq(tgt.createBinding());
            cloneBinding(src.getIbmmq(), tgt.getIbmmq());
        }
        Map<String, JsonNode> srcextensions = src.getExtensions();
        if (srcextensions != null && !srcextensions.isEmpty()) {
            List<String> extensionNames = new ArrayList<>(srcextensions.keySet());
            extensionNames.forEach(extensionName -> {
                tgt.addExtension(extensionName, srcextensions.get(extensionName));
            });
        }
        List<String> extraPropertyNames = src.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(propertyName -> {
                JsonNode extraProperty = src.getExtraProperty(propertyName);
                if (extraProperty != null) {
                    tgt.addExtraProperty(propertyName, JsonUtil.clone(extraProperty));
                }
            });
        }
    }

    /**
     * Clones the operationBindings.
     *
     * @param src The AsyncApi23OperationBindings to clone
     * @param tgt The target AsyncApi23OperationBindings being cloned to
     */
    public void cloneOperationBindings(AsyncApi23OperationBindings src, AsyncApi23OperationBindings tgt) {
        
        // Operation bindings copy $ref and then each protocol slot listed below that is non-null
        // in the source. Slots that are null in the source are not touched on the target.
        tgt.set$ref(src.get$ref());
        if (src.getHttp() != null) {
            tgt.setHttp(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getHttp(), (AsyncApi23Binding) tgt.getHttp());
        }
        if (src.getWs() != null) {
            tgt.setWs(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getWs(), (AsyncApi23Binding) tgt.getWs());
        }
        if (src.getKafka() != null) {
            tgt.setKafka(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getKafka(), (AsyncApi23Binding) tgt.getKafka());
        }
        if (src.getAnypointmq() != null) {
            tgt.setAnypointmq(tgt.createBinding());
            cloneBinding(src.getAnypointmq(), tgt.getAnypointmq());
        }
        if (src.getAmqp() != null) {
            tgt.setAmqp(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getAmqp(), (AsyncApi23Binding) tgt.getAmqp());
        }
        if (src.getAmqp1() != null) {
            tgt.setAmqp1(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getAmqp1(), (AsyncApi23Binding) tgt.getAmqp1());
        }
        if (src.getMqtt() != null) {
            tgt.setMqtt(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getMqtt(), (AsyncApi23Binding) tgt.getMqtt());
        }
        if (src.getMqtt5() != null) {
            tgt.setMqtt5(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getMqtt5(), (AsyncApi23Binding) tgt.getMqtt5());
        }
        if (src.getNats() != null) {
            tgt.setNats(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getNats(), (AsyncApi23Binding) tgt.getNats());
        }
        if (src.getJms() != null) {
            tgt.setJms(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getJms(), (AsyncApi23Binding) tgt.getJms());
        }
        if (src.getSns() != null) {
            tgt.setSns(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getSns(), (AsyncApi23Binding) tgt.getSns());
        }
        if (src.getSolace() != null) {
            tgt.setSolace(tgt.createBinding());
            cloneBinding(src.getSolace(), tgt.getSolace());
        }
        if (src.getSqs() != null) {
            tgt.setSqs(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getSqs(), (AsyncApi23Binding) tgt.getSqs());
        }
        if (src.getStomp() != null) {
            tgt.setStomp(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getStomp(), (AsyncApi23Binding) tgt.getStomp());
        }
        if (src.getRedis() != null) {
            tgt.setRedis(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getRedis(), (AsyncApi23Binding) tgt.getRedis());
        }
        if (src.getMercure() != null) {
            tgt.setMercure(tgt.createBinding());
            cloneBinding(src.getMercure(), tgt.getMercure());
        }
        Map<String, JsonNode> srcextensions = src.getExtensions();
        if (srcextensions != null && !srcextensions.isEmpty()) {
            List<String> extensionNames = new ArrayList<>(srcextensions.keySet());
            extensionNames.forEach(extensionName -> {
                tgt.addExtension(extensionName, srcextensions.get(extensionName));
            });
        }
        List<String> extraPropertyNames = src.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(propertyName -> {
                JsonNode extraProperty = src.getExtraProperty(propertyName);
                if (extraProperty != null) {
                    tgt.addExtraProperty(propertyName, JsonUtil.clone(extraProperty));
                }
            });
        }
    }

    /**
     * Clones the messageBindings.
     *
     * @param src The AsyncApi23MessageBindings to clone
     * @param tgt The target AsyncApi23MessageBindings being cloned to
     */
    public void cloneMessageBindings(AsyncApi23MessageBindings src, AsyncApi23MessageBindings tgt) {
        
        // Message bindings repeat the per-slot copy. Each message and message trait that has
        // bindings reaches this method through its own bindings child.
        tgt.set$ref(src.get$ref());
        if (src.getHttp() != null) {
            tgt.setHttp(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getHttp(), (AsyncApi23Binding) tgt.getHttp());
        }
        if (src.getWs() != null) {
            tgt.setWs(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getWs(), (AsyncApi23Binding) tgt.getWs());
        }
        if (src.getKafka() != null) {
            tgt.setKafka(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getKafka(), (AsyncApi23Binding) tgt.getKafka());
        }
        if (src.getAnypointmq() != null) {
            tgt.setAnypointmq(tgt.createBinding());
            cloneBinding(src.getAnypointmq(), tgt.getAnypointmq());
        }
        if (src.getAmqp() != null) {
            tgt.setAmqp(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getAmqp(), (AsyncApi23Binding) tgt.getAmqp());
        }
        if (src.getAmqp1() != null) {
            tgt.setAmqp1(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getAmqp1(), (AsyncApi23Binding) tgt.getAmqp1());
        }
        if (src.getMqtt() != null) {
            tgt.setMqtt(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getMqtt(), (AsyncApi23Binding) tgt.getMqtt());
        }
        if (src.getMqtt5() != null) {
            tgt.setMqtt5(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getMqtt5(), (AsyncApi23Binding) tgt.getMqtt5());
        }
        if (src.getNats() != null) {
            tgt.setNats(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getNats(), (AsyncApi23Binding) tgt.getNats());
        }
        if (src.getJms() != null) {
            tgt.setJms(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getJms(), (AsyncApi23Binding) tgt.getJms());
        }
        if (src.getSns() != null) {
            tgt.setSns(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getSns(), (AsyncApi23Binding) tgt.getSns());
        }
        if (src.getSolace() != null) {
            tgt.setSolace(tgt.createBinding());
            cloneBinding(src.getSolace(), tgt.getSolace());
        }
        if (src.getSqs() != null) {
            tgt.setSqs(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getSqs(), (AsyncApi23Binding) tgt.getSqs());
        }
        if (src.getStomp() != null) {
            tgt.setStomp(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getStomp(), (AsyncApi23Binding) tgt.getStomp());
        }
        if (src.getRedis() != null) {
            tgt.setRedis(tgt.createBinding());
            cloneBinding((AsyncApi23Binding) src.getRedis(), (AsyncApi23Binding) tgt.getRedis());
        }
        if (src.getMercure() != null) {
            tgt.setMercure(tgt.createBinding());
            cloneBinding(src.getMercure(), tgt.getMercure());
        }
        if (src.getIbmmq() != null) {
            tgt.setIbmmq(tgt.createBinding());
            cloneBinding(src.getIbmmq(), tgt.getIbmmq());
        }
        Map<String, JsonNode> srcextensions = src.getExtensions();
        if (srcextensions != null && !srcextensions.isEmpty()) {
            List<String> extensionNames = new ArrayList<>(srcextensions.keySet());
            extensionNames.forEach(extensionName -> {
                tgt.addExtension(extensionName, srcextensions.get(extensionName));
            });
        }
        List<String> extraPropertyNames = src.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(propertyName -> {
                JsonNode extraProperty = src.getExtraProperty(propertyName);
                if (extraProperty != null) {
                    tgt.addExtraProperty(propertyName, JsonUtil.clone(extraProperty));
                }
            });
        }
    }

    /**
     * Clones the oneOfMessages.
     *
     * @param src The AsyncApi23OneOfMessages to clone
     * @param tgt The target AsyncApi23OneOfMessages being cloned to
     */
    public void cloneOneOfMessages(AsyncApi23OneOfMessages src, AsyncApi23OneOfMessages tgt) {
        
        // Each message in the oneOf list is cloned into a fresh target message and appended in
        // source order. A null or empty list adds nothing. Only the extra-property pass follows,
        // since this node has no extension pass.
        List<? extends AsyncApiMessage> srconeOf = src.getOneOf();
        if (srconeOf != null && !srconeOf.isEmpty()) {
            srconeOf.forEach(srcMessage -> {
                AsyncApi23Message tgtoneOf = tgt.createMessage();
                cloneMessage((AsyncApi23Message) srcMessage, tgtoneOf);
                tgt.addOneOf(tgtoneOf);
            });
        }
        List<String> extraPropertyNames = src.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(propertyName -> {
                JsonNode extraProperty = src.getExtraProperty(propertyName);
                if (extraProperty != null) {
                    tgt.addExtraProperty(propertyName, JsonUtil.clone(extraProperty));
                }
            });
        }
    }

    /**
     * Clones the message.
     *
     * @param src The AsyncApi23Message to clone
     * @param tgt The target AsyncApi23Message being cloned to
     */
    public void cloneMessage(AsyncApi23Message src, AsyncApi23Message tgt) {
        
        // A message copies $ref as text and then its own oneOf list. cloneMessage calls itself for
        // each entry, so nested oneOf messages are copied to any depth, each level as new objects.
        tgt.set$ref(src.get$ref());
        List<? extends AsyncApiMessage> srconeOf = src.getOneOf();
        if (srconeOf != null && !srconeOf.isEmpty()) {
            srconeOf.forEach(srcMessage -> {
                AsyncApi23Message tgtoneOf = tgt.createMessage();
                cloneMessage((AsyncApi23Message) srcMessage, tgtoneOf);
                tgt.addOneOf(tgtoneOf);
            });
        }
        // Headers are a schema node, so they get a full deep copy through cloneSchema rather than
        // a shared reference.
        if (src.getHeaders() != null) {
            tgt.setHeaders(tgt.createSchema());
            cloneSchema((AsyncApi23Schema) src.getHeaders(), (AsyncApi23Schema) tgt.getHeaders());
        }
        // Payload is assigned as is, not deep-copied, so source and target hold the same payload
        // object after the clone.
        tgt.setPayload(src.getPayload());
        // A correlation ID gets its own target object, filled by cloneCorrelationID with $ref,
        // description and location.
        if (src.getCorrelationId() != null) {
            tgt.setCorrelationId(tgt.createCorrelationID());
            cloneCorrelationID((AsyncApi23CorrelationID) src.getCorrelationId(), (AsyncApi23CorrelationID) tgt.getCorrelationId());
        }
        tgt.setSchemaFormat(src.getSchemaFormat());
        tgt.setContentType(src.getContentType());
        tgt.setName(src.getName());
        tgt.setTitle(src.getTitle());
        tgt.setSummary(src.getSummary());
        tgt.setDescription(src.getDescription());
        List<? extends Tag> srctags = src.getTags();
        if (srctags != null && !srctags.isEmpty()) {
            srctags.forEach(srctag -> {
                AsyncApi23Tag tgttag = tgt.createTag();
                cloneTag((AsyncApi23Tag) srctag, tgttag);
                tgt.addTag(tgttag);
            });
        }
        if (src.getExternalDocs() != null) {
            tgt.setExternalDocs(tgt.createExternalDocumentation());
            cloneExternalDocumentation((AsyncApi23ExternalDocumentation) src.getExternalDocs(), (AsyncApi23ExternalDocumentation) tgt.getExternalDocs());
        }
        if (src.getBindings() != null) {
            tgt.setBindings(tgt.createMessageBindings());
            cloneMessageBindings((AsyncApi23MessageBindings) src.getBindings(), (AsyncApi23MessageBindings) tgt.getBindings());
        }
        // Here examples is a single node made by createMessageExample and filled by
        // cloneMessageExample. No cast is written, so the getter already returns the type that
        // method takes.
        if (src.getExamples() != null) {
            tgt.setExamples(tgt.createMessageExample());
            cloneMessageExample(src.getExamples(), tgt.getExamples());
        }
        // Message traits are cloned one by one in list order and stay a separate list on the
        // target. They are not applied to the message's own fields.
        List<? extends AsyncApiMessageTrait> srctraits = src.getTraits();
        if (srctraits != null && !srctraits.isEmpty()) {
            srctraits.forEach(srcMessageTrait -> {
                AsyncApi23MessageTrait tgttrait = tgt.createMessageTrait();
                cloneMessageTrait((AsyncApi23MessageTrait) srcMessageTrait, tgttrait);
                tgt.addTrait(tgttrait);
            });
        }
        Map<String, JsonNode> srcextensions = src.getExtensions();
        if (srcextensions != null && !srcextensions.isEmpty()) {
            List<String> extensionNames = new ArrayList<>(srcextensions.keySet());
            extensionNames.forEach(extensionName -> {
                tgt.addExtension(extensionName, srcextensions.get(extensionName));
            });
        }
        List<String> extraPropertyNames = src.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(propertyName -> {
                JsonNode extraProperty = src.getExtraProperty(propertyName);
                if (extraProperty != null) {
                    tgt.addExtraProperty(propertyName, JsonUtil.clone(extraProperty));
                }
            });
        }
    }

    /**
     * Clones the messageTrait.
     *
     * @param src The AsyncApi23MessageTrait to clone
     * @param tgt The target AsyncApi23MessageTrait being cloned to
     */
    public void cloneMessageTrait(AsyncApi23MessageTrait src, AsyncApi23MessageTrait tgt) {
        
        // A message trait copies the same fields as a message except oneOf, payload and traits. It
        // starts with $ref as text, then deep-copies headers and correlation ID when present.
        tgt.set$ref(src.get$ref());
        if (src.getHeaders() != null) {
            tgt.setHeaders(tgt.createSchema());
            cloneSchema((AsyncApi23Schema) src.getHeaders(), (AsyncApi23Schema) tgt.getHeaders());
        }
        if (src.getCorrelationId() != null) {
            tgt.setCorrelationId(tgt.createCorrelationID());
            cloneCorrelationID((AsyncApi23CorrelationID) src.getCorrelationId(), (AsyncApi23CorrelationID) tgt.getCorrelationId());
        }
        tgt.setSchemaFormat(src.getSchemaFormat());
        tgt.setContentType(src.getContentType());
        tgt.setName(src.getName());
        tgt.setTitle(src.getTitle());
        tgt.setSummary(src.getSummary());
        tgt.setDescription(src.getDescription());
        List<? extends Tag> srctags = src.getTags();
        if (srctags != null && !srctags.isEmpty()) {
            srctags.forEach(srctag -> {
                AsyncApi23Tag tgttag = tgt.createTag();
                cloneTag((AsyncApi23Tag) srctag, tgttag);
                tgt.addTag(tgttag);
            });
        }
        if (src.getExternalDocs() != null) {
            tgt.setExternalDocs(tgt.createExternalDocumentation());
            cloneExternalDocumentation((AsyncApi23ExternalDocumentation) src.getExternalDocs(), (AsyncApi23ExternalDocumentation) tgt.getExternalDocs());
        }
        if (src.getBindings() != null) {
            tgt.setBindings(tgt.createMessageBindings());
            cloneMessageBindings((AsyncApi23MessageBindings) src.getBindings(), (AsyncApi23MessageBindings) tgt.getBindings());
        }
        // Unlike on a message, examples on a trait are a map from name to JsonNode. The map is
        // copied into a new LinkedHashMap, which keeps the source's iteration order, but the
        // JsonNode values inside are the same objects. An empty map is skipped.
        Map<String, JsonNode> srcexamples = src.getExamples();
        if (srcexamples != null && !srcexamples.isEmpty()) {
            tgt.setExamples(new LinkedHashMap<>(srcexamples));
        }
        Map<String, JsonNode> srcextensions = src.getExtensions();
        if (srcextensions != null && !srcextensions.isEmpty()) {
            List<String> extensionNames = new ArrayList<>(srcextensions.keySet());
            extensionNames.forEach(extensionName -> {
                tgt.addExtension(extensionName, srcextensions.get(extensionName));
            });
        }
        List<String> extraPropertyNames = src.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(propertyName -> {
                JsonNode extraProperty = src.getExtraProperty(propertyName);
                if (extraProperty != null) {
                    tgt.addExtraProperty(propertyName, JsonUtil.clone(extraProperty));
                }
            });
        }
    }

    /**
     * Clones the messageExample.
     *
     * @param src The AsyncApi23MessageExample to clone
     * @param tgt The target AsyncApi23MessageExample being cloned to
     */
    public void cloneMessageExample(AsyncApi23MessageExample src, AsyncApi23MessageExample tgt) {
        
        // Example headers are copied into a new LinkedHashMap when non-empty, with the JsonNode
        // values shared. Payload, name and summary are then assigned as is, so the payload object
        // is shared between source and target.
        Map<String, JsonNode> srcheaders = src.getHeaders();
        if (srcheaders != null && !srcheaders.isEmpty()) {
            tgt.setHeaders(new LinkedHashMap<>(srcheaders));
        }
        tgt.setPayload(src.getPayload());
        tgt.setName(src.getName());
        tgt.setSummary(src.getSummary());
        Map<String, JsonNode> srcextensions = src.getExtensions();
        if (srcextensions != null && !srcextensions.isEmpty()) {
            List<String> extensionNames = new ArrayList<>(srcextensions.keySet());
            extensionNames.forEach(extensionName -> {
                tgt.addExtension(extensionName, srcextensions.get(extensionName));
            });
        }
        List<String> extraPropertyNames = src.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(propertyName -> {
                JsonNode extraProperty = src.getExtraProperty(propertyName);
                if (extraProperty != null) {
                    tgt.addExtraProperty(propertyName, JsonUtil.clone(extraProperty));
                }
            });
        }
    }

    /**
     * Clones the tag.
     *
     * @param src The AsyncApi23Tag to clone
     * @param tgt The target AsyncApi23Tag being cloned to
     */
    public void cloneTag(AsyncApi23Tag src, AsyncApi23Tag tgt) {
        
        // Tags are reached from the document, operations, operation traits, messages and message
        // traits, and each call gets a fresh tag object. A tag's external docs are deep-copied
        // rather than shared.
        tgt.setName(src.getName());
        tgt.setDescription(src.getDescription());
        if (src.getExternalDocs() != null) {
            tgt.setExternalDocs(tgt.createExternalDocumentation());
            cloneExternalDocumentation((AsyncApi23ExternalDocumentation) src.getExternalDocs(), (AsyncApi23ExternalDocumentation) tgt.getExternalDocs());
        }
        Map<String, JsonNode> srcextensions = src.getExtensions();
        if (srcextensions != null && !srcextensions.isEmpty()) {
            List<String> extensionNames = new ArrayList<>(srcextensions.keySet());
            extensionNames.forEach(extensionName -> {
                tgt.addExtension(extensionName, srcextensions.get(extensionName));
            });
        }
        List<String> extraPropertyNames = src.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(propertyName -> {
                JsonNode extraProperty = src.getExtraProperty(propertyName);
                if (extraProperty != null) {
                    tgt.addExtraProperty(propertyName, JsonUtil.clone(extraProperty));
                }
            });
        }
    }

    /**
     * Clones the externalDocumentation.
     *
     * @param src The AsyncApi23ExternalDocumentation to clone
     * @param tgt The target AsyncApi23ExternalDocumentation being cloned to
     */
    public void cloneExternalDocumentation(AsyncApi23ExternalDocumentation src, AsyncApi23ExternalDocumentation tgt) {
        
        // External documentation is a leaf node. Only description and url are copied, both
        // unconditionally, followed by the two trailing passes.
        tgt.setDescription(src.getDescription());
        tgt.setUrl(src.getUrl());
        Map<String, JsonNode> srcextensions = src.getExtensions();
        if (srcextensions != null && !srcextensions.isEmpty()) {
            List<String> extensionNames = new ArrayList<>(srcextensions.keySet());
            extensionNames.forEach(extensionName -> {
                tgt.addExtension(extensionName, srcextensions.get(extensionName));
            });
        }
        List<String> extraPropertyNames = src.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(propertyName -> {
                JsonNode extraProperty = src.getExtraProperty(propertyName);
                if (extraProperty != null) {
                    tgt.addExtraProperty(propertyName, JsonUtil.clone(extraProperty));
                }
            });
        }
    }

    /**
     * Clones the components.
     *
     * @param src The AsyncApi23Components to clone
     * @param tgt The target AsyncApi23Components being cloned to
     */
    public void cloneComponents(AsyncApi23Components src, AsyncApi23Components tgt) {
        
        // Each component map is walked key by key, and each value is cloned into a new target
        // object added under the same key. Each key is cloned separately, so one source object
        // stored under two keys becomes two distinct target objects. Values must be non-null
        // instances of the v23 classes, since each clone method reads its source at once.
        Map<String, ? extends Schema> srcschemas = src.getSchemas();
        if (srcschemas != null && !srcschemas.isEmpty()) {
            srcschemas.keySet().forEach(key -> {
                AsyncApi23Schema tgtschema = tgt.createSchema();
                cloneSchema((AsyncApi23Schema) srcschemas.get(key), tgtschema);
                tgt.addSchema(key, tgtschema);
            });
        }
        // Component servers go through the same cloneServer as top-level servers, so nested
        // variables, security requirements and bindings are copied the same way.
        Map<String, ? extends Server> srcservers = src.getServers();
        if (srcservers != null && !srcservers.isEmpty()) {
            srcservers.keySet().forEach(key -> {
                AsyncApi23Server tgtserver = tgt.createServer();
                cloneServer((AsyncApi23Server) srcservers.get(key), tgtserver);
                tgt.addServer(key, tgtserver);
            });
        }
        Map<String, ? extends AsyncApiChannelItem> srcchannels = src.getChannels();
        if (srcchannels != null && !srcchannels.isEmpty()) {
            srcchannels.keySet().forEach(key -> {
                AsyncApi23ChannelItem tgtchannel = tgt.createChannelItem();
                cloneChannelItem((AsyncApi23ChannelItem) srcchannels.get(key), tgtchannel);
                tgt.addChannel(key, tgtchannel);
            });
        }
        // Component messages go through cloneMessage, which includes their oneOf lists, headers,
        // traits and bindings.
        Map<String, ? extends AsyncApiMessage> srcmessages = src.getMessages();
        if (srcmessages != null && !srcmessages.isEmpty()) {
            srcmessages.keySet().forEach(key -> {
                AsyncApi23Message tgtmessage = tgt.createMessage();
                cloneMessage((AsyncApi23Message) srcmessages.get(key), tgtmessage);
                tgt.addMessage(key, tgtmessage);
            });
        }
        Map<String, ? extends SecurityScheme> srcsecuritySchemes = src.getSecuritySchemes();
        if (srcsecuritySchemes != null && !srcsecuritySchemes.isEmpty()) {
            srcsecuritySchemes.keySet().forEach(key -> {
                AsyncApi23SecurityScheme tgtsecurityScheme = tgt.createSecurityScheme();
                cloneSecurityScheme((AsyncApi23SecurityScheme) srcsecuritySchemes.get(key), tgtsecurityScheme);
                tgt.addSecurityScheme(key, tgtsecurityScheme);
            });
        }
        Map<String, ? extends Parameter> srcparameters = src.getParameters();
        if (srcparameters != null && !srcparameters.isEmpty()) {
            srcparameters.keySet().forEach(key -> {
                AsyncApi23Parameter tgtparameter = tgt.createParameter();
                cloneParameter((AsyncApi23Parameter) srcparameters.get(key), tgtparameter);
                tgt.addParameter(key, tgtparameter);
            });
        }
        // The remaining component maps follow the same pattern. Each one uses the target's own
        // create method and the matching clone method for its node type.
        Map<String, ? extends AsyncApiCorrelationID> srccorrelationIds = src.getCorrelationIds();
        if (srccorrelationIds != null && !srccorrelationIds.isEmpty()) {
            srccorrelationIds.keySet().forEach(key -> {
                AsyncApi23CorrelationID tgtcorrelationId = tgt.createCorrelationID();
                cloneCorrelationID((AsyncApi23CorrelationID) srccorrelationIds.get(key), tgtcorrelationId);
                tgt.addCorrelationId(key, tgtcorrelationId);
            });
        }
        Map<String, ? extends AsyncApiOperationTrait> srcoperationTraits = src.getOperationTraits();
        if (srcoperationTraits != null && !srcoperationTraits.isEmpty()) {
            srcoperationTraits.keySet().forEach(key -> {
                AsyncApi23OperationTrait tgtoperationTrait = tgt.createOperationTrait();
                cloneOperationTrait((AsyncApi23OperationTrait) srcoperationTraits.get(key), tgtoperationTrait);
                tgt.addOperationTrait(key, tgtoperationTrait);
            });
        }
        Map<String, ? extends AsyncApiMessageTrait> srcmessageTraits = src.getMessageTraits();
        if (srcmessageTraits != null && !srcmessageTraits.isEmpty()) {
            srcmessageTraits.keySet().forEach(key -> {
                AsyncApi23MessageTrait tgtmessageTrait = tgt.createMessageTrait();
                cloneMessageTrait((AsyncApi23MessageTrait) srcmessageTraits.get(key), tgtmessageTrait);
                tgt.addMessageTrait(key, tgtmessageTrait);
            });
        }
        Map<String, ? extends AsyncApiServerBindings> srcserverBindings = src.getServerBindings();
        if (srcserverBindings != null && !srcserverBindings.isEmpty()) {
            srcserverBindings.keySet().forEach(key -> {
                AsyncApi23ServerBindings tgtserverBinding = tgt.createServerBindings();
                cloneServerBindings((AsyncApi23ServerBindings) srcserverBindings.get(key), tgtserverBinding);
                tgt.addServerBinding(key, tgtserverBinding);
            });
        }
        Map<String, ? extends AsyncApiChannelBindings> srcchannelBindings = src.getChannelBindings();
        if (srcchannelBindings != null && !srcchannelBindings.isEmpty()) {
            srcchannelBindings.keySet().forEach(key -> {
                AsyncApi23ChannelBindings tgtchannelBinding = tgt.createChannelBindings();
                cloneChannelBindings((AsyncApi23ChannelBindings) srcchannelBindings.get(key), tgtchannelBinding);
                tgt.addChannelBinding(key, tgtchannelBinding);
            });
        }
        Map<String, ? extends AsyncApiOperationBindings> srcoperationBindings = src.getOperationBindings();
        if (srcoperationBindings != null && !srcoperationBindings.isEmpty()) {
            srcoperationBindings.keySet().forEach(key -> {
                AsyncApi23OperationBindings tgtoperationBinding = tgt.createOperationBindings();
                cloneOperationBindings((AsyncApi23OperationBindings) srcoperationBindings.get(key), tgtoperationBinding);
                tgt.addOperationBinding(key, tgtoperationBinding);
            });
        }
        Map<String, ? extends AsyncApiMessageBindings> srcmessageBindings = src.getMessageBindings();
        if (srcmessageBindings != null && !srcmessageBindings.isEmpty()) {
            srcmessageBindings.keySet().forEach(key -> {
                AsyncApi23MessageBindings tgtmessageBinding = tgt.createMessageBindings();
                cloneMessageBindings((AsyncApi23MessageBindings) srcmessageBindings.get(key), tgtmessageBinding);
                tgt.addMessageBinding(key, tgtmessageBinding);
            });
        }
        Map<String, JsonNode> srcextensions = src.getExtensions();
        if (srcextensions != null && !srcextensions.isEmpty()) {
            List<String> extensionNames = new ArrayList<>(srcextensions.keySet());
            extensionNames.forEach(extensionName -> {
                tgt.addExtension(extensionName, srcextensions.get(extensionName));
            });
        }
        List<String> extraPropertyNames = src.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(propertyName -> {
                JsonNode extraProperty = src.getExtraProperty(propertyName);
                if (extraProperty != null) {
                    tgt.addExtraProperty(propertyName, JsonUtil.clone(extraProperty));
                }
            });
        }
    }

    /**
     * Clones the schema.
     *
     * @param src The AsyncApi23Schema to clone
     * @param tgt The target AsyncApi23Schema being cloned to
     */
    public void cloneSchema(AsyncApi23Schema src, AsyncApi23Schema tgt) {
        
        // A schema copies $ref as text first, then title and type. Nothing here follows a $ref, so
        // referenced schemas in components are copied only where they appear in the components
        // map.
        tgt.set$ref(src.get$ref());
        tgt.setTitle(src.getTitle());
        tgt.setType(src.getType());
        // The required list is copied into a new list whenever the source list is non-null, so an
        // empty required list stays present and empty on the target.
        List<String> srcrequired = src.getRequired();
        if (srcrequired != null) {
            tgt.setRequired(new ArrayList<>(srcrequired));
        }
        // Numeric and length limits are assigned straight across, including nulls. A source with
        // maximum set and minimum unset therefore gives a target with the same maximum and a null
        // minimum.
        tgt.setMultipleOf(src.getMultipleOf());
        tgt.setMaximum(src.getMaximum());
        tgt.setExclusiveMaximum(src.getExclusiveMaximum());
        tgt.setMinimum(src.getMinimum());
        tgt.setExclusiveMinimum(src.getExclusiveMinimum());
        tgt.setMaxLength(src.getMaxLength());
        tgt.setMinLength(src.getMinLength());
        tgt.setPattern(src.getPattern());
        tgt.setMaxItems(src.getMaxItems());
        tgt.setMinItems(src.getMinItems());
        tgt.setUniqueItems(src.isUniqueItems());
        tgt.setMaxProperties(src.getMaxProperties());
        tgt.setMinProperties(src.getMinProperties());
        // The enum list itself is new, but its JsonNode entries are the same objects as in the
        // source. The same is true for const and for the examples list below.
        List<JsonNode> srcenum = src.getEnum();
        if (srcenum != null) {
            tgt.setEnum(new ArrayList<>(srcenum));
        }
        tgt.setConst(src.getConst());
        List<JsonNode> srcexamples = src.getExamples();
        if (srcexamples != null) {
            tgt.setExamples(new ArrayList<>(srcexamples));
        }
        // If, then and else are each cloned into their own new schema, and each one is checked for
        // null separately.
        if (src.getIf() != null) {
            tgt.setIf(tgt.createSchema());
            cloneSchema((AsyncApi23Schema) src.getIf(), (AsyncApi23Schema) tgt.getIf());
        }
        if (src.getThen() != null) {
            tgt.setThen(tgt.createSchema());
            cloneSchema((AsyncApi23Schema) src.getThen(), (AsyncApi23Schema) tgt.getThen());
        }
        if (src.getElse() != null) {
            tgt.setElse(tgt.createSchema());
            cloneSchema((AsyncApi23Schema) src.getElse(), (AsyncApi23Schema) tgt.getElse());
        }
        tgt.setReadOnly(src.isReadOnly());
        tgt.setWriteOnly(src.isWriteOnly());
        // Properties are visited in source key order. Each one is deep-copied and added under its
        // name, and the recursion reaches nested object schemas to any depth.
        Map<String, ? extends Schema> srcproperties = src.getProperties();
        if (srcproperties != null && !srcproperties.isEmpty()) {
            srcproperties.keySet().forEach(key -> {
                AsyncApi23Schema tgtproperty = tgt.createSchema();
                cloneSchema((AsyncApi23Schema) srcproperties.get(key), tgtproperty);
                tgt.addProperty(key, tgtproperty);
            });
        }
        // Pattern properties here map strings to strings, so a shallow copy into a new
        // LinkedHashMap gives the target its own map. An empty map is skipped.
        Map<String, String> srcpatternProperties = src.getPatternProperties();
        if (srcpatternProperties != null && !srcpatternProperties.isEmpty()) {
            tgt.setPatternProperties(new LinkedHashMap<>(srcpatternProperties));
        }
        // additionalProperties holds either a boolean or a schema. A boolean is rewrapped in a new
        // BooleanUnionValueImpl, while a schema is deep-copied into a new target schema passed to
        // the same setter. The two checks are independent, so if both reported true, the schema
        // branch would run second and its value would be the one left on the target.
        BooleanSchemaUnion srcadditionalProperties = src.getAdditionalProperties();
        if (srcadditionalProperties != null) {
            if (srcadditionalProperties.isBoolean()) {
                tgt.setAdditionalProperties(new BooleanUnionValueImpl(srcadditionalProperties.asBoolean()));
            }
            if (srcadditionalProperties.isSchema()) {
                tgt.setAdditionalProperties(tgt.createSchema());
                cloneSchema((AsyncApi23Schema) srcadditionalProperties.asSchema(), (AsyncApi23Schema) tgt.getAdditionalProperties());
            }
        }
        if (src.getAdditionalItems() != null) {
            tgt.setAdditionalItems(tgt.createSchema());
            cloneSchema((AsyncApi23Schema) src.getAdditionalItems(), (AsyncApi23Schema) tgt.getAdditionalItems());
        }
        // items holds either a single schema or a list of schemas, and each form is checked
        // separately. A single schema is deep-copied in place, while a list is rebuilt entry by
        // entry.
        SchemaSchemaListUnion srcitems = src.getItems();
        if (srcitems != null) {
            if (srcitems.isSchema()) {
                tgt.setItems(tgt.createSchema());
                cloneSchema((AsyncApi23Schema) srcitems.asSchema(), (AsyncApi23Schema) tgt.getItems());
            }
            if (srcitems.isSchemaList()) {
                // The target list is built in full, keeping source order, before it is wrapped and
                // set. As a result the target's items never holds a partly filled list.
                List<AsyncApi23Schema> tgtitems = new ArrayList<>();
                srcitems.asSchemaList().forEach(schema -> {
                    AsyncApi23Schema tgtschema = tgt.createSchema();
                    cloneSchema((AsyncApi23Schema) schema, tgtschema);
                    tgtitems.add(tgtschema);
                });
                // The raw List cast lets the list of AsyncApi23Schema reach the union constructor,
                // whatever element type that constructor declares.
                SchemaListUnionValueImpl unionValue = new SchemaListUnionValueImpl((List) tgtitems);
                tgt.setItems(unionValue);
            }
        }
        if (src.getPropertyNames() != null) {
            tgt.setPropertyNames(tgt.createSchema());
            cloneSchema((AsyncApi23Schema) src.getPropertyNames(), (AsyncApi23Schema) tgt.getPropertyNames());
        }
        if (src.getContains() != null) {
            tgt.setContains(tgt.createSchema());
            cloneSchema((AsyncApi23Schema) src.getContains(), (AsyncApi23Schema) tgt.getContains());
        }
        // allOf, oneOf and anyOf are each cloned element by element in list order, with each
        // element a new schema. A null or empty list adds nothing to the target.
        List<? extends Schema> srcallOf = src.getAllOf();
        if (srcallOf != null && !srcallOf.isEmpty()) {
            srcallOf.forEach(srcSchema -> {
                AsyncApi23Schema tgtallOf = tgt.createSchema();
                cloneSchema((AsyncApi23Schema) srcSchema, tgtallOf);
                tgt.addAllOf(tgtallOf);
            });
        }
        List<? extends Schema> srconeOf = src.getOneOf();
        if (srconeOf != null && !srconeOf.isEmpty()) {
            srconeOf.forEach(srcSchema -> {
                AsyncApi23Schema tgtoneOf = tgt.createSchema();
                cloneSchema((AsyncApi23Schema) srcSchema, tgtoneOf);
                tgt.addOneOf(tgtoneOf);
            });
        }
        List<? extends Schema> srcanyOf = src.getAnyOf();
        if (srcanyOf != null && !srcanyOf.isEmpty()) {
            srcanyOf.forEach(srcSchema -> {
                AsyncApi23Schema tgtanyOf = tgt.createSchema();
                cloneSchema((AsyncApi23Schema) srcSchema, tgtanyOf);
                tgt.addAnyOf(tgtanyOf);
            });
        }
        if (src.getNot() != null) {
            tgt.setNot(tgt.createSchema());
            cloneSchema((AsyncApi23Schema) src.getNot(), (AsyncApi23Schema) tgt.getNot());
        }
        tgt.setDescription(src.getDescription());
        tgt.setFormat(src.getFormat());
        // Default and discriminator are assigned as is. They are not deep-copied, so the target
        // refers to the same values the source holds.
        tgt.setDefault(src.getDefault());
        tgt.setDiscriminator(src.getDiscriminator());
        if (src.getExternalDocs() != null) {
            tgt.setExternalDocs(tgt.createExternalDocumentation());
            cloneExternalDocumentation((AsyncApi23ExternalDocumentation) src.getExternalDocs(), (AsyncApi23ExternalDocumentation) tgt.getExternalDocs());
        }
        tgt.setDeprecated(src.isDeprecated());
        Map<String, JsonNode> srcextensions = src.getExtensions();
        if (srcextensions != null && !srcextensions.isEmpty()) {
            List<String> extensionNames = new ArrayList<>(srcextensions.keySet());
            extensionNames.forEach(extensionName -> {
                tgt.addExtension(extensionName, srcextensions.get(extensionName));
            });
        }
        List<String> extraPropertyNames = src.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(propertyName -> {
                JsonNode extraProperty = src.getExtraProperty(propertyName);
                if (extraProperty != null) {
                    tgt.addExtraProperty(propertyName, JsonUtil.clone(extraProperty));
                }
            });
        }
    }

    /**
     * Clones the securityScheme.
     *
     * @param src The AsyncApi23SecurityScheme to clone
     * @param tgt The target AsyncApi23SecurityScheme being cloned to
     */
    public void cloneSecurityScheme(AsyncApi23SecurityScheme src, AsyncApi23SecurityScheme tgt) {
        
        // Security scheme fields such as type, name, in, scheme and bearer format are plain values
        // set unconditionally. Only flows is a nested node that gets a deep copy.
        tgt.set$ref(src.get$ref());
        tgt.setType(src.getType());
        tgt.setDescription(src.getDescription());
        tgt.setName(src.getName());
        tgt.setIn(src.getIn());
        tgt.setScheme(src.getScheme());
        tgt.setBearerFormat(src.getBearerFormat());
        if (src.getFlows() != null) {
            tgt.setFlows(tgt.createOAuthFlows());
            cloneOAuthFlows((AsyncApi23OAuthFlows) src.getFlows(), (AsyncApi23OAuthFlows) tgt.getFlows());
        }
        tgt.setOpenIdConnectUrl(src.getOpenIdConnectUrl());
        Map<String, JsonNode> srcextensions = src.getExtensions();
        if (srcextensions != null && !srcextensions.isEmpty()) {
            List<String> extensionNames = new ArrayList<>(srcextensions.keySet());
            extensionNames.forEach(extensionName -> {
                tgt.addExtension(extensionName, srcextensions.get(extensionName));
            });
        }
        List<String> extraPropertyNames = src.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(propertyName -> {
                JsonNode extraProperty = src.getExtraProperty(propertyName);
                if (extraProperty != null) {
                    tgt.addExtraProperty(propertyName, JsonUtil.clone(extraProperty));
                }
            });
        }
    }

    /**
     * Clones the oAuthFlows.
     *
     * @param src The AsyncApi23OAuthFlows to clone
     * @param tgt The target AsyncApi23OAuthFlows being cloned to
     */
    public void cloneOAuthFlows(AsyncApi23OAuthFlows src, AsyncApi23OAuthFlows tgt) {
        
        // Each of the four OAuth flows is independent. Any non-null flow gets its own new target
        // flow, and a null flow leaves that field on the target unchanged.
        if (src.getImplicit() != null) {
            tgt.setImplicit(tgt.createOAuthFlow());
            cloneOAuthFlow((AsyncApi23OAuthFlow) src.getImplicit(), (AsyncApi23OAuthFlow) tgt.getImplicit());
        }
        if (src.getPassword() != null) {
            tgt.setPassword(tgt.createOAuthFlow());
            cloneOAuthFlow((AsyncApi23OAuthFlow) src.getPassword(), (AsyncApi23OAuthFlow) tgt.getPassword());
        }
        if (src.getClientCredentials() != null) {
            tgt.setClientCredentials(tgt.createOAuthFlow());
            cloneOAuthFlow((AsyncApi23OAuthFlow) src.getClientCredentials(), (AsyncApi23OAuthFlow) tgt.getClientCredentials());
        }
        if (src.getAuthorizationCode() != null) {
            tgt.setAuthorizationCode(tgt.createOAuthFlow());
            cloneOAuthFlow((AsyncApi23OAuthFlow) src.getAuthorizationCode(), (AsyncApi23OAuthFlow) tgt.getAuthorizationCode());
        }
        Map<String, JsonNode> srcextensions = src.getExtensions();
        if (srcextensions != null && !srcextensions.isEmpty()) {
            List<String> extensionNames = new ArrayList<>(srcextensions.keySet());
            extensionNames.forEach(extensionName -> {
                tgt.addExtension(extensionName, srcextensions.get(extensionName));
            });
        }
        List<String> extraPropertyNames = src.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(propertyName -> {
                JsonNode extraProperty = src.getExtraProperty(propertyName);
                if (extraProperty != null) {
                    tgt.addExtraProperty(propertyName, JsonUtil.clone(extraProperty));
                }
            });
        }
    }

    /**
     * Clones the oAuthFlow.
     *
     * @param src The AsyncApi23OAuthFlow to clone
     * @param tgt The target AsyncApi23OAuthFlow being cloned to
     */
    public void cloneOAuthFlow(AsyncApi23OAuthFlow src, AsyncApi23OAuthFlow tgt) {
        
        // Scopes are copied into a new LinkedHashMap of strings, so the target owns its map and
        // keeps the source's order. An empty map is skipped, which leaves the target's scopes
        // unchanged.
        tgt.setAuthorizationUrl(src.getAuthorizationUrl());
        tgt.setTokenUrl(src.getTokenUrl());
        tgt.setRefreshUrl(src.getRefreshUrl());
        Map<String, String> srcscopes = src.getScopes();
        if (srcscopes != null && !srcscopes.isEmpty()) {
            tgt.setScopes(new LinkedHashMap<>(srcscopes));
        }
        Map<String, JsonNode> srcextensions = src.getExtensions();
        if (srcextensions != null && !srcextensions.isEmpty()) {
            List<String> extensionNames = new ArrayList<>(srcextensions.keySet());
            extensionNames.forEach(extensionName -> {
                tgt.addExtension(extensionName, srcextensions.get(extensionName));
            });
        }
        List<String> extraPropertyNames = src.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(propertyName -> {
                JsonNode extraProperty = src.getExtraProperty(propertyName);
                if (extraProperty != null) {
                    tgt.addExtraProperty(propertyName, JsonUtil.clone(extraProperty));
                }
            });
        }
    }

    /**
     * Clones the securityRequirement.
     *
     * @param src The AsyncApi23SecurityRequirement to clone
     * @param tgt The target AsyncApi23SecurityRequirement being cloned to
     */
    public void cloneSecurityRequirement(AsyncApi23SecurityRequirement src, AsyncApi23SecurityRequirement tgt) {
        
        // Requirement items are added under their source names in getItemNames order. Each value
        // is passed exactly as getItem returns it, with no cast or clone call and no null filter,
        // unlike the extra properties that follow.
        List<String> itemNames = src.getItemNames();
        if (itemNames != null) {
            itemNames.forEach(itemName -> {
                tgt.addItem(itemName, src.getItem(itemName));
            });
        }
        List<String> extraPropertyNames = src.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(propertyName -> {
                JsonNode extraProperty = src.getExtraProperty(propertyName);
                if (extraProperty != null) {
                    tgt.addExtraProperty(propertyName, JsonUtil.clone(extraProperty));
                }
            });
        }
    }

    /**
     * Clones the correlationID.
     *
     * @param src The AsyncApi23CorrelationID to clone
     * @param tgt The target AsyncApi23CorrelationID being cloned to
     */
    public void cloneCorrelationID(AsyncApi23CorrelationID src, AsyncApi23CorrelationID tgt) {
        
        // A correlation ID is a leaf node. $ref, description and location are copied as plain
        // values, and location is not parsed or checked here.
        tgt.set$ref(src.get$ref());
        tgt.setDescription(src.getDescription());
        tgt.setLocation(src.getLocation());
        Map<String, JsonNode> srcextensions = src.getExtensions();
        if (srcextensions != null && !srcextensions.isEmpty()) {
            List<String> extensionNames = new ArrayList<>(srcextensions.keySet());
            extensionNames.forEach(extensionName -> {
                tgt.addExtension(extensionName, srcextensions.get(extensionName));
            });
        }
        List<String> extraPropertyNames = src.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(propertyName -> {
                JsonNode extraProperty = src.getExtraProperty(propertyName);
                if (extraProperty != null) {
                    tgt.addExtraProperty(propertyName, JsonUtil.clone(extraProperty));
                }
            });
        }
    }

    /**
     * Clones the binding.
     *
     * @param src The AsyncApi23Binding to clone
     * @param tgt The target AsyncApi23Binding being cloned to
     */
    public void cloneBinding(AsyncApi23Binding src, AsyncApi23Binding tgt) {
        
        // Item names are walked in getItemNames order.
        List<String> itemNames = src.getItemNames();
        if (itemNames != null) {
            itemNames.forEach(itemName -> {
                // Each binding value goes to the target as the JsonNode read from the source, with
                // no JsonUtil.clone call, unlike the extra properties below.
                tgt.addItem(itemName, src.getItem(itemName));
            });
        }
        // Extensions on a binding follow the same rule as everywhere else in this class: the names
        // are snapshotted and the JsonNode values are shared, not cloned.
        Map<String, JsonNode> srcextensions = src.getExtensions();
        if (srcextensions != null && !srcextensions.isEmpty()) {
            List<String> extensionNames = new ArrayList<>(srcextensions.keySet());
            extensionNames.forEach(extensionName -> {
                tgt.addExtension(extensionName, srcextensions.get(extensionName));
            });
        }
        List<String> extraPropertyNames = src.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(propertyName -> {
                JsonNode extraProperty = src.getExtraProperty(propertyName);
                if (extraProperty != null) {
                    tgt.addExtraProperty(propertyName, JsonUtil.clone(extraProperty));
                }
            });
        }
    }

}
