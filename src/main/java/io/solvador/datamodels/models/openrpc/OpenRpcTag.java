/*
 * Extends Tag with a summary getter and setter for OpenRPC.
 */
package io.solvador.datamodels.models.openrpc;

import io.solvador.datamodels.models.Tag;

public interface OpenRpcTag extends Tag {

	public String getSummary();
	public void setSummary(String summary);
}
