/*
 * Extends Link with a name, summary, the target method name and that method's params held as a
 * JsonNode.
 */
package io.solvador.datamodels.models.openrpc;

import com.fasterxml.jackson.databind.JsonNode;

import io.solvador.datamodels.models.Link;

public interface OpenRpcLink extends Link {

	public String getName();
	public void setName(String name);
	public JsonNode getParams();
	public void setParams(JsonNode params);
	public String getSummary();
	public void setSummary(String summary);
	public String getMethod();
	public void setMethod(String method);
}
