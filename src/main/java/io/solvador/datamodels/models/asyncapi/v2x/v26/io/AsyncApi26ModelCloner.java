/*
 * Copies an AsyncAPI 2.6 model tree node by node from a source into a target of the same type that
 * the caller supplies, with one public cloneX method per node type. Each method copies plain
 * fields through setters. It builds each present child object through the target's own create
 * method, installs it, and recurses into the matching cloneX. Lists and maps of nodes are rebuilt
 * entry by entry in source order. Every method ends by passing extra JSON properties through
 * JsonUtil.clone, most of them after copying extensions. The class holds no fields, so calls share
 * no state, and cloneDocument walks the whole tree from the root.
 */
package io.solvador.datamodels.models.asyncapi.v2x.v26.io;

import com.fasterxml.jackson.databind.JsonNode;

import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26Binding;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26ChannelBindings;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26ChannelItem;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26Channels;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26Components;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26Contact;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26CorrelationID;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26Document;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26ExternalDocumentation;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26Info;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26License;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26Message;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26MessageBindings;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26MessageExample;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26MessageTrait;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26OAuthFlow;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26OAuthFlows;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26OneOfMessages;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26Operation;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26OperationBindings;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26OperationTrait;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26Parameter;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26Parameters;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26Schema;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26SecurityRequirement;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26SecurityScheme;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26Server;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26ServerBindings;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26ServerVariable;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26Servers;
import io.solvador.datamodels.models.asyncapi.v2x.v26.AsyncApi26Tag;
import io.solvador.datamodels.models.union.BooleanUnionValueImpl;
import io.solvador.datamodels.models.union.SchemaListUnionValueImpl;
import io.solvador.datamodels.models.union.SchemaSchemaListUnion;
import io.solvador.datamodels.models.util.JsonUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Optional;

/**
 * Stateless walker: every method takes a source and a target and works only on those two
 * arguments. One instance can therefore serve any number of copies in any order, and nested calls
 * never depend on what an earlier call left behind.
 */
public class AsyncApi26ModelCloner {

    /**
     * Root entry point. The target should be a fresh, empty document, because this code overwrites
     * plain fields but only ever adds tags, extensions and extra properties. Anything the target
     * already held in those collections stays alongside the copied entries.
     */
    public void cloneDocument(AsyncApi26Document source, AsyncApi26Document target) {
        // Plain values are assigned even when they are null, so a null asyncapi or id in the
        // source clears whatever the target had. Child objects below follow a different rule and
        // are touched only when present.
        target.setAsyncapi(source.getAsyncapi());
        target.setId(source.getId());
        // Each child is built with target.createInfo(), installed with setInfo, and then read back
        // through getInfo() as the destination of the recursive copy. The set must come before the
        // get, or the get would not return the new node that receives the data.
        Optional.ofNullable(source.getInfo()).ifPresent(srcItem -> {
            target.setInfo(target.createInfo());
            this.cloneInfo((AsyncApi26Info) srcItem, (AsyncApi26Info) target.getInfo());
        });
        // Servers is a keyed container node rather than a plain map. It gets its own node and is
        // filled by cloneServers, which walks the item names.
        Optional.ofNullable(source.getServers()).ifPresent(srcItem -> {
            target.setServers(target.createServers());
            this.cloneServers((AsyncApi26Servers) srcItem, (AsyncApi26Servers) target.getServers());
        });
        // defaultContentType is a plain value, so it is set directly between the child blocks.
        // Where it falls in the sequence does not matter, because none of the steps reads back
        // what another wrote.
        target.setDefaultContentType(source.getDefaultContentType());
        // Channels follow the same create, set, get and recurse pattern. The whole channel tree,
        // down to operations, messages and schemas, is rebuilt through cloneChannels.
        Optional.ofNullable(source.getChannels()).ifPresent(srcItem -> {
            target.setChannels(target.createChannels());
            this.cloneChannels((AsyncApi26Channels) srcItem, (AsyncApi26Channels) target.getChannels());
        });
        // Components hold the reusable named definitions. Copying them through cloneComponents
        // gives the target its own nodes for every schema, message, trait and binding map there.
        Optional.ofNullable(source.getComponents()).ifPresent(srcItem -> {
            target.setComponents(target.createComponents());
            this.cloneComponents((AsyncApi26Components) srcItem, (AsyncApi26Components) target.getComponents());
        });
        // An empty tag list is skipped by the filter, so the target gains no tags rather than an
        // empty list. Each new tag is filled completely by cloneTag before addTag appends it,
        // which keeps the source order: tags [a, b] arrive as [a, b].
        Optional.ofNullable(source.getTags()).filter(list -> !list.isEmpty()).ifPresent(list -> {
            list.forEach(srcItem -> {
                AsyncApi26Tag tgtItem = target.createTag();
                this.cloneTag((AsyncApi26Tag) srcItem, tgtItem);
                target.addTag(tgtItem);
            });
        });
        Optional.ofNullable(source.getExternalDocs()).ifPresent(srcItem -> {
            target.setExternalDocs(target.createExternalDocumentation());
            this.cloneExternalDocumentation((AsyncApi26ExternalDocumentation) srcItem, (AsyncApi26ExternalDocumentation) target.getExternalDocs());
        });
        // The key set is copied into a separate list before the loop, so iteration runs over a
        // snapshot rather than the map's live key view. Each value object from the source map is
        // handed to addExtension unchanged, not passed through JsonUtil.clone.
        Optional.ofNullable(source.getExtensions()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            List<String> propertyNames = new ArrayList<>(map.keySet());
            propertyNames.forEach(propertyName -> target.addExtension(propertyName, map.get(propertyName)));
        });
        // Extra properties are JSON values with no field of their own in the model. Each non-null
        // value is passed through JsonUtil.clone before it is added to the target. A name whose
        // value comes back null is skipped, so the target gets no entry for it.
        Optional.ofNullable(source.getExtraPropertyNames()).ifPresent(propertyNames -> {
            propertyNames.forEach(propertyName -> {
                JsonNode propertyValue = source.getExtraProperty(propertyName);
                if (propertyValue != null) {
                    target.addExtraProperty(propertyName, JsonUtil.clone(propertyValue));
                }
            });
        });
    }

    /**
     * Copies the four text fields unconditionally, then the optional contact and license nodes,
     * then the extension and extra-property tail shared by most node types.
     */
    public void cloneInfo(AsyncApi26Info source, AsyncApi26Info target) {
        target.setTitle(source.getTitle());
        target.setVersion(source.getVersion());
        target.setDescription(source.getDescription());
        target.setTermsOfService(source.getTermsOfService());
        // Contact and license are independent. A source with a contact but no license gives the
        // target a freshly created contact and leaves its license slot exactly as it was before
        // the call.
        Optional.ofNullable(source.getContact()).ifPresent(srcItem -> {
            target.setContact(target.createContact());
            this.cloneContact((AsyncApi26Contact) srcItem, (AsyncApi26Contact) target.getContact());
        });
        Optional.ofNullable(source.getLicense()).ifPresent(srcItem -> {
            target.setLicense(target.createLicense());
            this.cloneLicense((AsyncApi26License) srcItem, (AsyncApi26License) target.getLicense());
        });
        Optional.ofNullable(source.getExtensions()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            List<String> propertyNames = new ArrayList<>(map.keySet());
            propertyNames.forEach(propertyName -> target.addExtension(propertyName, map.get(propertyName)));
        });
        Optional.ofNullable(source.getExtraPropertyNames()).ifPresent(propertyNames -> {
            propertyNames.forEach(propertyName -> {
                JsonNode propertyValue = source.getExtraProperty(propertyName);
                if (propertyValue != null) {
                    target.addExtraProperty(propertyName, JsonUtil.clone(propertyValue));
                }
            });
        });
    }

    /**
     * Leaf node with three plain text fields and no child objects. Nothing here recurses, so the
     * copy ends after the extension and extra-property steps.
     */
    public void cloneContact(AsyncApi26Contact source, AsyncApi26Contact target) {
        target.setName(source.getName());
        target.setUrl(source.getUrl());
        target.setEmail(source.getEmail());
        Optional.ofNullable(source.getExtensions()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            List<String> propertyNames = new ArrayList<>(map.keySet());
            propertyNames.forEach(propertyName -> target.addExtension(propertyName, map.get(propertyName)));
        });
        Optional.ofNullable(source.getExtraPropertyNames()).ifPresent(propertyNames -> {
            propertyNames.forEach(propertyName -> {
                JsonNode propertyValue = source.getExtraProperty(propertyName);
                if (propertyValue != null) {
                    target.addExtraProperty(propertyName, JsonUtil.clone(propertyValue));
                }
            });
        });
    }

    /**
     * Leaf node carrying only name and url. Both are set even when null, so a null url in the
     * source overwrites the url already in the target.
     */
    public void cloneLicense(AsyncApi26License source, AsyncApi26License target) {
        target.setName(source.getName());
        target.setUrl(source.getUrl());
        Optional.ofNullable(source.getExtensions()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            List<String> propertyNames = new ArrayList<>(map.keySet());
            propertyNames.forEach(propertyName -> target.addExtension(propertyName, map.get(propertyName)));
        });
        Optional.ofNullable(source.getExtraPropertyNames()).ifPresent(propertyNames -> {
            propertyNames.forEach(propertyName -> {
                JsonNode propertyValue = source.getExtraProperty(propertyName);
                if (propertyValue != null) {
                    target.addExtraProperty(propertyName, JsonUtil.clone(propertyValue));
                }
            });
        });
    }

    /**
     * Copies a named container of servers. Only its items and its extra properties are carried
     * over; this node type has no extensions step here.
     */
    public void cloneServers(AsyncApi26Servers source, AsyncApi26Servers target) {
        Optional.ofNullable(source.getItemNames()).ifPresent(propertyNames -> {
            propertyNames.forEach(propertyName -> {
                // Each name from getItemNames is looked up again with getItem. A name whose value
                // is null is skipped instead of being copied as null. For example, names [prod,
                // dev] with dev mapped to null leave the target with prod only, under the same
                // name.
                AsyncApi26Server srcItem = (AsyncApi26Server) source.getItem(propertyName);
                if (srcItem != null) {
                    AsyncApi26Server tgtItem = target.createServer();
                    this.cloneServer(srcItem, tgtItem);
                    target.addItem(propertyName, tgtItem);
                }
            });
        });
        Optional.ofNullable(source.getExtraPropertyNames()).ifPresent(propertyNames -> {
            propertyNames.forEach(propertyName -> {
                JsonNode propertyValue = source.getExtraProperty(propertyName);
                if (propertyValue != null) {
                    target.addExtraProperty(propertyName, JsonUtil.clone(propertyValue));
                }
            });
        });
    }

    /**
     * Copies one server. It sets the reference and four text fields, then rebuilds variables,
     * security requirements, tags and bindings as new target-owned nodes before the shared tail.
     */
    public void cloneServer(AsyncApi26Server source, AsyncApi26Server target) {
        // The $ref value is copied as plain text. The server it points to is not resolved or
        // followed here.
        target.set$ref(source.get$ref());
        target.setUrl(source.getUrl());
        target.setProtocol(source.getProtocol());
        target.setProtocolVersion(source.getProtocolVersion());
        target.setDescription(source.getDescription());
        // Unlike the extension step, this loop walks the map's live key set directly. Every
        // variable gets its own new node, which is added under the same key, so the target's
        // variables mirror the source's names.
        Optional.ofNullable(source.getVariables()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            map.keySet().forEach(propertyName -> {
                AsyncApi26ServerVariable tgtItem = target.createServerVariable();
                this.cloneServerVariable((AsyncApi26ServerVariable) map.get(propertyName), tgtItem);
                target.addVariable(propertyName, tgtItem);
            });
        });
        // Each security requirement is rebuilt through createSecurityRequirement and
        // cloneSecurityRequirement. An empty list is filtered out and leaves the target untouched.
        Optional.ofNullable(source.getSecurity()).filter(list -> !list.isEmpty()).ifPresent(list -> {
            list.forEach(srcItem -> {
                AsyncApi26SecurityRequirement tgtItem = target.createSecurityRequirement();
                this.cloneSecurityRequirement((AsyncApi26SecurityRequirement) srcItem, tgtItem);
                target.addSecurity(tgtItem);
            });
        });
        // Same rebuild for tags as at the document level. Here the element is passed to cloneTag
        // without a cast, because getTags on a server already yields tag objects.
        Optional.ofNullable(source.getTags()).filter(list -> !list.isEmpty()).ifPresent(list -> {
            list.forEach(srcItem -> {
                AsyncApi26Tag tgtItem = target.createTag();
                this.cloneTag(srcItem, tgtItem);
                target.addTag(tgtItem);
            });
        });
        // The bindings object gets its own node from createServerBindings. All of its protocol
        // slots are then filled by cloneServerBindings.
        Optional.ofNullable(source.getBindings()).ifPresent(srcItem -> {
            target.setBindings(target.createServerBindings());
            this.cloneServerBindings((AsyncApi26ServerBindings) srcItem, (AsyncApi26ServerBindings) target.getBindings());
        });
        Optional.ofNullable(source.getExtensions()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            List<String> propertyNames = new ArrayList<>(map.keySet());
            propertyNames.forEach(propertyName -> target.addExtension(propertyName, map.get(propertyName)));
        });
        Optional.ofNullable(source.getExtraPropertyNames()).ifPresent(propertyNames -> {
            propertyNames.forEach(propertyName -> {
                JsonNode propertyValue = source.getExtraProperty(propertyName);
                if (propertyValue != null) {
                    target.addExtraProperty(propertyName, JsonUtil.clone(propertyValue));
                }
            });
        });
    }

    /**
     * Copies a server variable. enum and examples are value lists copied into new ArrayLists, so
     * the target list is separate while its elements are the same objects.
     */
    public void cloneServerVariable(AsyncApi26ServerVariable source, AsyncApi26ServerVariable target) {
        target.set$ref(source.get$ref());
        // This list has no isEmpty filter, unlike the tag and security lists. An empty source enum
        // therefore becomes a new empty list on the target, whereas an empty tag list leaves the
        // target with no tags at all.
        Optional.ofNullable(source.getEnum()).ifPresent(list -> {
            target.setEnum(new ArrayList<>(list));
        });
        // default and description are assigned directly, including null, so they always match the
        // source after the call.
        target.setDefault(source.getDefault());
        target.setDescription(source.getDescription());
        // examples follows the same rule as enum: a non-null list, even an empty one, is replaced
        // by a fresh ArrayList holding the same elements.
        Optional.ofNullable(source.getExamples()).ifPresent(list -> {
            target.setExamples(new ArrayList<>(list));
        });
        Optional.ofNullable(source.getExtensions()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            List<String> propertyNames = new ArrayList<>(map.keySet());
            propertyNames.forEach(propertyName -> target.addExtension(propertyName, map.get(propertyName)));
        });
        Optional.ofNullable(source.getExtraPropertyNames()).ifPresent(propertyNames -> {
            propertyNames.forEach(propertyName -> {
                JsonNode propertyValue = source.getExtraProperty(propertyName);
                if (propertyValue != null) {
                    target.addExtraProperty(propertyName, JsonUtil.clone(propertyValue));
                }
            });
        });
    }

    /**
     * Same shape as cloneServers, but for channel items: it walks the item names, skips null
     * values, and then copies extra properties. This node type has no extensions step.
     */
    public void cloneChannels(AsyncApi26Channels source, AsyncApi26Channels target) {
        Optional.ofNullable(source.getItemNames()).ifPresent(propertyNames -> {
            propertyNames.forEach(propertyName -> {
                // Channel names are kept as keys, so a channel stored under one path name in the
                // source appears under the same name in the target.
                AsyncApi26ChannelItem srcItem = (AsyncApi26ChannelItem) source.getItem(propertyName);
                if (srcItem != null) {
                    AsyncApi26ChannelItem tgtItem = target.createChannelItem();
                    this.cloneChannelItem(srcItem, tgtItem);
                    target.addItem(propertyName, tgtItem);
                }
            });
        });
        Optional.ofNullable(source.getExtraPropertyNames()).ifPresent(propertyNames -> {
            propertyNames.forEach(propertyName -> {
                JsonNode propertyValue = source.getExtraProperty(propertyName);
                if (propertyValue != null) {
                    target.addExtraProperty(propertyName, JsonUtil.clone(propertyValue));
                }
            });
        });
    }

    /**
     * Copies one channel item. The servers field is a list of values, not of server nodes, so it
     * is copied into a new ArrayList instead of being rebuilt node by node.
     */
    public void cloneChannelItem(AsyncApi26ChannelItem source, AsyncApi26ChannelItem target) {
        target.set$ref(source.get$ref());
        target.setDescription(source.getDescription());
        Optional.ofNullable(source.getServers()).ifPresent(list -> {
            target.setServers(new ArrayList<>(list));
        });
        // Subscribe and publish each receive their own node from createOperation. Even if the
        // source used one operation object for both, the target ends up with two separate copies.
        Optional.ofNullable(source.getSubscribe()).ifPresent(srcItem -> {
            target.setSubscribe(target.createOperation());
            this.cloneOperation((AsyncApi26Operation) srcItem, (AsyncApi26Operation) target.getSubscribe());
        });
        Optional.ofNullable(source.getPublish()).ifPresent(srcItem -> {
            target.setPublish(target.createOperation());
            this.cloneOperation((AsyncApi26Operation) srcItem, (AsyncApi26Operation) target.getPublish());
        });
        // Channel parameters form a keyed container, so they get a container node here that
        // cloneParameters then fills one entry at a time.
        Optional.ofNullable(source.getParameters()).ifPresent(srcItem -> {
            target.setParameters(target.createParameters());
            this.cloneParameters((AsyncApi26Parameters) srcItem, (AsyncApi26Parameters) target.getParameters());
        });
        // Channel bindings get a node from createChannelBindings, which cloneChannelBindings fills
        // one protocol slot at a time.
        Optional.ofNullable(source.getBindings()).ifPresent(srcItem -> {
            target.setBindings(target.createChannelBindings());
            this.cloneChannelBindings((AsyncApi26ChannelBindings) srcItem, (AsyncApi26ChannelBindings) target.getBindings());
        });
        Optional.ofNullable(source.getExtensions()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            List<String> propertyNames = new ArrayList<>(map.keySet());
            propertyNames.forEach(propertyName -> target.addExtension(propertyName, map.get(propertyName)));
        });
        Optional.ofNullable(source.getExtraPropertyNames()).ifPresent(propertyNames -> {
            propertyNames.forEach(propertyName -> {
                JsonNode propertyValue = source.getExtraProperty(propertyName);
                if (propertyValue != null) {
                    target.addExtraProperty(propertyName, JsonUtil.clone(propertyValue));
                }
            });
        });
    }

    /**
     * Copies an operation. It sets three text fields, then rebuilds security, tags, external docs,
     * bindings, traits and the single message, each only when present.
     */
    public void cloneOperation(AsyncApi26Operation source, AsyncApi26Operation target) {
        target.setOperationId(source.getOperationId());
        target.setSummary(source.getSummary());
        target.setDescription(source.getDescription());
        // Requirements are appended in source order. An empty list leaves the target with no
        // requirements added.
        Optional.ofNullable(source.getSecurity()).filter(list -> !list.isEmpty()).ifPresent(list -> {
            list.forEach(srcItem -> {
                AsyncApi26SecurityRequirement tgtItem = target.createSecurityRequirement();
                this.cloneSecurityRequirement(srcItem, tgtItem);
                target.addSecurity(tgtItem);
            });
        });
        Optional.ofNullable(source.getTags()).filter(list -> !list.isEmpty()).ifPresent(list -> {
            list.forEach(srcItem -> {
                AsyncApi26Tag tgtItem = target.createTag();
                this.cloneTag((AsyncApi26Tag) srcItem, tgtItem);
                target.addTag(tgtItem);
            });
        });
        Optional.ofNullable(source.getExternalDocs()).ifPresent(srcItem -> {
            target.setExternalDocs(target.createExternalDocumentation());
            this.cloneExternalDocumentation((AsyncApi26ExternalDocumentation) srcItem, (AsyncApi26ExternalDocumentation) target.getExternalDocs());
        });
        Optional.ofNullable(source.getBindings()).ifPresent(srcItem -> {
            target.setBindings(target.createOperationBindings());
            this.cloneOperationBindings((AsyncApi26OperationBindings) srcItem, (AsyncApi26OperationBindings) target.getBindings());
        });
        // Traits are rebuilt through cloneOperationTrait, not copied by reference, so each trait
        // in the target is a new node that cloneOperationTrait fills.
        Optional.ofNullable(source.getTraits()).filter(list -> !list.isEmpty()).ifPresent(list -> {
            list.forEach(srcItem -> {
                AsyncApi26OperationTrait tgtItem = target.createOperationTrait();
                this.cloneOperationTrait((AsyncApi26OperationTrait) srcItem, tgtItem);
                target.addTrait(tgtItem);
            });
        });
        // An operation holds one message slot. That message may itself carry a oneOf list, which
        // cloneMessage handles recursively.
        Optional.ofNullable(source.getMessage()).ifPresent(srcItem -> {
            target.setMessage(target.createMessage());
            this.cloneMessage((AsyncApi26Message) srcItem, (AsyncApi26Message) target.getMessage());
        });
        Optional.ofNullable(source.getExtensions()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            List<String> propertyNames = new ArrayList<>(map.keySet());
            propertyNames.forEach(propertyName -> target.addExtension(propertyName, map.get(propertyName)));
        });
        Optional.ofNullable(source.getExtraPropertyNames()).ifPresent(propertyNames -> {
            propertyNames.forEach(propertyName -> {
                JsonNode propertyValue = source.getExtraProperty(propertyName);
                if (propertyValue != null) {
                    target.addExtraProperty(propertyName, JsonUtil.clone(propertyValue));
                }
            });
        });
    }

    /**
     * Copies an operation trait. It has the same fields as an operation plus a $ref, and no traits
     * or message of its own, so it needs no further recursion beyond bindings, tags and external
     * docs.
     */
    public void cloneOperationTrait(AsyncApi26OperationTrait source, AsyncApi26OperationTrait target) {
        target.set$ref(source.get$ref());
        target.setOperationId(source.getOperationId());
        target.setSummary(source.getSummary());
        target.setDescription(source.getDescription());
        Optional.ofNullable(source.getSecurity()).filter(list -> !list.isEmpty()).ifPresent(list -> {
            list.forEach(srcItem -> {
                AsyncApi26SecurityRequirement tgtItem = target.createSecurityRequirement();
                this.cloneSecurityRequirement(srcItem, tgtItem);
                target.addSecurity(tgtItem);
            });
        });
        Optional.ofNullable(source.getTags()).filter(list -> !list.isEmpty()).ifPresent(list -> {
            list.forEach(srcItem -> {
                AsyncApi26Tag tgtItem = target.createTag();
                this.cloneTag((AsyncApi26Tag) srcItem, tgtItem);
                target.addTag(tgtItem);
            });
        });
        Optional.ofNullable(source.getExternalDocs()).ifPresent(srcItem -> {
            target.setExternalDocs(target.createExternalDocumentation());
            this.cloneExternalDocumentation((AsyncApi26ExternalDocumentation) srcItem, (AsyncApi26ExternalDocumentation) target.getExternalDocs());
        });
        Optional.ofNullable(source.getBindings()).ifPresent(srcItem -> {
            target.setBindings(target.createOperationBindings());
            this.cloneOperationBindings((AsyncApi26OperationBindings) srcItem, (AsyncApi26OperationBindings) target.getBindings());
        });
        Optional.ofNullable(source.getExtensions()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            List<String> propertyNames = new ArrayList<>(map.keySet());
            propertyNames.forEach(propertyName -> target.addExtension(propertyName, map.get(propertyName)));
        });
        Optional.ofNullable(source.getExtraPropertyNames()).ifPresent(propertyNames -> {
            propertyNames.forEach(propertyName -> {
                JsonNode propertyValue = source.getExtraProperty(propertyName);
                if (propertyValue != null) {
                    target.addExtraProperty(propertyName, JsonUtil.clone(propertyValue));
                }
            });
        });
    }

    /**
     * Keyed parameter container, handled like servers and channels: only non-null items and extra
     * properties are copied.
     */
    public void cloneParameters(AsyncApi26Parameters source, AsyncApi26Parameters target) {
        Optional.ofNullable(source.getItemNames()).ifPresent(propertyNames -> {
            propertyNames.forEach(propertyName -> {
                // A name that maps to null is dropped rather than copied. The target may therefore
                // end up with fewer names than getItemNames returned.
                AsyncApi26Parameter srcItem = (AsyncApi26Parameter) source.getItem(propertyName);
                if (srcItem != null) {
                    AsyncApi26Parameter tgtItem = target.createParameter();
                    this.cloneParameter(srcItem, tgtItem);
                    target.addItem(propertyName, tgtItem);
                }
            });
        });
        Optional.ofNullable(source.getExtraPropertyNames()).ifPresent(propertyNames -> {
            propertyNames.forEach(propertyName -> {
                JsonNode propertyValue = source.getExtraProperty(propertyName);
                if (propertyValue != null) {
                    target.addExtraProperty(propertyName, JsonUtil.clone(propertyValue));
                }
            });
        });
    }

    /**
     * Copies one parameter. Its schema is rebuilt through cloneSchema, while location is copied as
     * plain text.
     */
    public void cloneParameter(AsyncApi26Parameter source, AsyncApi26Parameter target) {
        target.set$ref(source.get$ref());
        target.setDescription(source.getDescription());
        // The parameter's schema gets a new node from target.createSchema. cloneSchema then
        // descends into every nested schema it contains.
        Optional.ofNullable(source.getSchema()).ifPresent(srcItem -> {
            target.setSchema(target.createSchema());
            this.cloneSchema((AsyncApi26Schema) srcItem, (AsyncApi26Schema) target.getSchema());
        });
        target.setLocation(source.getLocation());
        Optional.ofNullable(source.getExtensions()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            List<String> propertyNames = new ArrayList<>(map.keySet());
            propertyNames.forEach(propertyName -> target.addExtension(propertyName, map.get(propertyName)));
        });
        Optional.ofNullable(source.getExtraPropertyNames()).ifPresent(propertyNames -> {
            propertyNames.forEach(propertyName -> {
                JsonNode propertyValue = source.getExtraProperty(propertyName);
                if (propertyValue != null) {
                    target.addExtraProperty(propertyName, JsonUtil.clone(propertyValue));
                }
            });
        });
    }

    /**
     * Copies server bindings by walking each protocol slot in turn. Every slot uses the same
     * generic target.createBinding() and cloneBinding, so the slots differ only in which getter
     * and setter they use.
     */
    public void cloneServerBindings(AsyncApi26ServerBindings source, AsyncApi26ServerBindings target) {
        target.set$ref(source.get$ref());
        // Pattern for every slot: a null source slot is skipped, and a present one gets its own
        // new binding node. A source with only kafka set gives a target with only kafka set, and
        // every other slot keeps whatever it held before.
        Optional.ofNullable(source.getHttp()).ifPresent(srcItem -> {
            target.setHttp(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getHttp());
        });
        Optional.ofNullable(source.getWs()).ifPresent(srcItem -> {
            target.setWs(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getWs());
        });
        Optional.ofNullable(source.getKafka()).ifPresent(srcItem -> {
            target.setKafka(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getKafka());
        });
        // This slot calls cloneBinding without casts. The getters already return the binding type
        // cloneBinding expects.
        Optional.ofNullable(source.getAnypointmq()).ifPresent(srcItem -> {
            target.setAnypointmq(target.createBinding());
            this.cloneBinding(srcItem, target.getAnypointmq());
        });
        Optional.ofNullable(source.getAmqp()).ifPresent(srcItem -> {
            target.setAmqp(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getAmqp());
        });
        Optional.ofNullable(source.getAmqp1()).ifPresent(srcItem -> {
            target.setAmqp1(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getAmqp1());
        });
        Optional.ofNullable(source.getMqtt()).ifPresent(srcItem -> {
            target.setMqtt(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getMqtt());
        });
        Optional.ofNullable(source.getMqtt5()).ifPresent(srcItem -> {
            target.setMqtt5(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getMqtt5());
        });
        Optional.ofNullable(source.getNats()).ifPresent(srcItem -> {
            target.setNats(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getNats());
        });
        Optional.ofNullable(source.getJms()).ifPresent(srcItem -> {
            target.setJms(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getJms());
        });
        Optional.ofNullable(source.getSns()).ifPresent(srcItem -> {
            target.setSns(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getSns());
        });
        Optional.ofNullable(source.getSolace()).ifPresent(srcItem -> {
            target.setSolace(target.createBinding());
            this.cloneBinding(srcItem, target.getSolace());
        });
        Optional.ofNullable(source.getSqs()).ifPresent(srcItem -> {
            target.setSqs(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getSqs());
        });
        Optional.ofNullable(source.getStomp()).ifPresent(srcItem -> {
            target.setStomp(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getStomp());
        });
        Optional.ofNullable(source.getRedis()).ifPresent(srcItem -> {
            target.setRedis(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getRedis());
        });
        Optional.ofNullable(source.getMercure()).ifPresent(srcItem -> {
            target.setMercure(target.createBinding());
            this.cloneBinding(srcItem, target.getMercure());
        });
        Optional.ofNullable(source.getIbmmq()).ifPresent(srcItem -> {
            target.setIbmmq(target.createBinding());
            this.cloneBinding(srcItem, target.getIbmmq());
        });
        Optional.ofNullable(source.getGooglepubsub()).ifPresent(srcItem -> {
            target.setGooglepubsub(target.createBinding());
            this.cloneBinding(srcItem, target.getGooglepubsub());
        });
        Optional.ofNullable(source.getPulsar()).ifPresent(srcItem -> {
            target.setPulsar(target.createBinding());
            this.cloneBinding(srcItem, target.getPulsar());
        });
        // The extension step for the bindings object sits after all protocol slots. It copies
        // extensions attached to the bindings container itself, not those inside a single binding.
        Optional.ofNullable(source.getExtensions()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            List<String> propertyNames = new ArrayList<>(map.keySet());
            propertyNames.forEach(propertyName -> target.addExtension(propertyName, map.get(propertyName)));
        });
        Optional.ofNullable(source.getExtraPropertyNames()).ifPresent(propertyNames -> {
            propertyNames.forEach(propertyName -> {
                JsonNode propertyValue = source.getExtraProperty(propertyName);
                if (propertyValue != null) {
                    target.addExtraProperty(propertyName, JsonUtil.clone(propertyValue));
                }
            });
        });
    }

    /**
     * Channel bindings use the same protocol slot list and the same per-slot rule as server
     * bindings. A change to one slot list usually has to be made in all four binding cloners.
     */
    public void cloneChannelBindings(AsyncApi26ChannelBindings source, AsyncApi26ChannelBindings target) {
        target.set$ref(source.get$ref());
        Optional.ofNullable(source.getHttp()).ifPresent(srcItem -> {
            target.setHttp(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getHttp());
        });
        Optional.ofNullable(source.getWs()).ifPresent(srcItem -> {
            target.setWs(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getWs());
        });
        Optional.ofNullable(source.getKafka()).ifPresent(srcItem -> {
            target.setKafka(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getKafka());
        });
        // A null source slot leaves the target slot untouched. A present one is replaced by a
        // fresh node copied through cloneBinding.
        Optional.ofNullable(source.getAnypointmq()).ifPresent(srcItem -> {
            target.setAnypointmq(target.createBinding());
            this.cloneBinding(srcItem, target.getAnypointmq());
        });
        Optional.ofNullable(source.getAmqp()).ifPresent(srcItem -> {
            target.setAmqp(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getAmqp());
        });
        Optional.ofNullable(source.getAmqp1()).ifPresent(srcItem -> {
            target.setAmqp1(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getAmqp1());
        });
        Optional.ofNullable(source.getMqtt()).ifPresent(srcItem -> {
            target.setMqtt(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getMqtt());
        });
        Optional.ofNullable(source.getMqtt5()).ifPresent(srcItem -> {
            target.setMqtt5(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getMqtt5());
        });
        Optional.ofNullable(source.getNats()).ifPresent(srcItem -> {
            target.setNats(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getNats());
        });
        Optional.ofNullable(source.getJms()).ifPresent(srcItem -> {
            target.setJms(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getJms());
        });
        Optional.ofNullable(source.getSns()).ifPresent(srcItem -> {
            target.setSns(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getSns());
        });
        Optional.ofNullable(source.getSolace()).ifPresent(srcItem -> {
            target.setSolace(target.createBinding());
            this.cloneBinding(srcItem, target.getSolace());
        });
        Optional.ofNullable(source.getSqs()).ifPresent(srcItem -> {
            target.setSqs(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getSqs());
        });
        Optional.ofNullable(source.getStomp()).ifPresent(srcItem -> {
            target.setStomp(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getStomp());
        });
        Optional.ofNullable(source.getRedis()).ifPresent(srcItem -> {
            target.setRedis(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getRedis());
        });
        Optional.ofNullable(source.getMercure()).ifPresent(srcItem -> {
            target.setMercure(target.createBinding());
            this.cloneBinding(srcItem, target.getMercure());
        });
        Optional.ofNullable(source.getIbmmq()).ifPresent(srcItem -> {
            target.setIbmmq(target.createBinding());
            this.cloneBinding(srcItem, target.getIbmmq());
        });
        Optional.ofNullable(source.getGooglepubsub()).ifPresent(srcItem -> {
            target.setGooglepubsub(target.createBinding());
            this.cloneBinding(srcItem, target.getGooglepubsub());
        });
        Optional.ofNullable(source.getPulsar()).ifPresent(srcItem -> {
            target.setPulsar(target.createBinding());
            this.cloneBinding(srcItem, target.getPulsar());
        });
        // Container-level extensions and extra properties are copied after the slots. Their order
        // relative to the slots has no effect on the result.
        Optional.ofNullable(source.getExtensions()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            List<String> propertyNames = new ArrayList<>(map.keySet());
            propertyNames.forEach(propertyName -> target.addExtension(propertyName, map.get(propertyName)));
        });
        Optional.ofNullable(source.getExtraPropertyNames()).ifPresent(propertyNames -> {
            propertyNames.forEach(propertyName -> {
                JsonNode propertyValue = source.getExtraProperty(propertyName);
                if (propertyValue != null) {
                    target.addExtraProperty(propertyName, JsonUtil.clone(propertyValue));
                }
            });
        });
    }

    /**
     * Operation bindings again walk the same protocol slot list with the same skip-if-null rule.
     */
    public void cloneOperationBindings(AsyncApi26OperationBindings source, AsyncApi26OperationBindings target) {
        target.set$ref(source.get$ref());
        Optional.ofNullable(source.getHttp()).ifPresent(srcItem -> {
            target.setHttp(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getHttp());
        });
        Optional.ofNullable(source.getWs()).ifPresent(srcItem -> {
            target.setWs(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getWs());
        });
        Optional.ofNullable(source.getKafka()).ifPresent(srcItem -> {
            target.setKafka(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getKafka());
        });
        // Like the other casts-free slots, this one passes the source and target bindings straight
        // to cloneBinding.
        Optional.ofNullable(source.getAnypointmq()).ifPresent(srcItem -> {
            target.setAnypointmq(target.createBinding());
            this.cloneBinding(srcItem, target.getAnypointmq());
        });
        Optional.ofNullable(source.getAmqp()).ifPresent(srcItem -> {
            target.setAmqp(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getAmqp());
        });
        Optional.ofNullable(source.getAmqp1()).ifPresent(srcItem -> {
            target.setAmqp1(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getAmqp1());
        });
        Optional.ofNullable(source.getMqtt()).ifPresent(srcItem -> {
            target.setMqtt(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getMqtt());
        });
        Optional.ofNullable(source.getMqtt5()).ifPresent(srcItem -> {
            target.setMqtt5(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getMqtt5());
        });
        Optional.ofNullable(source.getNats()).ifPresent(srcItem -> {
            target.setNats(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getNats());
        });
        Optional.ofNullable(source.getJms()).ifPresent(srcItem -> {
            target.setJms(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getJms());
        });
        Optional.ofNullable(source.getSns()).ifPresent(srcItem -> {
            target.setSns(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getSns());
        });
        Optional.ofNullable(source.getSolace()).ifPresent(srcItem -> {
            target.setSolace(target.createBinding());
            this.cloneBinding(srcItem, target.getSolace());
        });
        Optional.ofNullable(source.getSqs()).ifPresent(srcItem -> {
            target.setSqs(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getSqs());
        });
        Optional.ofNullable(source.getStomp()).ifPresent(srcItem -> {
            target.setStomp(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getStomp());
        });
        Optional.ofNullable(source.getRedis()).ifPresent(srcItem -> {
            target.setRedis(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getRedis());
        });
        Optional.ofNullable(source.getMercure()).ifPresent(srcItem -> {
            target.setMercure(target.createBinding());
            this.cloneBinding(srcItem, target.getMercure());
        });
        Optional.ofNullable(source.getIbmmq()).ifPresent(srcItem -> {
            target.setIbmmq(target.createBinding());
            this.cloneBinding(srcItem, target.getIbmmq());
        });
        Optional.ofNullable(source.getGooglepubsub()).ifPresent(srcItem -> {
            target.setGooglepubsub(target.createBinding());
            this.cloneBinding(srcItem, target.getGooglepubsub());
        });
        Optional.ofNullable(source.getPulsar()).ifPresent(srcItem -> {
            target.setPulsar(target.createBinding());
            this.cloneBinding(srcItem, target.getPulsar());
        });
        Optional.ofNullable(source.getExtensions()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            List<String> propertyNames = new ArrayList<>(map.keySet());
            propertyNames.forEach(propertyName -> target.addExtension(propertyName, map.get(propertyName)));
        });
        Optional.ofNullable(source.getExtraPropertyNames()).ifPresent(propertyNames -> {
            propertyNames.forEach(propertyName -> {
                JsonNode propertyValue = source.getExtraProperty(propertyName);
                if (propertyValue != null) {
                    target.addExtraProperty(propertyName, JsonUtil.clone(propertyValue));
                }
            });
        });
    }

    /**
     * Message bindings are the fourth copy of the slot walk. They are used by both cloneMessage
     * and cloneMessageTrait.
     */
    public void cloneMessageBindings(AsyncApi26MessageBindings source, AsyncApi26MessageBindings target) {
        target.set$ref(source.get$ref());
        Optional.ofNullable(source.getHttp()).ifPresent(srcItem -> {
            target.setHttp(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getHttp());
        });
        Optional.ofNullable(source.getWs()).ifPresent(srcItem -> {
            target.setWs(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getWs());
        });
        Optional.ofNullable(source.getKafka()).ifPresent(srcItem -> {
            target.setKafka(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getKafka());
        });
        // Each present slot still gets its own node, so two messages whose source bindings share
        // one object end up with separate binding trees.
        Optional.ofNullable(source.getAnypointmq()).ifPresent(srcItem -> {
            target.setAnypointmq(target.createBinding());
            this.cloneBinding(srcItem, target.getAnypointmq());
        });
        Optional.ofNullable(source.getAmqp()).ifPresent(srcItem -> {
            target.setAmqp(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getAmqp());
        });
        Optional.ofNullable(source.getAmqp1()).ifPresent(srcItem -> {
            target.setAmqp1(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getAmqp1());
        });
        Optional.ofNullable(source.getMqtt()).ifPresent(srcItem -> {
            target.setMqtt(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getMqtt());
        });
        Optional.ofNullable(source.getMqtt5()).ifPresent(srcItem -> {
            target.setMqtt5(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getMqtt5());
        });
        Optional.ofNullable(source.getNats()).ifPresent(srcItem -> {
            target.setNats(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getNats());
        });
        Optional.ofNullable(source.getJms()).ifPresent(srcItem -> {
            target.setJms(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getJms());
        });
        Optional.ofNullable(source.getSns()).ifPresent(srcItem -> {
            target.setSns(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getSns());
        });
        Optional.ofNullable(source.getSolace()).ifPresent(srcItem -> {
            target.setSolace(target.createBinding());
            this.cloneBinding(srcItem, target.getSolace());
        });
        Optional.ofNullable(source.getSqs()).ifPresent(srcItem -> {
            target.setSqs(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getSqs());
        });
        Optional.ofNullable(source.getStomp()).ifPresent(srcItem -> {
            target.setStomp(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getStomp());
        });
        Optional.ofNullable(source.getRedis()).ifPresent(srcItem -> {
            target.setRedis(target.createBinding());
            this.cloneBinding((AsyncApi26Binding) srcItem, (AsyncApi26Binding) target.getRedis());
        });
        Optional.ofNullable(source.getMercure()).ifPresent(srcItem -> {
            target.setMercure(target.createBinding());
            this.cloneBinding(srcItem, target.getMercure());
        });
        Optional.ofNullable(source.getIbmmq()).ifPresent(srcItem -> {
            target.setIbmmq(target.createBinding());
            this.cloneBinding(srcItem, target.getIbmmq());
        });
        Optional.ofNullable(source.getGooglepubsub()).ifPresent(srcItem -> {
            target.setGooglepubsub(target.createBinding());
            this.cloneBinding(srcItem, target.getGooglepubsub());
        });
        Optional.ofNullable(source.getPulsar()).ifPresent(srcItem -> {
            target.setPulsar(target.createBinding());
            this.cloneBinding(srcItem, target.getPulsar());
        });
        Optional.ofNullable(source.getExtensions()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            List<String> propertyNames = new ArrayList<>(map.keySet());
            propertyNames.forEach(propertyName -> target.addExtension(propertyName, map.get(propertyName)));
        });
        Optional.ofNullable(source.getExtraPropertyNames()).ifPresent(propertyNames -> {
            propertyNames.forEach(propertyName -> {
                JsonNode propertyValue = source.getExtraProperty(propertyName);
                if (propertyValue != null) {
                    target.addExtraProperty(propertyName, JsonUtil.clone(propertyValue));
                }
            });
        });
    }

    /**
     * Copies a oneOf wrapper that holds only a list of messages and extra properties. It has no
     * $ref and no extensions step.
     */
    public void cloneOneOfMessages(AsyncApi26OneOfMessages source, AsyncApi26OneOfMessages target) {
        Optional.ofNullable(source.getOneOf()).filter(list -> !list.isEmpty()).ifPresent(list -> {
            list.forEach(srcItem -> {
                // Each alternative is a new message from target.createMessage, filled by
                // cloneMessage before being appended, so the order of alternatives is kept.
                AsyncApi26Message tgtItem = target.createMessage();
                this.cloneMessage((AsyncApi26Message) srcItem, tgtItem);
                target.addOneOf(tgtItem);
            });
        });
        Optional.ofNullable(source.getExtraPropertyNames()).ifPresent(propertyNames -> {
            propertyNames.forEach(propertyName -> {
                JsonNode propertyValue = source.getExtraProperty(propertyName);
                if (propertyValue != null) {
                    target.addExtraProperty(propertyName, JsonUtil.clone(propertyValue));
                }
            });
        });
    }

    /**
     * Copies a message, including its nested oneOf alternatives, headers schema, correlation id,
     * tags, external docs, bindings, example and traits.
     */
    public void cloneMessage(AsyncApi26Message source, AsyncApi26Message target) {
        target.set$ref(source.get$ref());
        // cloneMessage calls itself for each oneOf entry. The recursion ends only when the
        // source's oneOf nesting ends, so the source must form a tree without cycles through
        // oneOf.
        Optional.ofNullable(source.getOneOf()).filter(list -> !list.isEmpty()).ifPresent(list -> {
            list.forEach(srcItem -> {
                AsyncApi26Message tgtItem = target.createMessage();
                this.cloneMessage((AsyncApi26Message) srcItem, tgtItem);
                target.addOneOf(tgtItem);
            });
        });
        target.setMessageId(source.getMessageId());
        Optional.ofNullable(source.getHeaders()).ifPresent(srcItem -> {
            target.setHeaders(target.createSchema());
            this.cloneSchema((AsyncApi26Schema) srcItem, (AsyncApi26Schema) target.getHeaders());
        });
        // payload is assigned as the same object rather than being rebuilt or passed through
        // JsonUtil.clone. Source and target therefore share it after the copy.
        target.setPayload(source.getPayload());
        // The correlation id is an inline node that gets its own copy through cloneCorrelationID.
        // Its location expression is copied there as plain text.
        Optional.ofNullable(source.getCorrelationId()).ifPresent(srcItem -> {
            target.setCorrelationId(target.createCorrelationID());
            this.cloneCorrelationID((AsyncApi26CorrelationID) srcItem, (AsyncApi26CorrelationID) target.getCorrelationId());
        });
        // These six plain values are assigned unconditionally, so a null in the source clears the
        // target's value for each of them.
        target.setSchemaFormat(source.getSchemaFormat());
        target.setContentType(source.getContentType());
        target.setName(source.getName());
        target.setTitle(source.getTitle());
        target.setSummary(source.getSummary());
        target.setDescription(source.getDescription());
        Optional.ofNullable(source.getTags()).filter(list -> !list.isEmpty()).ifPresent(list -> {
            list.forEach(srcItem -> {
                AsyncApi26Tag tgtItem = target.createTag();
                this.cloneTag((AsyncApi26Tag) srcItem, tgtItem);
                target.addTag(tgtItem);
            });
        });
        Optional.ofNullable(source.getExternalDocs()).ifPresent(srcItem -> {
            target.setExternalDocs(target.createExternalDocumentation());
            this.cloneExternalDocumentation((AsyncApi26ExternalDocumentation) srcItem, (AsyncApi26ExternalDocumentation) target.getExternalDocs());
        });
        Optional.ofNullable(source.getBindings()).ifPresent(srcItem -> {
            target.setBindings(target.createMessageBindings());
            this.cloneMessageBindings((AsyncApi26MessageBindings) srcItem, (AsyncApi26MessageBindings) target.getBindings());
        });
        // On a message the examples field holds a single example object, which is rebuilt through
        // createMessageExample and cloneMessageExample. Message traits store examples as a map
        // instead.
        Optional.ofNullable(source.getExamples()).ifPresent(srcItem -> {
            target.setExamples(target.createMessageExample());
            this.cloneMessageExample(srcItem, target.getExamples());
        });
        // Traits are copied as separate nodes and are not applied or merged into the message here.
        // The message and its traits stay distinct in the target, exactly as in the source.
        Optional.ofNullable(source.getTraits()).filter(list -> !list.isEmpty()).ifPresent(list -> {
            list.forEach(srcItem -> {
                AsyncApi26MessageTrait tgtItem = target.createMessageTrait();
                this.cloneMessageTrait((AsyncApi26MessageTrait) srcItem, tgtItem);
                target.addTrait(tgtItem);
            });
        });
        Optional.ofNullable(source.getExtensions()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            List<String> propertyNames = new ArrayList<>(map.keySet());
            propertyNames.forEach(propertyName -> target.addExtension(propertyName, map.get(propertyName)));
        });
        Optional.ofNullable(source.getExtraPropertyNames()).ifPresent(propertyNames -> {
            propertyNames.forEach(propertyName -> {
                JsonNode propertyValue = source.getExtraProperty(propertyName);
                if (propertyValue != null) {
                    target.addExtraProperty(propertyName, JsonUtil.clone(propertyValue));
                }
            });
        });
    }

    /**
     * Copies a message trait. Compared with cloneMessage it has no oneOf and no payload, and it
     * copies examples as a map rather than as one node.
     */
    public void cloneMessageTrait(AsyncApi26MessageTrait source, AsyncApi26MessageTrait target) {
        target.set$ref(source.get$ref());
        target.setMessageId(source.getMessageId());
        Optional.ofNullable(source.getHeaders()).ifPresent(srcItem -> {
            target.setHeaders(target.createSchema());
            this.cloneSchema((AsyncApi26Schema) srcItem, (AsyncApi26Schema) target.getHeaders());
        });
        Optional.ofNullable(source.getCorrelationId()).ifPresent(srcItem -> {
            target.setCorrelationId(target.createCorrelationID());
            this.cloneCorrelationID((AsyncApi26CorrelationID) srcItem, (AsyncApi26CorrelationID) target.getCorrelationId());
        });
        target.setSchemaFormat(source.getSchemaFormat());
        target.setContentType(source.getContentType());
        target.setName(source.getName());
        target.setTitle(source.getTitle());
        target.setSummary(source.getSummary());
        target.setDescription(source.getDescription());
        Optional.ofNullable(source.getTags()).filter(list -> !list.isEmpty()).ifPresent(list -> {
            list.forEach(srcItem -> {
                AsyncApi26Tag tgtItem = target.createTag();
                this.cloneTag((AsyncApi26Tag) srcItem, tgtItem);
                target.addTag(tgtItem);
            });
        });
        Optional.ofNullable(source.getExternalDocs()).ifPresent(srcItem -> {
            target.setExternalDocs(target.createExternalDocumentation());
            this.cloneExternalDocumentation((AsyncApi26ExternalDocumentation) srcItem, (AsyncApi26ExternalDocumentation) target.getExternalDocs());
        });
        Optional.ofNullable(source.getBindings()).ifPresent(srcItem -> {
            target.setBindings(target.createMessageBindings());
            this.cloneMessageBindings((AsyncApi26MessageBindings) srcItem, (AsyncApi26MessageBindings) target.getBindings());
        });
        // The examples map is copied into a new LinkedHashMap, which keeps the source's iteration
        // order. Its values are shared, not rebuilt, and an empty map is skipped.
        Optional.ofNullable(source.getExamples()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            target.setExamples(new LinkedHashMap<>(map));
        });
        Optional.ofNullable(source.getExtensions()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            List<String> propertyNames = new ArrayList<>(map.keySet());
            propertyNames.forEach(propertyName -> target.addExtension(propertyName, map.get(propertyName)));
        });
        Optional.ofNullable(source.getExtraPropertyNames()).ifPresent(propertyNames -> {
            propertyNames.forEach(propertyName -> {
                JsonNode propertyValue = source.getExtraProperty(propertyName);
                if (propertyValue != null) {
                    target.addExtraProperty(propertyName, JsonUtil.clone(propertyValue));
                }
            });
        });
    }

    /**
     * Copies one message example. headers becomes a new LinkedHashMap holding the same values,
     * while payload, name and summary are assigned directly.
     */
    public void cloneMessageExample(AsyncApi26MessageExample source, AsyncApi26MessageExample target) {
        // An empty headers map is skipped, so the target keeps its previous headers in that case.
        Optional.ofNullable(source.getHeaders()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            target.setHeaders(new LinkedHashMap<>(map));
        });
        target.setPayload(source.getPayload());
        target.setName(source.getName());
        target.setSummary(source.getSummary());
        Optional.ofNullable(source.getExtensions()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            List<String> propertyNames = new ArrayList<>(map.keySet());
            propertyNames.forEach(propertyName -> target.addExtension(propertyName, map.get(propertyName)));
        });
        Optional.ofNullable(source.getExtraPropertyNames()).ifPresent(propertyNames -> {
            propertyNames.forEach(propertyName -> {
                JsonNode propertyValue = source.getExtraProperty(propertyName);
                if (propertyValue != null) {
                    target.addExtraProperty(propertyName, JsonUtil.clone(propertyValue));
                }
            });
        });
    }

    /**
     * Copies a tag and, when present, its own external documentation node. Leaves nothing shared
     * with the source except the plain values.
     */
    public void cloneTag(AsyncApi26Tag source, AsyncApi26Tag target) {
        target.setName(source.getName());
        target.setDescription(source.getDescription());
        Optional.ofNullable(source.getExternalDocs()).ifPresent(srcItem -> {
            target.setExternalDocs(target.createExternalDocumentation());
            this.cloneExternalDocumentation((AsyncApi26ExternalDocumentation) srcItem, (AsyncApi26ExternalDocumentation) target.getExternalDocs());
        });
        Optional.ofNullable(source.getExtensions()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            List<String> propertyNames = new ArrayList<>(map.keySet());
            propertyNames.forEach(propertyName -> target.addExtension(propertyName, map.get(propertyName)));
        });
        Optional.ofNullable(source.getExtraPropertyNames()).ifPresent(propertyNames -> {
            propertyNames.forEach(propertyName -> {
                JsonNode propertyValue = source.getExtraProperty(propertyName);
                if (propertyValue != null) {
                    target.addExtraProperty(propertyName, JsonUtil.clone(propertyValue));
                }
            });
        });
    }

    /**
     * Leaf node: description and url are set, then the tail runs. This method is reached from the
     * document, operations, traits, messages, tags and schemas.
     */
    public void cloneExternalDocumentation(AsyncApi26ExternalDocumentation source, AsyncApi26ExternalDocumentation target) {
        target.setDescription(source.getDescription());
        target.setUrl(source.getUrl());
        Optional.ofNullable(source.getExtensions()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            List<String> propertyNames = new ArrayList<>(map.keySet());
            propertyNames.forEach(propertyName -> target.addExtension(propertyName, map.get(propertyName)));
        });
        Optional.ofNullable(source.getExtraPropertyNames()).ifPresent(propertyNames -> {
            propertyNames.forEach(propertyName -> {
                JsonNode propertyValue = source.getExtraProperty(propertyName);
                if (propertyValue != null) {
                    target.addExtraProperty(propertyName, JsonUtil.clone(propertyValue));
                }
            });
        });
    }

    /**
     * Copies every named component map. Each entry gets a new node of the matching type, added
     * under the same key, and each map is skipped when null or empty.
     */
    public void cloneComponents(AsyncApi26Components source, AsyncApi26Components target) {
        // Each value is read with map.get and dereferenced inside the clone call, so entries are
        // expected to be non-null here. No null check is made, unlike the keyed containers.
        Optional.ofNullable(source.getSchemas()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            map.keySet().forEach(propertyName -> {
                AsyncApi26Schema tgtItem = target.createSchema();
                this.cloneSchema((AsyncApi26Schema) map.get(propertyName), tgtItem);
                target.addSchema(propertyName, tgtItem);
            });
        });
        // Component servers reuse cloneServer, so each gets the full server copy including
        // variables, security, tags and bindings.
        Optional.ofNullable(source.getServers()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            map.keySet().forEach(propertyName -> {
                AsyncApi26Server tgtItem = target.createServer();
                this.cloneServer(map.get(propertyName), tgtItem);
                target.addServer(propertyName, tgtItem);
            });
        });
        // Server variables are copied through cloneServerVariable, so their enum and examples
        // lists become new lists on the target.
        Optional.ofNullable(source.getServerVariables()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            map.keySet().forEach(propertyName -> {
                AsyncApi26ServerVariable tgtItem = target.createServerVariable();
                this.cloneServerVariable(map.get(propertyName), tgtItem);
                target.addServerVariable(propertyName, tgtItem);
            });
        });
        // Component channels reuse cloneChannelItem and therefore pull in whole operation and
        // message trees.
        Optional.ofNullable(source.getChannels()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            map.keySet().forEach(propertyName -> {
                AsyncApi26ChannelItem tgtItem = target.createChannelItem();
                this.cloneChannelItem(map.get(propertyName), tgtItem);
                target.addChannel(propertyName, tgtItem);
            });
        });
        // Each component message is copied with all its oneOf alternatives and traits, as at any
        // other place a message appears.
        Optional.ofNullable(source.getMessages()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            map.keySet().forEach(propertyName -> {
                AsyncApi26Message tgtItem = target.createMessage();
                this.cloneMessage((AsyncApi26Message) map.get(propertyName), tgtItem);
                target.addMessage(propertyName, tgtItem);
            });
        });
        // Security schemes are rebuilt, including their OAuth flows, through cloneSecurityScheme.
        Optional.ofNullable(source.getSecuritySchemes()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            map.keySet().forEach(propertyName -> {
                AsyncApi26SecurityScheme tgtItem = target.createSecurityScheme();
                this.cloneSecurityScheme((AsyncApi26SecurityScheme) map.get(propertyName), tgtItem);
                target.addSecurityScheme(propertyName, tgtItem);
            });
        });
        // Parameters stored here are copied the same way as parameters inside a channel's
        // parameters container.
        Optional.ofNullable(source.getParameters()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            map.keySet().forEach(propertyName -> {
                AsyncApi26Parameter tgtItem = target.createParameter();
                this.cloneParameter((AsyncApi26Parameter) map.get(propertyName), tgtItem);
                target.addParameter(propertyName, tgtItem);
            });
        });
        // Named correlation ids get separate nodes even if the same source object appears under
        // several names.
        Optional.ofNullable(source.getCorrelationIds()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            map.keySet().forEach(propertyName -> {
                AsyncApi26CorrelationID tgtItem = target.createCorrelationID();
                this.cloneCorrelationID((AsyncApi26CorrelationID) map.get(propertyName), tgtItem);
                target.addCorrelationId(propertyName, tgtItem);
            });
        });
        // Operation and message traits stored here are copied as standalone nodes, the same way as
        // inline traits.
        Optional.ofNullable(source.getOperationTraits()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            map.keySet().forEach(propertyName -> {
                AsyncApi26OperationTrait tgtItem = target.createOperationTrait();
                this.cloneOperationTrait((AsyncApi26OperationTrait) map.get(propertyName), tgtItem);
                target.addOperationTrait(propertyName, tgtItem);
            });
        });
        Optional.ofNullable(source.getMessageTraits()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            map.keySet().forEach(propertyName -> {
                AsyncApi26MessageTrait tgtItem = target.createMessageTrait();
                this.cloneMessageTrait((AsyncApi26MessageTrait) map.get(propertyName), tgtItem);
                target.addMessageTrait(propertyName, tgtItem);
            });
        });
        // These four binding maps each hold whole bindings objects keyed by name, and each value
        // gets its own full slot-by-slot copy.
        Optional.ofNullable(source.getServerBindings()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            map.keySet().forEach(propertyName -> {
                AsyncApi26ServerBindings tgtItem = target.createServerBindings();
                this.cloneServerBindings((AsyncApi26ServerBindings) map.get(propertyName), tgtItem);
                target.addServerBinding(propertyName, tgtItem);
            });
        });
        Optional.ofNullable(source.getChannelBindings()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            map.keySet().forEach(propertyName -> {
                AsyncApi26ChannelBindings tgtItem = target.createChannelBindings();
                this.cloneChannelBindings((AsyncApi26ChannelBindings) map.get(propertyName), tgtItem);
                target.addChannelBinding(propertyName, tgtItem);
            });
        });
        Optional.ofNullable(source.getOperationBindings()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            map.keySet().forEach(propertyName -> {
                AsyncApi26OperationBindings tgtItem = target.createOperationBindings();
                this.cloneOperationBindings((AsyncApi26OperationBindings) map.get(propertyName), tgtItem);
                target.addOperationBinding(propertyName, tgtItem);
            });
        });
        Optional.ofNullable(source.getMessageBindings()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            map.keySet().forEach(propertyName -> {
                AsyncApi26MessageBindings tgtItem = target.createMessageBindings();
                this.cloneMessageBindings((AsyncApi26MessageBindings) map.get(propertyName), tgtItem);
                target.addMessageBinding(propertyName, tgtItem);
            });
        });
        Optional.ofNullable(source.getExtensions()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            List<String> propertyNames = new ArrayList<>(map.keySet());
            propertyNames.forEach(propertyName -> target.addExtension(propertyName, map.get(propertyName)));
        });
        Optional.ofNullable(source.getExtraPropertyNames()).ifPresent(propertyNames -> {
            propertyNames.forEach(propertyName -> {
                JsonNode propertyValue = source.getExtraProperty(propertyName);
                if (propertyValue != null) {
                    target.addExtraProperty(propertyName, JsonUtil.clone(propertyValue));
                }
            });
        });
    }

    /**
     * Copies a schema. Plain constraints are set directly, nested schemas are rebuilt recursively,
     * and the two union-typed fields are rebuilt by inspecting which form the source holds.
     * Recursion ends only at the leaves, so the source schema graph must not loop back on itself.
     */
    public void cloneSchema(AsyncApi26Schema source, AsyncApi26Schema target) {
        target.set$ref(source.get$ref());
        target.setTitle(source.getTitle());
        target.setType(source.getType());
        // required is copied into a new list of the same names. A null list leaves the target's
        // required as it was.
        Optional.ofNullable(source.getRequired()).ifPresent(list -> {
            target.setRequired(new ArrayList<>(list));
        });
        // These numeric and string constraints are assigned as-is, including null, so the target
        // carries exactly the source's bounds.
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
        // enum is a value list whose elements are shared. An empty list is kept as a new empty
        // list.
        Optional.ofNullable(source.getEnum()).ifPresent(list -> {
            target.setEnum(new ArrayList<>(list));
        });
        // const is assigned as the same object. It is not passed through JsonUtil.clone.
        target.setConst(source.getConst());
        Optional.ofNullable(source.getExamples()).ifPresent(list -> {
            target.setExamples(new ArrayList<>(list));
        });
        // if, then and else are independent. Any subset of them may be present, and each gets its
        // own node.
        Optional.ofNullable(source.getIf()).ifPresent(srcItem -> {
            target.setIf(target.createSchema());
            this.cloneSchema((AsyncApi26Schema) srcItem, (AsyncApi26Schema) target.getIf());
        });
        Optional.ofNullable(source.getThen()).ifPresent(srcItem -> {
            target.setThen(target.createSchema());
            this.cloneSchema((AsyncApi26Schema) srcItem, (AsyncApi26Schema) target.getThen());
        });
        Optional.ofNullable(source.getElse()).ifPresent(srcItem -> {
            target.setElse(target.createSchema());
            this.cloneSchema((AsyncApi26Schema) srcItem, (AsyncApi26Schema) target.getElse());
        });
        target.setReadOnly(source.isReadOnly());
        target.setWriteOnly(source.isWriteOnly());
        // Unlike patternProperties below, each property schema is rebuilt as a new node. Two
        // properties that share one source schema object become two separate copies in the target.
        Optional.ofNullable(source.getProperties()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            map.keySet().forEach(propertyName -> {
                AsyncApi26Schema tgtItem = target.createSchema();
                this.cloneSchema((AsyncApi26Schema) map.get(propertyName), tgtItem);
                target.addProperty(propertyName, tgtItem);
            });
        });
        // patternProperties is copied as a new LinkedHashMap with the same values, so its schemas
        // are not rebuilt.
        Optional.ofNullable(source.getPatternProperties()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            target.setPatternProperties(new LinkedHashMap<>(map));
        });
        // additionalProperties is a union. A boolean value is rewrapped in a new
        // BooleanUnionValueImpl, and a schema value gets a fresh schema node. If neither check
        // matches, nothing is set on the target.
        Optional.ofNullable(source.getAdditionalProperties()).ifPresent(srcItem -> {
            if (srcItem.isBoolean()) {
                target.setAdditionalProperties(new BooleanUnionValueImpl(srcItem.asBoolean()));
            }
            // target.getAdditionalProperties() returns the schema just installed, which is cast
            // back to the schema type so the nested copy can fill it.
            if (srcItem.isSchema()) {
                target.setAdditionalProperties(target.createSchema());
                this.cloneSchema((AsyncApi26Schema) srcItem.asSchema(), (AsyncApi26Schema) target.getAdditionalProperties());
            }
        });
        // additionalItems is treated only as a schema here and is rebuilt the same way as not and
        // contains.
        Optional.ofNullable(source.getAdditionalItems()).ifPresent(srcItem -> {
            target.setAdditionalItems(target.createSchema());
            this.cloneSchema((AsyncApi26Schema) srcItem, (AsyncApi26Schema) target.getAdditionalItems());
        });
        // items is a union of one schema or a list of schemas. For a list of two schemas, two new
        // schemas are created and filled in order, then wrapped as a single list value.
        Optional.ofNullable(source.getItems()).ifPresent(srcItem -> {
            if (srcItem.isSchema()) {
                target.setItems(target.createSchema());
                this.cloneSchema((AsyncApi26Schema) srcItem.asSchema(), (AsyncApi26Schema) target.getItems());
            }
            if (srcItem.isSchemaList()) {
                // The cloned list is built completely before it is wrapped. The target's items is
                // therefore set once, with every element already copied.
                List<AsyncApi26Schema> clonedList = new ArrayList<>();
                srcItem.asSchemaList().forEach(srcListItem -> {
                    AsyncApi26Schema srcSchema = (AsyncApi26Schema) srcListItem;
                    AsyncApi26Schema clonedSchema = target.createSchema();
                    this.cloneSchema(srcSchema, clonedSchema);
                    clonedList.add(clonedSchema);
                });
                // The raw List cast lets the list of concrete schemas fit the union constructor's
                // element type.
                SchemaListUnionValueImpl unionValue = new SchemaListUnionValueImpl((List)clonedList);
                target.setItems((SchemaSchemaListUnion)unionValue);
            }
        });
        Optional.ofNullable(source.getPropertyNames()).ifPresent(srcItem -> {
            target.setPropertyNames(target.createSchema());
            this.cloneSchema((AsyncApi26Schema) srcItem, (AsyncApi26Schema) target.getPropertyNames());
        });
        Optional.ofNullable(source.getContains()).ifPresent(srcItem -> {
            target.setContains(target.createSchema());
            this.cloneSchema((AsyncApi26Schema) srcItem, (AsyncApi26Schema) target.getContains());
        });
        // allOf, oneOf and anyOf are each appended in source order. Empty lists are skipped and
        // add nothing to the target.
        Optional.ofNullable(source.getAllOf()).filter(list -> !list.isEmpty()).ifPresent(list -> {
            list.forEach(srcItem -> {
                AsyncApi26Schema tgtItem = target.createSchema();
                this.cloneSchema((AsyncApi26Schema) srcItem, tgtItem);
                target.addAllOf(tgtItem);
            });
        });
        Optional.ofNullable(source.getOneOf()).filter(list -> !list.isEmpty()).ifPresent(list -> {
            list.forEach(srcItem -> {
                AsyncApi26Schema tgtItem = target.createSchema();
                this.cloneSchema((AsyncApi26Schema) srcItem, tgtItem);
                target.addOneOf(tgtItem);
            });
        });
        Optional.ofNullable(source.getAnyOf()).filter(list -> !list.isEmpty()).ifPresent(list -> {
            list.forEach(srcItem -> {
                AsyncApi26Schema tgtItem = target.createSchema();
                this.cloneSchema((AsyncApi26Schema) srcItem, tgtItem);
                target.addAnyOf(tgtItem);
            });
        });
        // not is a single nested schema and gets its own recursive copy.
        Optional.ofNullable(source.getNot()).ifPresent(srcItem -> {
            target.setNot(target.createSchema());
            this.cloneSchema((AsyncApi26Schema) srcItem, (AsyncApi26Schema) target.getNot());
        });
        target.setDescription(source.getDescription());
        target.setFormat(source.getFormat());
        // default and discriminator are assigned as the same objects. Unlike the nested schemas,
        // they are not rebuilt.
        target.setDefault(source.getDefault());
        target.setDiscriminator(source.getDiscriminator());
        Optional.ofNullable(source.getExternalDocs()).ifPresent(srcItem -> {
            target.setExternalDocs(target.createExternalDocumentation());
            this.cloneExternalDocumentation((AsyncApi26ExternalDocumentation) srcItem, (AsyncApi26ExternalDocumentation) target.getExternalDocs());
        });
        // deprecated is copied with the other plain flags, and null is carried over as well.
        target.setDeprecated(source.isDeprecated());
        Optional.ofNullable(source.getExtensions()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            List<String> propertyNames = new ArrayList<>(map.keySet());
            propertyNames.forEach(propertyName -> target.addExtension(propertyName, map.get(propertyName)));
        });
        Optional.ofNullable(source.getExtraPropertyNames()).ifPresent(propertyNames -> {
            propertyNames.forEach(propertyName -> {
                JsonNode propertyValue = source.getExtraProperty(propertyName);
                if (propertyValue != null) {
                    target.addExtraProperty(propertyName, JsonUtil.clone(propertyValue));
                }
            });
        });
    }

    /**
     * Copies a security scheme. Its plain fields are set directly, and its OAuth flows become a
     * new node filled by cloneOAuthFlows.
     */
    public void cloneSecurityScheme(AsyncApi26SecurityScheme source, AsyncApi26SecurityScheme target) {
        target.set$ref(source.get$ref());
        target.setType(source.getType());
        target.setDescription(source.getDescription());
        target.setName(source.getName());
        target.setIn(source.getIn());
        target.setScheme(source.getScheme());
        target.setBearerFormat(source.getBearerFormat());
        Optional.ofNullable(source.getFlows()).ifPresent(srcItem -> {
            target.setFlows(target.createOAuthFlows());
            this.cloneOAuthFlows((AsyncApi26OAuthFlows) srcItem, (AsyncApi26OAuthFlows) target.getFlows());
        });
        // openIdConnectUrl is set after flows. Because the two do not depend on each other, this
        // order has no effect.
        target.setOpenIdConnectUrl(source.getOpenIdConnectUrl());
        Optional.ofNullable(source.getExtensions()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            List<String> propertyNames = new ArrayList<>(map.keySet());
            propertyNames.forEach(propertyName -> target.addExtension(propertyName, map.get(propertyName)));
        });
        Optional.ofNullable(source.getExtraPropertyNames()).ifPresent(propertyNames -> {
            propertyNames.forEach(propertyName -> {
                JsonNode propertyValue = source.getExtraProperty(propertyName);
                if (propertyValue != null) {
                    target.addExtraProperty(propertyName, JsonUtil.clone(propertyValue));
                }
            });
        });
    }

    /**
     * Copies up to four flows. Each present flow is a new node filled through cloneOAuthFlow, and
     * a missing flow leaves that target slot alone.
     */
    public void cloneOAuthFlows(AsyncApi26OAuthFlows source, AsyncApi26OAuthFlows target) {
        Optional.ofNullable(source.getImplicit()).ifPresent(srcItem -> {
            target.setImplicit(target.createOAuthFlow());
            this.cloneOAuthFlow((AsyncApi26OAuthFlow) srcItem, (AsyncApi26OAuthFlow) target.getImplicit());
        });
        Optional.ofNullable(source.getPassword()).ifPresent(srcItem -> {
            target.setPassword(target.createOAuthFlow());
            this.cloneOAuthFlow((AsyncApi26OAuthFlow) srcItem, (AsyncApi26OAuthFlow) target.getPassword());
        });
        Optional.ofNullable(source.getClientCredentials()).ifPresent(srcItem -> {
            target.setClientCredentials(target.createOAuthFlow());
            this.cloneOAuthFlow((AsyncApi26OAuthFlow) srcItem, (AsyncApi26OAuthFlow) target.getClientCredentials());
        });
        Optional.ofNullable(source.getAuthorizationCode()).ifPresent(srcItem -> {
            target.setAuthorizationCode(target.createOAuthFlow());
            this.cloneOAuthFlow((AsyncApi26OAuthFlow) srcItem, (AsyncApi26OAuthFlow) target.getAuthorizationCode());
        });
        Optional.ofNullable(source.getExtensions()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            List<String> propertyNames = new ArrayList<>(map.keySet());
            propertyNames.forEach(propertyName -> target.addExtension(propertyName, map.get(propertyName)));
        });
        Optional.ofNullable(source.getExtraPropertyNames()).ifPresent(propertyNames -> {
            propertyNames.forEach(propertyName -> {
                JsonNode propertyValue = source.getExtraProperty(propertyName);
                if (propertyValue != null) {
                    target.addExtraProperty(propertyName, JsonUtil.clone(propertyValue));
                }
            });
        });
    }

    /**
     * Copies one OAuth flow. The three URLs are set directly, then the scopes map is copied.
     */
    public void cloneOAuthFlow(AsyncApi26OAuthFlow source, AsyncApi26OAuthFlow target) {
        target.setAuthorizationUrl(source.getAuthorizationUrl());
        target.setTokenUrl(source.getTokenUrl());
        target.setRefreshUrl(source.getRefreshUrl());
        // The scopes map becomes a new LinkedHashMap with the same entries in source order. An
        // empty map is skipped.
        Optional.ofNullable(source.getScopes()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            target.setScopes(new LinkedHashMap<>(map));
        });
        Optional.ofNullable(source.getExtensions()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            List<String> propertyNames = new ArrayList<>(map.keySet());
            propertyNames.forEach(propertyName -> target.addExtension(propertyName, map.get(propertyName)));
        });
        Optional.ofNullable(source.getExtraPropertyNames()).ifPresent(propertyNames -> {
            propertyNames.forEach(propertyName -> {
                JsonNode propertyValue = source.getExtraProperty(propertyName);
                if (propertyValue != null) {
                    target.addExtraProperty(propertyName, JsonUtil.clone(propertyValue));
                }
            });
        });
    }

    /**
     * Copies a security requirement. Each scheme name is added with the value from source.getItem
     * passed straight to addItem, so those scope lists are not rebuilt here.
     */
    public void cloneSecurityRequirement(AsyncApi26SecurityRequirement source, AsyncApi26SecurityRequirement target) {
        Optional.ofNullable(source.getItemNames()).ifPresent(propertyNames -> {
            // The raw List cast lets the value returned by getItem fit addItem's parameter type.
            propertyNames.forEach(propertyName -> target.addItem(propertyName, (List) source.getItem(propertyName)));
        });
        Optional.ofNullable(source.getExtraPropertyNames()).ifPresent(propertyNames -> {
            propertyNames.forEach(propertyName -> {
                JsonNode propertyValue = source.getExtraProperty(propertyName);
                if (propertyValue != null) {
                    target.addExtraProperty(propertyName, JsonUtil.clone(propertyValue));
                }
            });
        });
    }

    /**
     * Leaf node: $ref, description and location are copied as plain text, then the shared tail
     * runs.
     */
    public void cloneCorrelationID(AsyncApi26CorrelationID source, AsyncApi26CorrelationID target) {
        target.set$ref(source.get$ref());
        target.setDescription(source.getDescription());
        target.setLocation(source.getLocation());
        Optional.ofNullable(source.getExtensions()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            List<String> propertyNames = new ArrayList<>(map.keySet());
            propertyNames.forEach(propertyName -> target.addExtension(propertyName, map.get(propertyName)));
        });
        Optional.ofNullable(source.getExtraPropertyNames()).ifPresent(propertyNames -> {
            propertyNames.forEach(propertyName -> {
                JsonNode propertyValue = source.getExtraProperty(propertyName);
                if (propertyValue != null) {
                    target.addExtraProperty(propertyName, JsonUtil.clone(propertyValue));
                }
            });
        });
    }

    /**
     * Copies a single protocol binding. Its items are handed to addItem as the same objects the
     * source returned, while extra properties go through JsonUtil.clone.
     */
    public void cloneBinding(AsyncApi26Binding source, AsyncApi26Binding target) {
        Optional.ofNullable(source.getItemNames()).ifPresent(propertyNames -> {
            // Item names are walked in the order getItemNames returns them. No null check is made,
            // so a null value is added as null.
            propertyNames.forEach(propertyName -> target.addItem(propertyName, source.getItem(propertyName)));
        });
        Optional.ofNullable(source.getExtensions()).filter(map -> !map.isEmpty()).ifPresent(map -> {
            List<String> propertyNames = new ArrayList<>(map.keySet());
            propertyNames.forEach(propertyName -> target.addExtension(propertyName, map.get(propertyName)));
        });
        Optional.ofNullable(source.getExtraPropertyNames()).ifPresent(propertyNames -> {
            propertyNames.forEach(propertyName -> {
                JsonNode propertyValue = source.getExtraProperty(propertyName);
                if (propertyValue != null) {
                    target.addExtraProperty(propertyName, JsonUtil.clone(propertyValue));
                }
            });
        });
    }
}
