/*
 * A Schema member is the node itself: isSchema checks the union's own class and asSchema casts it.
 */
package io.solvador.datamodels.models.union;

import io.solvador.datamodels.models.Schema;

/**
 * The Schema member of a union.
 */
public interface SchemaUnion extends Union {

    public default boolean isSchema() {
        return this instanceof Schema;
    }

    public default Schema asSchema() {
        return (Schema) this;
    }
}
