package io.solvador.datamodels.models.union;

import java.util.List;

/**
 * A union member that holds a StringList value.
 */
public interface StringListUnionValue extends UnionValue<List<String>>, StringStringListUnion {

}
