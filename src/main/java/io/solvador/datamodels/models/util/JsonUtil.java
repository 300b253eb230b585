/*
 * Moves values between Jackson trees and plain Java values for the model readers and writers. The
 * typed consume methods return null both when the property is missing and when its JSON type does
 * not match. The is checks treat a missing property, which arrives as null, as false. On the
 * writing side, toJson turns strings, booleans, numbers, lists and maps into nodes through a
 * pluggable item conversion, and setProperty skips nulls so an absent value produces no key.
 */
package io.solvador.datamodels.models.util;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Helpers to take values out of JSON (readers) and to put values into it (writers).
 * A consume call removes the property from the object when it has the asked-for type and leaves
 * it in place otherwise, so that it can still be kept as an extra property.
 */
public class JsonUtil {

    /**
     * One shared factory builds every node these helpers create.
     */
    private static final JsonNodeFactory factory = JsonNodeFactory.instance;

    public static JsonNode consumeAnyProperty(ObjectNode json, String name) {
        // Removes whatever node is there, of any type, so unlike the typed consumers it never
        // leaves the property behind; a missing name yields null.
        return json.remove(name);
    }

    public static String consumeStringProperty(ObjectNode json, String name) {
        // A number or a JSON null is not textual, so it stays in the object and the result is
        // null.
        return isString(json.get(name)) ? json.remove(name).textValue() : null;
    }

    public static Boolean consumeBooleanProperty(ObjectNode json, String name) {
        return isBoolean(json.get(name)) ? json.remove(name).booleanValue() : null;
    }

    public static Number consumeNumberProperty(ObjectNode json, String name) {
        JsonNode value = json.get(name);
        // Returns the number in the node's own Java type, such as Integer for an int node or
        // Double for a double node.
        return value != null && value.isNumber() ? json.remove(name).numberValue() : null;
    }

    public static Integer consumeIntegerProperty(ObjectNode json, String name) {
        JsonNode value = json.get(name);
        // Only integral values that fit an int are taken: 3000000000 fails canConvertToInt and 2.0
        // is not integral, so both stay behind as extra properties.
        return value != null && value.isIntegralNumber() && value.canConvertToInt() ? json.remove(name).intValue() : null;
    }

    public static ObjectNode consumeObjectProperty(ObjectNode json, String name) {
        return isObject(json.get(name)) ? (ObjectNode) json.remove(name) : null;
    }

    public static List<JsonNode> consumeAnyArrayProperty(ObjectNode json, String name) {
        // The array is removed whatever its items hold, unlike consumeStringArrayProperty.
        return isArray(json.get(name)) ? toList(json.remove(name)) : null;
    }

    /**
     * Takes an array of strings; an array that holds anything else stays in the object.
     */
    public static List<String> consumeStringArrayProperty(ObjectNode json, String name) {
        JsonNode value = json.get(name);
        if (!isArray(value)) {
            return null;
        }
        List<String> result = new ArrayList<>();
        for (JsonNode item : value) {
            // One non-string item, as in ["a", 1], rejects the whole array before anything is
            // removed, so the object keeps it intact.
            if (!item.isTextual()) {
                return null;
            }
            result.add(item.textValue());
        }
        // Removal comes only after every item has passed.
        json.remove(name);
        return result;
    }

    public static Map<String, JsonNode> consumeAnyMapProperty(ObjectNode json, String name) {
        // Reusing consumeObjectProperty means a non-object value stays in place and yields null.
        ObjectNode value = consumeObjectProperty(json, name);
        if (value == null) {
            return null;
        }
        Map<String, JsonNode> result = new LinkedHashMap<>();
        // Entries keep the object's field order; the values are the nodes of the removed object,
        // shared rather than copied.
        keys(value).forEach(key -> result.put(key, value.get(key)));
        return result;
    }

    public static List<String> keys(ObjectNode json) {
        List<String> result = new ArrayList<>();
        // The result is a snapshot, so callers may change the object while walking the returned
        // names.
        json.fieldNames().forEachRemaining(result::add);
        return result;
    }

    public static boolean isObject(JsonNode value) {
        return value != null && value.isObject();
    }

    public static boolean isArray(JsonNode value) {
        return value != null && value.isArray();
    }

    public static boolean isString(JsonNode value) {
        return value != null && value.isTextual();
    }

    public static boolean isBoolean(JsonNode value) {
        return value != null && value.isBoolean();
    }

    public static ObjectNode toObject(JsonNode value) {
        // Plain cast: a node that is not an object throws ClassCastException.
        return (ObjectNode) value;
    }

    public static Boolean toBoolean(JsonNode value) {
        // Jackson's booleanValue yields false for any node that is not a boolean.
        return value.booleanValue();
    }

    public static String toString(JsonNode value) {
        // asText rather than textValue, so numbers and booleans come back as text, e.g. 5 as "5".
        return value.asText();
    }

    public static List<JsonNode> toList(JsonNode value) {
        List<JsonNode> result = new ArrayList<>();
        // Iterating an ObjectNode yields its values, so on an object this gives the property
        // values without their names.
        value.forEach(result::add);
        return result;
    }

    /**
     * @return a deep copy of the value
     */
    public static JsonNode clone(JsonNode value) {
        return value == null ? null : value.deepCopy();
    }

    public static ObjectNode objectNode() {
        return factory.objectNode();
    }

    /**
     * Sets a property unless the value is null.
     */
    public static void setProperty(ObjectNode json, String name, JsonNode value) {
        if (value != null) {
            // Skipping null means an unset value writes no key at all rather than a JSON null.
            json.set(name, value);
        }
    }

    /**
     * Converts a plain value (string, boolean, number, JSON, or a list or map of those) to JSON.
     */
    public static JsonNode toJson(Object value) {
        // Nested lists and maps come back through this same method, so values of any depth are
        // converted.
        return toJson(value, JsonUtil::toJson);
    }

    /**
     * Converts a plain value to JSON, the items of a list or map through the given conversion.
     */
    public static JsonNode toJson(Object value, Function<Object, JsonNode> items) {
        if (value == null || value instanceof JsonNode) {
            // A JsonNode passes through unchanged; null returns null, which setProperty then
            // drops.
            return (JsonNode) value;
        } else if (value instanceof String) {
            return factory.textNode((String) value);
        } else if (value instanceof Boolean) {
            return factory.booleanNode((Boolean) value);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            // Short and Byte widen to an int node, e.g. (short) 7 becomes an int node holding 7.
            return factory.numberNode(((Number) value).intValue());
        } else if (value instanceof Long) {
            return factory.numberNode((Long) value);
        } else if (value instanceof Float) {
            return factory.numberNode((Float) value);
        } else if (value instanceof BigInteger) {
            return factory.numberNode((BigInteger) value);
        } else if (value instanceof BigDecimal) {
            return factory.numberNode((BigDecimal) value);
        } else if (value instanceof Number) {
            // Double and any other Number type not matched above end here and become a double
            // node.
            return factory.numberNode(((Number) value).doubleValue());
        } else if (value instanceof List) {
            ArrayNode array = factory.arrayNode();
            ((List<?>) value).forEach(item -> array.add(items.apply(item)));
            return array;
        } else if (value instanceof Map) {
            ObjectNode object = factory.objectNode();
            ((Map<?, ?>) value).forEach((key, item) -> setProperty(object, String.valueOf(key), items.apply(item)));
            return object;
        }
        // A Set, an array or any other object reaches here, since value is known to be non-null at
        // this point.
        throw new IllegalArgumentException("Not a JSON value: " + value.getClass().getName());
    }
}
