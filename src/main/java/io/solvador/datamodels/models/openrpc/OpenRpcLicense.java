/*
 * Marks License as part of the OpenRPC model, adding no members.
 */
package io.solvador.datamodels.models.openrpc;

import io.solvador.datamodels.models.License;

public interface OpenRpcLicense extends License {

}
