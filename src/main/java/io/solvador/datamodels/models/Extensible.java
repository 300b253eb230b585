/*
 * Declares access to a node's specification extensions by name: read them as a map, add, remove,
 * clear, or insert one at a position.
 */
package io.solvador.datamodels.models;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

/**
 * A node that holds specification extensions ("x-" properties).
 */
public interface Extensible {

    public Map<String, JsonNode> getExtensions();
    public void addExtension(String name, JsonNode value);
    public void clearExtensions();
    public void removeExtension(String name);
    public void insertExtension(String name, JsonNode value, int index);
}
