/*
 * Declares the visit callbacks that an OpenApiVisitor gains for node types shared by OpenAPI 3.x
 * models: servers and their variables, OAuth flows, links, media types, callbacks, components,
 * request bodies, encodings and discriminators.
 */
package io.solvador.datamodels.models.openapi.v3x.visitors;

import io.solvador.datamodels.models.Components;
import io.solvador.datamodels.models.Link;
import io.solvador.datamodels.models.OAuthFlow;
import io.solvador.datamodels.models.OAuthFlows;
import io.solvador.datamodels.models.Server;
import io.solvador.datamodels.models.ServerVariable;
import io.solvador.datamodels.models.openapi.OpenApiCallback;
import io.solvador.datamodels.models.openapi.OpenApiDiscriminator;
import io.solvador.datamodels.models.openapi.OpenApiEncoding;
import io.solvador.datamodels.models.openapi.OpenApiMediaType;
import io.solvador.datamodels.models.openapi.OpenApiRequestBody;
import io.solvador.datamodels.models.openapi.visitors.OpenApiVisitor;

public interface OpenApi3xVisitor extends OpenApiVisitor {
    
    /**
     * Each callback takes one node and returns void, so a visitor that builds a result must keep
     * it in its own state across calls.
     */
    public void visitOAuthFlows(OAuthFlows node);
    public void visitLink(Link node);
    public void visitMediaType(OpenApiMediaType node);
    public void visitOAuthFlow(OAuthFlow node);
    public void visitServerVariable(ServerVariable node);
    public void visitCallback(OpenApiCallback node);
    public void visitComponents(Components node);
    public void visitRequestBody(OpenApiRequestBody node);
    public void visitServer(Server node);
    public void visitEncoding(OpenApiEncoding node);
    public void visitDiscriminator(OpenApiDiscriminator node);

}
