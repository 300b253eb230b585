/*
 * Marks Referenceable as part of the OpenRPC model, adding no members.
 */
package io.solvador.datamodels.models.openrpc;

import io.solvador.datamodels.models.Referenceable;

public interface OpenRpcReferenceable extends Referenceable {

}
