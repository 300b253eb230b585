/*
 * Gives every visitor callback an empty body, both the message example one and those inherited
 * from the 2.x contract, so a subclass overrides only the node types it needs and the rest are
 * skipped silently. No method reads or changes its node, keeps state or calls another, so the
 * class has no fields and needs no order between calls. None of these bodies reaches child nodes.
 * Moving from a node to its children is left to whatever invokes the callbacks, and an override
 * here sees only the single node passed in.
 */
package io.solvador.datamodels.models.asyncapi.v2x.v24.visitors;

import io.solvador.datamodels.models.Components;
import io.solvador.datamodels.models.Contact;
import io.solvador.datamodels.models.Document;
import io.solvador.datamodels.models.ExternalDocumentation;
import io.solvador.datamodels.models.Info;
import io.solvador.datamodels.models.License;
import io.solvador.datamodels.models.OAuthFlow;
import io.solvador.datamodels.models.OAuthFlows;
import io.solvador.datamodels.models.Operation;
import io.solvador.datamodels.models.Parameter;
import io.solvador.datamodels.models.Schema;
import io.solvador.datamodels.models.SecurityRequirement;
import io.solvador.datamodels.models.SecurityScheme;
import io.solvador.datamodels.models.Server;
import io.solvador.datamodels.models.ServerVariable;
import io.solvador.datamodels.models.Tag;
import io.solvador.datamodels.models.asyncapi.AsyncApiBinding;
import io.solvador.datamodels.models.asyncapi.AsyncApiChannelBindings;
import io.solvador.datamodels.models.asyncapi.AsyncApiChannelItem;
import io.solvador.datamodels.models.asyncapi.AsyncApiChannels;
import io.solvador.datamodels.models.asyncapi.AsyncApiCorrelationID;
import io.solvador.datamodels.models.asyncapi.AsyncApiMessage;
import io.solvador.datamodels.models.asyncapi.AsyncApiMessageBindings;
import io.solvador.datamodels.models.asyncapi.AsyncApiMessageExample;
import io.solvador.datamodels.models.asyncapi.AsyncApiMessageTrait;
import io.solvador.datamodels.models.asyncapi.AsyncApiOneOfMessages;
import io.solvador.datamodels.models.asyncapi.AsyncApiOperationBindings;
import io.solvador.datamodels.models.asyncapi.AsyncApiOperationTrait;
import io.solvador.datamodels.models.asyncapi.AsyncApiParameters;
import io.solvador.datamodels.models.asyncapi.AsyncApiServerBindings;
import io.solvador.datamodels.models.asyncapi.AsyncApiServers;

/**
 * A base visitor with empty implementations of all visitor methods.
 */
public class AsyncApi24VisitorAdapter implements AsyncApi24Visitor {

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v24.visitors.AsyncApi24Visitor#visitMessageExample(io.solvador.datamodels.models.asyncapi.AsyncApiMessageExample)
     */
    @Override
    public void visitMessageExample(AsyncApiMessageExample node) {
        // Do nothing.
    }

    /**
     * Security requirement nodes are ignored here. The empty body neither reads the node nor
     * checks it, so a null argument passes without error.
     */
    @Override
    public void visitSecurityRequirement(SecurityRequirement node) {
        // Do nothing.
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.visitors.AsyncApi2xVisitor#visitOneOfMessages(io.solvador.datamodels.models.asyncapi.AsyncApiOneOfMessages)
     */
    @Override
    public void visitOneOfMessages(AsyncApiOneOfMessages node) {
        // Do nothing.
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.visitors.AsyncApi2xVisitor#visitChannelItem(io.solvador.datamodels.models.asyncapi.AsyncApiChannelItem)
     */
    @Override
    public void visitChannelItem(AsyncApiChannelItem node) {
        // Do nothing.
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.visitors.AsyncApi2xVisitor#visitChannels(io.solvador.datamodels.models.asyncapi.AsyncApiChannels)
     */
    @Override
    public void visitChannels(AsyncApiChannels node) {
        // Do nothing.
    }

    /**
     * Receives an info node and leaves it unread, so nothing reachable from it gets a callback
     * from this body.
     */
    @Override
    public void visitInfo(Info node) {
        // Do nothing.
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.visitors.AsyncApi2xVisitor#visitCorrelationID(io.solvador.datamodels.models.asyncapi.AsyncApiCorrelationID)
     */
    @Override
    public void visitCorrelationID(AsyncApiCorrelationID node) {
        // Do nothing.
    }

    /**
     * License nodes are accepted and dropped. A subclass override may call super.visitLicense, but
     * that call has no effect because this body is empty.
     */
    @Override
    public void visitLicense(License node) {
        // Do nothing.
    }

    /**
     * Schema nodes stop here with no recursion into anything the node holds, so overriding this
     * method alone does not walk a schema structure.
     */
    @Override
    public void visitSchema(Schema node) {
        // Do nothing.
    }

    /**
     * Handles one server node. The servers collection has its own callback, visitServers, so
     * overriding only this method misses the collection node itself.
     */
    @Override
    public void visitServer(Server node) {
        // Do nothing.
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.visitors.AsyncApi2xVisitor#visitServers(io.solvador.datamodels.models.asyncapi.AsyncApiServers)
     */
    @Override
    public void visitServers(AsyncApiServers node) {
        // Do nothing.
    }

    /**
     * External documentation nodes are passed over. Override this to collect them, since no other
     * method in this class forwards them anywhere.
     */
    @Override
    public void visitExternalDocumentation(ExternalDocumentation node) {
        // Do nothing.
    }

    /**
     * Operation nodes are ignored. Operation traits and operation bindings have their own empty
     * callbacks in this class, so handling operations fully may mean overriding those as well.
     */
    @Override
    public void visitOperation(Operation node) {
        // Do nothing.
    }

    /**
     * Security scheme nodes get no handling. visitOAuthFlows and visitOAuthFlow are separate
     * no-ops, and this body does not call them.
     */
    @Override
    public void visitSecurityScheme(SecurityScheme node) {
        // Do nothing.
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.visitors.AsyncApi2xVisitor#visitOperationBindings(io.solvador.datamodels.models.asyncapi.AsyncApiOperationBindings)
     */
    @Override
    public void visitOperationBindings(AsyncApiOperationBindings node) {
        // Do nothing.
    }

    /**
     * Contact nodes are received and discarded without any access to their fields.
     */
    @Override
    public void visitContact(Contact node) {
        // Do nothing.
    }

    /**
     * Returns at once for a components node. Nothing stored under it is visited by this method, so
     * each contained node type needs its own override.
     */
    @Override
    public void visitComponents(Components node) {
        // Do nothing.
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.visitors.AsyncApi2xVisitor#visitMessageBindings(io.solvador.datamodels.models.asyncapi.AsyncApiMessageBindings)
     */
    @Override
    public void visitMessageBindings(AsyncApiMessageBindings node) {
        // Do nothing.
    }

    /**
     * Server variable nodes are ignored. This body is independent of visitServer, so overriding
     * one does not change how the other behaves.
     */
    @Override
    public void visitServerVariable(ServerVariable node) {
        // Do nothing.
    }

    /**
     * Handles one OAuth flow, separately from the flows container callback further down. Each of
     * the two must be overridden on its own.
     */
    @Override
    public void visitOAuthFlow(OAuthFlow node) {
        // Do nothing.
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.visitors.AsyncApi2xVisitor#visitChannelBindings(io.solvador.datamodels.models.asyncapi.AsyncApiChannelBindings)
     */
    @Override
    public void visitChannelBindings(AsyncApiChannelBindings node) {
        // Do nothing.
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.visitors.AsyncApi2xVisitor#visitServerBindings(io.solvador.datamodels.models.asyncapi.AsyncApiServerBindings)
     */
    @Override
    public void visitServerBindings(AsyncApiServerBindings node) {
        // Do nothing.
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.visitors.AsyncApi2xVisitor#visitOperationTrait(io.solvador.datamodels.models.asyncapi.AsyncApiOperationTrait)
     */
    @Override
    public void visitOperationTrait(AsyncApiOperationTrait node) {
        // Do nothing.
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.visitors.AsyncApi2xVisitor#visitMessage(io.solvador.datamodels.models.asyncapi.AsyncApiMessage)
     */
    @Override
    public void visitMessage(AsyncApiMessage node) {
        // Do nothing.
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.visitors.AsyncApi2xVisitor#visitBinding(io.solvador.datamodels.models.asyncapi.AsyncApiBinding)
     */
    @Override
    public void visitBinding(AsyncApiBinding node) {
        // Do nothing.
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.visitors.AsyncApi2xVisitor#visitParameters(io.solvador.datamodels.models.asyncapi.AsyncApiParameters)
     */
    @Override
    public void visitParameters(AsyncApiParameters node) {
        // Do nothing.
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.visitors.AsyncApi2xVisitor#visitMessageTrait(io.solvador.datamodels.models.asyncapi.AsyncApiMessageTrait)
     */
    @Override
    public void visitMessageTrait(AsyncApiMessageTrait node) {
        // Do nothing.
    }

    /**
     * Handles a single parameter. The parameters collection goes to visitParameters instead, and
     * neither callback forwards to the other.
     */
    @Override
    public void visitParameter(Parameter node) {
        // Do nothing.
    }

    /**
     * Tag nodes are accepted and ignored. This body returns nothing and throws nothing, whatever
     * node is passed.
     */
    @Override
    public void visitTag(Tag node) {
        // Do nothing.
    }

    /**
     * The OAuth flows container is skipped without descending into the individual flows it holds.
     * Those are only seen if visitOAuthFlow is called for each of them.
     */
    @Override
    public void visitOAuthFlows(OAuthFlows node) {
        // Do nothing.
    }

    /**
     * Document nodes get no handling. A visitor handed a document reaches nothing else through
     * this body unless its caller walks the model.
     */
    @Override
    public void visitDocument(Document node) {
        // Do nothing.
    }

}
