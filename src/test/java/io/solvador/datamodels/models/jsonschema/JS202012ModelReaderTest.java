/*
 * Reads 2020-12 JSON Schema text with JS202012ModelReader and checks the typed model it yields.
 * The tests cover keyword values of each JSON shape, a round trip back through
 * JS202012ModelWriter, how values whose shape does not fit their keyword are kept or dropped, and
 * where $ref is read as a keyword.
 */
package io.solvador.datamodels.models.jsonschema;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.solvador.datamodels.models.jsonschema.modern.v202012.JS202012Document;
import io.solvador.datamodels.models.jsonschema.modern.v202012.JS202012JSchema;
import io.solvador.datamodels.models.jsonschema.modern.v202012.io.JS202012ModelReader;
import io.solvador.datamodels.models.jsonschema.modern.v202012.io.JS202012ModelWriter;

import java.util.List;

import org.junit.jupiter.api.Test;

class JS202012ModelReaderTest {

    /**
     * Exercises a string type and a string-list type, boolean schemas in $defs and properties, a
     * $ref, an enum mixing strings and a number, items nested with properties, a fractional
     * minimum, boolean additionalProperties and an unknown key holding an object.
     */
    static final String DOCUMENT = "{"
            + "\"$schema\": \"https://json-schema.org/draft/2020-12/schema\", \"title\": \"Order\","
            + "\"type\": \"object\","
            + "\"$defs\": {\"id\": {\"type\": [\"string\", \"null\"], \"minLength\": 1}, \"anything\": true},"
            + "\"properties\": {"
            + "  \"id\": {\"$ref\": \"#/$defs/id\"},"
            + "  \"status\": {\"enum\": [\"open\", \"closed\", 3]},"
            + "  \"lines\": {\"type\": \"array\", \"items\": {\"type\": \"object\", \"properties\": {\"qty\": {\"type\": \"integer\", \"minimum\": 1.5}}}},"
            + "  \"legacy\": false},"
            + "\"additionalProperties\": false,"
            + "\"x-owner\": {\"team\": \"orders\"}"
            + "}";

    /**
     * The cast fails unless the text is a JSON object, which every schema text here is.
     */
    static ObjectNode json(String text) throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(text);
    }

    @Test
    void readsEveryKindOfKeyword() throws Exception {
        JS202012Document doc = (JS202012Document) new JS202012ModelReader().readRoot(json(DOCUMENT));

        assertEquals("Order", doc.getTitle());
        assertEquals("object", doc.getType().asString());
        JS202012JSchema id = (JS202012JSchema) doc.get$defs().get("id").asJSchema();
        assertEquals(List.of("string", "null"), id.getType().asStringList());
        assertEquals(1, id.getMinLength());
        assertTrue(doc.get$defs().get("anything").asBoolean());
        assertEquals("#/$defs/id", ((JS202012JSchema) doc.getProperties().get("id")).get$ref());
        // Index 2 of the enum is the number 3, so it is read as a numeric node rather than as
        // text.
        assertEquals(3, ((JS202012JSchema) doc.getProperties().get("status")).getEnum().get(2).intValue());
        JS202012JSchema items = (JS202012JSchema) ((JS202012JSchema) doc.getProperties().get("lines")).getItems();
        JS202012JSchema qty = (JS202012JSchema) items.getProperties().get("qty");
        assertEquals(1.5, qty.getMinimum());
        // legacy is the boolean schema false, so the union holds a boolean rather than a schema.
        assertFalse(doc.getProperties().get("legacy").isJSchema());
        assertFalse(doc.getAdditionalProperties().asBoolean());
        assertEquals(List.of("x-owner"), doc.getExtraPropertyNames());
        assertEquals("orders", doc.getExtraProperty("x-owner").get("team").asText());
    }

    @Test
    void writesTheSameJsonBack() throws Exception {
        JS202012Document doc = (JS202012Document) new JS202012ModelReader().readRoot(json(DOCUMENT));

        // ObjectNode equality is deep and ignores the order of object fields, so this checks
        // content only; field order is checked in readsRefFirstInSubSchemasOnly.
        assertEquals(json(DOCUMENT), new JS202012ModelWriter().writeRoot(doc));
    }

    @Test
    void keepsValuesOfAnUnexpectedShapeAsExtraProperties() throws Exception {
        // Each top-level value here has the wrong JSON shape: a number for type and title, an
        // array for items, a string for not, and a number inside allOf.
        String text = "{\"type\": 5, \"items\": [{\"type\": \"string\"}], \"not\": \"x\", \"title\": 7, \"allOf\": [1, {\"title\": \"a\"}]}";
        JS202012Document doc = (JS202012Document) new JS202012ModelReader().readRoot(json(text));

        assertNull(doc.getType());
        assertNull(doc.getItems());
        assertNull(doc.getNot());
        assertNull(doc.getTitle());
        // The input order is type, items, not, title, yet not precedes items here, so the order of
        // extra names follows the reader's keyword order rather than the text.
        assertEquals(List.of("type", "not", "items", "title"), doc.getExtraPropertyNames());
        // The stray 1 in allOf is dropped rather than kept as an extra, so only the schema element
        // survives and the written form omits it.
        assertEquals(1, doc.getAllOf().size());
        assertEquals(json("{\"type\": 5, \"items\": [{\"type\": \"string\"}], \"not\": \"x\", \"title\": 7, \"allOf\": [{\"title\": \"a\"}]}"),
                new JS202012ModelWriter().writeRoot(doc));
    }

    @Test
    void readsRefFirstInSubSchemasOnly() throws Exception {
        // At the root $ref is not read as a keyword and lands among the extra properties, while
        // inside not it becomes the schema's $ref.
        JS202012Document doc = (JS202012Document) new JS202012ModelReader().readRoot(json("{\"$ref\": \"#/a\", \"not\": {\"$ref\": \"#/b\", \"title\": \"t\"}}"));

        assertEquals(List.of("$ref"), doc.getExtraPropertyNames());
        JS202012JSchema not = (JS202012JSchema) doc.getNot();
        assertEquals("#/b", not.get$ref());
        assertEquals("t", not.getTitle());
        // Field names come as an iterator and are collected into a list, so the written order,
        // $ref then title, can be compared.
        assertEquals(List.of("$ref", "title"), iterable(new JS202012ModelWriter().writeRoot(doc).get("not").fieldNames()));
    }

    static List<String> iterable(java.util.Iterator<String> names) {
        List<String> result = new java.util.ArrayList<>();
        names.forEachRemaining(result::add);
        return result;
    }
}
