package io.solvador.datamodels.models.asyncapi.v2x.v22.visitors;

import io.solvador.datamodels.models.asyncapi.AsyncApiMessageExample;
import io.solvador.datamodels.models.asyncapi.v2x.visitors.AsyncApi2xVisitor;

/**
 * A visitor interface that can be implemented to easily traverse an AsyncApi22Document
 * data model graph in a depth-first pattern.
 */
public interface AsyncApi22Visitor extends AsyncApi2xVisitor {

    /**
     * A visitor method that visits an Message Example.
     * @param node
     */
    public void visitMessageExample(AsyncApiMessageExample node);

}
