/*
 * Copies OpenAPI 2.0 model nodes by double dispatch. cloneNode first makes an empty copy of the
 * source with emptyClone and stores it in a field. It then calls source.accept(this), so the node
 * calls back the visit method for its own type. Each visit method narrows both the visited node
 * and the stored copy to their 2.0 types and passes the pair to the wrapped OpenApi20ModelCloner,
 * which fills the copy. The stored copy is state shared between cloneNode and the visit callbacks,
 * so a visit method only has a target after cloneNode has set one.
 */
package io.solvador.datamodels.models.openapi.v2x.v20.io;

import io.solvador.datamodels.models.Contact;
import io.solvador.datamodels.models.Document;
import io.solvador.datamodels.models.Example;
import io.solvador.datamodels.models.ExternalDocumentation;
import io.solvador.datamodels.models.Info;
import io.solvador.datamodels.models.License;
import io.solvador.datamodels.models.Node;
import io.solvador.datamodels.models.Operation;
import io.solvador.datamodels.models.Parameter;
import io.solvador.datamodels.models.Schema;
import io.solvador.datamodels.models.SecurityRequirement;
import io.solvador.datamodels.models.SecurityScheme;
import io.solvador.datamodels.models.Tag;
import io.solvador.datamodels.models.io.ModelCloner;
import io.solvador.datamodels.models.openapi.OpenApiDefinitions;
import io.solvador.datamodels.models.openapi.OpenApiHeader;
import io.solvador.datamodels.models.openapi.OpenApiItems;
import io.solvador.datamodels.models.openapi.OpenApiParameterDefinitions;
import io.solvador.datamodels.models.openapi.OpenApiPathItem;
import io.solvador.datamodels.models.openapi.OpenApiPaths;
import io.solvador.datamodels.models.openapi.OpenApiResponse;
import io.solvador.datamodels.models.openapi.OpenApiResponseDefinitions;
import io.solvador.datamodels.models.openapi.OpenApiResponses;
import io.solvador.datamodels.models.openapi.OpenApiScopes;
import io.solvador.datamodels.models.openapi.OpenApiSecurityDefinitions;
import io.solvador.datamodels.models.openapi.OpenApiXML;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Contact;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Definitions;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Document;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Example;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20ExternalDocumentation;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Header;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Info;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Items;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20License;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Operation;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Parameter;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20ParameterDefinitions;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20PathItem;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Paths;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Response;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20ResponseDefinitions;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Responses;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Schema;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Scopes;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20SecurityDefinitions;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20SecurityRequirement;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20SecurityScheme;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20Tag;
import io.solvador.datamodels.models.openapi.v2x.v20.OpenApi20XML;
import io.solvador.datamodels.models.openapi.v2x.v20.visitors.OpenApi20Visitor;

/**
 * Serves as both the visitor that picks the per-type copy routine and the ModelCloner entry point,
 * so callers hold one object for the whole copy step.
 */
public class OpenApi20ModelClonerDispatcher implements OpenApi20Visitor, ModelCloner {

    /**
     * Does the actual field-by-field copying; this class only selects which of its methods to call
     * and with which pair of nodes.
     */
    private final OpenApi20ModelCloner cloner;
    
    /**
     * Target of the current copy, set by cloneNode and read by every visit method; each cloneNode
     * call replaces it, so it always refers to the copy begun by the most recent call.
     */
    private Node clonedNode;
    
    /**
     * Constructor.
     * @param cloner
     */
    public OpenApi20ModelClonerDispatcher(OpenApi20ModelCloner cloner) {
        // Stored as given, with no null check; a null cloner fails only when the first visit
        // method runs.
        this.cloner = cloner;
    }

    /**
     * @see io.solvador.datamodels.models.io.ModelCloner#cloneNode(io.solvador.datamodels.models.Node)
     */
    @Override
    public Node cloneNode(Node source) {
        // Must run before accept, because the visit methods read this field as their target;
        // emptyClone also has to return the same concrete 2.0 type as the source, or the casts in
        // the visit method throw ClassCastException.
        this.clonedNode = source.emptyClone();
        // In the visitor pattern the node calls back the visit method matching its type, which
        // lets the right clone method be chosen without any instanceof chain here.
        source.accept(this);
        // Returns the copy that the visit callback filled; if no visit method ran, the empty clone
        // comes back unchanged.
        return this.clonedNode;
    }

    /**
     * @see io.solvador.datamodels.models.openapi.v2x.v20.visitors.OpenApi20Visitor#visitResponseDefinitions(io.solvador.datamodels.models.openapi.OpenApiResponseDefinitions)
     */
    @Override
    public void visitResponseDefinitions(OpenApiResponseDefinitions node) {
        // Both casts narrow from the shared model interfaces to the 2.0 classes; a node from
        // another OpenAPI version reaching here throws ClassCastException.
        this.cloner.cloneResponseDefinitions((OpenApi20ResponseDefinitions) node, 
                (OpenApi20ResponseDefinitions) this.clonedNode);
    }

    /**
     * @see io.solvador.datamodels.models.openapi.v2x.v20.visitors.OpenApi20Visitor#visitScopes(io.solvador.datamodels.models.openapi.OpenApiScopes)
     */
    @Override
    public void visitScopes(OpenApiScopes node) {
        // The scopes copy is the same object cloneNode created, so filling it here is what
        // cloneNode later returns.
        this.cloner.cloneScopes((OpenApi20Scopes) node, (OpenApi20Scopes) this.clonedNode);
    }

    /**
     * @see io.solvador.datamodels.models.openapi.v2x.v20.visitors.OpenApi20Visitor#visitDefinitions(io.solvador.datamodels.models.openapi.OpenApiDefinitions)
     */
    @Override
    public void visitDefinitions(OpenApiDefinitions node) {
        // The source stays untouched; only the empty definitions copy is written through the
        // cloner.
        this.cloner.cloneDefinitions((OpenApi20Definitions) node, (OpenApi20Definitions) this.clonedNode);
    }

    /**
     * @see io.solvador.datamodels.models.openapi.v2x.v20.visitors.OpenApi20Visitor#visitSecurityDefinitions(io.solvador.datamodels.models.openapi.OpenApiSecurityDefinitions)
     */
    @Override
    public void visitSecurityDefinitions(OpenApiSecurityDefinitions node) {
        // The source is always first and the copy second, matching the argument order of every
        // clone method on the cloner.
        this.cloner.cloneSecurityDefinitions((OpenApi20SecurityDefinitions) node, 
                (OpenApi20SecurityDefinitions) this.clonedNode);
    }

    /**
     * @see io.solvador.datamodels.models.openapi.v2x.v20.visitors.OpenApi20Visitor#visitItems(io.solvador.datamodels.models.openapi.OpenApiItems)
     */
    @Override
    public void visitItems(OpenApiItems node) {
        // The cast on clonedNode holds only because emptyClone produced an items node for an items
        // source.
        this.cloner.cloneItems((OpenApi20Items) node, (OpenApi20Items) this.clonedNode);
    }

    /**
     * @see io.solvador.datamodels.models.openapi.v2x.v20.visitors.OpenApi20Visitor#visitParameterDefinitions(io.solvador.datamodels.models.openapi.OpenApiParameterDefinitions)
     */
    @Override
    public void visitParameterDefinitions(OpenApiParameterDefinitions node) {
        // Same pattern as response definitions: the cloner fills the fresh parameter definitions
        // container from the source.
        this.cloner.cloneParameterDefinitions((OpenApi20ParameterDefinitions) node, 
                (OpenApi20ParameterDefinitions) this.clonedNode);
    }

    /**
     * @see io.solvador.datamodels.models.openapi.v2x.v20.visitors.OpenApi20Visitor#visitResponses(io.solvador.datamodels.models.openapi.OpenApiResponses)
     */
    @Override
    public void visitResponses(OpenApiResponses node) {
        // Whatever the responses copy receives depends entirely on cloneResponses; no fields are
        // copied in this class.
        this.cloner.cloneResponses((OpenApi20Responses) node, (OpenApi20Responses) this.clonedNode);
    }

    /**
     * @see io.solvador.datamodels.models.openapi.v2x.v20.visitors.OpenApi20Visitor#visitXML(io.solvador.datamodels.models.openapi.OpenApiXML)
     */
    @Override
    public void visitXML(OpenApiXML node) {
        // Receives the XML node typed as the shared interface, so the cast is needed to reach the
        // 2.0 clone method.
        this.cloner.cloneXML((OpenApi20XML) node, (OpenApi20XML) this.clonedNode);
    }

    /**
     * @see io.solvador.datamodels.models.openapi.v2x.v20.visitors.OpenApi20Visitor#visitHeader(io.solvador.datamodels.models.openapi.OpenApiHeader)
     */
    @Override
    public void visitHeader(OpenApiHeader node) {
        // Header copies go through cloneHeader with the empty header made by cloneNode as the
        // target.
        this.cloner.cloneHeader((OpenApi20Header) node, (OpenApi20Header) this.clonedNode);
    }

    /**
     * @see io.solvador.datamodels.models.openapi.v2x.v20.visitors.OpenApi20Visitor#visitPaths(io.solvador.datamodels.models.openapi.OpenApiPaths)
     */
    @Override
    public void visitPaths(OpenApiPaths node) {
        // The paths copy is filled in place; no new node is created here, so the instance returned
        // by cloneNode keeps its identity.
        this.cloner.clonePaths((OpenApi20Paths) node, (OpenApi20Paths) this.clonedNode);
    }

    /**
     * @see io.solvador.datamodels.models.openapi.v2x.v20.visitors.OpenApi20Visitor#visitContact(io.solvador.datamodels.models.Contact)
     */
    @Override
    public void visitContact(Contact node) {
        // Contact arrives as the version-neutral model type and is narrowed to the 2.0 contact
        // before copying.
        this.cloner.cloneContact((OpenApi20Contact) node, (OpenApi20Contact) this.clonedNode);
    }

    /**
     * @see io.solvador.datamodels.models.openapi.v2x.v20.visitors.OpenApi20Visitor#visitOperation(io.solvador.datamodels.models.Operation)
     */
    @Override
    public void visitOperation(Operation node) {
        // Operation is likewise a version-neutral type here; the cast restricts this dispatcher to
        // 2.0 operations.
        this.cloner.cloneOperation((OpenApi20Operation) node, (OpenApi20Operation) this.clonedNode);
    }

    /**
     * @see io.solvador.datamodels.models.openapi.v2x.v20.visitors.OpenApi20Visitor#visitPathItem(io.solvador.datamodels.models.openapi.OpenApiPathItem)
     */
    @Override
    public void visitPathItem(OpenApiPathItem node) {
        // Path items are narrowed to the 2.0 class so the matching cloner method is used.
        this.cloner.clonePathItem((OpenApi20PathItem) node, (OpenApi20PathItem) this.clonedNode);
    }

    /**
     * @see io.solvador.datamodels.models.openapi.v2x.v20.visitors.OpenApi20Visitor#visitResponse(io.solvador.datamodels.models.openapi.OpenApiResponse)
     */
    @Override
    public void visitResponse(OpenApiResponse node) {
        // A single response is copied into the empty response that cloneNode prepared.
        this.cloner.cloneResponse((OpenApi20Response) node, (OpenApi20Response) this.clonedNode);
    }

    /**
     * @see io.solvador.datamodels.models.openapi.v2x.v20.visitors.OpenApi20Visitor#visitSecurityScheme(io.solvador.datamodels.models.SecurityScheme)
     */
    @Override
    public void visitSecurityScheme(SecurityScheme node) {
        // Security schemes follow the same cast-and-delegate rule as every other visit method.
        this.cloner.cloneSecurityScheme((OpenApi20SecurityScheme) node, (OpenApi20SecurityScheme) this.clonedNode);
    }

    /**
     * @see io.solvador.datamodels.models.openapi.v2x.v20.visitors.OpenApi20Visitor#visitParameter(io.solvador.datamodels.models.Parameter)
     */
    @Override
    public void visitParameter(Parameter node) {
        // Parameter is the shared model type; only a 2.0 parameter passes the cast.
        this.cloner.cloneParameter((OpenApi20Parameter) node, (OpenApi20Parameter) this.clonedNode);
    }

    /**
     * @see io.solvador.datamodels.models.openapi.v2x.v20.visitors.OpenApi20Visitor#visitTag(io.solvador.datamodels.models.Tag)
     */
    @Override
    public void visitTag(Tag node) {
        // For example, cloneNode on a 2.0 tag: emptyClone gives a blank tag, accept calls this
        // method, cloneTag fills the blank tag from the source, and cloneNode returns that filled
        // tag.
        this.cloner.cloneTag((OpenApi20Tag) node, (OpenApi20Tag) this.clonedNode);
    }

    /**
     * @see io.solvador.datamodels.models.openapi.v2x.v20.visitors.OpenApi20Visitor#visitSecurityRequirement(io.solvador.datamodels.models.SecurityRequirement)
     */
    @Override
    public void visitSecurityRequirement(SecurityRequirement node) {
        // Both the requirement and its copy must be 2.0 security requirements, or the call fails
        // before reaching the cloner.
        this.cloner.cloneSecurityRequirement((OpenApi20SecurityRequirement) node, (OpenApi20SecurityRequirement) this.clonedNode);
    }

    /**
     * @see io.solvador.datamodels.models.openapi.v2x.v20.visitors.OpenApi20Visitor#visitExample(io.solvador.datamodels.models.Example)
     */
    @Override
    public void visitExample(Example node) {
        // Examples are copied into the prepared empty example like every other node type.
        this.cloner.cloneExample((OpenApi20Example) node, (OpenApi20Example) this.clonedNode);
    }

    /**
     * @see io.solvador.datamodels.models.openapi.v2x.v20.visitors.OpenApi20Visitor#visitInfo(io.solvador.datamodels.models.Info)
     */
    @Override
    public void visitInfo(Info node) {
        // The info copy becomes the value returned from cloneNode once cloneInfo returns.
        this.cloner.cloneInfo((OpenApi20Info) node, (OpenApi20Info) this.clonedNode);
    }

    /**
     * @see io.solvador.datamodels.models.openapi.v2x.v20.visitors.OpenApi20Visitor#visitSchema(io.solvador.datamodels.models.Schema)
     */
    @Override
    public void visitSchema(Schema node) {
        // Schemas go through cloneSchema, with the blank schema created in cloneNode as the
        // destination.
        this.cloner.cloneSchema((OpenApi20Schema) node, (OpenApi20Schema) this.clonedNode);
    }

    /**
     * @see io.solvador.datamodels.models.openapi.v2x.v20.visitors.OpenApi20Visitor#visitExternalDocumentation(io.solvador.datamodels.models.ExternalDocumentation)
     */
    @Override
    public void visitExternalDocumentation(ExternalDocumentation node) {
        // External documentation is narrowed to its 2.0 class on both sides before delegation.
        this.cloner.cloneExternalDocumentation((OpenApi20ExternalDocumentation) node, 
                (OpenApi20ExternalDocumentation) this.clonedNode);
    }

    /**
     * @see io.solvador.datamodels.models.openapi.v2x.v20.visitors.OpenApi20Visitor#visitLicense(io.solvador.datamodels.models.License)
     */
    @Override
    public void visitLicense(License node) {
        // License copying is fully delegated; this method adds no logic beyond the casts.
        this.cloner.cloneLicense((OpenApi20License) node, (OpenApi20License) this.clonedNode);
    }

    /**
     * @see io.solvador.datamodels.models.openapi.v2x.v20.visitors.OpenApi20Visitor#visitDocument(io.solvador.datamodels.models.Document)
     */
    @Override
    public void visitDocument(Document node) {
        // Cloning a whole document follows the same path, with cloneDocument filling the empty
        // document made by emptyClone.
        this.cloner.cloneDocument((OpenApi20Document) node, (OpenApi20Document) this.clonedNode);
    }

}
