package io.solvador.datamodels.models.io;

import com.fasterxml.jackson.databind.node.ObjectNode;

import io.solvador.datamodels.models.RootNode;

/**
 * Writes a whole model to JSON.
 */
public interface ModelWriter {

    public ObjectNode writeRoot(RootNode node);
}
