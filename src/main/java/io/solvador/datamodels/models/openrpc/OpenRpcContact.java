/*
 * Marks a Contact as an OpenRPC node without adding any members.
 */
package io.solvador.datamodels.models.openrpc;

import io.solvador.datamodels.models.Contact;

public interface OpenRpcContact extends Contact {

}
