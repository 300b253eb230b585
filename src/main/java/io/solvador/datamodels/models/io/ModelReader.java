package io.solvador.datamodels.models.io;

import com.fasterxml.jackson.databind.node.ObjectNode;

import io.solvador.datamodels.models.RootNode;

/**
 * Reads a whole document from JSON into a model.
 */
public interface ModelReader {

    public RootNode readRoot(ObjectNode json);
}
