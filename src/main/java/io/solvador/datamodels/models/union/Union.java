package io.solvador.datamodels.models.union;

/**
 * A value that may be of one of several kinds: a node that is a member of the union, or a
 * {@link UnionValue} that holds a plain value or a list of nodes.
 */
public interface Union {

}
