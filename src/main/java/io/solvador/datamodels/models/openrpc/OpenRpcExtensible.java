/*
 * Marks an Extensible node as part of the OpenRPC model, adding nothing.
 */
package io.solvador.datamodels.models.openrpc;

import io.solvador.datamodels.models.Extensible;

public interface OpenRpcExtensible extends Extensible {

}
