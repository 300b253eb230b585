/*
 * Builds a model tree from a parsed Jackson JSON schema object, reading one JSON Schema keyword at
 * a time. readRoot creates a JS202012DocumentImpl and passes it to readDocument. Wherever a
 * keyword holds a subschema, a JSON object value becomes a child made by the current node's
 * createJSchema, and readJSchema fills it recursively. A boolean value becomes a
 * BooleanUnionValueImpl. For single-valued keywords, any other value type is kept through
 * addExtraProperty. Each read method ends by handing the JSON object to
 * ReaderUtil.readExtraProperties, after all of its consume calls.
 */
package io.solvador.datamodels.models.jsonschema.modern.v202012.io;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.solvador.datamodels.models.RootNode;
import io.solvador.datamodels.models.io.ModelReader;
import io.solvador.datamodels.models.jsonschema.modern.v202012.JS202012Document;
import io.solvador.datamodels.models.jsonschema.modern.v202012.JS202012DocumentImpl;
import io.solvador.datamodels.models.jsonschema.modern.v202012.JS202012JSchema;
import io.solvador.datamodels.models.union.BooleanUnionValue;
import io.solvador.datamodels.models.union.BooleanUnionValueImpl;
import io.solvador.datamodels.models.union.StringListUnionValue;
import io.solvador.datamodels.models.union.StringListUnionValueImpl;
import io.solvador.datamodels.models.union.StringUnionValue;
import io.solvador.datamodels.models.union.StringUnionValueImpl;
import io.solvador.datamodels.models.util.JsonUtil;
import io.solvador.datamodels.models.util.ReaderUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads JsonNode instances and populates an JS202012 or sub-schema (JS202012JSchema) model from them.
 */
public class JS202012ModelReader implements ModelReader {

    /**
     * Fills a root document from its JSON object by walking a fixed list of keywords: identifiers
     * and annotations first, then applicators, then validation keywords for numbers, strings,
     * arrays and objects, and finally any leftovers. Its keyword list matches readJSchema except
     * that $ref is not read here. Every nested schema is created through node.createJSchema(), so
     * the document acts as the factory for its direct children, and each child then creates its
     * own descendants.
     */
    public void readDocument(ObjectNode json, JS202012Document node) {
        // Plain-string keywords take no branch: whatever consumeStringProperty returns, null
        // included, goes straight to the setter. The same pattern applies to every scalar keyword
        // below.
        String _id = JsonUtil.consumeStringProperty(json, "$id");
        node.set$id(_id);
        String _schema = JsonUtil.consumeStringProperty(json, "$schema");
        node.set$schema(_schema);
        String _anchor = JsonUtil.consumeStringProperty(json, "$anchor");
        node.set$anchor(_anchor);
        String _dynamicRef = JsonUtil.consumeStringProperty(json, "$dynamicRef");
        node.set$dynamicRef(_dynamicRef);
        String _dynamicAnchor = JsonUtil.consumeStringProperty(json, "$dynamicAnchor");
        node.set$dynamicAnchor(_dynamicAnchor);
        String _comment = JsonUtil.consumeStringProperty(json, "$comment");
        node.set$comment(_comment);
        // $defs is read as an object. Its keys are gathered into a list first, and each value is
        // then consumed by key, so add$def is called in the order of that list.
        ObjectNode _$defs = JsonUtil.consumeObjectProperty(json, "$defs");
        if (_$defs != null) {
            List<String> _$defs_keys = JsonUtil.keys(_$defs);
            _$defs_keys.forEach(_$defs_key -> {
                JsonNode _$defs_el = JsonUtil.consumeAnyProperty(_$defs, _$defs_key);
                // A null value skips the key. An object value becomes a recursively read
                // subschema, and a boolean such as "open": true becomes a BooleanUnionValueImpl.
                // Any other value type, such as a string, number or array, adds nothing to the
                // model for that key.
                if (_$defs_el != null) {
                    if (JsonUtil.isObject(_$defs_el)) {
                        ObjectNode _$defs_element = JsonUtil.toObject(_$defs_el);
                        // The child is fully read before add$def attaches it. If readJSchema
                        // throws partway through, this definition is never added to the parent.
                        JS202012JSchema _$defs_element_modelCtor = node.createJSchema();
                        {
                            readJSchema(_$defs_element, _$defs_element_modelCtor);
                        }
                        node.add$def(_$defs_key, _$defs_element_modelCtor);
                    } else if (JsonUtil.isBoolean(_$defs_el)) {
                        // Boolean schemas are stored as wrapped values rather than as
                        // JS202012JSchema instances. Code that reads $defs back must therefore
                        // handle both kinds of entry.
                        Boolean _$defs_value = JsonUtil.toBoolean(_$defs_el);
                        BooleanUnionValue _$defs_union = new BooleanUnionValueImpl(_$defs_value);
                        node.add$def(_$defs_key, _$defs_union);
                    }
                }
            });
        }
        String _title = JsonUtil.consumeStringProperty(json, "title");
        node.setTitle(_title);
        String _description = JsonUtil.consumeStringProperty(json, "description");
        node.setDescription(_description);
        // default and const keep the JsonNode exactly as consumeAnyProperty returns it. Any JSON
        // value type is accepted, and no recursion happens for them.
        JsonNode _default = JsonUtil.consumeAnyProperty(json, "default");
        node.setDefault(_default);
        // examples and enum are lists of raw JsonNode, with no check on element types.
        List<JsonNode> _examples = JsonUtil.consumeAnyArrayProperty(json, "examples");
        node.setExamples(_examples);
        Boolean _readOnly = JsonUtil.consumeBooleanProperty(json, "readOnly");
        node.setReadOnly(_readOnly);
        Boolean _writeOnly = JsonUtil.consumeBooleanProperty(json, "writeOnly");
        node.setWriteOnly(_writeOnly);
        Boolean _deprecated = JsonUtil.consumeBooleanProperty(json, "deprecated");
        node.setDeprecated(_deprecated);
        // type is a union. A JSON array becomes a list of strings, a JSON string becomes a single
        // string value, and any other value type is stored as an extra property under the key
        // "type".
        JsonNode _type = JsonUtil.consumeAnyProperty(json, "type");
        if (_type != null) {
            // Example: "type": ["string", "null"] produces a StringListUnionValueImpl holding
            // "string" and "null" in array order, and "type": "integer" produces a
            // StringUnionValueImpl.
            if (JsonUtil.isArray(_type)) {
                List<JsonNode> _type_union_arrayValue = JsonUtil.toList(_type);
                List<String> _type_union_array = new ArrayList<>();
                _type_union_arrayValue.forEach(_type_union_arrayItem -> {
                    // Each array item is converted by JsonUtil.toString. How a non-string item
                    // such as 5 turns into text is decided there, not here.
                    String _type_union_arrayItemValue = JsonUtil.toString(_type_union_arrayItem);
                    _type_union_array.add(_type_union_arrayItemValue);
                });
                StringListUnionValue _type_union = new StringListUnionValueImpl(_type_union_array);
                node.setType(_type_union);
            } else if (JsonUtil.isString(_type)) {
                String _type_union_stringValue = JsonUtil.toString(_type);
                StringUnionValue _type_union = new StringUnionValueImpl(_type_union_stringValue);
                node.setType(_type_union);
            } else {
                // A non-string, non-array type value such as {"x": 1} is kept whole rather than
                // dropped, so it can still be found among the node's extra properties.
                node.addExtraProperty("type", _type);
            }
        }
        List<JsonNode> _enum = JsonUtil.consumeAnyArrayProperty(json, "enum");
        node.setEnum(_enum);
        JsonNode _const = JsonUtil.consumeAnyProperty(json, "const");
        node.setConst(_const);
        String _format = JsonUtil.consumeStringProperty(json, "format");
        node.setFormat(_format);
        // Array applicators are walked in element order. Object elements recurse and boolean
        // elements are wrapped. Elements of any other type are skipped, which shifts later
        // elements down: [{}, 3, true] yields two allOf entries, with the wrapped true at position
        // 1.
        List<JsonNode> _allOf = JsonUtil.consumeAnyArrayProperty(json, "allOf");
        if (_allOf != null) {
            _allOf.forEach(_allOf_e -> {
                if (JsonUtil.isObject(_allOf_e)) {
                    ObjectNode _allOf_element = JsonUtil.toObject(_allOf_e);
                    // As with $defs, each element's child is created, read and only then appended.
                    // A failure inside readJSchema leaves earlier elements added and the failing
                    // one absent.
                    JS202012JSchema _allOf_element_modelCtor = node.createJSchema();
                    {
                        readJSchema(_allOf_element, _allOf_element_modelCtor);
                    }
                    node.addAllOf(_allOf_element_modelCtor);
                } else if (JsonUtil.isBoolean(_allOf_e)) {
                    Boolean _allOf_value = JsonUtil.toBoolean(_allOf_e);
                    BooleanUnionValue _allOf_union = new BooleanUnionValueImpl(_allOf_value);
                    node.addAllOf(_allOf_union);
                }
            });
        }
        // anyOf follows the same element rules as allOf, including silently skipping elements that
        // are neither objects nor booleans.
        List<JsonNode> _anyOf = JsonUtil.consumeAnyArrayProperty(json, "anyOf");
        if (_anyOf != null) {
            _anyOf.forEach(_anyOf_e -> {
                if (JsonUtil.isObject(_anyOf_e)) {
                    ObjectNode _anyOf_element = JsonUtil.toObject(_anyOf_e);
                    JS202012JSchema _anyOf_element_modelCtor = node.createJSchema();
                    {
                        readJSchema(_anyOf_element, _anyOf_element_modelCtor);
                    }
                    node.addAnyOf(_anyOf_element_modelCtor);
                } else if (JsonUtil.isBoolean(_anyOf_e)) {
                    Boolean _anyOf_value = JsonUtil.toBoolean(_anyOf_e);
                    BooleanUnionValue _anyOf_union = new BooleanUnionValueImpl(_anyOf_value);
                    node.addAnyOf(_anyOf_union);
                }
            });
        }
        // oneOf uses the same per-element rules. Order in the model follows the JSON array order
        // of the accepted elements.
        List<JsonNode> _oneOf = JsonUtil.consumeAnyArrayProperty(json, "oneOf");
        if (_oneOf != null) {
            _oneOf.forEach(_oneOf_e -> {
                if (JsonUtil.isObject(_oneOf_e)) {
                    ObjectNode _oneOf_element = JsonUtil.toObject(_oneOf_e);
                    JS202012JSchema _oneOf_element_modelCtor = node.createJSchema();
                    {
                        readJSchema(_oneOf_element, _oneOf_element_modelCtor);
                    }
                    node.addOneOf(_oneOf_element_modelCtor);
                } else if (JsonUtil.isBoolean(_oneOf_e)) {
                    Boolean _oneOf_value = JsonUtil.toBoolean(_oneOf_e);
                    BooleanUnionValue _oneOf_union = new BooleanUnionValueImpl(_oneOf_value);
                    node.addOneOf(_oneOf_union);
                }
            });
        }
        // Single-subschema keywords branch three ways: an object recurses, a boolean is wrapped,
        // and any other value is stored as an extra property under the keyword's own name.
        JsonNode _not = JsonUtil.consumeAnyProperty(json, "not");
        if (_not != null) {
            if (JsonUtil.isObject(_not)) {
                ObjectNode _not_element = JsonUtil.toObject(_not);
                // Here the empty child is attached first and then fetched back through getNot for
                // reading, so it is filled in place while the parent already holds it. The cast
                // assumes getNot returns the JS202012JSchema that setNot just received.
                node.setNot(node.createJSchema());
                {
                    readJSchema(_not_element, (JS202012JSchema) node.getNot());
                }
            } else if (JsonUtil.isBoolean(_not)) {
                Boolean _not_value = JsonUtil.toBoolean(_not);
                BooleanUnionValue _not_union = new BooleanUnionValueImpl(_not_value);
                node.setNot(_not_union);
            } else {
                // Example: "not": "abc" sets no not value. Instead, the raw text node is recorded
                // as extra property "not".
                node.addExtraProperty("not", _not);
            }
        }
        // if, then and else are read independently of each other. A then or else without an if is
        // still stored.
        JsonNode _if = JsonUtil.consumeAnyProperty(json, "if");
        if (_if != null) {
            if (JsonUtil.isObject(_if)) {
                ObjectNode _if_element = JsonUtil.toObject(_if);
                node.setIf(node.createJSchema());
                {
                    readJSchema(_if_element, (JS202012JSchema) node.getIf());
                }
            } else if (JsonUtil.isBoolean(_if)) {
                Boolean _if_value = JsonUtil.toBoolean(_if);
                BooleanUnionValue _if_union = new BooleanUnionValueImpl(_if_value);
                node.setIf(_if_union);
            } else {
                node.addExtraProperty("if", _if);
            }
        }
        // then uses the same set-then-get-then-read order as not, so the cast on getThen relies on
        // the setter storing the created child.
        JsonNode _then = JsonUtil.consumeAnyProperty(json, "then");
        if (_then != null) {
            if (JsonUtil.isObject(_then)) {
                ObjectNode _then_element = JsonUtil.toObject(_then);
                node.setThen(node.createJSchema());
                {
                    readJSchema(_then_element, (JS202012JSchema) node.getThen());
                }
            } else if (JsonUtil.isBoolean(_then)) {
                Boolean _then_value = JsonUtil.toBoolean(_then);
                BooleanUnionValue _then_union = new BooleanUnionValueImpl(_then_value);
                node.setThen(_then_union);
            } else {
                node.addExtraProperty("then", _then);
            }
        }
        // else follows the same pattern. A numeric value such as "else": 1 ends up in the extra
        // properties.
        JsonNode _else = JsonUtil.consumeAnyProperty(json, "else");
        if (_else != null) {
            if (JsonUtil.isObject(_else)) {
                ObjectNode _else_element = JsonUtil.toObject(_else);
                node.setElse(node.createJSchema());
                {
                    readJSchema(_else_element, (JS202012JSchema) node.getElse());
                }
            } else if (JsonUtil.isBoolean(_else)) {
                Boolean _else_value = JsonUtil.toBoolean(_else);
                BooleanUnionValue _else_union = new BooleanUnionValueImpl(_else_value);
                node.setElse(_else_union);
            } else {
                node.addExtraProperty("else", _else);
            }
        }
        // Numeric keywords are read as Number and passed on with no range or consistency checks.
        // For example, minimum 10 with maximum 5 is stored as given.
        Number _multipleOf = JsonUtil.consumeNumberProperty(json, "multipleOf");
        node.setMultipleOf(_multipleOf);
        Number _minimum = JsonUtil.consumeNumberProperty(json, "minimum");
        node.setMinimum(_minimum);
        Number _maximum = JsonUtil.consumeNumberProperty(json, "maximum");
        node.setMaximum(_maximum);
        // exclusiveMinimum and exclusiveMaximum are read as numbers, the same way as minimum and
        // maximum.
        Number _exclusiveMinimum = JsonUtil.consumeNumberProperty(json, "exclusiveMinimum");
        node.setExclusiveMinimum(_exclusiveMinimum);
        Number _exclusiveMaximum = JsonUtil.consumeNumberProperty(json, "exclusiveMaximum");
        node.setExclusiveMaximum(_exclusiveMaximum);
        // Length, item-count, contains-count and property-count limits are read as Integer rather
        // than Number.
        Integer _minLength = JsonUtil.consumeIntegerProperty(json, "minLength");
        node.setMinLength(_minLength);
        Integer _maxLength = JsonUtil.consumeIntegerProperty(json, "maxLength");
        node.setMaxLength(_maxLength);
        String _pattern = JsonUtil.consumeStringProperty(json, "pattern");
        node.setPattern(_pattern);
        String _contentMediaType = JsonUtil.consumeStringProperty(json, "contentMediaType");
        node.setContentMediaType(_contentMediaType);
        String _contentEncoding = JsonUtil.consumeStringProperty(json, "contentEncoding");
        node.setContentEncoding(_contentEncoding);
        // contentSchema accepts a nested schema, a boolean, or any other value, which is routed to
        // the extra properties.
        JsonNode _contentSchema = JsonUtil.consumeAnyProperty(json, "contentSchema");
        if (_contentSchema != null) {
            if (JsonUtil.isObject(_contentSchema)) {
                ObjectNode _contentSchema_element = JsonUtil.toObject(_contentSchema);
                node.setContentSchema(node.createJSchema());
                {
                    readJSchema(_contentSchema_element, (JS202012JSchema) node.getContentSchema());
                }
            } else if (JsonUtil.isBoolean(_contentSchema)) {
                Boolean _contentSchema_value = JsonUtil.toBoolean(_contentSchema);
                BooleanUnionValue _contentSchema_union = new BooleanUnionValueImpl(_contentSchema_value);
                node.setContentSchema(_contentSchema_union);
            } else {
                node.addExtraProperty("contentSchema", _contentSchema);
            }
        }
        // prefixItems keeps positional meaning only for accepted elements. A skipped element, such
        // as a number, moves every later schema one slot earlier in the model list.
        List<JsonNode> _prefixItems = JsonUtil.consumeAnyArrayProperty(json, "prefixItems");
        if (_prefixItems != null) {
            _prefixItems.forEach(_prefixItems_e -> {
                if (JsonUtil.isObject(_prefixItems_e)) {
                    ObjectNode _prefixItems_element = JsonUtil.toObject(_prefixItems_e);
                    JS202012JSchema _prefixItems_element_modelCtor = node.createJSchema();
                    {
                        readJSchema(_prefixItems_element, _prefixItems_element_modelCtor);
                    }
                    node.addPrefixItem(_prefixItems_element_modelCtor);
                } else if (JsonUtil.isBoolean(_prefixItems_e)) {
                    Boolean _prefixItems_value = JsonUtil.toBoolean(_prefixItems_e);
                    BooleanUnionValue _prefixItems_union = new BooleanUnionValueImpl(_prefixItems_value);
                    node.addPrefixItem(_prefixItems_union);
                }
            });
        }
        // items is read as a single schema here. An array value such as "items": [{}] fails both
        // the object and the boolean tests and is stored as extra property "items" instead.
        JsonNode _items = JsonUtil.consumeAnyProperty(json, "items");
        if (_items != null) {
            if (JsonUtil.isObject(_items)) {
                ObjectNode _items_element = JsonUtil.toObject(_items);
                node.setItems(node.createJSchema());
                {
                    readJSchema(_items_element, (JS202012JSchema) node.getItems());
                }
            } else if (JsonUtil.isBoolean(_items)) {
                Boolean _items_value = JsonUtil.toBoolean(_items);
                BooleanUnionValue _items_union = new BooleanUnionValueImpl(_items_value);
                node.setItems(_items_union);
            } else {
                node.addExtraProperty("items", _items);
            }
        }
        // minItems, maxItems and uniqueItems are scalar reads with no cross-check between the two
        // bounds.
        Integer _minItems = JsonUtil.consumeIntegerProperty(json, "minItems");
        node.setMinItems(_minItems);
        Integer _maxItems = JsonUtil.consumeIntegerProperty(json, "maxItems");
        node.setMaxItems(_maxItems);
        Boolean _uniqueItems = JsonUtil.consumeBooleanProperty(json, "uniqueItems");
        node.setUniqueItems(_uniqueItems);
        // contains may hold a schema or a boolean, and is filled in place after setContains like
        // the other single-schema keywords.
        JsonNode _contains = JsonUtil.consumeAnyProperty(json, "contains");
        if (_contains != null) {
            if (JsonUtil.isObject(_contains)) {
                ObjectNode _contains_element = JsonUtil.toObject(_contains);
                node.setContains(node.createJSchema());
                {
                    readJSchema(_contains_element, (JS202012JSchema) node.getContains());
                }
            } else if (JsonUtil.isBoolean(_contains)) {
                Boolean _contains_value = JsonUtil.toBoolean(_contains);
                BooleanUnionValue _contains_union = new BooleanUnionValueImpl(_contains_value);
                node.setContains(_contains_union);
            } else {
                node.addExtraProperty("contains", _contains);
            }
        }
        // minContains and maxContains are stored even when contains is absent.
        Integer _minContains = JsonUtil.consumeIntegerProperty(json, "minContains");
        node.setMinContains(_minContains);
        Integer _maxContains = JsonUtil.consumeIntegerProperty(json, "maxContains");
        node.setMaxContains(_maxContains);
        // unevaluatedItems uses the same three-way dispatch. Its recursive read happens after the
        // child is already attached to the node.
        JsonNode _unevaluatedItems = JsonUtil.consumeAnyProperty(json, "unevaluatedItems");
        if (_unevaluatedItems != null) {
            if (JsonUtil.isObject(_unevaluatedItems)) {
                ObjectNode _unevaluatedItems_element = JsonUtil.toObject(_unevaluatedItems);
                node.setUnevaluatedItems(node.createJSchema());
                {
                    readJSchema(_unevaluatedItems_element, (JS202012JSchema) node.getUnevaluatedItems());
                }
            } else if (JsonUtil.isBoolean(_unevaluatedItems)) {
                Boolean _unevaluatedItems_value = JsonUtil.toBoolean(_unevaluatedItems);
                BooleanUnionValue _unevaluatedItems_union = new BooleanUnionValueImpl(_unevaluatedItems_value);
                node.setUnevaluatedItems(_unevaluatedItems_union);
            } else {
                node.addExtraProperty("unevaluatedItems", _unevaluatedItems);
            }
        }
        // properties maps each property name to a subschema or a wrapped boolean. Keys are passed
        // unchanged to addProperty.
        ObjectNode _properties = JsonUtil.consumeObjectProperty(json, "properties");
        if (_properties != null) {
            List<String> _properties_keys = JsonUtil.keys(_properties);
            _properties_keys.forEach(_properties_key -> {
                JsonNode _properties_el = JsonUtil.consumeAnyProperty(_properties, _properties_key);
                if (_properties_el != null) {
                    if (JsonUtil.isObject(_properties_el)) {
                        ObjectNode _properties_element = JsonUtil.toObject(_properties_el);
                        JS202012JSchema _properties_element_modelCtor = node.createJSchema();
                        {
                            readJSchema(_properties_element, _properties_element_modelCtor);
                        }
                        node.addProperty(_properties_key, _properties_element_modelCtor);
                    } else if (JsonUtil.isBoolean(_properties_el)) {
                        Boolean _properties_value = JsonUtil.toBoolean(_properties_el);
                        BooleanUnionValue _properties_union = new BooleanUnionValueImpl(_properties_value);
                        node.addProperty(_properties_key, _properties_union);
                    }
                }
            });
        }
        // patternProperties keys are passed to addPatternProperty as plain strings. Nothing here
        // compiles or checks them as patterns.
        ObjectNode _patternProperties = JsonUtil.consumeObjectProperty(json, "patternProperties");
        if (_patternProperties != null) {
            List<String> _patternProperties_keys = JsonUtil.keys(_patternProperties);
            _patternProperties_keys.forEach(_patternProperties_key -> {
                JsonNode _patternProperties_el = JsonUtil.consumeAnyProperty(_patternProperties, _patternProperties_key);
                if (_patternProperties_el != null) {
                    if (JsonUtil.isObject(_patternProperties_el)) {
                        ObjectNode _patternProperties_element = JsonUtil.toObject(_patternProperties_el);
                        JS202012JSchema _patternProperties_element_modelCtor = node.createJSchema();
                        {
                            readJSchema(_patternProperties_element, _patternProperties_element_modelCtor);
                        }
                        node.addPatternProperty(_patternProperties_key, _patternProperties_element_modelCtor);
                    } else if (JsonUtil.isBoolean(_patternProperties_el)) {
                        Boolean _patternProperties_value = JsonUtil.toBoolean(_patternProperties_el);
                        BooleanUnionValue _patternProperties_union = new BooleanUnionValueImpl(_patternProperties_value);
                        node.addPatternProperty(_patternProperties_key, _patternProperties_union);
                    }
                }
            });
        }
        // additionalProperties can be false, true, or a schema. Any other value type goes to the
        // extra properties.
        JsonNode _additionalProperties = JsonUtil.consumeAnyProperty(json, "additionalProperties");
        if (_additionalProperties != null) {
            if (JsonUtil.isObject(_additionalProperties)) {
                ObjectNode _additionalProperties_element = JsonUtil.toObject(_additionalProperties);
                node.setAdditionalProperties(node.createJSchema());
                {
                    readJSchema(_additionalProperties_element, (JS202012JSchema) node.getAdditionalProperties());
                }
            } else if (JsonUtil.isBoolean(_additionalProperties)) {
                Boolean _additionalProperties_value = JsonUtil.toBoolean(_additionalProperties);
                BooleanUnionValue _additionalProperties_union = new BooleanUnionValueImpl(_additionalProperties_value);
                node.setAdditionalProperties(_additionalProperties_union);
            } else {
                node.addExtraProperty("additionalProperties", _additionalProperties);
            }
        }
        // required is read through consumeStringArrayProperty as a List<String>. How non-string
        // entries are handled is up to JsonUtil.
        List<String> _required = JsonUtil.consumeStringArrayProperty(json, "required");
        node.setRequired(_required);
        Integer _minProperties = JsonUtil.consumeIntegerProperty(json, "minProperties");
        node.setMinProperties(_minProperties);
        Integer _maxProperties = JsonUtil.consumeIntegerProperty(json, "maxProperties");
        node.setMaxProperties(_maxProperties);
        // dependentSchemas keys name trigger properties, and each value is read like a properties
        // entry. Non-object, non-boolean values add nothing.
        ObjectNode _dependentSchemas = JsonUtil.consumeObjectProperty(json, "dependentSchemas");
        if (_dependentSchemas != null) {
            List<String> _dependentSchemas_keys = JsonUtil.keys(_dependentSchemas);
            _dependentSchemas_keys.forEach(_dependentSchemas_key -> {
                JsonNode _dependentSchemas_el = JsonUtil.consumeAnyProperty(_dependentSchemas, _dependentSchemas_key);
                if (_dependentSchemas_el != null) {
                    if (JsonUtil.isObject(_dependentSchemas_el)) {
                        ObjectNode _dependentSchemas_element = JsonUtil.toObject(_dependentSchemas_el);
                        JS202012JSchema _dependentSchemas_element_modelCtor = node.createJSchema();
                        {
                            readJSchema(_dependentSchemas_element, _dependentSchemas_element_modelCtor);
                        }
                        node.addDependentSchema(_dependentSchemas_key, _dependentSchemas_element_modelCtor);
                    } else if (JsonUtil.isBoolean(_dependentSchemas_el)) {
                        Boolean _dependentSchemas_value = JsonUtil.toBoolean(_dependentSchemas_el);
                        BooleanUnionValue _dependentSchemas_union = new BooleanUnionValueImpl(_dependentSchemas_value);
                        node.addDependentSchema(_dependentSchemas_key, _dependentSchemas_union);
                    }
                }
            });
        }
        // dependentRequired is kept as a map of raw JsonNode values. Whether each value is a list
        // of strings is not checked here.
        Map<String, JsonNode> _dependentRequired = JsonUtil.consumeAnyMapProperty(json, "dependentRequired");
        node.setDependentRequired(_dependentRequired);
        // propertyNames accepts a nested schema, a boolean, or routes any other value to the extra
        // properties.
        JsonNode _propertyNames = JsonUtil.consumeAnyProperty(json, "propertyNames");
        if (_propertyNames != null) {
            if (JsonUtil.isObject(_propertyNames)) {
                ObjectNode _propertyNames_element = JsonUtil.toObject(_propertyNames);
                node.setPropertyNames(node.createJSchema());
                {
                    readJSchema(_propertyNames_element, (JS202012JSchema) node.getPropertyNames());
                }
            } else if (JsonUtil.isBoolean(_propertyNames)) {
                Boolean _propertyNames_value = JsonUtil.toBoolean(_propertyNames);
                BooleanUnionValue _propertyNames_union = new BooleanUnionValueImpl(_propertyNames_value);
                node.setPropertyNames(_propertyNames_union);
            } else {
                node.addExtraProperty("propertyNames", _propertyNames);
            }
        }
        // unevaluatedProperties is the last typed keyword read for the document.
        JsonNode _unevaluatedProperties = JsonUtil.consumeAnyProperty(json, "unevaluatedProperties");
        if (_unevaluatedProperties != null) {
            if (JsonUtil.isObject(_unevaluatedProperties)) {
                ObjectNode _unevaluatedProperties_element = JsonUtil.toObject(_unevaluatedProperties);
                node.setUnevaluatedProperties(node.createJSchema());
                {
                    readJSchema(_unevaluatedProperties_element, (JS202012JSchema) node.getUnevaluatedProperties());
                }
            } else if (JsonUtil.isBoolean(_unevaluatedProperties)) {
                Boolean _unevaluatedProperties_value = JsonUtil.toBoolean(_unevaluatedProperties);
                BooleanUnionValue _unevaluatedProperties_union = new BooleanUnionValueImpl(_unevaluatedProperties_value);
                node.setUnevaluatedProperties(_unevaluatedProperties_union);
            } else {
                node.addExtraProperty("unevaluatedProperties", _unevaluatedProperties);
            }
        }
        // This runs last, after every keyword above has gone through its consume call and any
        // addExtraProperty fallback. Reads for new keywords belong above this line to keep that
        // order.
        ReaderUtil.readExtraProperties(json, node);
    }

    /**
     * @see io.solvador.datamodels.models.io.ModelReader#readRoot(com.fasterxml.jackson.databind.node.ObjectNode)
     */
    @Override
    public RootNode readRoot(ObjectNode json) {
        // Each call builds a fresh document, so no state carries over between roots read by the
        // same reader instance.
        JS202012Document rootModel = new JS202012DocumentImpl();
        // The filled document is returned through the RootNode interface. Callers that need
        // keyword access must cast it back to JS202012Document.
        this.readDocument(json, rootModel);
        return rootModel;
    }

    /**
     * Fills one subschema node from its JSON object. It is called for every nested object value
     * found by readDocument or by itself, so recursion goes as deep as the schema nests. The
     * keyword sequence matches readDocument, with $ref added at the start. The node passed in is
     * expected to come from a parent's createJSchema call.
     */
    public void readJSchema(ObjectNode json, JS202012JSchema node) {
        // $ref is stored as a plain string and not resolved or followed here. Keywords next to a
        // $ref are still read in full.
        String _$ref = JsonUtil.consumeStringProperty(json, "$ref");
        node.set$ref(_$ref);
        String _$id = JsonUtil.consumeStringProperty(json, "$id");
        node.set$id(_$id);
        String _$schema = JsonUtil.consumeStringProperty(json, "$schema");
        node.set$schema(_$schema);
        String _$anchor = JsonUtil.consumeStringProperty(json, "$anchor");
        node.set$anchor(_$anchor);
        String _$dynamicRef = JsonUtil.consumeStringProperty(json, "$dynamicRef");
        node.set$dynamicRef(_$dynamicRef);
        String _$dynamicAnchor = JsonUtil.consumeStringProperty(json, "$dynamicAnchor");
        node.set$dynamicAnchor(_$dynamicAnchor);
        String _$comment = JsonUtil.consumeStringProperty(json, "$comment");
        node.set$comment(_$comment);
        // $defs found inside a subschema are added to that subschema node, not to the document
        // root.
        ObjectNode _$defs = JsonUtil.consumeObjectProperty(json, "$defs");
        if (_$defs != null) {
            List<String> _$defs_keys = JsonUtil.keys(_$defs);
            _$defs_keys.forEach(_$defs_key -> {
                JsonNode _$defs_el = JsonUtil.consumeAnyProperty(_$defs, _$defs_key);
                if (_$defs_el != null) {
                    if (JsonUtil.isObject(_$defs_el)) {
                        ObjectNode _$defs_element = JsonUtil.toObject(_$defs_el);
                        // Children are created by the current subschema's createJSchema, not the
                        // root's, so each level builds its own descendants.
                        JS202012JSchema _$defs_element_modelCtor = node.createJSchema();
                        {
                            readJSchema(_$defs_element, _$defs_element_modelCtor);
                        }
                        // For example, "$defs": {"a": {"type": "string"}} adds a child under key
                        // "a" whose type is a StringUnionValueImpl of "string".
                        node.add$def(_$defs_key, _$defs_element_modelCtor);
                    } else if (JsonUtil.isBoolean(_$defs_el)) {
                        Boolean _$defs_value = JsonUtil.toBoolean(_$defs_el);
                        BooleanUnionValue _$defs_union = new BooleanUnionValueImpl(_$defs_value);
                        node.add$def(_$defs_key, _$defs_union);
                    }
                }
            });
        }
        // title and description are plain-string annotations read the same way as in readDocument.
        String _title = JsonUtil.consumeStringProperty(json, "title");
        node.setTitle(_title);
        String _description = JsonUtil.consumeStringProperty(json, "description");
        node.setDescription(_description);
        // default keeps the raw JsonNode, which may itself be an object or array without being
        // treated as a schema.
        JsonNode _default = JsonUtil.consumeAnyProperty(json, "default");
        node.setDefault(_default);
        List<JsonNode> _examples = JsonUtil.consumeAnyArrayProperty(json, "examples");
        node.setExamples(_examples);
        Boolean _readOnly = JsonUtil.consumeBooleanProperty(json, "readOnly");
        node.setReadOnly(_readOnly);
        Boolean _writeOnly = JsonUtil.consumeBooleanProperty(json, "writeOnly");
        node.setWriteOnly(_writeOnly);
        Boolean _deprecated = JsonUtil.consumeBooleanProperty(json, "deprecated");
        node.setDeprecated(_deprecated);
        // The type union here follows the same rules as in readDocument: an array yields a string
        // list, a string yields a single value, and anything else becomes an extra property.
        JsonNode _type = JsonUtil.consumeAnyProperty(json, "type");
        if (_type != null) {
            if (JsonUtil.isArray(_type)) {
                List<JsonNode> _type_union_arrayValue = JsonUtil.toList(_type);
                List<String> _type_union_array = new ArrayList<>();
                _type_union_arrayValue.forEach(_type_union_arrayItem -> {
                    String _type_union_arrayItemValue = JsonUtil.toString(_type_union_arrayItem);
                    _type_union_array.add(_type_union_arrayItemValue);
                });
                StringListUnionValue _type_union = new StringListUnionValueImpl(_type_union_array);
                node.setType(_type_union);
            } else if (JsonUtil.isString(_type)) {
                String _type_union_stringValue = JsonUtil.toString(_type);
                StringUnionValue _type_union = new StringUnionValueImpl(_type_union_stringValue);
                node.setType(_type_union);
            } else {
                // Example: "type": true reaches this branch and is stored as extra property "type"
                // rather than as a union value.
                node.addExtraProperty("type", _type);
            }
        }
        List<JsonNode> _enum = JsonUtil.consumeAnyArrayProperty(json, "enum");
        node.setEnum(_enum);
        JsonNode _const = JsonUtil.consumeAnyProperty(json, "const");
        node.setConst(_const);
        String _format = JsonUtil.consumeStringProperty(json, "format");
        node.setFormat(_format);
        // Example: "allOf": [{"$ref": "#/$defs/a"}, false] adds first a child whose $ref string is
        // set, then a BooleanUnionValueImpl holding false.
        List<JsonNode> _allOf = JsonUtil.consumeAnyArrayProperty(json, "allOf");
        if (_allOf != null) {
            _allOf.forEach(_allOf_e -> {
                if (JsonUtil.isObject(_allOf_e)) {
                    ObjectNode _allOf_element = JsonUtil.toObject(_allOf_e);
                    JS202012JSchema _allOf_element_modelCtor = node.createJSchema();
                    {
                        readJSchema(_allOf_element, _allOf_element_modelCtor);
                    }
                    node.addAllOf(_allOf_element_modelCtor);
                } else if (JsonUtil.isBoolean(_allOf_e)) {
                    Boolean _allOf_value = JsonUtil.toBoolean(_allOf_e);
                    BooleanUnionValue _allOf_union = new BooleanUnionValueImpl(_allOf_value);
                    node.addAllOf(_allOf_union);
                }
            });
        }
        // anyOf elements that are strings, numbers, arrays or nulls are skipped without any extra
        // property being recorded.
        List<JsonNode> _anyOf = JsonUtil.consumeAnyArrayProperty(json, "anyOf");
        if (_anyOf != null) {
            _anyOf.forEach(_anyOf_e -> {
                if (JsonUtil.isObject(_anyOf_e)) {
                    ObjectNode _anyOf_element = JsonUtil.toObject(_anyOf_e);
                    JS202012JSchema _anyOf_element_modelCtor = node.createJSchema();
                    {
                        readJSchema(_anyOf_element, _anyOf_element_modelCtor);
                    }
                    node.addAnyOf(_anyOf_element_modelCtor);
                } else if (JsonUtil.isBoolean(_anyOf_e)) {
                    Boolean _anyOf_value = JsonUtil.toBoolean(_anyOf_e);
                    BooleanUnionValue _anyOf_union = new BooleanUnionValueImpl(_anyOf_value);
                    node.addAnyOf(_anyOf_union);
                }
            });
        }
        // oneOf elements are appended in array order after each object child finishes its
        // recursive read.
        List<JsonNode> _oneOf = JsonUtil.consumeAnyArrayProperty(json, "oneOf");
        if (_oneOf != null) {
            _oneOf.forEach(_oneOf_e -> {
                if (JsonUtil.isObject(_oneOf_e)) {
                    ObjectNode _oneOf_element = JsonUtil.toObject(_oneOf_e);
                    JS202012JSchema _oneOf_element_modelCtor = node.createJSchema();
                    {
                        readJSchema(_oneOf_element, _oneOf_element_modelCtor);
                    }
                    node.addOneOf(_oneOf_element_modelCtor);
                } else if (JsonUtil.isBoolean(_oneOf_e)) {
                    Boolean _oneOf_value = JsonUtil.toBoolean(_oneOf_e);
                    BooleanUnionValue _oneOf_union = new BooleanUnionValueImpl(_oneOf_value);
                    node.addOneOf(_oneOf_union);
                }
            });
        }
        // not inside a subschema uses the same three-way dispatch as at the root.
        JsonNode _not = JsonUtil.consumeAnyProperty(json, "not");
        if (_not != null) {
            if (JsonUtil.isObject(_not)) {
                ObjectNode _not_element = JsonUtil.toObject(_not);
                // The child is set before reading, so during the recursive call the parent already
                // refers to it.
                node.setNot(node.createJSchema());
                {
                    readJSchema(_not_element, (JS202012JSchema) node.getNot());
                }
            } else if (JsonUtil.isBoolean(_not)) {
                Boolean _not_value = JsonUtil.toBoolean(_not);
                BooleanUnionValue _not_union = new BooleanUnionValueImpl(_not_value);
                node.setNot(_not_union);
            } else {
                node.addExtraProperty("not", _not);
            }
        }
        // if, then and else are stored separately, with no link between them made at read time.
        JsonNode _if = JsonUtil.consumeAnyProperty(json, "if");
        if (_if != null) {
            if (JsonUtil.isObject(_if)) {
                ObjectNode _if_element = JsonUtil.toObject(_if);
                node.setIf(node.createJSchema());
                {
                    readJSchema(_if_element, (JS202012JSchema) node.getIf());
                }
            } else if (JsonUtil.isBoolean(_if)) {
                Boolean _if_value = JsonUtil.toBoolean(_if);
                BooleanUnionValue _if_union = new BooleanUnionValueImpl(_if_value);
                node.setIf(_if_union);
            } else {
                node.addExtraProperty("if", _if);
            }
        }
        JsonNode _then = JsonUtil.consumeAnyProperty(json, "then");
        if (_then != null) {
            if (JsonUtil.isObject(_then)) {
                ObjectNode _then_element = JsonUtil.toObject(_then);
                node.setThen(node.createJSchema());
                {
                    readJSchema(_then_element, (JS202012JSchema) node.getThen());
                }
            } else if (JsonUtil.isBoolean(_then)) {
                Boolean _then_value = JsonUtil.toBoolean(_then);
                BooleanUnionValue _then_union = new BooleanUnionValueImpl(_then_value);
                node.setThen(_then_union);
            } else {
                node.addExtraProperty("then", _then);
            }
        }
        JsonNode _else = JsonUtil.consumeAnyProperty(json, "else");
        if (_else != null) {
            if (JsonUtil.isObject(_else)) {
                ObjectNode _else_element = JsonUtil.toObject(_else);
                node.setElse(node.createJSchema());
                {
                    readJSchema(_else_element, (JS202012JSchema) node.getElse());
                }
            } else if (JsonUtil.isBoolean(_else)) {
                Boolean _else_value = JsonUtil.toBoolean(_else);
                BooleanUnionValue _else_union = new BooleanUnionValueImpl(_else_value);
                node.setElse(_else_union);
            } else {
                node.addExtraProperty("else", _else);
            }
        }
        // The numeric keywords are passed as Number without conversion, so integer and decimal
        // forms stay as consume returns them.
        Number _multipleOf = JsonUtil.consumeNumberProperty(json, "multipleOf");
        node.setMultipleOf(_multipleOf);
        Number _minimum = JsonUtil.consumeNumberProperty(json, "minimum");
        node.setMinimum(_minimum);
        Number _maximum = JsonUtil.consumeNumberProperty(json, "maximum");
        node.setMaximum(_maximum);
        Number _exclusiveMinimum = JsonUtil.consumeNumberProperty(json, "exclusiveMinimum");
        node.setExclusiveMinimum(_exclusiveMinimum);
        Number _exclusiveMaximum = JsonUtil.consumeNumberProperty(json, "exclusiveMaximum");
        node.setExclusiveMaximum(_exclusiveMaximum);
        // Integer-valued limits use consumeIntegerProperty. The type of an absent or non-integer
        // value is decided there.
        Integer _minLength = JsonUtil.consumeIntegerProperty(json, "minLength");
        node.setMinLength(_minLength);
        Integer _maxLength = JsonUtil.consumeIntegerProperty(json, "maxLength");
        node.setMaxLength(_maxLength);
        String _pattern = JsonUtil.consumeStringProperty(json, "pattern");
        node.setPattern(_pattern);
        String _contentMediaType = JsonUtil.consumeStringProperty(json, "contentMediaType");
        node.setContentMediaType(_contentMediaType);
        String _contentEncoding = JsonUtil.consumeStringProperty(json, "contentEncoding");
        node.setContentEncoding(_contentEncoding);
        // contentSchema inside a subschema also recurses, so a content schema may carry its own
        // $ref.
        JsonNode _contentSchema = JsonUtil.consumeAnyProperty(json, "contentSchema");
        if (_contentSchema != null) {
            if (JsonUtil.isObject(_contentSchema)) {
                ObjectNode _contentSchema_element = JsonUtil.toObject(_contentSchema);
                node.setContentSchema(node.createJSchema());
                {
                    readJSchema(_contentSchema_element, (JS202012JSchema) node.getContentSchema());
                }
            } else if (JsonUtil.isBoolean(_contentSchema)) {
                Boolean _contentSchema_value = JsonUtil.toBoolean(_contentSchema);
                BooleanUnionValue _contentSchema_union = new BooleanUnionValueImpl(_contentSchema_value);
                node.setContentSchema(_contentSchema_union);
            } else {
                node.addExtraProperty("contentSchema", _contentSchema);
            }
        }
        // prefixItems keeps array order for accepted elements only, exactly as at the root.
        List<JsonNode> _prefixItems = JsonUtil.consumeAnyArrayProperty(json, "prefixItems");
        if (_prefixItems != null) {
            _prefixItems.forEach(_prefixItems_e -> {
                if (JsonUtil.isObject(_prefixItems_e)) {
                    ObjectNode _prefixItems_element = JsonUtil.toObject(_prefixItems_e);
                    JS202012JSchema _prefixItems_element_modelCtor = node.createJSchema();
                    {
                        readJSchema(_prefixItems_element, _prefixItems_element_modelCtor);
                    }
                    node.addPrefixItem(_prefixItems_element_modelCtor);
                } else if (JsonUtil.isBoolean(_prefixItems_e)) {
                    Boolean _prefixItems_value = JsonUtil.toBoolean(_prefixItems_e);
                    BooleanUnionValue _prefixItems_union = new BooleanUnionValueImpl(_prefixItems_value);
                    node.addPrefixItem(_prefixItems_union);
                }
            });
        }
        // A single-object items value is filled in place after setItems.
        JsonNode _items = JsonUtil.consumeAnyProperty(json, "items");
        if (_items != null) {
            if (JsonUtil.isObject(_items)) {
                ObjectNode _items_element = JsonUtil.toObject(_items);
                node.setItems(node.createJSchema());
                {
                    readJSchema(_items_element, (JS202012JSchema) node.getItems());
                }
            } else if (JsonUtil.isBoolean(_items)) {
                Boolean _items_value = JsonUtil.toBoolean(_items);
                BooleanUnionValue _items_union = new BooleanUnionValueImpl(_items_value);
                node.setItems(_items_union);
            } else {
                // An array items value, such as [{"type": "string"}], is stored whole as extra
                // property "items" and is not turned into prefixItems.
                node.addExtraProperty("items", _items);
            }
        }
        Integer _minItems = JsonUtil.consumeIntegerProperty(json, "minItems");
        node.setMinItems(_minItems);
        Integer _maxItems = JsonUtil.consumeIntegerProperty(json, "maxItems");
        node.setMaxItems(_maxItems);
        Boolean _uniqueItems = JsonUtil.consumeBooleanProperty(json, "uniqueItems");
        node.setUniqueItems(_uniqueItems);
        // contains follows the set-then-read pattern. A numeric value becomes extra property
        // "contains".
        JsonNode _contains = JsonUtil.consumeAnyProperty(json, "contains");
        if (_contains != null) {
            if (JsonUtil.isObject(_contains)) {
                ObjectNode _contains_element = JsonUtil.toObject(_contains);
                node.setContains(node.createJSchema());
                {
                    readJSchema(_contains_element, (JS202012JSchema) node.getContains());
                }
            } else if (JsonUtil.isBoolean(_contains)) {
                Boolean _contains_value = JsonUtil.toBoolean(_contains);
                BooleanUnionValue _contains_union = new BooleanUnionValueImpl(_contains_value);
                node.setContains(_contains_union);
            } else {
                node.addExtraProperty("contains", _contains);
            }
        }
        Integer _minContains = JsonUtil.consumeIntegerProperty(json, "minContains");
        node.setMinContains(_minContains);
        Integer _maxContains = JsonUtil.consumeIntegerProperty(json, "maxContains");
        node.setMaxContains(_maxContains);
        // unevaluatedItems, like the other single schemas, may be a boolean such as false, which
        // is stored as a wrapped value.
        JsonNode _unevaluatedItems = JsonUtil.consumeAnyProperty(json, "unevaluatedItems");
        if (_unevaluatedItems != null) {
            if (JsonUtil.isObject(_unevaluatedItems)) {
                ObjectNode _unevaluatedItems_element = JsonUtil.toObject(_unevaluatedItems);
                node.setUnevaluatedItems(node.createJSchema());
                {
                    readJSchema(_unevaluatedItems_element, (JS202012JSchema) node.getUnevaluatedItems());
                }
            } else if (JsonUtil.isBoolean(_unevaluatedItems)) {
                Boolean _unevaluatedItems_value = JsonUtil.toBoolean(_unevaluatedItems);
                BooleanUnionValue _unevaluatedItems_union = new BooleanUnionValueImpl(_unevaluatedItems_value);
                node.setUnevaluatedItems(_unevaluatedItems_union);
            } else {
                node.addExtraProperty("unevaluatedItems", _unevaluatedItems);
            }
        }
        // Example: {"name": {"type": "string"}, "open": true} adds "name" as a child with a string
        // type, and "open" as BooleanUnionValueImpl(true).
        ObjectNode _properties = JsonUtil.consumeObjectProperty(json, "properties");
        if (_properties != null) {
            List<String> _properties_keys = JsonUtil.keys(_properties);
            _properties_keys.forEach(_properties_key -> {
                JsonNode _properties_el = JsonUtil.consumeAnyProperty(_properties, _properties_key);
                if (_properties_el != null) {
                    if (JsonUtil.isObject(_properties_el)) {
                        ObjectNode _properties_element = JsonUtil.toObject(_properties_el);
                        JS202012JSchema _properties_element_modelCtor = node.createJSchema();
                        {
                            readJSchema(_properties_element, _properties_element_modelCtor);
                        }
                        node.addProperty(_properties_key, _properties_element_modelCtor);
                    } else if (JsonUtil.isBoolean(_properties_el)) {
                        Boolean _properties_value = JsonUtil.toBoolean(_properties_el);
                        BooleanUnionValue _properties_union = new BooleanUnionValueImpl(_properties_value);
                        node.addProperty(_properties_key, _properties_union);
                    }
                }
            });
        }
        // Each patternProperties value is read like a properties entry. Keys keep the order of the
        // collected key list.
        ObjectNode _patternProperties = JsonUtil.consumeObjectProperty(json, "patternProperties");
        if (_patternProperties != null) {
            List<String> _patternProperties_keys = JsonUtil.keys(_patternProperties);
            _patternProperties_keys.forEach(_patternProperties_key -> {
                JsonNode _patternProperties_el = JsonUtil.consumeAnyProperty(_patternProperties, _patternProperties_key);
                if (_patternProperties_el != null) {
                    if (JsonUtil.isObject(_patternProperties_el)) {
                        ObjectNode _patternProperties_element = JsonUtil.toObject(_patternProperties_el);
                        JS202012JSchema _patternProperties_element_modelCtor = node.createJSchema();
                        {
                            readJSchema(_patternProperties_element, _patternProperties_element_modelCtor);
                        }
                        node.addPatternProperty(_patternProperties_key, _patternProperties_element_modelCtor);
                    } else if (JsonUtil.isBoolean(_patternProperties_el)) {
                        Boolean _patternProperties_value = JsonUtil.toBoolean(_patternProperties_el);
                        BooleanUnionValue _patternProperties_union = new BooleanUnionValueImpl(_patternProperties_value);
                        node.addPatternProperty(_patternProperties_key, _patternProperties_union);
                    }
                }
            });
        }
        // additionalProperties inside a subschema is handled exactly as at the root.
        JsonNode _additionalProperties = JsonUtil.consumeAnyProperty(json, "additionalProperties");
        if (_additionalProperties != null) {
            if (JsonUtil.isObject(_additionalProperties)) {
                ObjectNode _additionalProperties_element = JsonUtil.toObject(_additionalProperties);
                node.setAdditionalProperties(node.createJSchema());
                {
                    readJSchema(_additionalProperties_element, (JS202012JSchema) node.getAdditionalProperties());
                }
            } else if (JsonUtil.isBoolean(_additionalProperties)) {
                Boolean _additionalProperties_value = JsonUtil.toBoolean(_additionalProperties);
                BooleanUnionValue _additionalProperties_union = new BooleanUnionValueImpl(_additionalProperties_value);
                node.setAdditionalProperties(_additionalProperties_union);
            } else {
                node.addExtraProperty("additionalProperties", _additionalProperties);
            }
        }
        // required, minProperties and maxProperties are scalar or list reads with no check against
        // the declared properties.
        List<String> _required = JsonUtil.consumeStringArrayProperty(json, "required");
        node.setRequired(_required);
        Integer _minProperties = JsonUtil.consumeIntegerProperty(json, "minProperties");
        node.setMinProperties(_minProperties);
        Integer _maxProperties = JsonUtil.consumeIntegerProperty(json, "maxProperties");
        node.setMaxProperties(_maxProperties);
        // dependentSchemas values recurse into readJSchema. Values of unsupported types add
        // nothing for their key.
        ObjectNode _dependentSchemas = JsonUtil.consumeObjectProperty(json, "dependentSchemas");
        if (_dependentSchemas != null) {
            List<String> _dependentSchemas_keys = JsonUtil.keys(_dependentSchemas);
            _dependentSchemas_keys.forEach(_dependentSchemas_key -> {
                JsonNode _dependentSchemas_el = JsonUtil.consumeAnyProperty(_dependentSchemas, _dependentSchemas_key);
                if (_dependentSchemas_el != null) {
                    if (JsonUtil.isObject(_dependentSchemas_el)) {
                        ObjectNode _dependentSchemas_element = JsonUtil.toObject(_dependentSchemas_el);
                        JS202012JSchema _dependentSchemas_element_modelCtor = node.createJSchema();
                        {
                            readJSchema(_dependentSchemas_element, _dependentSchemas_element_modelCtor);
                        }
                        node.addDependentSchema(_dependentSchemas_key, _dependentSchemas_element_modelCtor);
                    } else if (JsonUtil.isBoolean(_dependentSchemas_el)) {
                        Boolean _dependentSchemas_value = JsonUtil.toBoolean(_dependentSchemas_el);
                        BooleanUnionValue _dependentSchemas_union = new BooleanUnionValueImpl(_dependentSchemas_value);
                        node.addDependentSchema(_dependentSchemas_key, _dependentSchemas_union);
                    }
                }
            });
        }
        // dependentRequired is kept as raw JsonNode values per key, just as in readDocument.
        Map<String, JsonNode> _dependentRequired = JsonUtil.consumeAnyMapProperty(json, "dependentRequired");
        node.setDependentRequired(_dependentRequired);
        // propertyNames accepts a schema or a boolean. Any other value type is routed to the extra
        // properties.
        JsonNode _propertyNames = JsonUtil.consumeAnyProperty(json, "propertyNames");
        if (_propertyNames != null) {
            if (JsonUtil.isObject(_propertyNames)) {
                ObjectNode _propertyNames_element = JsonUtil.toObject(_propertyNames);
                node.setPropertyNames(node.createJSchema());
                {
                    readJSchema(_propertyNames_element, (JS202012JSchema) node.getPropertyNames());
                }
            } else if (JsonUtil.isBoolean(_propertyNames)) {
                Boolean _propertyNames_value = JsonUtil.toBoolean(_propertyNames);
                BooleanUnionValue _propertyNames_union = new BooleanUnionValueImpl(_propertyNames_value);
                node.setPropertyNames(_propertyNames_union);
            } else {
                node.addExtraProperty("propertyNames", _propertyNames);
            }
        }
        // unevaluatedProperties is the last typed keyword read for a subschema.
        JsonNode _unevaluatedProperties = JsonUtil.consumeAnyProperty(json, "unevaluatedProperties");
        if (_unevaluatedProperties != null) {
            if (JsonUtil.isObject(_unevaluatedProperties)) {
                ObjectNode _unevaluatedProperties_element = JsonUtil.toObject(_unevaluatedProperties);
                node.setUnevaluatedProperties(node.createJSchema());
                {
                    readJSchema(_unevaluatedProperties_element, (JS202012JSchema) node.getUnevaluatedProperties());
                }
            } else if (JsonUtil.isBoolean(_unevaluatedProperties)) {
                Boolean _unevaluatedProperties_value = JsonUtil.toBoolean(_unevaluatedProperties);
                BooleanUnionValue _unevaluatedProperties_union = new BooleanUnionValueImpl(_unevaluatedProperties_value);
                node.setUnevaluatedProperties(_unevaluatedProperties_union);
            } else {
                node.addExtraProperty("unevaluatedProperties", _unevaluatedProperties);
            }
        }
        // As at the root, this step comes after all keyword reads for this subschema. Each nested
        // readJSchema call finishes its own extra-property pass before returning to its parent.
        ReaderUtil.readExtraProperties(json, node);
    }

}
