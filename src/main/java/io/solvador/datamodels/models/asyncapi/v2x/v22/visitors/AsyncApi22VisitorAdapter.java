package io.solvador.datamodels.models.asyncapi.v2x.v22.visitors;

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
 * A default/empty implementation of the {@link AsyncApi22Visitor}.  This can be used
 * by other classes in order to easily implement the visitor interface without needing
 * to implement all methods (instead, just extend this class and override the specific
 * method of interest to you).
 */
public class AsyncApi22VisitorAdapter implements AsyncApi22Visitor {

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitMessageExample(io.solvador.datamodels.models.asyncapi.AsyncApiMessageExample)
     */
    @Override
    public void visitMessageExample(AsyncApiMessageExample node) {
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitSecurityRequirement(io.solvador.datamodels.models.SecurityRequirement)
     */
    @Override
    public void visitSecurityRequirement(SecurityRequirement node) {
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitOneOfMessages(io.solvador.datamodels.models.asyncapi.AsyncApiOneOfMessages)
     */
    @Override
    public void visitOneOfMessages(AsyncApiOneOfMessages node) {
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitChannelItem(io.solvador.datamodels.models.asyncapi.AsyncApiChannelItem)
     */
    @Override
    public void visitChannelItem(AsyncApiChannelItem node) {
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitChannels(io.solvador.datamodels.models.asyncapi.AsyncApiChannels)
     */
    @Override
    public void visitChannels(AsyncApiChannels node) {
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitInfo(io.solvador.datamodels.models.Info)
     */
    @Override
    public void visitInfo(Info node) {
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitCorrelationID(io.solvador.datamodels.models.asyncapi.AsyncApiCorrelationID)
     */
    @Override
    public void visitCorrelationID(AsyncApiCorrelationID node) {
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitLicense(io.solvador.datamodels.models.License)
     */
    @Override
    public void visitLicense(License node) {
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitSchema(io.solvador.datamodels.models.Schema)
     */
    @Override
    public void visitSchema(Schema node) {
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitServer(io.solvador.datamodels.models.Server)
     */
    @Override
    public void visitServer(Server node) {
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitServers(io.solvador.datamodels.models.asyncapi.AsyncApiServers)
     */
    @Override
    public void visitServers(AsyncApiServers node) {
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitExternalDocumentation(io.solvador.datamodels.models.ExternalDocumentation)
     */
    @Override
    public void visitExternalDocumentation(ExternalDocumentation node) {
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitOperation(io.solvador.datamodels.models.Operation)
     */
    @Override
    public void visitOperation(Operation node) {
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitSecurityScheme(io.solvador.datamodels.models.SecurityScheme)
     */
    @Override
    public void visitSecurityScheme(SecurityScheme node) {
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitOperationBindings(io.solvador.datamodels.models.asyncapi.AsyncApiOperationBindings)
     */
    @Override
    public void visitOperationBindings(AsyncApiOperationBindings node) {
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitContact(io.solvador.datamodels.models.Contact)
     */
    @Override
    public void visitContact(Contact node) {
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitComponents(io.solvador.datamodels.models.Components)
     */
    @Override
    public void visitComponents(Components node) {
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitMessageBindings(io.solvador.datamodels.models.asyncapi.AsyncApiMessageBindings)
     */
    @Override
    public void visitMessageBindings(AsyncApiMessageBindings node) {
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitServerVariable(io.solvador.datamodels.models.ServerVariable)
     */
    @Override
    public void visitServerVariable(ServerVariable node) {
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitOAuthFlow(io.solvador.datamodels.models.OAuthFlow)
     */
    @Override
    public void visitOAuthFlow(OAuthFlow node) {
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitChannelBindings(io.solvador.datamodels.models.asyncapi.AsyncApiChannelBindings)
     */
    @Override
    public void visitChannelBindings(AsyncApiChannelBindings node) {
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitServerBindings(io.solvador.datamodels.models.asyncapi.AsyncApiServerBindings)
     */
    @Override
    public void visitServerBindings(AsyncApiServerBindings node) {
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitOperationTrait(io.solvador.datamodels.models.asyncapi.AsyncApiOperationTrait)
     */
    @Override
    public void visitOperationTrait(AsyncApiOperationTrait node) {
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitMessage(io.solvador.datamodels.models.asyncapi.AsyncApiMessage)
     */
    @Override
    public void visitMessage(AsyncApiMessage node) {
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitBinding(io.solvador.datamodels.models.asyncapi.AsyncApiBinding)
     */
    @Override
    public void visitBinding(AsyncApiBinding node) {
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitParameters(io.solvador.datamodels.models.asyncapi.AsyncApiParameters)
     */
    @Override
    public void visitParameters(AsyncApiParameters node) {
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitMessageTrait(io.solvador.datamodels.models.asyncapi.AsyncApiMessageTrait)
     */
    @Override
    public void visitMessageTrait(AsyncApiMessageTrait node) {
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitParameter(io.solvador.datamodels.models.Parameter)
     */
    @Override
    public void visitParameter(Parameter node) {
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitTag(io.solvador.datamodels.models.Tag)
     */
    @Override
    public void visitTag(Tag node) {
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitOAuthFlows(io.solvador.datamodels.models.OAuthFlows)
     */
    @Override
    public void visitOAuthFlows(OAuthFlows node) {
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitDocument(io.solvador.datamodels.models.Document)
     */
    @Override
    public void visitDocument(Document node) {
    }

}
