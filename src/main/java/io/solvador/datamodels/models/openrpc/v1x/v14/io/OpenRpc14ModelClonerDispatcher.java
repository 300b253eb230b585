/*
 * Copies an OpenRPC 1.4 model node by pairing the visitor pattern with a wrapped cloner. cloneNode
 * asks the source for an empty node, stores it, then lets the source call back a visit method,
 * which casts both the source and the stored empty node to their 1.4 types and hands them to the
 * cloner to fill in. The stored target is mutable state shared between cloneNode and the visit
 * methods, so each visit reads whatever the latest cloneNode call stored, and one instance should
 * not run two clones at the same time.
 */
package io.solvador.datamodels.models.openrpc.v1x.v14.io;

import io.solvador.datamodels.models.Components;
import io.solvador.datamodels.models.Contact;
import io.solvador.datamodels.models.Document;
import io.solvador.datamodels.models.Example;
import io.solvador.datamodels.models.ExternalDocumentation;
import io.solvador.datamodels.models.Info;
import io.solvador.datamodels.models.License;
import io.solvador.datamodels.models.Link;
import io.solvador.datamodels.models.Node;
import io.solvador.datamodels.models.Schema;
import io.solvador.datamodels.models.Server;
import io.solvador.datamodels.models.ServerVariable;
import io.solvador.datamodels.models.Tag;
import io.solvador.datamodels.models.io.ModelCloner;
import io.solvador.datamodels.models.openrpc.OpenRpcContentDescriptor;
import io.solvador.datamodels.models.openrpc.OpenRpcError;
import io.solvador.datamodels.models.openrpc.OpenRpcExamplePairing;
import io.solvador.datamodels.models.openrpc.OpenRpcMethod;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14Components;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14Contact;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14ContentDescriptor;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14Document;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14Error;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14Example;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14ExamplePairing;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14ExternalDocumentation;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14Info;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14License;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14Link;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14Method;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14Schema;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14Server;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14ServerVariable;
import io.solvador.datamodels.models.openrpc.v1x.v14.OpenRpc14Tag;
import io.solvador.datamodels.models.openrpc.v1x.v14.visitors.OpenRpc14Visitor;

/**
 * Dispatches OpenRPC 1.4 models to the given cloner.
 */
public class OpenRpc14ModelClonerDispatcher implements OpenRpc14Visitor, ModelCloner {

    /**
     * Does the field-by-field copying; every visit method delegates to it with the source first
     * and the target second.
     */
    private final OpenRpc14ModelCloner cloner;
    /**
     * Target of the clone in progress, written at the start of each cloneNode and read by the
     * visit method the source's accept triggers; it stays null until the first cloneNode, so a
     * visit called directly before then passes a null target to the cloner.
     */
    private Node clonedNode;

    /**
     * Constructor.
     * @param cloner the model cloner
     */
    public OpenRpc14ModelClonerDispatcher(OpenRpc14ModelCloner cloner) {
        // No null check here, so a null cloner only fails later, with a NullPointerException in
        // the first visit method that runs.
        this.cloner = cloner;
    }

    /**
     * @see io.solvador.datamodels.models.io.ModelCloner#cloneNode(io.solvador.datamodels.models.Node)
     */
    @Override
    public Node cloneNode(Node source) {
        // The empty target must be stored before accept runs because the visit methods read it
        // from the field; the casts below need it to be the 1.4 type that matches the source, or
        // they throw ClassCastException.
        this.clonedNode = source.emptyClone();
        // The visit method that the source's accept calls fills clonedNode in place through the
        // cloner; nothing is returned from the visit.
        source.accept(this);
        // If accept calls no visit method, the empty clone is returned unchanged.
        return this.clonedNode;
    }

    /**
     * @see io.solvador.datamodels.models.openrpc.v1x.v14.visitors.OpenRpc14Visitor#visitComponents(io.solvador.datamodels.models.Components)
     */
    @Override
    public void visitComponents(Components node) {
        // Both casts run before the cloner is called, so a Components that is not an
        // OpenRpc14Components, or a mismatched target, throws ClassCastException and leaves the
        // target empty.
        cloner.cloneComponents((OpenRpc14Components) node, (OpenRpc14Components) this.clonedNode);
    }

    /**
     * @see io.solvador.datamodels.models.openrpc.v1x.v14.visitors.OpenRpc14Visitor#visitContact(io.solvador.datamodels.models.Contact)
     */
    @Override
    public void visitContact(Contact node) {
        cloner.cloneContact((OpenRpc14Contact) node, (OpenRpc14Contact) this.clonedNode);
    }

    /**
     * @see io.solvador.datamodels.models.openrpc.v1x.v14.visitors.OpenRpc14Visitor#visitDocument(io.solvador.datamodels.models.Document)
     */
    @Override
    public void visitDocument(Document node) {
        // Same pattern for the root document: the cloner gets the live source and the empty
        // OpenRpc14Document created in cloneNode and fills the latter.
        cloner.cloneDocument((OpenRpc14Document) node, (OpenRpc14Document) this.clonedNode);
    }

    /**
     * @see io.solvador.datamodels.models.openrpc.v1x.v14.visitors.OpenRpc14Visitor#visitError(io.solvador.datamodels.models.openrpc.OpenRpcError)
     */
    @Override
    public void visitError(OpenRpcError node) {
        // The parameter is the shared OpenRpcError type, but the cast narrows it to the 1.4 error,
        // so errors from another OpenRPC version fail here.
        cloner.cloneError((OpenRpc14Error) node, (OpenRpc14Error) this.clonedNode);
    }

    /**
     * @see io.solvador.datamodels.models.openrpc.v1x.v14.visitors.OpenRpc14Visitor#visitExample(io.solvador.datamodels.models.Example)
     */
    @Override
    public void visitExample(Example node) {
        cloner.cloneExample((OpenRpc14Example) node, (OpenRpc14Example) this.clonedNode);
    }

    /**
     * @see io.solvador.datamodels.models.openrpc.v1x.v14.visitors.OpenRpc14Visitor#visitExamplePairing(io.solvador.datamodels.models.openrpc.OpenRpcExamplePairing)
     */
    @Override
    public void visitExamplePairing(OpenRpcExamplePairing node) {
        // Example pairings are also taken as the shared OpenRPC type and narrowed to the 1.4 class
        // before delegation.
        cloner.cloneExamplePairing((OpenRpc14ExamplePairing) node, (OpenRpc14ExamplePairing) this.clonedNode);
    }

    /**
     * @see io.solvador.datamodels.models.openrpc.v1x.v14.visitors.OpenRpc14Visitor#visitExternalDocumentation(io.solvador.datamodels.models.ExternalDocumentation)
     */
    @Override
    public void visitExternalDocumentation(ExternalDocumentation node) {
        cloner.cloneExternalDocumentation((OpenRpc14ExternalDocumentation) node, (OpenRpc14ExternalDocumentation) this.clonedNode);
    }

    /**
     * @see io.solvador.datamodels.models.openrpc.v1x.v14.visitors.OpenRpc14Visitor#visitInfo(io.solvador.datamodels.models.Info)
     */
    @Override
    public void visitInfo(Info node) {
        cloner.cloneInfo((OpenRpc14Info) node, (OpenRpc14Info) this.clonedNode);
    }

    /**
     * @see io.solvador.datamodels.models.openrpc.v1x.v14.visitors.OpenRpc14Visitor#visitLicense(io.solvador.datamodels.models.License)
     */
    @Override
    public void visitLicense(License node) {
        cloner.cloneLicense((OpenRpc14License) node, (OpenRpc14License) this.clonedNode);
    }

    /**
     * @see io.solvador.datamodels.models.openrpc.v1x.v14.visitors.OpenRpc14Visitor#visitLink(io.solvador.datamodels.models.Link)
     */
    @Override
    public void visitLink(Link node) {
        cloner.cloneLink((OpenRpc14Link) node, (OpenRpc14Link) this.clonedNode);
    }

    /**
     * @see io.solvador.datamodels.models.openrpc.v1x.v14.visitors.OpenRpc14Visitor#visitMethod(io.solvador.datamodels.models.openrpc.OpenRpcMethod)
     */
    @Override
    public void visitMethod(OpenRpcMethod node) {
        // Methods arrive as OpenRpcMethod; the cast to OpenRpc14Method is what restricts this
        // dispatcher to 1.4 models.
        cloner.cloneMethod((OpenRpc14Method) node, (OpenRpc14Method) this.clonedNode);
    }

    /**
     * @see io.solvador.datamodels.models.openrpc.v1x.v14.visitors.OpenRpc14Visitor#visitSchema(io.solvador.datamodels.models.Schema)
     */
    @Override
    public void visitSchema(Schema node) {
        // The schema target is the node stored by cloneNode, so this works only when the
        // dispatcher is driven through cloneNode rather than by calling visitSchema directly.
        cloner.cloneSchema((OpenRpc14Schema) node, (OpenRpc14Schema) this.clonedNode);
    }

    /**
     * @see io.solvador.datamodels.models.openrpc.v1x.v14.visitors.OpenRpc14Visitor#visitServer(io.solvador.datamodels.models.Server)
     */
    @Override
    public void visitServer(Server node) {
        cloner.cloneServer((OpenRpc14Server) node, (OpenRpc14Server) this.clonedNode);
    }

    /**
     * @see io.solvador.datamodels.models.openrpc.v1x.v14.visitors.OpenRpc14Visitor#visitServerVariable(io.solvador.datamodels.models.ServerVariable)
     */
    @Override
    public void visitServerVariable(ServerVariable node) {
        cloner.cloneServerVariable((OpenRpc14ServerVariable) node, (OpenRpc14ServerVariable) this.clonedNode);
    }

    /**
     * @see io.solvador.datamodels.models.openrpc.v1x.v14.visitors.OpenRpc14Visitor#visitTag(io.solvador.datamodels.models.Tag)
     */
    @Override
    public void visitTag(Tag node) {
        // Tags follow the same rule: source and target are both cast to OpenRpc14Tag, and a cast
        // failure leaves the target empty.
        cloner.cloneTag((OpenRpc14Tag) node, (OpenRpc14Tag) this.clonedNode);
    }

    /**
     * @see io.solvador.datamodels.models.openrpc.v1x.v14.visitors.OpenRpc14Visitor#visitContentDescriptor(io.solvador.datamodels.models.openrpc.OpenRpcContentDescriptor)
     */
    @Override
    public void visitContentDescriptor(OpenRpcContentDescriptor node) {
        // Content descriptors come in as the shared OpenRPC type and are narrowed to the 1.4 class
        // for both source and target.
        cloner.cloneContentDescriptor((OpenRpc14ContentDescriptor) node, (OpenRpc14ContentDescriptor) this.clonedNode);
    }

}
