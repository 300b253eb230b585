/*
 * Gives a do-nothing implementation of OpenApi32Visitor, where each visit method shown has an
 * empty body and the class keeps no state. A subclass can override only the callbacks for the node
 * types it cares about and leave the rest as silent no-ops. Nothing here walks the model: whatever
 * code hands nodes to the visitor decides which methods run and in what order.
 */
package io.solvador.datamodels.models.openapi.v3x.v32.visitors;

import io.solvador.datamodels.models.Components;
import io.solvador.datamodels.models.Contact;
import io.solvador.datamodels.models.Document;
import io.solvador.datamodels.models.Example;
import io.solvador.datamodels.models.ExternalDocumentation;
import io.solvador.datamodels.models.Info;
import io.solvador.datamodels.models.License;
import io.solvador.datamodels.models.Link;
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
import io.solvador.datamodels.models.openapi.OpenApiCallback;
import io.solvador.datamodels.models.openapi.OpenApiDiscriminator;
import io.solvador.datamodels.models.openapi.OpenApiEncoding;
import io.solvador.datamodels.models.openapi.OpenApiHeader;
import io.solvador.datamodels.models.openapi.OpenApiMediaType;
import io.solvador.datamodels.models.openapi.OpenApiPathItem;
import io.solvador.datamodels.models.openapi.OpenApiPaths;
import io.solvador.datamodels.models.openapi.OpenApiRequestBody;
import io.solvador.datamodels.models.openapi.OpenApiResponse;
import io.solvador.datamodels.models.openapi.OpenApiResponses;
import io.solvador.datamodels.models.openapi.OpenApiXML;

/**
 * Concrete rather than abstract, so it can also be created directly as a visitor that ignores
 * every node passed to it.
 */
public class OpenApi32VisitorAdapter implements OpenApi32Visitor {
    /**
     * Takes no arguments and sets nothing, since the class has no fields.
     */
    public OpenApi32VisitorAdapter() {
    }

    @Override
    public void visitOAuthFlows(final OAuthFlows oAuthFlows) {
    }

    @Override
    public void visitLink(final Link link) {
    }

    @Override
    public void visitMediaType(final OpenApiMediaType mediaType) {
    }

    @Override
    public void visitOAuthFlow(final OAuthFlow oAuthFlow) {
    }

    @Override
    public void visitServerVariable(final ServerVariable serverVariable) {
    }

    @Override
    public void visitCallback(final OpenApiCallback callback) {
    }

    @Override
    public void visitComponents(final Components components) {
    }

    @Override
    public void visitRequestBody(final OpenApiRequestBody requestBody) {
    }

    @Override
    public void visitServer(final Server server) {
    }

    @Override
    public void visitEncoding(final OpenApiEncoding encoding) {
    }

    @Override
    public void visitDiscriminator(final OpenApiDiscriminator discriminator) {
    }

    @Override
    public void visitResponses(final OpenApiResponses responses) {
    }

    @Override
    public void visitXML(final OpenApiXML xml) {
    }

    @Override
    public void visitHeader(final OpenApiHeader header) {
    }

    @Override
    public void visitPaths(final OpenApiPaths paths) {
    }

    @Override
    public void visitContact(final Contact contact) {
    }

    @Override
    public void visitOperation(final Operation operation) {
    }

    @Override
    public void visitPathItem(final OpenApiPathItem pathItem) {
    }

    @Override
    public void visitResponse(final OpenApiResponse response) {
    }

    @Override
    public void visitSecurityScheme(final SecurityScheme securityScheme) {
    }

    @Override
    public void visitParameter(final Parameter parameter) {
    }

    @Override
    public void visitTag(final Tag tag) {
    }

    /**
     * Only the parameter type matters when overriding, so a subclass may rename this parameter
     * freely.
     */
    @Override
    public void visitSecurityRequirement(final SecurityRequirement security) {
    }

    @Override
    public void visitExample(final Example example) {
    }

    @Override
    public void visitInfo(final Info info) {
    }

    @Override
    public void visitSchema(final Schema schema) {
    }

    @Override
    public void visitExternalDocumentation(final ExternalDocumentation exdoc) {
    }

    @Override
    public void visitLicense(final License license) {
    }

    /**
     * This default does not descend into the document's children, so overriding only this method
     * sees the root and nothing below it.
     */
    @Override
    public void visitDocument(final Document node) {
    }
}
