/*
 * Produces a copy of an AsyncApi 3.1 model node. cloneNode asks the node for an empty copy of
 * itself, then passes this object to the node's accept, so the visitor pattern routes control to
 * the visit method for the node's type. Each visit method casts the original and the empty copy to
 * their 3.1 interface and hands both to the wrapped AsyncApi31ModelCloner, which does the filling.
 * cloneNode and the visit methods share the clonedNode field, so it must be set before any visit
 * runs, and the result is read back from it afterwards.
 */
package io.solvador.datamodels.models.asyncapi.v3x.v31.io;

import io.solvador.datamodels.models.Components;
import io.solvador.datamodels.models.Contact;
import io.solvador.datamodels.models.Document;
import io.solvador.datamodels.models.ExternalDocumentation;
import io.solvador.datamodels.models.Info;
import io.solvador.datamodels.models.License;
import io.solvador.datamodels.models.Node;
import io.solvador.datamodels.models.OAuthFlow;
import io.solvador.datamodels.models.OAuthFlows;
import io.solvador.datamodels.models.Operation;
import io.solvador.datamodels.models.Parameter;
import io.solvador.datamodels.models.Schema;
import io.solvador.datamodels.models.SecurityScheme;
import io.solvador.datamodels.models.Server;
import io.solvador.datamodels.models.ServerVariable;
import io.solvador.datamodels.models.Tag;
import io.solvador.datamodels.models.asyncapi.AsyncApiBinding;
import io.solvador.datamodels.models.asyncapi.AsyncApiChannel;
import io.solvador.datamodels.models.asyncapi.AsyncApiChannelBindings;
import io.solvador.datamodels.models.asyncapi.AsyncApiChannels;
import io.solvador.datamodels.models.asyncapi.AsyncApiCorrelationID;
import io.solvador.datamodels.models.asyncapi.AsyncApiMessage;
import io.solvador.datamodels.models.asyncapi.AsyncApiMessageBindings;
import io.solvador.datamodels.models.asyncapi.AsyncApiMessageExample;
import io.solvador.datamodels.models.asyncapi.AsyncApiMessageTrait;
import io.solvador.datamodels.models.asyncapi.AsyncApiMultiFormatSchema;
import io.solvador.datamodels.models.asyncapi.AsyncApiOperationBindings;
import io.solvador.datamodels.models.asyncapi.AsyncApiOperationReply;
import io.solvador.datamodels.models.asyncapi.AsyncApiOperationReplyAddress;
import io.solvador.datamodels.models.asyncapi.AsyncApiOperationTrait;
import io.solvador.datamodels.models.asyncapi.AsyncApiOperations;
import io.solvador.datamodels.models.asyncapi.AsyncApiParameters;
import io.solvador.datamodels.models.asyncapi.AsyncApiReference;
import io.solvador.datamodels.models.asyncapi.AsyncApiServerBindings;
import io.solvador.datamodels.models.asyncapi.AsyncApiServers;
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
import io.solvador.datamodels.models.asyncapi.v3x.v31.visitors.AsyncApi31Visitor;
import io.solvador.datamodels.models.io.ModelCloner;

public class AsyncApi31ModelClonerDispatcher implements AsyncApi31Visitor, ModelCloner {

    /**
     * Does all the per-type copying, while the dispatcher only picks which of its methods to call;
     * it is fixed once at construction.
     */
    private final AsyncApi31ModelCloner cloner;
    /**
     * Holds the target of the clone in progress: cloneNode writes it before dispatch and the visit
     * method that runs reads it. It is null until the first cloneNode call and keeps the last copy
     * afterwards, so a visit method called directly hands null or a stale node to the cloner. One
     * field serves every call, so an instance handles one clone at a time: a nested cloneNode on
     * the same instance during a visit would leave this field holding the inner copy when the
     * outer call returns, and sharing across threads has the same effect.
     */
    private Node clonedNode;

    /**
     * Constructor.
     * @param cloner
     */
    public AsyncApi31ModelClonerDispatcher(AsyncApi31ModelCloner cloner) {
        // Stored without a null check, so a null cloner only shows up as a NullPointerException at
        // the first visit.
        this.cloner = cloner;
    }

    /**
     * @see io.solvador.datamodels.models.io.ModelCloner#cloneNode(io.solvador.datamodels.models.Node)
     */
    @Override
    public Node cloneNode(Node node) {
        // The blank copy must exist first, because the visit method reached through accept reads
        // it from clonedNode. A null node throws NullPointerException here, before anything is
        // visited.
        this.clonedNode = node.emptyClone();
        // The node selects the matching visit method; for a tag node that is visitTag, which has
        // the cloner copy the tag's content into the blank copy.
        node.accept(this);
        // Returns the same object that emptyClone created, now filled by the cloner. The visit
        // methods return nothing, so this field is the only channel for the result.
        return this.clonedNode;
    }

    /**
     * @see AsyncApi31Visitor#visitOperationReplyAddress(AsyncApiOperationReplyAddress)
     */
    @Override
    public void visitOperationReplyAddress(AsyncApiOperationReplyAddress node) {
        // This cast sets the rule shared by every visit method: both nodes must really be the
        // named 3.1 type, or a ClassCastException is thrown before the cloner is called.
        this.cloner.cloneOperationReplyAddress((AsyncApi31OperationReplyAddress) node, (AsyncApi31OperationReplyAddress) this.clonedNode);
    }

    /**
     * @see AsyncApi31Visitor#visitReference(AsyncApiReference)
     */
    @Override
    public void visitReference(AsyncApiReference node) {
        // Reference nodes arrive as the AsyncApi-wide type and are narrowed to the 3.1 reference
        // type that the cloner takes.
        this.cloner.cloneReference((AsyncApi31Reference) node, (AsyncApi31Reference) this.clonedNode);
    }

    /**
     * @see AsyncApi31Visitor#visitMessageExample(AsyncApiMessageExample)
     */
    @Override
    public void visitMessageExample(AsyncApiMessageExample node) {
        // In every visit method here the original node is passed first and the empty copy second.
        this.cloner.cloneMessageExample((AsyncApi31MessageExample) node, (AsyncApi31MessageExample) this.clonedNode);
    }

    /**
     * @see AsyncApi31Visitor#visitMultiFormatSchema(AsyncApiMultiFormatSchema)
     */
    @Override
    public void visitMultiFormatSchema(AsyncApiMultiFormatSchema node) {
        // Multi-format schema nodes are routed here, apart from plain schema nodes, which go
        // through visitSchema.
        this.cloner.cloneMultiFormatSchema((AsyncApi31MultiFormatSchema) node, (AsyncApi31MultiFormatSchema) this.clonedNode);
    }

    /**
     * @see AsyncApi31Visitor#visitOperationReply(AsyncApiOperationReply)
     */
    @Override
    public void visitOperationReply(AsyncApiOperationReply node) {
        // Reply nodes and their address nodes have separate visit methods, each with its own cast.
        this.cloner.cloneOperationReply((AsyncApi31OperationReply) node, (AsyncApi31OperationReply) this.clonedNode);
    }

    /**
     * @see AsyncApi31Visitor#visitOperations(AsyncApiOperations)
     */
    @Override
    public void visitOperations(AsyncApiOperations node) {
        // The operations collection is cast here, while a single operation goes through
        // visitOperation instead.
        this.cloner.cloneOperations((AsyncApi31Operations) node, (AsyncApi31Operations) this.clonedNode);
    }

    /**
     * @see AsyncApi31Visitor#visitChannel(AsyncApiChannel)
     */
    @Override
    public void visitChannel(AsyncApiChannel node) {
        // Handles a single channel; the channels collection has its own method just below.
        this.cloner.cloneChannel((AsyncApi31Channel) node, (AsyncApi31Channel) this.clonedNode);
    }

    /**
     * @see AsyncApi31Visitor#visitChannels(AsyncApiChannels)
     */
    @Override
    public void visitChannels(AsyncApiChannels node) {
        // The collection of channels is narrowed from the AsyncApi-wide interface to the 3.1 one.
        this.cloner.cloneChannels((AsyncApi31Channels) node, (AsyncApi31Channels) this.clonedNode);
    }

    /**
     * @see AsyncApi31Visitor#visitInfo(Info)
     */
    @Override
    public void visitInfo(Info node) {
        // Info arrives as the model-wide type used beyond AsyncApi, so this cast is what ties it
        // to the 3.1 cloner.
        this.cloner.cloneInfo((AsyncApi31Info) node, (AsyncApi31Info) this.clonedNode);
    }

    /**
     * @see AsyncApi31Visitor#visitCorrelationID(AsyncApiCorrelationID)
     */
    @Override
    public void visitCorrelationID(AsyncApiCorrelationID node) {
        // Correlation ID nodes use the AsyncApi-specific parameter type and the matching 3.1 cast.
        this.cloner.cloneCorrelationID((AsyncApi31CorrelationID) node, (AsyncApi31CorrelationID) this.clonedNode);
    }

    /**
     * @see AsyncApi31Visitor#visitLicense(License)
     */
    @Override
    public void visitLicense(License node) {
        // License, like Info and Contact, is typed here with the model-wide interface.
        this.cloner.cloneLicense((AsyncApi31License) node, (AsyncApi31License) this.clonedNode);
    }

    /**
     * @see AsyncApi31Visitor#visitSchema(Schema)
     */
    @Override
    public void visitSchema(Schema node) {
        // The cast gives the cloner the 3.1 schema type, which declares the $ref accessors and the
        // extension methods.
        this.cloner.cloneSchema((AsyncApi31Schema) node, (AsyncApi31Schema) this.clonedNode);
    }

    /**
     * @see AsyncApi31Visitor#visitServer(Server)
     */
    @Override
    public void visitServer(Server node) {
        // Follows the same pattern for a single server, whose 3.1 type also declares $ref and
        // extension methods.
        this.cloner.cloneServer((AsyncApi31Server) node, (AsyncApi31Server) this.clonedNode);
    }

    /**
     * @see AsyncApi31Visitor#visitServers(AsyncApiServers)
     */
    @Override
    public void visitServers(AsyncApiServers node) {
        // The 3.1 servers type adds no members over the 3.x one, but the cloner still takes the
        // 3.1 type.
        this.cloner.cloneServers((AsyncApi31Servers) node, (AsyncApi31Servers) this.clonedNode);
    }

    /**
     * @see AsyncApi31Visitor#visitExternalDocumentation(ExternalDocumentation)
     */
    @Override
    public void visitExternalDocumentation(ExternalDocumentation node) {
        // External documentation is narrowed from the model-wide type.
        this.cloner.cloneExternalDocumentation((AsyncApi31ExternalDocumentation) node, (AsyncApi31ExternalDocumentation) this.clonedNode);
    }

    /**
     * @see AsyncApi31Visitor#visitOperation(Operation)
     */
    @Override
    public void visitOperation(Operation node) {
        // A single operation is narrowed from the model-wide Operation type; operation traits have
        // their own method.
        this.cloner.cloneOperation((AsyncApi31Operation) node, (AsyncApi31Operation) this.clonedNode);
    }

    /**
     * @see AsyncApi31Visitor#visitSecurityScheme(SecurityScheme)
     */
    @Override
    public void visitSecurityScheme(SecurityScheme node) {
        // Security schemes arrive as the model-wide type, and their 3.1 type declares $ref and
        // extension methods.
        this.cloner.cloneSecurityScheme((AsyncApi31SecurityScheme) node, (AsyncApi31SecurityScheme) this.clonedNode);
    }

    /**
     * @see AsyncApi31Visitor#visitOperationBindings(AsyncApiOperationBindings)
     */
    @Override
    public void visitOperationBindings(AsyncApiOperationBindings node) {
        // Binding containers for operations, channels, messages and servers each have their own
        // method and cast.
        this.cloner.cloneOperationBindings((AsyncApi31OperationBindings) node, (AsyncApi31OperationBindings) this.clonedNode);
    }

    /**
     * @see AsyncApi31Visitor#visitContact(Contact)
     */
    @Override
    public void visitContact(Contact node) {
        // Contact is narrowed from the model-wide type.
        this.cloner.cloneContact((AsyncApi31Contact) node, (AsyncApi31Contact) this.clonedNode);
    }

    /**
     * @see AsyncApi31Visitor#visitComponents(Components)
     */
    @Override
    public void visitComponents(Components node) {
        // The Components node is narrowed to its 3.1 type before the cloner fills the copy.
        this.cloner.cloneComponents((AsyncApi31Components) node, (AsyncApi31Components) this.clonedNode);
    }

    /**
     * @see AsyncApi31Visitor#visitMessageBindings(AsyncApiMessageBindings)
     */
    @Override
    public void visitMessageBindings(AsyncApiMessageBindings node) {
        // Handles the message binding container; single binding entries go through visitBinding.
        this.cloner.cloneMessageBindings((AsyncApi31MessageBindings) node, (AsyncApi31MessageBindings) this.clonedNode);
    }

    /**
     * @see AsyncApi31Visitor#visitServerVariable(ServerVariable)
     */
    @Override
    public void visitServerVariable(ServerVariable node) {
        // Server variables also get $ref and extension methods from their 3.1 type.
        this.cloner.cloneServerVariable((AsyncApi31ServerVariable) node, (AsyncApi31ServerVariable) this.clonedNode);
    }

    /**
     * @see AsyncApi31Visitor#visitOAuthFlow(OAuthFlow)
     */
    @Override
    public void visitOAuthFlow(OAuthFlow node) {
        // Handles a single OAuth flow; the container of flows is handled by visitOAuthFlows.
        this.cloner.cloneOAuthFlow((AsyncApi31OAuthFlow) node, (AsyncApi31OAuthFlow) this.clonedNode);
    }

    /**
     * @see AsyncApi31Visitor#visitChannelBindings(AsyncApiChannelBindings)
     */
    @Override
    public void visitChannelBindings(AsyncApiChannelBindings node) {
        // The channel binding container is narrowed from the AsyncApi-wide type.
        this.cloner.cloneChannelBindings((AsyncApi31ChannelBindings) node, (AsyncApi31ChannelBindings) this.clonedNode);
    }

    /**
     * @see AsyncApi31Visitor#visitServerBindings(AsyncApiServerBindings)
     */
    @Override
    public void visitServerBindings(AsyncApiServerBindings node) {
        // The server binding container is narrowed from the AsyncApi-wide type.
        this.cloner.cloneServerBindings((AsyncApi31ServerBindings) node, (AsyncApi31ServerBindings) this.clonedNode);
    }

    /**
     * @see AsyncApi31Visitor#visitOperationTrait(AsyncApiOperationTrait)
     */
    @Override
    public void visitOperationTrait(AsyncApiOperationTrait node) {
        // Operation traits are kept apart from visitOperation because they have their own 3.1
        // type.
        this.cloner.cloneOperationTrait((AsyncApi31OperationTrait) node, (AsyncApi31OperationTrait) this.clonedNode);
    }

    /**
     * @see AsyncApi31Visitor#visitMessage(AsyncApiMessage)
     */
    @Override
    public void visitMessage(AsyncApiMessage node) {
        // Handles a message node; message traits and examples have their own visit methods.
        this.cloner.cloneMessage((AsyncApi31Message) node, (AsyncApi31Message) this.clonedNode);
    }

    /**
     * @see AsyncApi31Visitor#visitBinding(AsyncApiBinding)
     */
    @Override
    public void visitBinding(AsyncApiBinding node) {
        // Handles a single binding entry, as opposed to the binding containers handled above.
        this.cloner.cloneBinding((AsyncApi31Binding) node, (AsyncApi31Binding) this.clonedNode);
    }

    /**
     * @see AsyncApi31Visitor#visitParameters(AsyncApiParameters)
     */
    @Override
    public void visitParameters(AsyncApiParameters node) {
        // Handles the parameters collection; each single parameter goes through visitParameter.
        this.cloner.cloneParameters((AsyncApi31Parameters) node, (AsyncApi31Parameters) this.clonedNode);
    }

    /**
     * @see AsyncApi31Visitor#visitMessageTrait(AsyncApiMessageTrait)
     */
    @Override
    public void visitMessageTrait(AsyncApiMessageTrait node) {
        // A message trait is narrowed to the 3.1 trait type.
        this.cloner.cloneMessageTrait((AsyncApi31MessageTrait) node, (AsyncApi31MessageTrait) this.clonedNode);
    }

    /**
     * @see AsyncApi31Visitor#visitParameter(Parameter)
     */
    @Override
    public void visitParameter(Parameter node) {
        // A single parameter is narrowed from the model-wide Parameter type.
        this.cloner.cloneParameter((AsyncApi31Parameter) node, (AsyncApi31Parameter) this.clonedNode);
    }

    /**
     * @see AsyncApi31Visitor#visitTag(Tag)
     */
    @Override
    public void visitTag(Tag node) {
        // Tag nodes get $ref and extension methods from their 3.1 type.
        this.cloner.cloneTag((AsyncApi31Tag) node, (AsyncApi31Tag) this.clonedNode);
    }

    /**
     * @see AsyncApi31Visitor#visitOAuthFlows(OAuthFlows)
     */
    @Override
    public void visitOAuthFlows(OAuthFlows node) {
        // The container of OAuth flows is narrowed from the model-wide type.
        this.cloner.cloneOAuthFlows((AsyncApi31OAuthFlows) node, (AsyncApi31OAuthFlows) this.clonedNode);
    }

    /**
     * @see AsyncApi31Visitor#visitDocument(Document)
     */
    @Override
    public void visitDocument(Document node) {
        // For the root document this dispatcher makes only this one call, so any copying of the
        // document's children is left to cloneDocument.
        this.cloner.cloneDocument((AsyncApi31Document) node, (AsyncApi31Document) this.clonedNode);
    }

}
