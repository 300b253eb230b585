/*
 * Builds a field-by-field copy of an AsyncAPI 2.2 model tree, filling a target node that the
 * caller supplies so that it mirrors the source. cloneDocument is the entry point. It walks down
 * through info, servers, channels, components, tags and external docs, and each clone method
 * handles one node type and calls the others for its children, so a channel reaches its
 * operations, messages, schemas and bindings through nested calls. Most nested model nodes are
 * made by the target parent's own create method and attached with the setter, and only then filled
 * by reading them back through the getter. No state is kept between calls, and schemas and
 * messages recurse into themselves for nested members.
 */
package io.solvador.datamodels.models.asyncapi.v2x.v22.io;

import com.fasterxml.jackson.databind.JsonNode;

import io.solvador.datamodels.models.Parameter;
import io.solvador.datamodels.models.Schema;
import io.solvador.datamodels.models.SecurityRequirement;
import io.solvador.datamodels.models.SecurityScheme;
import io.solvador.datamodels.models.ServerVariable;
import io.solvador.datamodels.models.Tag;
import io.solvador.datamodels.models.asyncapi.AsyncApiChannelBindings;
import io.solvador.datamodels.models.asyncapi.AsyncApiCorrelationID;
import io.solvador.datamodels.models.asyncapi.AsyncApiMessage;
import io.solvador.datamodels.models.asyncapi.AsyncApiMessageBindings;
import io.solvador.datamodels.models.asyncapi.AsyncApiMessageTrait;
import io.solvador.datamodels.models.asyncapi.AsyncApiOperationBindings;
import io.solvador.datamodels.models.asyncapi.AsyncApiOperationTrait;
import io.solvador.datamodels.models.asyncapi.AsyncApiServerBindings;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22Binding;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22ChannelBindings;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22ChannelItem;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22Channels;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22Components;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22Contact;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22CorrelationID;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22Document;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22ExternalDocumentation;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22Info;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22License;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22Message;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22MessageBindings;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22MessageExample;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22MessageTrait;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22OAuthFlow;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22OAuthFlows;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22OneOfMessages;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22Operation;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22OperationBindings;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22OperationTrait;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22Parameter;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22Parameters;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22Schema;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22SecurityRequirement;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22SecurityScheme;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22Server;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22ServerBindings;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22ServerVariable;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22Servers;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22Tag;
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
 * Clones an AsyncAPI 2.2 data model into another AsyncAPI 2.2 data model.
 */
public class AsyncApi22ModelCloner {

    /**
     * Clones the source document to a target document.
     *
     * @param source The source document
     * @param target The target document
     */
    public void
    cloneDocument(AsyncApi22Document source, AsyncApi22Document target) {
        // Scalar fields such as the version string and id are copied with no null check, so a null
        // in the source reaches the target's setter as null. Object children like info are only
        // created when the source has one, so a child the target already holds is not replaced
        // when the source's is null. Nothing clears the target first.
        target.setAsyncapi(source.getAsyncapi());
        target.setId(source.getId());
        // The new Info is set on the target before cloneInfo runs, so reading it back through
        // target.getInfo() hands cloneInfo the node now attached, and the data it fills lands
        // inside the target. The casts narrow the getters' wider declared type to the 2.2 class
        // the clone method takes.
        if ( source.getInfo() != null ) {
            target.setInfo( target.createInfo() );
            cloneInfo( (AsyncApi22Info) source.getInfo(), (AsyncApi22Info) target.getInfo() );
        }
        // The servers container is cloned as a whole object, and cloneServers then copies each
        // named server it holds under its original name.
        if ( source.getServers() != null ) {
            target.setServers( target.createServers() );
            cloneServers( (AsyncApi22Servers) source.getServers(), (AsyncApi22Servers) target.getServers() );
        }
        target.setDefaultContentType(source.getDefaultContentType());
        // Channels follow the same create, set, clone order, and cloneChannels takes over each
        // channel item by name.
        if ( source.getChannels() != null ) {
            target.setChannels( target.createChannels() );
            cloneChannels( (AsyncApi22Channels) source.getChannels(), (AsyncApi22Channels) target.getChannels() );
        }
        // Components are only built when the source has a components object, and cloneComponents
        // then copies every named registry inside it.
        if ( source.getComponents() != null ) {
            target.setComponents( target.createComponents() );
            cloneComponents( (AsyncApi22Components) source.getComponents(), (AsyncApi22Components) target.getComponents() );
        }
        // Tags are rebuilt one by one. For a source holding tags a and b, the target makes two new
        // AsyncApi22Tag objects, cloneTag fills each one, and they are added in the order a, b. A
        // null or empty list is skipped, so an empty source tag list adds nothing rather than
        // giving the target an empty list.
        final List<? extends Tag> srcList = source.getTags();

        if ( srcList != null && !srcList.isEmpty() ) {
            srcList.forEach( (srcItem) -> {
                AsyncApi22Tag tgtItem = target.createTag();
                cloneTag( (AsyncApi22Tag) srcItem, tgtItem );
                target.addTag(tgtItem);
            });
        }
        // External docs get a fresh node from the target's factory, which
        // cloneExternalDocumentation then fills with description, url and the two generic maps.
        if ( source.getExternalDocs() != null ) {
            target.setExternalDocs( target.createExternalDocumentation() );
            cloneExternalDocumentation( (AsyncApi22ExternalDocumentation) source.getExternalDocs(), (AsyncApi22ExternalDocumentation) target.getExternalDocs() );
        }
        // Extensions are copied by walking a snapshot of the key set, so the loop is not iterating
        // the source map's live key view while addExtension runs. The JsonNode values are passed
        // as the source holds them, with no JsonUtil.clone call, unlike the extra properties
        // below. For {x-a: n1, x-b: n2}, the target receives addExtension for x-a with n1 and then
        // for x-b with n2, in the source map's iteration order.
        if (source.getExtensions() != null && !source.getExtensions().isEmpty()) {
            Map<String, JsonNode> srcMap = source.getExtensions();
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach( (name) -> {
                target.addExtension(name, srcMap.get(name));
            });
        }
        // Extra properties are entries kept outside the modelled fields. Each name is looked up
        // and its value is copied through JsonUtil.clone. Names whose value is null are dropped:
        // with names [p, q] where q maps to null, only p reaches the target. A null name list
        // skips the step, and an empty one does nothing.
        if ( source.getExtraPropertyNames() != null ) {
            List<String> keys = source.getExtraPropertyNames();
            keys.forEach( name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * Copies title, version, description and terms of service unconditionally, then builds contact
     * and license only if the source has them, using the target info's create methods. Extensions
     * and extra properties follow the same two rules as at document level: extension values are
     * passed over unchanged, while extra property values go through JsonUtil.clone and null ones
     * are skipped.
     */
    public void cloneInfo(AsyncApi22Info source, AsyncApi22Info target) {
        target.setTitle(source.getTitle());
        target.setVersion(source.getVersion());
        target.setDescription(source.getDescription());
        target.setTermsOfService(source.getTermsOfService());
        // Contact and license are independent. An info with a license but no contact gets only a
        // license on the target, and its contact is never set.
        if ( source.getContact() != null ) {
            target.setContact( target.createContact() );
            cloneContact( (AsyncApi22Contact) source.getContact(), (AsyncApi22Contact) target.getContact() );
        }
        if ( source.getLicense() != null ) {
            target.setLicense( target.createLicense() );
            cloneLicense( (AsyncApi22License) source.getLicense(), (AsyncApi22License) target.getLicense() );
        }
        if (source.getExtensions() != null && !source.getExtensions().isEmpty()) {
            Map<String, JsonNode> srcMap = source.getExtensions();
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach( (name) -> {
                target.addExtension(name, srcMap.get(name));
            });
        }
        if ( source.getExtraPropertyNames() != null ) {
            List<String> keys = source.getExtraPropertyNames();
            keys.forEach( name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * Contact has only three text fields plus extensions and extra properties, and no nested
     * nodes, so it ends the recursion along the info branch. A null name, url or email in the
     * source is passed to the target's setter as null.
     */
    public void cloneContact(AsyncApi22Contact source, AsyncApi22Contact target) {
        target.setName(source.getName());
        target.setUrl(source.getUrl());
        target.setEmail(source.getEmail());
        if (source.getExtensions() != null && !source.getExtensions().isEmpty()) {
            Map<String, JsonNode> srcMap = source.getExtensions();
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach( (name) -> {
                target.addExtension(name, srcMap.get(name));
            });
        }
        if ( source.getExtraPropertyNames() != null ) {
            List<String> keys = source.getExtraPropertyNames();
            keys.forEach( name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * Like cloneContact but with only name and url. It calls no other clone method.
     */
    public void cloneLicense(AsyncApi22License source, AsyncApi22License target) {
        target.setName(source.getName());
        target.setUrl(source.getUrl());
        if (source.getExtensions() != null && !source.getExtensions().isEmpty()) {
            Map<String, JsonNode> srcMap = source.getExtensions();
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach( (name) -> {
                target.addExtension(name, srcMap.get(name));
            });
        }
        if ( source.getExtraPropertyNames() != null ) {
            List<String> keys = source.getExtraPropertyNames();
            keys.forEach( name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * Walks the container's item names in the order getItemNames returns them, so the target
     * receives its servers in that same order. A name whose item is null is skipped and leaves no
     * entry under that name: for names [prod, test] with test mapping to null, only prod is added.
     * Each server is created by the target container, filled by cloneServer, and added under its
     * name only after it is filled.
     */
    public void cloneServers(AsyncApi22Servers source, AsyncApi22Servers target) {
        List<String> itemNames = source.getItemNames();
        if ( itemNames != null ) {
            itemNames.forEach( (itemName) -> {
                AsyncApi22Server srcItem = (AsyncApi22Server) source.getItem(itemName);
                if ( srcItem != null ) {
                    AsyncApi22Server tgtItem = target.createServer();
                    cloneServer(srcItem, tgtItem);
                    target.addItem(itemName, tgtItem);
                }
            });
        }
        // Only extra properties are copied for the container itself; no extension map is read at
        // this level.
        if ( source.getExtraPropertyNames() != null ) {
            List<String> keys = source.getExtraPropertyNames();
            keys.forEach( name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * Copies url, protocol, protocolVersion and description as plain values. Then it handles three
     * kinds of children: named variables, a list of security requirements, and an optional
     * bindings object, each through its own clone method.
     */
    public void cloneServer(AsyncApi22Server source, AsyncApi22Server target) {
        target.setUrl(source.getUrl());
        target.setProtocol(source.getProtocol());
        target.setProtocolVersion(source.getProtocolVersion());
        target.setDescription(source.getDescription());
        // Variables are walked over the map's own key set, and each value is cast to the 2.2
        // variable type, cloned into a node from createServerVariable, and added under the same
        // key. An empty map is treated like a null one and adds nothing.
        if (source.getVariables() != null && !source.getVariables().isEmpty()) {
            Map<String, ? extends ServerVariable> srcMap = source.getVariables();
            srcMap.keySet().forEach( (name) -> {
                AsyncApi22ServerVariable tgtItem = target.createServerVariable();
                cloneServerVariable((AsyncApi22ServerVariable) srcMap.get(name), tgtItem);
                target.addVariable(name, tgtItem);
            });
        }
        // Each requirement becomes a fresh target requirement, added in list order, so a list of
        // two requirements gives two addSecurity calls. A null or empty list adds none.
        final List<? extends SecurityRequirement> srcList = source.getSecurity();

        if ( srcList != null && !srcList.isEmpty() ) {
            srcList.forEach( (srcItem) -> {
                AsyncApi22SecurityRequirement tgtItem = target.createSecurityRequirement();
                cloneSecurityRequirement( (AsyncApi22SecurityRequirement) srcItem, tgtItem );
                target.addSecurity(tgtItem);
            });
        }
        // Server bindings are a single object holding one slot per protocol, and
        // cloneServerBindings copies whichever slots are filled.
        if ( source.getBindings() != null ) {
            target.setBindings( target.createServerBindings() );
            cloneServerBindings( (AsyncApi22ServerBindings) source.getBindings(), (AsyncApi22ServerBindings) target.getBindings() );
        }
        if (source.getExtensions() != null && !source.getExtensions().isEmpty()) {
            Map<String, JsonNode> srcMap = source.getExtensions();
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach( (name) -> {
                target.addExtension(name, srcMap.get(name));
            });
        }
        if ( source.getExtraPropertyNames() != null ) {
            List<String> keys = source.getExtraPropertyNames();
            keys.forEach( name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * The enum and examples string lists are copied into new ArrayLists, so the list object passed
     * to the target is not the source's list. These lists are checked only for null, unlike tags,
     * so an empty source list gives the target an empty list rather than nothing.
     */
    public void cloneServerVariable(AsyncApi22ServerVariable source, AsyncApi22ServerVariable target) {
        final List<String> srcEnum = source.getEnum();

        if (srcEnum != null) {
            target.setEnum(new ArrayList<>(srcEnum));
        }
        // Default and description are plain strings, set even when null.
        target.setDefault(source.getDefault());
        target.setDescription(source.getDescription());
        final List<String> srcExamples = source.getExamples();

        if (srcExamples != null) {
            target.setExamples(new ArrayList<>(srcExamples));
        }
        if (source.getExtensions() != null && !source.getExtensions().isEmpty()) {
            Map<String, JsonNode> srcExtensions = source.getExtensions();
            List<String> keys = new ArrayList<>(srcExtensions.keySet());
            keys.forEach( (name) -> {
                target.addExtension(name, srcExtensions.get(name));
            });
        }
        if ( source.getExtraPropertyNames() != null ) {
            List<String> keys = source.getExtraPropertyNames();
            keys.forEach( name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * Channels are keyed by channel name. They are visited in getItemNames order, a name with a
     * null item is passed over, and each copy is added under its original name once
     * cloneChannelItem has filled it.
     */
    public void cloneChannels(AsyncApi22Channels source, AsyncApi22Channels target) {
        List<String> itemNames = source.getItemNames();
        if ( itemNames != null ) {
            itemNames.forEach( (itemName) -> {
                AsyncApi22ChannelItem srcItem = (AsyncApi22ChannelItem) source.getItem(itemName);
                if ( srcItem != null ) {
                    AsyncApi22ChannelItem tgtItem = target.createChannelItem();
                    cloneChannelItem(srcItem, tgtItem);
                    target.addItem(itemName, tgtItem);
                }
            });
        }
        if ( source.getExtraPropertyNames() != null ) {
            List<String> keys = source.getExtraPropertyNames();
            keys.forEach( name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * The $ref is copied as a plain string value. The node it points to is not looked up or cloned
     * here, so the target carries the same reference text and nothing more for it.
     */
    public void cloneChannelItem(AsyncApi22ChannelItem source, AsyncApi22ChannelItem target) {
        target.set$ref(source.get$ref());
        target.setDescription(source.getDescription());
        // The channel's list of server names is copied into a new ArrayList when present. An empty
        // list stays an empty list, because only null is checked.
        final List<String> srcList = source.getServers();

        if (srcList != null) {
            target.setServers(new ArrayList<>(srcList));
        }
        // Subscribe and publish both use createOperation and cloneOperation and do not depend on
        // each other, so a channel with only publish gets only publish on the target.
        if ( source.getSubscribe() != null ) {
            target.setSubscribe( target.createOperation() );
            cloneOperation( (AsyncApi22Operation) source.getSubscribe(), (AsyncApi22Operation) target.getSubscribe() );
        }
        if ( source.getPublish() != null ) {
            target.setPublish( target.createOperation() );
            cloneOperation( (AsyncApi22Operation) source.getPublish(), (AsyncApi22Operation) target.getPublish() );
        }
        // Parameters form a named container, and cloneParameters copies each named parameter
        // inside it.
        if ( source.getParameters() != null ) {
            target.setParameters( target.createParameters() );
            cloneParameters( (AsyncApi22Parameters) source.getParameters(), (AsyncApi22Parameters) target.getParameters() );
        }
        // Channel bindings use the per-protocol copy in cloneChannelBindings.
        if ( source.getBindings() != null ) {
            target.setBindings( target.createChannelBindings() );
            cloneChannelBindings( (AsyncApi22ChannelBindings) source.getBindings(), (AsyncApi22ChannelBindings) target.getBindings() );
        }
        if (source.getExtensions() != null && !source.getExtensions().isEmpty()) {
            Map<String, JsonNode> srcMap = source.getExtensions();
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach( (name) -> {
                target.addExtension(name, srcMap.get(name));
            });
        }
        if ( source.getExtraPropertyNames() != null ) {
            List<String> keys = source.getExtraPropertyNames();
            keys.forEach( name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * Copies operationId, summary and description, then tags, external docs, bindings, traits and
     * the message, each through its own clone method. Traits are cloned as separate objects rather
     * than merged into the operation, so the target holds the same list of traits the source did.
     */
    public void cloneOperation(AsyncApi22Operation source, AsyncApi22Operation target) {
        target.setOperationId(source.getOperationId());
        target.setSummary(source.getSummary());
        target.setDescription(source.getDescription());
        final List<? extends Tag> srcTags = source.getTags();

        if ( srcTags != null && !srcTags.isEmpty() ) {
            srcTags.forEach( (srcItem) -> {
                AsyncApi22Tag tgtItem = target.createTag();
                cloneTag( (AsyncApi22Tag) srcItem, tgtItem );
                target.addTag(tgtItem);
            });
        }
        // External docs and bindings are each created only when present on the source; a missing
        // one leaves the target's slot unset.
        if ( source.getExternalDocs() != null ) {
            target.setExternalDocs( target.createExternalDocumentation() );
            cloneExternalDocumentation( (AsyncApi22ExternalDocumentation) source.getExternalDocs(), (AsyncApi22ExternalDocumentation) target.getExternalDocs() );
        }
        if ( source.getBindings() != null ) {
            target.setBindings( target.createOperationBindings() );
            cloneOperationBindings( (AsyncApi22OperationBindings) source.getBindings(), (AsyncApi22OperationBindings) target.getBindings() );
        }
        // Each trait is rebuilt with cloneOperationTrait and added in source order. A trait
        // carrying only a $ref comes out as a trait with that $ref and null in its text fields,
        // since cloneOperationTrait sets those unconditionally.
        final List<? extends AsyncApiOperationTrait> srcTraits = source.getTraits();

        if ( srcTraits != null && !srcTraits.isEmpty() ) {
            srcTraits.forEach( (srcItem) -> {
                AsyncApi22OperationTrait tgtItem = target.createOperationTrait();
                cloneOperationTrait( (AsyncApi22OperationTrait) srcItem, tgtItem );
                target.addTrait(tgtItem);
            });
        }
        // The single message slot is cloned as an AsyncApi22Message. cloneMessage itself handles a
        // message that holds a oneOf list of alternatives, so one call covers both shapes.
        if ( source.getMessage() != null ) {
            target.setMessage( target.createMessage() );
            cloneMessage( (AsyncApi22Message) source.getMessage(), (AsyncApi22Message) target.getMessage() );
        }
        if (source.getExtensions() != null && !source.getExtensions().isEmpty()) {
            Map<String, JsonNode> srcExtensions = source.getExtensions();
            List<String> keys = new ArrayList<>(srcExtensions.keySet());
            keys.forEach( (name) -> {
                target.addExtension(name, srcExtensions.get(name));
            });
        }
        if ( source.getExtraPropertyNames() != null ) {
            List<String> keys = source.getExtraPropertyNames();
            keys.forEach( name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * Mirrors cloneOperation without the traits and message slots, and adds a $ref string.
     * Components also call it for their named operation traits, so both inline and registered
     * traits are copied the same way.
     */
    public void cloneOperationTrait(AsyncApi22OperationTrait source, AsyncApi22OperationTrait target) {
        target.set$ref(source.get$ref());
        target.setOperationId(source.getOperationId());
        target.setSummary(source.getSummary());
        target.setDescription(source.getDescription());
        final List<? extends Tag> srcList = source.getTags();

        if ( srcList != null && !srcList.isEmpty() ) {
            srcList.forEach( (srcItem) -> {
                AsyncApi22Tag tgtItem = target.createTag();
                cloneTag( (AsyncApi22Tag) srcItem, tgtItem );
                target.addTag(tgtItem);
            });
        }
        if ( source.getExternalDocs() != null ) {
            target.setExternalDocs( target.createExternalDocumentation() );
            cloneExternalDocumentation( (AsyncApi22ExternalDocumentation) source.getExternalDocs(), (AsyncApi22ExternalDocumentation) target.getExternalDocs() );
        }
        if ( source.getBindings() != null ) {
            target.setBindings( target.createOperationBindings() );
            cloneOperationBindings( (AsyncApi22OperationBindings) source.getBindings(), (AsyncApi22OperationBindings) target.getBindings() );
        }
        if (source.getExtensions() != null && !source.getExtensions().isEmpty()) {
            Map<String, JsonNode> srcMap = source.getExtensions();
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach( (name) -> {
                target.addExtension(name, srcMap.get(name));
            });
        }
        if ( source.getExtraPropertyNames() != null ) {
            List<String> keys = source.getExtraPropertyNames();
            keys.forEach( name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * Parameters are keyed by name. Their order comes from getItemNames, and null items are
     * skipped just as for servers and channels, so a null entry never becomes an empty parameter
     * on the target.
     */
    public void cloneParameters(AsyncApi22Parameters source, AsyncApi22Parameters target) {
        List<String> itemNames = source.getItemNames();
        if ( itemNames != null ) {
            itemNames.forEach( (itemName) -> {
                AsyncApi22Parameter srcItem = (AsyncApi22Parameter) source.getItem(itemName);
                if ( srcItem != null ) {
                    AsyncApi22Parameter tgtItem = target.createParameter();
                    cloneParameter(srcItem, tgtItem);
                    target.addItem(itemName, tgtItem);
                }
            });
        }
        if ( source.getExtraPropertyNames() != null ) {
            List<String> keys = source.getExtraPropertyNames();
            keys.forEach( name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * The schema is copied in depth through cloneSchema, while location is a plain value set after
     * it. The two steps touch different fields, so neither depends on the other.
     */
    public void cloneParameter(AsyncApi22Parameter source, AsyncApi22Parameter target) {
        target.set$ref(source.get$ref());
        target.setDescription(source.getDescription());
        if ( source.getSchema() != null ) {
            target.setSchema( target.createSchema() );
            cloneSchema( (AsyncApi22Schema) source.getSchema(), (AsyncApi22Schema) target.getSchema() );
        }
        target.setLocation(source.getLocation());
        if (source.getExtensions() != null && !source.getExtensions().isEmpty()) {
            Map<String, JsonNode> srcMap = source.getExtensions();
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach( (name) -> {
                target.addExtension(name, srcMap.get(name));
            });
        }
        if ( source.getExtraPropertyNames() != null ) {
            List<String> keys = source.getExtraPropertyNames();
            keys.forEach( name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * Each protocol slot is handled on its own. For a source with only kafka and mqtt set, the
     * target gets exactly two new bindings, each made by its createBinding and filled by
     * cloneBinding, and every other slot is never set. Setting each slot before calling
     * cloneBinding means the getter in the same step returns the object just created.
     */
    public void cloneServerBindings(AsyncApi22ServerBindings source, AsyncApi22ServerBindings target) {
        target.set$ref(source.get$ref());
        if ( source.getHttp() != null ) {
            target.setHttp( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getHttp(), (AsyncApi22Binding) target.getHttp() );
        }
        if ( source.getWs() != null ) {
            target.setWs( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getWs(), (AsyncApi22Binding) target.getWs() );
        }
        if ( source.getKafka() != null ) {
            target.setKafka( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getKafka(), (AsyncApi22Binding) target.getKafka() );
        }
        // No cast appears for anypointmq here, or for mercure and ibmmq below, because these
        // getters already return the type cloneBinding takes.
        if ( source.getAnypointmq() != null ) {
            target.setAnypointmq( target.createBinding() );
            cloneBinding( source.getAnypointmq(), target.getAnypointmq() );
        }
        if ( source.getAmqp() != null ) {
            target.setAmqp( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getAmqp(), (AsyncApi22Binding) target.getAmqp() );
        }
        if ( source.getAmqp1() != null ) {
            target.setAmqp1( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getAmqp1(), (AsyncApi22Binding) target.getAmqp1() );
        }
        if ( source.getMqtt() != null ) {
            target.setMqtt( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getMqtt(), (AsyncApi22Binding) target.getMqtt() );
        }
        if ( source.getMqtt5() != null ) {
            target.setMqtt5( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getMqtt5(), (AsyncApi22Binding) target.getMqtt5() );
        }
        if ( source.getNats() != null ) {
            target.setNats( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getNats(), (AsyncApi22Binding) target.getNats() );
        }
        if ( source.getJms() != null ) {
            target.setJms( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getJms(), (AsyncApi22Binding) target.getJms() );
        }
        if ( source.getSns() != null ) {
            target.setSns( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getSns(), (AsyncApi22Binding) target.getSns() );
        }
        if ( source.getSqs() != null ) {
            target.setSqs( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getSqs(), (AsyncApi22Binding) target.getSqs() );
        }
        if ( source.getStomp() != null ) {
            target.setStomp( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getStomp(), (AsyncApi22Binding) target.getStomp() );
        }
        if ( source.getRedis() != null ) {
            target.setRedis( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getRedis(), (AsyncApi22Binding) target.getRedis() );
        }
        if ( source.getMercure() != null ) {
            target.setMercure( target.createBinding() );
            cloneBinding( source.getMercure(), target.getMercure() );
        }
        if ( source.getIbmmq() != null ) {
            target.setIbmmq( target.createBinding() );
            cloneBinding( source.getIbmmq(), target.getIbmmq() );
        }
        // After the protocol slots come the bindings object's own extensions, copied unchanged,
        // and its extra properties, cloned and null-filtered.
        if (source.getExtensions() != null && !source.getExtensions().isEmpty()) {
            Map<String, JsonNode> srcMap = source.getExtensions();
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach( (name) -> {
                target.addExtension(name, srcMap.get(name));
            });
        }
        if ( source.getExtraPropertyNames() != null ) {
            List<String> keys = source.getExtraPropertyNames();
            keys.forEach( name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * Runs the same per-protocol walk as cloneServerBindings over the same sixteen slots, from
     * http through ibmmq, and ends with extensions and extra properties. An empty bindings object
     * with only a $ref comes out as a new object with that $ref and no slots.
     */
    public void cloneChannelBindings(AsyncApi22ChannelBindings source, AsyncApi22ChannelBindings target) {
        target.set$ref(source.get$ref());
        if ( source.getHttp() != null ) {
            target.setHttp( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getHttp(), (AsyncApi22Binding) target.getHttp() );
        }
        if ( source.getWs() != null ) {
            target.setWs( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getWs(), (AsyncApi22Binding) target.getWs() );
        }
        if ( source.getKafka() != null ) {
            target.setKafka( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getKafka(), (AsyncApi22Binding) target.getKafka() );
        }
        if ( source.getAnypointmq() != null ) {
            target.setAnypointmq( target.createBinding() );
            cloneBinding( source.getAnypointmq(), target.getAnypointmq() );
        }
        if ( source.getAmqp() != null ) {
            target.setAmqp( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getAmqp(), (AsyncApi22Binding) target.getAmqp() );
        }
        if ( source.getAmqp1() != null ) {
            target.setAmqp1( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getAmqp1(), (AsyncApi22Binding) target.getAmqp1() );
        }
        if ( source.getMqtt() != null ) {
            target.setMqtt( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getMqtt(), (AsyncApi22Binding) target.getMqtt() );
        }
        if ( source.getMqtt5() != null ) {
            target.setMqtt5( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getMqtt5(), (AsyncApi22Binding) target.getMqtt5() );
        }
        if ( source.getNats() != null ) {
            target.setNats( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getNats(), (AsyncApi22Binding) target.getNats() );
        }
        if ( source.getJms() != null ) {
            target.setJms( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getJms(), (AsyncApi22Binding) target.getJms() );
        }
        if ( source.getSns() != null ) {
            target.setSns( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getSns(), (AsyncApi22Binding) target.getSns() );
        }
        if ( source.getSqs() != null ) {
            target.setSqs( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getSqs(), (AsyncApi22Binding) target.getSqs() );
        }
        if ( source.getStomp() != null ) {
            target.setStomp( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getStomp(), (AsyncApi22Binding) target.getStomp() );
        }
        if ( source.getRedis() != null ) {
            target.setRedis( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getRedis(), (AsyncApi22Binding) target.getRedis() );
        }
        if ( source.getMercure() != null ) {
            target.setMercure( target.createBinding() );
            cloneBinding( source.getMercure(), target.getMercure() );
        }
        if ( source.getIbmmq() != null ) {
            target.setIbmmq( target.createBinding() );
            cloneBinding( source.getIbmmq(), target.getIbmmq() );
        }
        if (source.getExtensions() != null && !source.getExtensions().isEmpty()) {
            Map<String, JsonNode> srcMap = source.getExtensions();
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach( (name) -> {
                target.addExtension(name, srcMap.get(name));
            });
        }
        if ( source.getExtraPropertyNames() != null ) {
            List<String> keys = source.getExtraPropertyNames();
            keys.forEach( name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * Copies fifteen protocol slots, http through mercure, plus the $ref, extensions and extra
     * properties. Each slot present in the source yields one new binding on the target through
     * createBinding and cloneBinding.
     */
    public void cloneOperationBindings(AsyncApi22OperationBindings source, AsyncApi22OperationBindings target) {
        target.set$ref(source.get$ref());
        if ( source.getHttp() != null ) {
            target.setHttp( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getHttp(), (AsyncApi22Binding) target.getHttp() );
        }
        if ( source.getWs() != null ) {
            target.setWs( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getWs(), (AsyncApi22Binding) target.getWs() );
        }
        if ( source.getKafka() != null ) {
            target.setKafka( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getKafka(), (AsyncApi22Binding) target.getKafka() );
        }
        if ( source.getAnypointmq() != null ) {
            target.setAnypointmq( target.createBinding() );
            cloneBinding( source.getAnypointmq(), target.getAnypointmq() );
        }
        if ( source.getAmqp() != null ) {
            target.setAmqp( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getAmqp(), (AsyncApi22Binding) target.getAmqp() );
        }
        if ( source.getAmqp1() != null ) {
            target.setAmqp1( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getAmqp1(), (AsyncApi22Binding) target.getAmqp1() );
        }
        if ( source.getMqtt() != null ) {
            target.setMqtt( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getMqtt(), (AsyncApi22Binding) target.getMqtt() );
        }
        if ( source.getMqtt5() != null ) {
            target.setMqtt5( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getMqtt5(), (AsyncApi22Binding) target.getMqtt5() );
        }
        if ( source.getNats() != null ) {
            target.setNats( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getNats(), (AsyncApi22Binding) target.getNats() );
        }
        if ( source.getJms() != null ) {
            target.setJms( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getJms(), (AsyncApi22Binding) target.getJms() );
        }
        if ( source.getSns() != null ) {
            target.setSns( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getSns(), (AsyncApi22Binding) target.getSns() );
        }
        if ( source.getSqs() != null ) {
            target.setSqs( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getSqs(), (AsyncApi22Binding) target.getSqs() );
        }
        if ( source.getStomp() != null ) {
            target.setStomp( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getStomp(), (AsyncApi22Binding) target.getStomp() );
        }
        if ( source.getRedis() != null ) {
            target.setRedis( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getRedis(), (AsyncApi22Binding) target.getRedis() );
        }
        if ( source.getMercure() != null ) {
            target.setMercure( target.createBinding() );
            cloneBinding( source.getMercure(), target.getMercure() );
        }
        if (source.getExtensions() != null && !source.getExtensions().isEmpty()) {
            Map<String, JsonNode> srcMap = source.getExtensions();
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach( (name) -> {
                target.addExtension(name, srcMap.get(name));
            });
        }
        if ( source.getExtraPropertyNames() != null ) {
            List<String> keys = source.getExtraPropertyNames();
            keys.forEach( name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * Covers the same sixteen slots as server and channel bindings, from http through ibmmq. It is
     * shared by messages, message traits and the components message bindings map.
     */
    public void cloneMessageBindings(AsyncApi22MessageBindings source, AsyncApi22MessageBindings target) {
        target.set$ref(source.get$ref());
        if ( source.getHttp() != null ) {
            target.setHttp( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getHttp(), (AsyncApi22Binding) target.getHttp() );
        }
        if ( source.getWs() != null ) {
            target.setWs( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getWs(), (AsyncApi22Binding) target.getWs() );
        }
        if ( source.getKafka() != null ) {
            target.setKafka( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getKafka(), (AsyncApi22Binding) target.getKafka() );
        }
        if ( source.getAnypointmq() != null ) {
            target.setAnypointmq( target.createBinding() );
            cloneBinding( source.getAnypointmq(), target.getAnypointmq() );
        }
        if ( source.getAmqp() != null ) {
            target.setAmqp( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getAmqp(), (AsyncApi22Binding) target.getAmqp() );
        }
        if ( source.getAmqp1() != null ) {
            target.setAmqp1( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getAmqp1(), (AsyncApi22Binding) target.getAmqp1() );
        }
        if ( source.getMqtt() != null ) {
            target.setMqtt( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getMqtt(), (AsyncApi22Binding) target.getMqtt() );
        }
        if ( source.getMqtt5() != null ) {
            target.setMqtt5( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getMqtt5(), (AsyncApi22Binding) target.getMqtt5() );
        }
        if ( source.getNats() != null ) {
            target.setNats( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getNats(), (AsyncApi22Binding) target.getNats() );
        }
        if ( source.getJms() != null ) {
            target.setJms( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getJms(), (AsyncApi22Binding) target.getJms() );
        }
        if ( source.getSns() != null ) {
            target.setSns( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getSns(), (AsyncApi22Binding) target.getSns() );
        }
        if ( source.getSqs() != null ) {
            target.setSqs( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getSqs(), (AsyncApi22Binding) target.getSqs() );
        }
        if ( source.getStomp() != null ) {
            target.setStomp( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getStomp(), (AsyncApi22Binding) target.getStomp() );
        }
        if ( source.getRedis() != null ) {
            target.setRedis( target.createBinding() );
            cloneBinding( (AsyncApi22Binding) source.getRedis(), (AsyncApi22Binding) target.getRedis() );
        }
        if ( source.getMercure() != null ) {
            target.setMercure( target.createBinding() );
            cloneBinding( source.getMercure(), target.getMercure() );
        }
        if ( source.getIbmmq() != null ) {
            target.setIbmmq( target.createBinding() );
            cloneBinding( source.getIbmmq(), target.getIbmmq() );
        }
        if (source.getExtensions() != null && !source.getExtensions().isEmpty()) {
            Map<String, JsonNode> srcMap = source.getExtensions();
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach( (name) -> {
                target.addExtension(name, srcMap.get(name));
            });
        }
        if ( source.getExtraPropertyNames() != null ) {
            List<String> keys = source.getExtraPropertyNames();
            keys.forEach( name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * Copies a standalone oneOf wrapper. Each alternative becomes a new message from
     * target.createMessage, is filled by cloneMessage, and is added in order; a null or empty list
     * adds nothing. Besides the list, the wrapper copies only its extra properties.
     */
    public void cloneOneOfMessages(AsyncApi22OneOfMessages source, AsyncApi22OneOfMessages target) {
        final List<? extends AsyncApiMessage> srcList = source.getOneOf();

        if ( srcList != null && !srcList.isEmpty() ) {
            srcList.forEach( (srcItem) -> {
                AsyncApi22Message tgtItem = target.createMessage();
                cloneMessage( (AsyncApi22Message) srcItem, tgtItem );
                target.addOneOf(tgtItem);
            });
        }
        if ( source.getExtraPropertyNames() != null ) {
            List<String> keys = source.getExtraPropertyNames();
            keys.forEach( name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * Fills a message, which may itself hold a oneOf list. Headers go through cloneSchema, the
     * correlation id through cloneCorrelationID, bindings through cloneMessageBindings, examples
     * through cloneMessageExample, and traits through cloneMessageTrait.
     */
    public void cloneMessage(AsyncApi22Message source, AsyncApi22Message target) {
        target.set$ref(source.get$ref());
        // For a message with oneOf [m1, m2], where m2 itself has oneOf [m3], the calls run
        // cloneMessage on m1, then on m2, which in turn clones m3 into the copy of m2. Recursion
        // depth follows the nesting, and every alternative is made by its own parent target's
        // createMessage.
        final List<? extends AsyncApiMessage> srcOneOf = source.getOneOf();

        if ( srcOneOf != null && !srcOneOf.isEmpty() ) {
            srcOneOf.forEach( (srcItem) -> {
                AsyncApi22Message tgtItem = target.createMessage();
                cloneMessage( (AsyncApi22Message) srcItem, tgtItem );
                target.addOneOf(tgtItem);
            });
        }
        // Headers are a schema node and get their own copy through cloneSchema, built in a node
        // from the target message's createSchema.
        if ( source.getHeaders() != null ) {
            target.setHeaders( target.createSchema() );
            cloneSchema( (AsyncApi22Schema) source.getHeaders(), (AsyncApi22Schema) target.getHeaders() );
        }
        // The payload is passed to the target's setter as the source getter returns it, with no
        // clone call, unlike headers, which are rebuilt node by node.
        target.setPayload(source.getPayload());
        // The correlation id is created and filled only when present; a correlation id that is
        // only a $ref keeps just that string.
        if ( source.getCorrelationId() != null ) {
            target.setCorrelationId( target.createCorrelationID() );
            cloneCorrelationID( (AsyncApi22CorrelationID) source.getCorrelationId(), (AsyncApi22CorrelationID) target.getCorrelationId() );
        }
        // Schema format, content type, name, title, summary and description are plain values,
        // copied even when null.
        target.setSchemaFormat(source.getSchemaFormat());
        target.setContentType(source.getContentType());
        target.setName(source.getName());
        target.setTitle(source.getTitle());
        target.setSummary(source.getSummary());
        target.setDescription(source.getDescription());
        final List<? extends Tag> srcTags = source.getTags();

        if ( srcTags != null && !srcTags.isEmpty() ) {
            srcTags.forEach( (srcItem) -> {
                AsyncApi22Tag tgtItem = target.createTag();
                cloneTag( (AsyncApi22Tag) srcItem, tgtItem );
                target.addTag(tgtItem);
            });
        }
        if ( source.getExternalDocs() != null ) {
            target.setExternalDocs( target.createExternalDocumentation() );
            cloneExternalDocumentation( (AsyncApi22ExternalDocumentation) source.getExternalDocs(), (AsyncApi22ExternalDocumentation) target.getExternalDocs() );
        }
        // Message bindings are created from createMessageBindings and filled slot by slot in
        // cloneMessageBindings.
        if ( source.getBindings() != null ) {
            target.setBindings( target.createMessageBindings() );
            cloneMessageBindings( (AsyncApi22MessageBindings) source.getBindings(), (AsyncApi22MessageBindings) target.getBindings() );
        }
        // Examples here is a single AsyncApi22MessageExample object rather than a list, made by
        // createMessageExample. Its getters already give the 2.2 type, so no cast appears.
        if ( source.getExamples() != null ) {
            target.setExamples( target.createMessageExample() );
            cloneMessageExample( source.getExamples(), target.getExamples() );
        }
        // Each message trait is rebuilt in order through cloneMessageTrait; a null or empty list
        // adds none.
        final List<? extends AsyncApiMessageTrait> srcTraits = source.getTraits();

        if ( srcTraits != null && !srcTraits.isEmpty() ) {
            srcTraits.forEach( (srcItem) -> {
                AsyncApi22MessageTrait tgtItem = target.createMessageTrait();
                cloneMessageTrait( (AsyncApi22MessageTrait) srcItem, tgtItem );
                target.addTrait(tgtItem);
            });
        }
        if (source.getExtensions() != null && !source.getExtensions().isEmpty()) {
            Map<String, JsonNode> srcExtensions = source.getExtensions();
            List<String> keys = new ArrayList<>(srcExtensions.keySet());
            keys.forEach( (name) -> {
                target.addExtension(name, srcExtensions.get(name));
            });
        }
        if ( source.getExtraPropertyNames() != null ) {
            List<String> keys = source.getExtraPropertyNames();
            keys.forEach( name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * Works like cloneMessage but has no oneOf, payload or traits. Its examples are a map of
     * JsonNode values rather than an example object, so they are copied as a map.
     */
    public void cloneMessageTrait(AsyncApi22MessageTrait source, AsyncApi22MessageTrait target) {
        target.set$ref(source.get$ref());
        // Headers and correlation id are each deep-copied only when present, with the same create,
        // set, clone order used for messages.
        if ( source.getHeaders() != null ) {
            target.setHeaders( target.createSchema() );
            cloneSchema( (AsyncApi22Schema) source.getHeaders(), (AsyncApi22Schema) target.getHeaders() );
        }
        if ( source.getCorrelationId() != null ) {
            target.setCorrelationId( target.createCorrelationID() );
            cloneCorrelationID( (AsyncApi22CorrelationID) source.getCorrelationId(), (AsyncApi22CorrelationID) target.getCorrelationId() );
        }
        target.setSchemaFormat(source.getSchemaFormat());
        target.setContentType(source.getContentType());
        target.setName(source.getName());
        target.setTitle(source.getTitle());
        target.setSummary(source.getSummary());
        target.setDescription(source.getDescription());
        final List<? extends Tag> srcList = source.getTags();

        if ( srcList != null && !srcList.isEmpty() ) {
            srcList.forEach( (srcItem) -> {
                AsyncApi22Tag tgtItem = target.createTag();
                cloneTag( (AsyncApi22Tag) srcItem, tgtItem );
                target.addTag(tgtItem);
            });
        }
        if ( source.getExternalDocs() != null ) {
            target.setExternalDocs( target.createExternalDocumentation() );
            cloneExternalDocumentation( (AsyncApi22ExternalDocumentation) source.getExternalDocs(), (AsyncApi22ExternalDocumentation) target.getExternalDocs() );
        }
        if ( source.getBindings() != null ) {
            target.setBindings( target.createMessageBindings() );
            cloneMessageBindings( (AsyncApi22MessageBindings) source.getBindings(), (AsyncApi22MessageBindings) target.getBindings() );
        }
        // Trait examples are copied into a new LinkedHashMap built from the source map, which
        // keeps the source's iteration order. The JsonNode values inside are the same objects,
        // since the copy constructor copies only the entries. An empty map is skipped, so the
        // target's examples stay unset.
        if (source.getExamples() != null && !source.getExamples().isEmpty()) {
            Map<String, JsonNode> srcMap = source.getExamples();
            target.setExamples(new LinkedHashMap<>(srcMap));
        }
        if (source.getExtensions() != null && !source.getExtensions().isEmpty()) {
            Map<String, JsonNode> srcMap = source.getExtensions();
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach( (name) -> {
                target.addExtension(name, srcMap.get(name));
            });
        }
        if ( source.getExtraPropertyNames() != null ) {
            List<String> keys = source.getExtraPropertyNames();
            keys.forEach( name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * Headers are copied as a new LinkedHashMap in source order, and an empty map is skipped;
     * payload, name and summary are plain values. No other clone method is called, so this ends
     * the recursion along the message branch.
     */
    public void cloneMessageExample(AsyncApi22MessageExample source, AsyncApi22MessageExample target) {
        if (source.getHeaders() != null && !source.getHeaders().isEmpty()) {
            Map<String, JsonNode> srcMap = source.getHeaders();
            target.setHeaders(new LinkedHashMap<>(srcMap));
        }
        target.setPayload(source.getPayload());
        target.setName(source.getName());
        target.setSummary(source.getSummary());
        if (source.getExtensions() != null && !source.getExtensions().isEmpty()) {
            Map<String, JsonNode> srcMap = source.getExtensions();
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach( (name) -> {
                target.addExtension(name, srcMap.get(name));
            });
        }
        if ( source.getExtraPropertyNames() != null ) {
            List<String> keys = source.getExtraPropertyNames();
            keys.forEach( name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * A tag may carry its own external docs, copied through cloneExternalDocumentation. Apart from
     * that, it copies only name, description, extensions and extra properties.
     */
    public void cloneTag(AsyncApi22Tag source, AsyncApi22Tag target) {
        target.setName(source.getName());
        target.setDescription(source.getDescription());
        if ( source.getExternalDocs() != null ) {
            target.setExternalDocs( target.createExternalDocumentation() );
            cloneExternalDocumentation( (AsyncApi22ExternalDocumentation) source.getExternalDocs(), (AsyncApi22ExternalDocumentation) target.getExternalDocs() );
        }
        if (source.getExtensions() != null && !source.getExtensions().isEmpty()) {
            Map<String, JsonNode> srcMap = source.getExtensions();
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach( (name) -> {
                target.addExtension(name, srcMap.get(name));
            });
        }
        if ( source.getExtraPropertyNames() != null ) {
            List<String> keys = source.getExtraPropertyNames();
            keys.forEach( name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * A leaf node: description and url plus the two generic maps. It is reached from the document,
     * operations, operation and message traits, messages, tags and schemas.
     */
    public void cloneExternalDocumentation(AsyncApi22ExternalDocumentation source, AsyncApi22ExternalDocumentation target) {
        target.setDescription(source.getDescription());
        target.setUrl(source.getUrl());
        if (source.getExtensions() != null && !source.getExtensions().isEmpty()) {
            Map<String, JsonNode> srcMap = source.getExtensions();
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach( (name) -> {
                target.addExtension(name, srcMap.get(name));
            });
        }
        if ( source.getExtraPropertyNames() != null ) {
            List<String> keys = source.getExtraPropertyNames();
            keys.forEach( name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * Copies each of the eleven named registries into the target under the same keys: schemas,
     * messages, security schemes, parameters, correlation ids, operation traits, message traits,
     * and four binding maps. A registry that is null or empty is skipped. Every entry is created
     * by the target components object and passed to the matching clone method before it is added.
     * A component that points at another by $ref keeps only that string.
     */
    public void cloneComponents(AsyncApi22Components source, AsyncApi22Components target) {
        // Keys are walked in the map's own order, and the add call follows the clone, so an entry
        // is only registered once it is filled. For schemas {A, B}, two new schemas are made and
        // added as A and then B.
        if (source.getSchemas() != null && !source.getSchemas().isEmpty()) {
            Map<String, ? extends Schema> srcMap = source.getSchemas();
            srcMap.keySet().forEach( (name) -> {
                AsyncApi22Schema tgtItem = target.createSchema();
                cloneSchema( (AsyncApi22Schema) srcMap.get(name), tgtItem );
                target.addSchema(name, tgtItem);
            });
        }
        // Messages in the registry go through the same cloneMessage as inline messages, so oneOf
        // members, headers and traits inside them are copied too.
        if (source.getMessages() != null && !source.getMessages().isEmpty()) {
            Map<String, ? extends AsyncApiMessage> srcMap = source.getMessages();
            srcMap.keySet().forEach( (name) -> {
                AsyncApi22Message tgtItem = target.createMessage();
                cloneMessage( (AsyncApi22Message) srcMap.get(name), tgtItem );
                target.addMessage(name, tgtItem);
            });
        }
        // Security schemes are copied in full, including any OAuth flows, through
        // cloneSecurityScheme.
        if (source.getSecuritySchemes() != null && !source.getSecuritySchemes().isEmpty()) {
            Map<String, ? extends SecurityScheme> srcMap = source.getSecuritySchemes();
            srcMap.keySet().forEach( (name) -> {
                AsyncApi22SecurityScheme tgtItem = target.createSecurityScheme();
                cloneSecurityScheme( (AsyncApi22SecurityScheme) srcMap.get(name), tgtItem );
                target.addSecurityScheme(name, tgtItem);
            });
        }
        if (source.getParameters() != null && !source.getParameters().isEmpty()) {
            Map<String, ? extends Parameter> srcMap = source.getParameters();
            srcMap.keySet().forEach( (name) -> {
                AsyncApi22Parameter tgtItem = target.createParameter();
                cloneParameter( (AsyncApi22Parameter) srcMap.get(name), tgtItem );
                target.addParameter(name, tgtItem);
            });
        }
        // Correlation ids and the two trait maps below use the same clone methods as their inline
        // forms, so a registered trait and an inline one produce the same shape on the target.
        if (source.getCorrelationIds() != null && !source.getCorrelationIds().isEmpty()) {
            Map<String, ? extends AsyncApiCorrelationID> srcMap = source.getCorrelationIds();
            srcMap.keySet().forEach( (name) -> {
                AsyncApi22CorrelationID tgtItem = target.createCorrelationID();
                cloneCorrelationID( (AsyncApi22CorrelationID) srcMap.get(name), tgtItem );
                target.addCorrelationId(name, tgtItem);
            });
        }
        if (source.getOperationTraits() != null && !source.getOperationTraits().isEmpty()) {
            Map<String, ? extends AsyncApiOperationTrait> srcMap = source.getOperationTraits();
            srcMap.keySet().forEach( (name) -> {
                AsyncApi22OperationTrait tgtItem = target.createOperationTrait();
                cloneOperationTrait( (AsyncApi22OperationTrait) srcMap.get(name), tgtItem );
                target.addOperationTrait(name, tgtItem);
            });
        }
        if (source.getMessageTraits() != null && !source.getMessageTraits().isEmpty()) {
            Map<String, ? extends AsyncApiMessageTrait> srcMap = source.getMessageTraits();
            srcMap.keySet().forEach( (name) -> {
                AsyncApi22MessageTrait tgtItem = target.createMessageTrait();
                cloneMessageTrait( (AsyncApi22MessageTrait) srcMap.get(name), tgtItem );
                target.addMessageTrait(name, tgtItem);
            });
        }
        // The four binding maps reuse the clone methods that servers, channels, operations and
        // messages use inline, so a named binding set comes out the same shape as an inline one.
        if (source.getServerBindings() != null && !source.getServerBindings().isEmpty()) {
            Map<String, ? extends AsyncApiServerBindings> srcMap = source.getServerBindings();
            srcMap.keySet().forEach( (name) -> {
                AsyncApi22ServerBindings tgtItem = target.createServerBindings();
                cloneServerBindings( (AsyncApi22ServerBindings) srcMap.get(name), tgtItem );
                target.addServerBinding(name, tgtItem);
            });
        }
        if (source.getChannelBindings() != null && !source.getChannelBindings().isEmpty()) {
            Map<String, ? extends AsyncApiChannelBindings> srcMap = source.getChannelBindings();
            srcMap.keySet().forEach( (name) -> {
                AsyncApi22ChannelBindings tgtItem = target.createChannelBindings();
                cloneChannelBindings( (AsyncApi22ChannelBindings) srcMap.get(name), tgtItem );
                target.addChannelBinding(name, tgtItem);
            });
        }
        if (source.getOperationBindings() != null && !source.getOperationBindings().isEmpty()) {
            Map<String, ? extends AsyncApiOperationBindings> srcMap = source.getOperationBindings();
            srcMap.keySet().forEach( (name) -> {
                AsyncApi22OperationBindings tgtItem = target.createOperationBindings();
                cloneOperationBindings( (AsyncApi22OperationBindings) srcMap.get(name), tgtItem );
                target.addOperationBinding(name, tgtItem);
            });
        }
        if (source.getMessageBindings() != null && !source.getMessageBindings().isEmpty()) {
            Map<String, ? extends AsyncApiMessageBindings> srcMap = source.getMessageBindings();
            srcMap.keySet().forEach( (name) -> {
                AsyncApi22MessageBindings tgtItem = target.createMessageBindings();
                cloneMessageBindings( (AsyncApi22MessageBindings) srcMap.get(name), tgtItem );
                target.addMessageBinding(name, tgtItem);
            });
        }
        if (source.getExtensions() != null && !source.getExtensions().isEmpty()) {
            Map<String, JsonNode> srcMap = source.getExtensions();
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach( (name) -> {
                target.addExtension(name, srcMap.get(name));
            });
        }
        if ( source.getExtraPropertyNames() != null ) {
            List<String> keys = source.getExtraPropertyNames();
            keys.forEach( name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * Copies a JSON Schema node. Scalar keywords are set directly, the required, enum and examples
     * lists are copied into new ArrayLists, and every nested schema keyword recurses into
     * cloneSchema with a node made by the target schema's createSchema. The walk keeps no record
     * of visited nodes, so it treats the schema as a tree, and each nested schema reached becomes
     * its own copy.
     */
    public void cloneSchema(AsyncApi22Schema source, AsyncApi22Schema target) {
        target.set$ref(source.get$ref());
        target.setTitle(source.getTitle());
        target.setType(source.getType());
        // Required is checked only for null, so an empty list is copied as an empty list. Enum and
        // examples below work the same way, and their JsonNode elements are the same objects as in
        // the source, since only the list is new.
        final List<String> srcRequired = source.getRequired();

        if (srcRequired != null) {
            target.setRequired(new ArrayList<>(srcRequired));
        }
        // Numeric bounds, length and count limits, pattern and the boolean flags pass straight
        // through, including nulls for unset ones.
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
        final List<JsonNode> srcEnum = source.getEnum();

        if (srcEnum != null) {
            target.setEnum(new ArrayList<>(srcEnum));
        }
        target.setConst(source.getConst());
        final List<JsonNode> srcExamples = source.getExamples();

        if (srcExamples != null) {
            target.setExamples(new ArrayList<>(srcExamples));
        }
        // If, then and else are each cloned only when present and without regard to the others, so
        // a schema with if and then but no else gets no else on the target.
        if ( source.getIf() != null ) {
            target.setIf( target.createSchema() );
            cloneSchema( (AsyncApi22Schema) source.getIf(), (AsyncApi22Schema) target.getIf() );
        }
        if ( source.getThen() != null ) {
            target.setThen( target.createSchema() );
            cloneSchema( (AsyncApi22Schema) source.getThen(), (AsyncApi22Schema) target.getThen() );
        }
        if ( source.getElse() != null ) {
            target.setElse( target.createSchema() );
            cloneSchema( (AsyncApi22Schema) source.getElse(), (AsyncApi22Schema) target.getElse() );
        }
        target.setReadOnly(source.isReadOnly());
        target.setWriteOnly(source.isWriteOnly());
        // Properties keep their names. For properties {id, name}, two new schemas are made and
        // added in the map's key order, each cloned recursively, so nested object properties are
        // copied to any depth.
        if (source.getProperties() != null && !source.getProperties().isEmpty()) {
            Map<String, ? extends Schema> srcProperties = source.getProperties();
            srcProperties.keySet().forEach( (name) -> {
                AsyncApi22Schema tgtItem = target.createSchema();
                cloneSchema( (AsyncApi22Schema) srcProperties.get(name), tgtItem );
                target.addProperty(name, tgtItem);
            });
        }
        // Pattern properties are a string-to-string map here, copied into a new LinkedHashMap in
        // source order; an empty map is skipped.
        if (source.getPatternProperties() != null && !source.getPatternProperties().isEmpty()) {
            Map<String, String> srcPatternProperties = source.getPatternProperties();
            target.setPatternProperties(new LinkedHashMap<>(srcPatternProperties));
        }
        // Additional properties are a union of boolean and schema. A boolean value is rebuilt as a
        // new BooleanUnionValueImpl with the same value. A schema value gets a new node from
        // createSchema, which is set first and then read back through getAdditionalProperties and
        // cast, so cloneSchema fills the node now attached. The two checks are separate ifs, so if
        // both reported true, the schema branch, running second, would leave its value set.
        BooleanSchemaUnion srcAdditionalProperties = source.getAdditionalProperties();
        if (srcAdditionalProperties != null) {
            if ( srcAdditionalProperties.isBoolean() ) {
                target.setAdditionalProperties( new BooleanUnionValueImpl( srcAdditionalProperties.asBoolean() ) );
            }
            if ( srcAdditionalProperties.isSchema() ){
                target.setAdditionalProperties( target.createSchema() );
                cloneSchema( (AsyncApi22Schema) srcAdditionalProperties.asSchema(), (AsyncApi22Schema) target.getAdditionalProperties() );
            }
        }
        // Additional items take only the schema form in this model and are copied with the usual
        // create, set, clone order.
        if ( source.getAdditionalItems() != null ) {
            target.setAdditionalItems( target.createSchema() );
            cloneSchema( (AsyncApi22Schema) source.getAdditionalItems(), (AsyncApi22Schema) target.getAdditionalItems() );
        }
        // Items are either one schema or a list of schemas. The single case follows the usual
        // create, set, clone order.
        SchemaSchemaListUnion srcItems = source.getItems();
        if (srcItems != null) {
            if ( srcItems.isSchema() ) {
                target.setItems( target.createSchema() );
                cloneSchema( (AsyncApi22Schema) srcItems.asSchema(), (AsyncApi22Schema) target.getItems() );
            }
            // The list case builds all the copies first and wraps them in one
            // SchemaListUnionValueImpl before setting it, so the target never holds a partly built
            // list. For items [S1, S2], the list holds copies of S1 and S2 in that order. The raw
            // List cast lets the typed list reach the constructor without a generic type check.
            if ( srcItems.isSchemaList() ) {
                List<AsyncApi22Schema> clonedList = new ArrayList<>();
                srcItems.asSchemaList().forEach( (srcItem) -> {
                    AsyncApi22Schema tgtItem = target.createSchema();
                    cloneSchema((AsyncApi22Schema) srcItem, tgtItem);
                    clonedList.add(tgtItem);
                });
                SchemaListUnionValueImpl unionValue = new SchemaListUnionValueImpl( (List) clonedList );
                target.setItems( unionValue );
            }
        }
        // Property names and contains are single optional subschemas, each copied through its own
        // recursive call.
        if ( source.getPropertyNames() != null ) {
            target.setPropertyNames( target.createSchema() );
            cloneSchema( (AsyncApi22Schema) source.getPropertyNames(), (AsyncApi22Schema) target.getPropertyNames() );
        }
        if ( source.getContains() != null ) {
            target.setContains( target.createSchema() );
            cloneSchema( (AsyncApi22Schema) source.getContains(), (AsyncApi22Schema) target.getContains() );
        }
        // allOf, oneOf and anyOf are each skipped when null or empty, so unlike required, an empty
        // list here adds nothing. Otherwise each member is cloned into a fresh schema and appended
        // in order.
        final List<? extends Schema> srcAllOf = source.getAllOf();

        if ( srcAllOf != null && !srcAllOf.isEmpty() ) {
            srcAllOf.forEach( (srcItem) -> {
                AsyncApi22Schema tgtItem = target.createSchema();
                cloneSchema( (AsyncApi22Schema) srcItem, tgtItem );
                target.addAllOf(tgtItem);
            });
        }
        final List<? extends Schema> srcOneOf = source.getOneOf();

        if ( srcOneOf != null && !srcOneOf.isEmpty() ) {
            srcOneOf.forEach( (srcItem) -> {
                AsyncApi22Schema tgtItem = target.createSchema();
                cloneSchema( (AsyncApi22Schema) srcItem, tgtItem );
                target.addOneOf(tgtItem);
            });
        }
        final List<? extends Schema> srcAnyOf = source.getAnyOf();

        if ( srcAnyOf != null && !srcAnyOf.isEmpty() ) {
            srcAnyOf.forEach( (srcItem) -> {
                AsyncApi22Schema tgtItem = target.createSchema();
                cloneSchema( (AsyncApi22Schema) srcItem, tgtItem );
                target.addAnyOf(tgtItem);
            });
        }
        // The not subschema is cloned only when present, with the same recursion as the others.
        if ( source.getNot() != null ) {
            target.setNot( target.createSchema() );
            cloneSchema( (AsyncApi22Schema) source.getNot(), (AsyncApi22Schema) target.getNot() );
        }
        // Description and format are strings. Default and discriminator are passed to the setters
        // as the source returns them and are not rebuilt by any clone call.
        target.setDescription(source.getDescription());
        target.setFormat(source.getFormat());
        target.setDefault(source.getDefault());
        target.setDiscriminator(source.getDiscriminator());
        // Schema-level external docs reuse cloneExternalDocumentation, and deprecated is copied as
        // a flag.
        if ( source.getExternalDocs() != null ) {
            target.setExternalDocs( target.createExternalDocumentation() );
            cloneExternalDocumentation( (AsyncApi22ExternalDocumentation) source.getExternalDocs(), (AsyncApi22ExternalDocumentation) target.getExternalDocs() );
        }
        target.setDeprecated(source.isDeprecated());
        if (source.getExtensions() != null && !source.getExtensions().isEmpty()) {
            Map<String, JsonNode> srcExtensions = source.getExtensions();
            List<String> keys = new ArrayList<>(srcExtensions.keySet());
            keys.forEach( (name) -> {
                target.addExtension(name, srcExtensions.get(name));
            });
        }
        if ( source.getExtraPropertyNames() != null ) {
            List<String> keys = source.getExtraPropertyNames();
            keys.forEach( name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * Copies the scheme's text fields whatever its type, so each field holds on the target exactly
     * what the source held, null included. Only flows is a nested node, filled by cloneOAuthFlows.
     */
    public void cloneSecurityScheme(AsyncApi22SecurityScheme source, AsyncApi22SecurityScheme target) {
        target.set$ref(source.get$ref());
        target.setType(source.getType());
        target.setDescription(source.getDescription());
        target.setName(source.getName());
        target.setIn(source.getIn());
        target.setScheme(source.getScheme());
        target.setBearerFormat(source.getBearerFormat());
        // Flows are built only when present, for example for a scheme without an OAuth flows
        // object the target's flows stay unset.
        if ( source.getFlows() != null ) {
            target.setFlows( target.createOAuthFlows() );
            cloneOAuthFlows( (AsyncApi22OAuthFlows) source.getFlows(), (AsyncApi22OAuthFlows) target.getFlows() );
        }
        target.setOpenIdConnectUrl(source.getOpenIdConnectUrl());
        if (source.getExtensions() != null && !source.getExtensions().isEmpty()) {
            Map<String, JsonNode> srcMap = source.getExtensions();
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach( (name) -> {
                target.addExtension(name, srcMap.get(name));
            });
        }
        if ( source.getExtraPropertyNames() != null ) {
            List<String> keys = source.getExtraPropertyNames();
            keys.forEach( name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * Each of the four flow slots is optional and stands alone. For a source with only
     * clientCredentials, one flow is created and filled by cloneOAuthFlow, and the other three are
     * never set.
     */
    public void cloneOAuthFlows(AsyncApi22OAuthFlows source, AsyncApi22OAuthFlows target) {
        if ( source.getImplicit() != null ) {
            target.setImplicit( target.createOAuthFlow() );
            cloneOAuthFlow( (AsyncApi22OAuthFlow) source.getImplicit(), (AsyncApi22OAuthFlow) target.getImplicit() );
        }
        if ( source.getPassword() != null ) {
            target.setPassword( target.createOAuthFlow() );
            cloneOAuthFlow( (AsyncApi22OAuthFlow) source.getPassword(), (AsyncApi22OAuthFlow) target.getPassword() );
        }
        if ( source.getClientCredentials() != null ) {
            target.setClientCredentials( target.createOAuthFlow() );
            cloneOAuthFlow( (AsyncApi22OAuthFlow) source.getClientCredentials(), (AsyncApi22OAuthFlow) target.getClientCredentials() );
        }
        if ( source.getAuthorizationCode() != null ) {
            target.setAuthorizationCode( target.createOAuthFlow() );
            cloneOAuthFlow( (AsyncApi22OAuthFlow) source.getAuthorizationCode(), (AsyncApi22OAuthFlow) target.getAuthorizationCode() );
        }
        if (source.getExtensions() != null && !source.getExtensions().isEmpty()) {
            Map<String, JsonNode> srcMap = source.getExtensions();
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach( (name) -> {
                target.addExtension(name, srcMap.get(name));
            });
        }
        if ( source.getExtraPropertyNames() != null ) {
            List<String> keys = source.getExtraPropertyNames();
            keys.forEach( name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * The three URLs are plain values. Scopes, a map from name to description string, are copied
     * into a new LinkedHashMap that keeps their order, and an empty scopes map is skipped rather
     * than copied as empty.
     */
    public void cloneOAuthFlow(AsyncApi22OAuthFlow source, AsyncApi22OAuthFlow target) {
        target.setAuthorizationUrl(source.getAuthorizationUrl());
        target.setTokenUrl(source.getTokenUrl());
        target.setRefreshUrl(source.getRefreshUrl());
        if (source.getScopes() != null && !source.getScopes().isEmpty()) {
            Map<String, String> srcMap = source.getScopes();
            target.setScopes(new LinkedHashMap<>(srcMap));
        }
        if (source.getExtensions() != null && !source.getExtensions().isEmpty()) {
            Map<String, JsonNode> srcMap = source.getExtensions();
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach( (name) -> {
                target.addExtension(name, srcMap.get(name));
            });
        }
        if ( source.getExtraPropertyNames() != null ) {
            List<String> keys = source.getExtraPropertyNames();
            keys.forEach( name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * A requirement maps names to values. Each value is passed to target.addItem as the source
     * returns it, with no nested create or clone call, and a null value is passed through too,
     * since this loop has no null check. Entries keep getItemNames order, and only extra
     * properties are copied besides them.
     */
    public void cloneSecurityRequirement(AsyncApi22SecurityRequirement source, AsyncApi22SecurityRequirement target) {
        List<String> itemNames = source.getItemNames();
        if ( itemNames != null ) {
            itemNames.forEach( (itemName) -> {
                target.addItem(itemName, source.getItem(itemName));
            });
        }
        if ( source.getExtraPropertyNames() != null ) {
            List<String> keys = source.getExtraPropertyNames();
            keys.forEach( name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * A leaf node: $ref, description and location are plain values, and extensions and extra
     * properties follow the usual rules. It is reached from messages, message traits and the
     * components correlation id map.
     */
    public void cloneCorrelationID(AsyncApi22CorrelationID source, AsyncApi22CorrelationID target) {
        target.set$ref(source.get$ref());
        target.setDescription(source.getDescription());
        target.setLocation(source.getLocation());
        if (source.getExtensions() != null && !source.getExtensions().isEmpty()) {
            Map<String, JsonNode> srcMap = source.getExtensions();
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach( (name) -> {
                target.addExtension(name, srcMap.get(name));
            });
        }
        if ( source.getExtraPropertyNames() != null ) {
            List<String> keys = source.getExtraPropertyNames();
            keys.forEach( name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

    /**
     * Binding content is not modelled field by field here. Each named item is handed to addItem as
     * the source returns it, in getItemNames order and with no null filter. Extensions are copied
     * unchanged, and extra properties are cloned with null values dropped. All four bindings clone
     * methods end in this one method for every protocol slot they copy.
     */
    public void cloneBinding(AsyncApi22Binding source, AsyncApi22Binding target) {
        List<String> itemNames = source.getItemNames();
        if ( itemNames != null ) {
            itemNames.forEach( (itemName) -> {
                target.addItem(itemName, source.getItem(itemName));
            });
        }
        if (source.getExtensions() != null && !source.getExtensions().isEmpty()) {
            Map<String, JsonNode> srcMap = source.getExtensions();
            List<String> keys = new ArrayList<>(srcMap.keySet());
            keys.forEach( (name) -> {
                target.addExtension(name, srcMap.get(name));
            });
        }
        if ( source.getExtraPropertyNames() != null ) {
            List<String> keys = source.getExtraPropertyNames();
            keys.forEach( name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }
}
