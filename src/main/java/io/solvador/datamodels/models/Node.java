package io.solvador.datamodels.models;

import com.fasterxml.jackson.databind.JsonNode;

import io.solvador.datamodels.models.visitors.Visitor;

import java.util.List;

/**
 * A node of a data model tree. Properties a model type does not know are kept as extra
 * properties, in the order they were added.
 */
public interface Node {

    public void accept(Visitor visitor);

    /**
     * @return a new, empty node of the same class
     */
    public Node emptyClone();

    public List<String> getExtraPropertyNames();
    public JsonNode getExtraProperty(String name);
    public void addExtraProperty(String name, JsonNode value);
}
