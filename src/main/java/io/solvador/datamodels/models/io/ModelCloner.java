package io.solvador.datamodels.models.io;

import io.solvador.datamodels.models.Node;

/**
 * Clones a single node of a model, with all its children.
 */
public interface ModelCloner {

    public Node cloneNode(Node source);
}
