/*
 * Marks ExternalDocumentation as part of the OpenRPC model, adding no members.
 */
package io.solvador.datamodels.models.openrpc;

import io.solvador.datamodels.models.ExternalDocumentation;

public interface OpenRpcExternalDocumentation extends ExternalDocumentation {

}
