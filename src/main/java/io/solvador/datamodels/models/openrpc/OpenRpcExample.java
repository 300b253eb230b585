/*
 * Extends Example with a name, summary, description, an externalValue string and an inline value
 * held as a JsonNode.
 */
package io.solvador.datamodels.models.openrpc;

import com.fasterxml.jackson.databind.JsonNode;

import io.solvador.datamodels.models.Example;

public interface OpenRpcExample extends Example {
	
	public String getName();
	public void setName(String name);
	public String getDescription();
	public void setDescription(String description);
	public String getExternalValue();
	public void setExternalValue(String externalValue);
	public String getSummary();
	public void setSummary(String summary);
	/**
	 * JsonNode lets the value be any JSON shape: object, array or scalar.
	 */
	public JsonNode getValue();
	public void setValue(JsonNode value);
}
