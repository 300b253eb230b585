/*
 * Declares the visitor for AsyncApi 2.5 nodes, adding message-example visits to the 2.x visitor.
 */
package io.solvador.datamodels.models.asyncapi.v2x.v25.visitors;

import io.solvador.datamodels.models.asyncapi.AsyncApiMessageExample;
import io.solvador.datamodels.models.asyncapi.v2x.visitors.AsyncApi2xVisitor;

public interface AsyncApi25Visitor extends AsyncApi2xVisitor {
	
	void visitMessageExample(AsyncApiMessageExample node);

}
