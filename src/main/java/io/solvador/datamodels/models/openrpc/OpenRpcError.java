/*
 * Models an error as a Node with an Integer code, a text message and free-form data held as a
 * JsonNode.
 */
package io.solvador.datamodels.models.openrpc;

import com.fasterxml.jackson.databind.JsonNode;

import io.solvador.datamodels.models.Node;

public interface OpenRpcError extends Node {

	public String getMessage();
	public void setMessage(String message);
	public JsonNode getData();
	public void setData(JsonNode data);
	public Integer getCode();
	public void setCode(Integer code);
}
