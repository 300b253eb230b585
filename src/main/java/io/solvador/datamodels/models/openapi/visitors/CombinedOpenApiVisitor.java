/*
 * Joins the 2.0, 3.0, 3.1 and 3.2 visitor interfaces into one type, so one implementation must
 * supply every callback those four declare.
 */
package io.solvador.datamodels.models.openapi.visitors;

import io.solvador.datamodels.models.openapi.v2x.v20.visitors.OpenApi20Visitor;
import io.solvador.datamodels.models.openapi.v3x.v30.visitors.OpenApi30Visitor;
import io.solvador.datamodels.models.openapi.v3x.v31.visitors.OpenApi31Visitor;
import io.solvador.datamodels.models.openapi.v3x.v32.visitors.OpenApi32Visitor;

public interface CombinedOpenApiVisitor extends OpenApi30Visitor, OpenApi31Visitor, OpenApi32Visitor, OpenApi20Visitor {

}
