/*
 * Tests whether a union holds a list of strings and returns it; asStringList casts, so check
 * isStringList first.
 */
package io.solvador.datamodels.models.union;

import java.util.List;

/**
 * The StringList member of a union.
 */
public interface StringListUnion extends Union {

    public default boolean isStringList() {
        return this instanceof StringListUnionValue;
    }

    public default List<String> asStringList() {
        return ((StringListUnionValue) this).getValue();
    }
}
