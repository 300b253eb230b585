package io.solvador.datamodels.models.util;

import com.fasterxml.jackson.databind.node.ObjectNode;

import io.solvador.datamodels.models.Node;

/**
 * Helpers shared by the model readers.
 */
public class ReaderUtil {

    /**
     * Keeps every property still left in the JSON object as an extra property of the node, in
     * the order of the object.
     */
    public static void readExtraProperties(ObjectNode json, Node node) {
        JsonUtil.keys(json).forEach(key -> node.addExtraProperty(key, json.get(key)));
    }
}
