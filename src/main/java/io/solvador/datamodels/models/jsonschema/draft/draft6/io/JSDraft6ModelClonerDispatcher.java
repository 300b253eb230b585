/*
 * Adapts the cloner to the generic ModelCloner interface by double dispatch. cloneNode makes an
 * empty clone of the source and has the source call visitJSchema or visitDocument, which pass that
 * clone to the matching cloner method as the target.
 */
package io.solvador.datamodels.models.jsonschema.draft.draft6.io;

import io.solvador.datamodels.models.Document;
import io.solvador.datamodels.models.Node;
import io.solvador.datamodels.models.io.ModelCloner;
import io.solvador.datamodels.models.jsonschema.JsonSchemaJSchema;
import io.solvador.datamodels.models.jsonschema.draft.draft6.JSDraft6Document;
import io.solvador.datamodels.models.jsonschema.draft.draft6.JSDraft6JSchema;
import io.solvador.datamodels.models.jsonschema.draft.draft6.visitors.JSDraft6Visitor;

public class JSDraft6ModelClonerDispatcher implements JSDraft6Visitor, ModelCloner {

    private final JSDraft6ModelCloner cloner;
    
    /**
     * Set at the start of each cloneNode call and read by the visit callbacks; a second cloneNode
     * on the same instance overwrites it.
     */
    private Node clonedNode;
    
    public JSDraft6ModelClonerDispatcher(JSDraft6ModelCloner cloner) {
        this.cloner = cloner;
    }
    
    /**
     * @see io.solvador.datamodels.models.io.ModelCloner#cloneNode(io.solvador.datamodels.models.Node)
     */
    @Override
    public Node cloneNode(Node source) {
        // The visit methods cast this clone to the source's draft-6 type, so emptyClone must
        // produce that same type.
        this.clonedNode = source.emptyClone();
        source.accept(this);
        return this.clonedNode;
    }

    /**
     * @see io.solvador.datamodels.models.jsonschema.draft.draft6.visitors.JSDraft6Visitor#visitJSchema(io.solvador.datamodels.models.jsonschema.JsonSchemaJSchema)
     */
    @Override
    public void visitJSchema(JsonSchemaJSchema node) {
        this.cloner.cloneJSchema((JSDraft6JSchema) node, (JSDraft6JSchema) this.clonedNode);
    }

    /**
     * @see io.solvador.datamodels.models.jsonschema.draft.draft6.visitors.JSDraft6Visitor#visitDocument(io.solvador.datamodels.models.Document)
     */
    @Override
    public void visitDocument(Document node) {
        this.cloner.cloneDocument((JSDraft6Document) node, (JSDraft6Document) this.clonedNode);
    }

}
