package io.solvador.datamodels.models;

/**
 * The root node of a model: a whole document.
 */
public interface RootNode extends Node {

}
