/*
 * Declares no methods of its own, so its contract is exactly the inherited OpenApi3xVisitor one.
 */
package io.solvador.datamodels.models.openapi.v3x.v32.visitors;

import io.solvador.datamodels.models.openapi.v3x.visitors.OpenApi3xVisitor;

public interface OpenApi32Visitor extends OpenApi3xVisitor {
    
}
