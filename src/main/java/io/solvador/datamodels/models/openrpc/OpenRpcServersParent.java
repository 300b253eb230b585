/*
 * Marks ServersParent as part of the OpenRPC model, adding no members.
 */
package io.solvador.datamodels.models.openrpc;

import io.solvador.datamodels.models.ServersParent;

public interface OpenRpcServersParent extends ServersParent {
}
