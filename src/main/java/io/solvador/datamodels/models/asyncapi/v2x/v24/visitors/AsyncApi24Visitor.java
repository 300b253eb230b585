/*
 * Adds to the inherited 2.x visitor contract one callback, for message example nodes, that each
 * implementer must supply.
 */
package io.solvador.datamodels.models.asyncapi.v2x.v24.visitors;

import io.solvador.datamodels.models.asyncapi.AsyncApiMessageExample;
import io.solvador.datamodels.models.asyncapi.v2x.visitors.AsyncApi2xVisitor;

/**
 * Standard visitor.
 */
public interface AsyncApi24Visitor extends AsyncApi2xVisitor {

    public void visitMessageExample(AsyncApiMessageExample node);

}
