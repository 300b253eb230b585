package io.solvador.datamodels.models.union;

/**
 * A union member that is not a node itself, holding its value.
 */
public interface UnionValue<T> extends Union {

    public T getValue();
}
