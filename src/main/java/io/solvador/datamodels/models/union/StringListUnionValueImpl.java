package io.solvador.datamodels.models.union;

import java.util.List;

/**
 * Holds a StringList value in a union.
 */
public class StringListUnionValueImpl extends UnionValueImpl<List<String>> implements StringListUnionValue {

    public StringListUnionValueImpl(List<String> value) {
        super(value);
    }
}
