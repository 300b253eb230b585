/*
 * Copies a version 3.0 AsyncAPI model node by double dispatch: cloneNode asks the source for an
 * empty node of its own type, then lets the source accept this visitor so that the matching visit
 * method runs. Each visit method casts both the source and the pending copy to their AsyncApi30
 * interfaces and hands the pair to the wrapped AsyncApi30ModelCloner, which fills the copy. The
 * empty copy lives in the clonedNode field between those two steps, so it must be set before
 * accept is called, and calls on one instance must not overlap. The cloner decides what content is
 * copied.
 */
package io.solvador.datamodels.models.asyncapi.v3x.v30.io;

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
import io.solvador.datamodels.models.asyncapi.v3x.v30.visitors.AsyncApi30Visitor;
import io.solvador.datamodels.models.io.ModelCloner;

public class AsyncApi30ModelClonerDispatcher implements AsyncApi30Visitor, ModelCloner {

    /**
     * Receives every source and copy pair; this class only picks which of its typed methods to
     * call.
     */
    private final AsyncApi30ModelCloner cloner;

    /**
     * Target of the clone in progress: written by cloneNode before dispatch and read by whichever
     * visit method the source's accept calls, so it carries the copy across the visitor callback
     * that has no return value.
     */
    private Node clonedNode;

    /**
     * Constructor.
     */
    public AsyncApi30ModelClonerDispatcher(AsyncApi30ModelCloner cloner) {
        // The cloner is stored as given; if it is null, the first visit method to run throws a
        // NullPointerException.
        this.cloner = cloner;
    }

    /**
     * @see ModelCloner#cloneNode(Node)
     */
    @Override
    public Node cloneNode(Node source) {
        // The copy starts empty but already has the source's concrete type, which the casts in the
        // visit methods depend on; a null source throws a NullPointerException here, before any
        // field is changed.
        clonedNode = source.emptyClone();
        // The source's accept picks the visit method matching its own type, and that method fills
        // the copy held in clonedNode.
        source.accept(this);
        // Returns the copy that the visit method filled; its concrete type comes from emptyClone,
        // not from the cast in the visit method.
        return this.clonedNode;
    }

    /**
     * @see AsyncApi30Visitor#visitOperationReplyAddress(AsyncApiOperationReplyAddress)
     */
    @Override
    public void visitOperationReplyAddress(AsyncApiOperationReplyAddress node) {
        // Both arguments are cast to the version 3.0 interface; a source from another model
        // version, or an emptyClone result of a different type, fails here with a
        // ClassCastException before the cloner is reached.
        cloner.cloneOperationReplyAddress((AsyncApi30OperationReplyAddress) node, (AsyncApi30OperationReplyAddress) clonedNode);
    }

    /**
     * @see AsyncApi30Visitor#visitReference(AsyncApiReference)
     */
    @Override
    public void visitReference(AsyncApiReference node) {
        // References use the same pattern; whether the $ref target is followed or only the
        // reference text is copied is left to cloneReference.
        cloner.cloneReference((AsyncApi30Reference) node, (AsyncApi30Reference) clonedNode);
    }

    /**
     * @see AsyncApi30Visitor#visitMessageExample(AsyncApiMessageExample)
     */
    @Override
    public void visitMessageExample(AsyncApiMessageExample node) {
        cloner.cloneMessageExample((AsyncApi30MessageExample) node, (AsyncApi30MessageExample) clonedNode);
    }

    /**
     * @see AsyncApi30Visitor#visitMultiFormatSchema(AsyncApiMultiFormatSchema)
     */
    @Override
    public void visitMultiFormatSchema(AsyncApiMultiFormatSchema node) {
        // The multi-format schema has its own visit method, separate from visitSchema below, so
        // each kind reaches its own cloner method.
        cloner.cloneMultiFormatSchema((AsyncApi30MultiFormatSchema) node, (AsyncApi30MultiFormatSchema) clonedNode);
    }

    /**
     * @see AsyncApi30Visitor#visitOperationReply(AsyncApiOperationReply)
     */
    @Override
    public void visitOperationReply(AsyncApiOperationReply node) {
        cloner.cloneOperationReply((AsyncApi30OperationReply) node, (AsyncApi30OperationReply) clonedNode);
    }

    /**
     * @see AsyncApi30Visitor#visitOperations(AsyncApiOperations)
     */
    @Override
    public void visitOperations(AsyncApiOperations node) {
        // Collection nodes such as operations are copied with one call too; the cloner receives
        // the whole source collection and the empty target collection.
        cloner.cloneOperations((AsyncApi30Operations) node, (AsyncApi30Operations) clonedNode);
    }

    /**
     * @see AsyncApi30Visitor#visitChannel(AsyncApiChannel)
     */
    @Override
    public void visitChannel(AsyncApiChannel node) {
        cloner.cloneChannel((AsyncApi30Channel) node, (AsyncApi30Channel) clonedNode);
    }

    /**
     * @see AsyncApi30Visitor#visitChannels(AsyncApiChannels)
     */
    @Override
    public void visitChannels(AsyncApiChannels node) {
        cloner.cloneChannels((AsyncApi30Channels) node, (AsyncApi30Channels) clonedNode);
    }

    /**
     * @see AsyncApi30Visitor#visitInfo(Info)
     */
    @Override
    public void visitInfo(Info node) {
        // The parameter is the shared Info type from the general models package, but only an
        // AsyncApi30Info passes the cast, so Info nodes from other specifications cannot be cloned
        // through this dispatcher.
        cloner.cloneInfo((AsyncApi30Info) node, (AsyncApi30Info) clonedNode);
    }

    /**
     * @see AsyncApi30Visitor#visitCorrelationID(AsyncApiCorrelationID)
     */
    @Override
    public void visitCorrelationID(AsyncApiCorrelationID node) {
        cloner.cloneCorrelationID((AsyncApi30CorrelationID) node, (AsyncApi30CorrelationID) clonedNode);
    }

    /**
     * @see AsyncApi30Visitor#visitLicense(License)
     */
    @Override
    public void visitLicense(License node) {
        cloner.cloneLicense((AsyncApi30License) node, (AsyncApi30License) clonedNode);
    }

    /**
     * @see AsyncApi30Visitor#visitSchema(Schema)
     */
    @Override
    public void visitSchema(Schema node) {
        // The cast to AsyncApi30Schema means the copy also offers the $ref and extension methods
        // that interface declares, so cloneSchema can copy them.
        cloner.cloneSchema((AsyncApi30Schema) node, (AsyncApi30Schema) clonedNode);
    }

    /**
     * @see AsyncApi30Visitor#visitServer(Server)
     */
    @Override
    public void visitServer(Server node) {
        cloner.cloneServer((AsyncApi30Server) node, (AsyncApi30Server) clonedNode);
    }

    /**
     * @see AsyncApi30Visitor#visitServers(AsyncApiServers)
     */
    @Override
    public void visitServers(AsyncApiServers node) {
        // AsyncApi30Servers adds nothing to the 3.x servers contract, so this cast only checks
        // that the node belongs to the version 3.0 model.
        cloner.cloneServers((AsyncApi30Servers) node, (AsyncApi30Servers) clonedNode);
    }

    /**
     * @see AsyncApi30Visitor#visitExternalDocumentation(ExternalDocumentation)
     */
    @Override
    public void visitExternalDocumentation(ExternalDocumentation node) {
        cloner.cloneExternalDocumentation((AsyncApi30ExternalDocumentation) node, (AsyncApi30ExternalDocumentation) clonedNode);
    }

    /**
     * @see AsyncApi30Visitor#visitOperation(Operation)
     */
    @Override
    public void visitOperation(Operation node) {
        cloner.cloneOperation((AsyncApi30Operation) node, (AsyncApi30Operation) clonedNode);
    }

    /**
     * @see AsyncApi30Visitor#visitSecurityScheme(SecurityScheme)
     */
    @Override
    public void visitSecurityScheme(SecurityScheme node) {
        // The security scheme is cast to AsyncApi30SecurityScheme, which brings the $ref and
        // extension methods declared for version 3.0 into reach of cloneSecurityScheme.
        cloner.cloneSecurityScheme((AsyncApi30SecurityScheme) node, (AsyncApi30SecurityScheme) clonedNode);
    }

    /**
     * @see AsyncApi30Visitor#visitOperationBindings(AsyncApiOperationBindings)
     */
    @Override
    public void visitOperationBindings(AsyncApiOperationBindings node) {
        cloner.cloneOperationBindings((AsyncApi30OperationBindings) node, (AsyncApi30OperationBindings) clonedNode);
    }

    /**
     * @see AsyncApi30Visitor#visitContact(Contact)
     */
    @Override
    public void visitContact(Contact node) {
        cloner.cloneContact((AsyncApi30Contact) node, (AsyncApi30Contact) clonedNode);
    }

    /**
     * @see AsyncApi30Visitor#visitComponents(Components)
     */
    @Override
    public void visitComponents(Components node) {
        cloner.cloneComponents((AsyncApi30Components) node, (AsyncApi30Components) clonedNode);
    }

    /**
     * @see AsyncApi30Visitor#visitMessageBindings(AsyncApiMessageBindings)
     */
    @Override
    public void visitMessageBindings(AsyncApiMessageBindings node) {
        cloner.cloneMessageBindings((AsyncApi30MessageBindings) node, (AsyncApi30MessageBindings) clonedNode);
    }

    /**
     * @see AsyncApi30Visitor#visitServerVariable(ServerVariable)
     */
    @Override
    public void visitServerVariable(ServerVariable node) {
        // Server variables are dispatched on their own rather than through visitServer, so a
        // variable can also be cloned by itself.
        cloner.cloneServerVariable((AsyncApi30ServerVariable) node, (AsyncApi30ServerVariable) clonedNode);
    }

    /**
     * @see AsyncApi30Visitor#visitOAuthFlow(OAuthFlow)
     */
    @Override
    public void visitOAuthFlow(OAuthFlow node) {
        cloner.cloneOAuthFlow((AsyncApi30OAuthFlow) node, (AsyncApi30OAuthFlow) clonedNode);
    }

    /**
     * @see AsyncApi30Visitor#visitChannelBindings(AsyncApiChannelBindings)
     */
    @Override
    public void visitChannelBindings(AsyncApiChannelBindings node) {
        cloner.cloneChannelBindings((AsyncApi30ChannelBindings) node, (AsyncApi30ChannelBindings) clonedNode);
    }

    /**
     * @see AsyncApi30Visitor#visitServerBindings(AsyncApiServerBindings)
     */
    @Override
    public void visitServerBindings(AsyncApiServerBindings node) {
        // The server bindings cast targets AsyncApi30ServerBindings, which declares the $ref and
        // extension methods alongside the 3.x bindings contract.
        cloner.cloneServerBindings((AsyncApi30ServerBindings) node, (AsyncApi30ServerBindings) clonedNode);
    }

    /**
     * @see AsyncApi30Visitor#visitOperationTrait(AsyncApiOperationTrait)
     */
    @Override
    public void visitOperationTrait(AsyncApiOperationTrait node) {
        cloner.cloneOperationTrait((AsyncApi30OperationTrait) node, (AsyncApi30OperationTrait) clonedNode);
    }

    /**
     * @see AsyncApi30Visitor#visitMessage(AsyncApiMessage)
     */
    @Override
    public void visitMessage(AsyncApiMessage node) {
        cloner.cloneMessage((AsyncApi30Message) node, (AsyncApi30Message) clonedNode);
    }

    /**
     * @see AsyncApi30Visitor#visitBinding(AsyncApiBinding)
     */
    @Override
    public void visitBinding(AsyncApiBinding node) {
        // A single binding has its own visit method, separate from the channel, server, operation
        // and message bindings containers handled above.
        cloner.cloneBinding((AsyncApi30Binding) node, (AsyncApi30Binding) clonedNode);
    }

    /**
     * @see AsyncApi30Visitor#visitParameters(AsyncApiParameters)
     */
    @Override
    public void visitParameters(AsyncApiParameters node) {
        cloner.cloneParameters((AsyncApi30Parameters) node, (AsyncApi30Parameters) clonedNode);
    }

    /**
     * @see AsyncApi30Visitor#visitMessageTrait(AsyncApiMessageTrait)
     */
    @Override
    public void visitMessageTrait(AsyncApiMessageTrait node) {
        cloner.cloneMessageTrait((AsyncApi30MessageTrait) node, (AsyncApi30MessageTrait) clonedNode);
    }

    /**
     * @see AsyncApi30Visitor#visitParameter(Parameter)
     */
    @Override
    public void visitParameter(Parameter node) {
        cloner.cloneParameter((AsyncApi30Parameter) node, (AsyncApi30Parameter) clonedNode);
    }

    /**
     * @see AsyncApi30Visitor#visitTag(Tag)
     */
    @Override
    public void visitTag(Tag node) {
        // The tag cast targets AsyncApi30Tag, which carries both the 3.x tag contract and the
        // version 3.0 $ref and extension methods for cloneTag to copy.
        cloner.cloneTag((AsyncApi30Tag) node, (AsyncApi30Tag) clonedNode);
    }

    /**
     * @see AsyncApi30Visitor#visitOAuthFlows(OAuthFlows)
     */
    @Override
    public void visitOAuthFlows(OAuthFlows node) {
        cloner.cloneOAuthFlows((AsyncApi30OAuthFlows) node, (AsyncApi30OAuthFlows) clonedNode);
    }

    /**
     * @see AsyncApi30Visitor#visitDocument(Document)
     */
    @Override
    public void visitDocument(Document node) {
        // Cloning a whole document also goes through one cloner call; the dispatcher itself does
        // not walk any child nodes.
        cloner.cloneDocument((AsyncApi30Document) node, (AsyncApi30Document) clonedNode);
    }

}
