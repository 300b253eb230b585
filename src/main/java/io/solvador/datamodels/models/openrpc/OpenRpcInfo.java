/*
 * Marks Info as part of the OpenRPC model, adding no members.
 */
package io.solvador.datamodels.models.openrpc;

import io.solvador.datamodels.models.Info;

public interface OpenRpcInfo extends Info {
	
}
