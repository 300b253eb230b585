/*
 * Clones JSON Schema models and checks that the copies are deep. A draft-6 document with many
 * union-shaped keywords is cloned whole, and one of its subschemas alone, through
 * JSDraft6ModelClonerDispatcher; a 2019-09 document is copied into an empty document with
 * cloneDocument. Each test compares writer output for equality, checks with assertNotSame that
 * nested schemas are distinct objects, then mutates the copy and confirms the source still writes
 * out unchanged.
 */
package io.solvador.datamodels.models.jsonschema;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.solvador.datamodels.models.jsonschema.draft.draft6.JSDraft6Document;
import io.solvador.datamodels.models.jsonschema.draft.draft6.JSDraft6DocumentImpl;
import io.solvador.datamodels.models.jsonschema.draft.draft6.JSDraft6JSchema;
import io.solvador.datamodels.models.jsonschema.draft.draft6.io.JSDraft6ModelCloner;
import io.solvador.datamodels.models.jsonschema.draft.draft6.io.JSDraft6ModelClonerDispatcher;
import io.solvador.datamodels.models.jsonschema.draft.draft6.io.JSDraft6ModelWriter;
import io.solvador.datamodels.models.jsonschema.modern.v201909.JS201909Document;
import io.solvador.datamodels.models.jsonschema.modern.v201909.JS201909DocumentImpl;
import io.solvador.datamodels.models.jsonschema.modern.v201909.JS201909JSchema;
import io.solvador.datamodels.models.jsonschema.modern.v201909.io.JS201909ModelCloner;
import io.solvador.datamodels.models.jsonschema.modern.v201909.io.JS201909ModelWriter;
import io.solvador.datamodels.models.union.BooleanUnionValueImpl;
import io.solvador.datamodels.models.union.JSchemaListUnionValueImpl;
import io.solvador.datamodels.models.union.StringListUnionValueImpl;
import io.solvador.datamodels.models.union.StringUnionValueImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class JsonSchemaClonerTest {

    /**
     * Covers a plain string type, a string-list type, a boolean-schema property, a tuple items
     * list whose only element holds a $ref, a const, a not schema and an object-valued extra
     * property, so each union shape passes through the cloner.
     */
    static JSDraft6Document draft6() throws Exception {
        JSDraft6Document doc = new JSDraft6DocumentImpl();
        doc.set$schema("http://json-schema.org/draft-06/schema#");
        doc.setTitle("Pair");
        doc.setType(new StringUnionValueImpl("object"));
        doc.setRequired(new ArrayList<>(List.of("left")));
        JSDraft6JSchema left = doc.createJSchema();
        left.setType(new StringListUnionValueImpl(List.of("number", "null")));
        left.setExclusiveMinimum(0);
        doc.addProperty("left", left);
        doc.addProperty("right", new BooleanUnionValueImpl(true));
        JSDraft6JSchema tuple = doc.createJSchema();
        JSDraft6JSchema first = tuple.createJSchema();
        first.set$ref("#/definitions/item");
        tuple.setItems(new JSchemaListUnionValueImpl(List.of(first)));
        doc.addDefinition("tuple", tuple);
        JSDraft6JSchema not = doc.createJSchema();
        // readTree of the quoted text yields the text node none, used as the const value.
        not.setConst(new ObjectMapper().readTree("\"none\""));
        doc.setNot(not);
        doc.addExtraProperty("x-note", new ObjectMapper().readTree("{\"a\": 1}"));
        return doc;
    }

    @Test
    void clonesADraft6DocumentThroughTheDispatcher() throws Exception {
        JSDraft6Document source = draft6();
        // Captured before cloning so later checks can show the source's written form is
        // unaffected.
        ObjectNode before = new JSDraft6ModelWriter().writeRoot(source);

        // cloneNode takes the whole document here and a single schema in the next test, returning
        // a new node that is cast back to the expected type.
        JSDraft6Document copy = (JSDraft6Document) new JSDraft6ModelClonerDispatcher(new JSDraft6ModelCloner()).cloneNode(source);

        assertEquals(before, new JSDraft6ModelWriter().writeRoot(copy));
        // Distinct instances at each depth, down to the first element inside the items list, show
        // that schemas were copied rather than shared.
        assertNotSame(source.getProperties().get("left"), copy.getProperties().get("left"));
        assertNotSame(source.getNot(), copy.getNot());
        JSDraft6JSchema copiedTuple = (JSDraft6JSchema) copy.getDefinitions().get("tuple");
        assertNotSame(((JSDraft6JSchema) source.getDefinitions().get("tuple")).getItems().asJSchemaList().get(0),
                copiedTuple.getItems().asJSchemaList().get(0));

        ((JSDraft6JSchema) copy.getProperties().get("left")).setTitle("changed");
        copy.addProperty("extra", new BooleanUnionValueImpl(false));
        ((ObjectNode) copy.getExtraProperty("x-note")).put("a", 2);
        // The copy was changed above in three ways: a nested title, a new property, and an
        // in-place edit of the extra property's JsonNode. The source staying equal to before shows
        // that none of these objects are shared.
        assertEquals(before, new JSDraft6ModelWriter().writeRoot(source));
        // Confirms the changes landed on the copy, so the equality above does not pass merely
        // because nothing was modified.
        assertNotEquals(before, new JSDraft6ModelWriter().writeRoot(copy));
    }

    @Test
    void clonesASingleDraft6SchemaThroughTheDispatcher() throws Exception {
        // Clones a non-root schema on its own; the $ref inside the first tuple element must come
        // across in a new object.
        JSDraft6JSchema tuple = (JSDraft6JSchema) draft6().getDefinitions().get("tuple");

        JSDraft6JSchema copy = (JSDraft6JSchema) new JSDraft6ModelClonerDispatcher(new JSDraft6ModelCloner()).cloneNode(tuple);

        assertEquals("#/definitions/item", ((JSDraft6JSchema) copy.getItems().asJSchemaList().get(0)).get$ref());
        assertNotSame(tuple.getItems().asJSchemaList().get(0), copy.getItems().asJSchemaList().get(0));
    }

    @Test
    void clonesA201909Document() throws Exception {
        JS201909Document source = new JS201909DocumentImpl();
        source.set$id("urn:example:tree");
        source.set$recursiveAnchor(true);
        source.setType(new StringUnionValueImpl("object"));
        JS201909JSchema children = source.createJSchema();
        JS201909JSchema self = children.createJSchema();
        self.set$recursiveRef("#");
        children.setItems(self);
        children.setUnevaluatedItems(new BooleanUnionValueImpl(false));
        source.addProperty("children", children);
        JS201909JSchema named = source.createJSchema();
        named.setMinContains(2);
        source.add$def("named", named);
        // Map.of gives an immutable map whose value is a JSON array node, the shape
        // dependentRequired holds here.
        source.setDependentRequired(Map.of("a", new ObjectMapper().readTree("[\"b\"]")));
        ObjectNode before = new JS201909ModelWriter().writeRoot(source);

        // cloneDocument fills a target the caller creates instead of returning one, so the copy
        // starts as an empty document of the same version.
        JS201909Document copy = new JS201909DocumentImpl();
        new JS201909ModelCloner().cloneDocument(source, copy);

        assertEquals(before, new JS201909ModelWriter().writeRoot(copy));
        JS201909JSchema copiedChildren = (JS201909JSchema) copy.getProperties().get("children");
        assertNotSame(children, copiedChildren);
        assertNotSame(self, copiedChildren.getItems());
        assertNotSame(named, copy.get$defs().get("named"));
        ((JS201909JSchema) copiedChildren.getItems()).set$recursiveRef("#/other");
        copy.add$def("more", new BooleanUnionValueImpl(true));
        assertEquals(before, new JS201909ModelWriter().writeRoot(source));
    }
}
