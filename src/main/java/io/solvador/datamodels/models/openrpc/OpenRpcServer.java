/*
 * Extends Server with a name, a url and a summary for OpenRPC.
 */
package io.solvador.datamodels.models.openrpc;

import io.solvador.datamodels.models.Server;

public interface OpenRpcServer extends Server {
	
	public String getName();
	public void setName(String name);
	public String getUrl();
	public void setUrl(String url);
	public String getSummary();
	public void setSummary(String summary);
}
