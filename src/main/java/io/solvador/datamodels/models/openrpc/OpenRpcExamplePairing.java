/*
 * Groups an ordered list of param examples with one result example under a name, summary and
 * description.
 */
package io.solvador.datamodels.models.openrpc;

import io.solvador.datamodels.models.Node;

import java.util.List;

public interface OpenRpcExamplePairing extends Node {

	public String getName();
	public void setName(String name);
	/**
	 * Returns an OpenRpcExample, the type that both the params list and the result hold.
	 */
	public OpenRpcExample createExample();
	public List<OpenRpcExample> getParams();
	public void addParam(OpenRpcExample param);
	public void clearParams();
	public void removeParam(OpenRpcExample param);
	/**
	 * The index sets the position in the params list, whose order this interface keeps.
	 */
	public void insertParam(OpenRpcExample param, int index);
	public String getDescription();
	public void setDescription(String description);
	public OpenRpcExample getResult();
	public void setResult(OpenRpcExample result);
	public String getSummary();
	public void setSummary(String summary);
}
