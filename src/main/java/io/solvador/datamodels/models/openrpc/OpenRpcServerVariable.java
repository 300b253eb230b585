/*
 * Marks ServerVariable as part of the OpenRPC model, adding no members.
 */
package io.solvador.datamodels.models.openrpc;

import io.solvador.datamodels.models.ServerVariable;

public interface OpenRpcServerVariable extends ServerVariable {

}
