package io.solvador.datamodels.models.visitors;

/**
 * Marker of every visitor. Each model version has its own visitor interface, and a node's
 * accept method casts the visitor to it.
 */
public interface Visitor {

}
