/*
 * Describes a named piece of content as a Node typed by an OpenRpcSchema, with summary,
 * description, deprecated and required flags.
 */
package io.solvador.datamodels.models.openrpc;

import io.solvador.datamodels.models.Node;

public interface OpenRpcContentDescriptor extends Node {
	
	public String getName();
	public void setName(String name);
	/**
	 * Boolean wrappers let the deprecated and required values be null.
	 */
	public Boolean isDeprecated();
	public void setDeprecated(Boolean deprecated);
	public String getDescription();
	public void setDescription(String description);
	public Boolean isRequired();
	public void setRequired(Boolean required);
	public OpenRpcSchema getSchema();
	public void setSchema(OpenRpcSchema schema);
	public OpenRpcSchema createSchema();
	public String getSummary();
	public void setSummary(String summary);
}
