/*
 * Copies every field of a draft-6 document or schema node from a source into a target the caller
 * supplies, and descends into nested schemas. cloneDocument and cloneJSchema walk the same fields
 * in the same order. Where a member holds a boolean-or-schema union, a boolean is rewrapped in a
 * new BooleanUnionValueImpl, and a schema becomes a fresh node from target.createJSchema() that
 * cloneJSchema fills recursively. Lists and maps of plain values get new containers that hold the
 * same element references, scalar values go straight to the setters, and only extra property
 * values are deep-copied through JsonUtil.clone.
 */
package io.solvador.datamodels.models.jsonschema.draft.draft6.io;

import com.fasterxml.jackson.databind.JsonNode;

import io.solvador.datamodels.models.jsonschema.draft.draft6.JSDraft6Document;
import io.solvador.datamodels.models.jsonschema.draft.draft6.JSDraft6JSchema;
import io.solvador.datamodels.models.union.BooleanJSchemaJSchemaListUnion;
import io.solvador.datamodels.models.union.BooleanJSchemaUnion;
import io.solvador.datamodels.models.union.BooleanUnionValueImpl;
import io.solvador.datamodels.models.union.JSchemaListUnionValueImpl;
import io.solvador.datamodels.models.union.StringListUnionValueImpl;
import io.solvador.datamodels.models.union.StringStringListUnion;
import io.solvador.datamodels.models.union.StringUnionValueImpl;
import io.solvador.datamodels.models.util.JsonUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no fields, so one instance can serve any number of clone calls; the call stack grows with
 * the nesting depth of the source's schemas, because every nested schema gets its own cloneJSchema
 * call.
 */
public class JSDraft6ModelCloner {

    /**
     * Clones one Document instance completely.
     * @param source
     * @param target
     */
    public void cloneDocument(JSDraft6Document source, JSDraft6Document target) {
        // The document copy starts at $id and never touches $ref; after that it matches
        // cloneJSchema field for field, so a new field must be added to both methods.
        target.set$id(source.get$id());
        target.set$schema(source.get$schema());
        target.setTitle(source.getTitle());
        target.setDescription(source.getDescription());
        // The default value, like const, format and the numeric bounds below, is passed to the
        // setter exactly as the getter returns it; this method makes no copy of the JsonNode,
        // unlike extra property values, which go through JsonUtil.clone.
        target.setDefault(source.getDefault());
        
        List<JsonNode> srcExamples = source.getExamples();
        // Only null is skipped here, so an empty examples list still gives the target its own
        // empty list; the ArrayList copy constructor copies the element references, so both models
        // share the same JsonNode objects.
        if (srcExamples != null) {
            target.setExamples(new ArrayList<>(srcExamples));
        }
        
        Map<String, BooleanJSchemaUnion> srcDefinitions = source.getDefinitions();
        // Here an empty map is skipped as well as null, so the target gets no definitions call at
        // all instead of an empty map.
        if (srcDefinitions != null && !srcDefinitions.isEmpty()) {
            // Keys are visited in the source map's iteration order and each value is looked up
            // again by its key; a null value would fail on the isBoolean call.
            srcDefinitions.keySet().forEach(key -> {
                BooleanJSchemaUnion srcElement = srcDefinitions.get(key);
                // The boolean and schema tests are separate ifs, so an element that answers false
                // to both is dropped. Example: {"a": true, "b": {...}} adds "a" as a new boolean
                // wrapper and "b" as a newly created and recursively filled schema.
                if (srcElement.isBoolean()) {
                    target.addDefinition(key, new BooleanUnionValueImpl(srcElement.asBoolean()));
                }
    
                if (srcElement.isJSchema()) {
                    // The nested node comes from the target and is filled before addDefinition, so
                    // the entry is complete when it is attached; the cast expects every schema in
                    // this model to be a JSDraft6JSchema.
                    JSDraft6JSchema tgtItem = target.createJSchema();
                    cloneJSchema((JSDraft6JSchema) srcElement.asJSchema(), tgtItem);
                    target.addDefinition(key, tgtItem);
                }
            });
        }
        
        StringStringListUnion srcType = source.getType();
        if (srcType != null) {
            // A single type name goes into a new string wrapper; a list of names is copied into a
            // new ArrayList, so later edits to one model's list do not change the other's.
            if (srcType.isString()) {
                target.setType(new StringUnionValueImpl(srcType.asString()));
            }
            if (srcType.isStringList()) {
                target.setType(new StringListUnionValueImpl(new ArrayList<>(srcType.asStringList())));
            }
        }
        
        List<JsonNode> srcEnum = source.getEnum();
        // Same null-only rule as examples: an empty enum list is still copied, and the elements
        // are the same JsonNode objects.
        if (srcEnum != null) {
            target.setEnum(new ArrayList<>(srcEnum));
        }
        
        target.setConst(source.getConst());
        target.setFormat(source.getFormat());
        
        // allOf, anyOf and oneOf keep the source order because each element is appended as forEach
        // reaches it; a source list [false, {schema}] becomes a new boolean wrapper followed by a
        // fresh clone of the schema.
        List<BooleanJSchemaUnion> srcAllOf = source.getAllOf();
        if (srcAllOf != null && !srcAllOf.isEmpty()) {
            srcAllOf.forEach(srcElement -> {
                if (srcElement.isBoolean()) {
                    target.addAllOf(new BooleanUnionValueImpl(srcElement.asBoolean()));
                }
    
                if (srcElement.isJSchema()) {
                    JSDraft6JSchema tgtItem = target.createJSchema();
                    cloneJSchema((JSDraft6JSchema) srcElement.asJSchema(), tgtItem);
                    target.addAllOf(tgtItem);
                }
            });
        }
        
        List<BooleanJSchemaUnion> srcAnyOf = source.getAnyOf();
        if (srcAnyOf != null && !srcAnyOf.isEmpty()) {
            srcAnyOf.forEach(srcElement -> {
                if (srcElement.isBoolean()) {
                    target.addAnyOf(new BooleanUnionValueImpl(srcElement.asBoolean()));
                }
    
                if (srcElement.isJSchema()) {
                    JSDraft6JSchema tgtItem = target.createJSchema();
                    cloneJSchema((JSDraft6JSchema) srcElement.asJSchema(), tgtItem);
                    target.addAnyOf(tgtItem);
                }
            });
        }
        
        List<BooleanJSchemaUnion> srcOneOf = source.getOneOf();
        if (srcOneOf != null && !srcOneOf.isEmpty()) {
            srcOneOf.forEach(srcElement -> {
                if (srcElement.isBoolean()) {
                    target.addOneOf(new BooleanUnionValueImpl(srcElement.asBoolean()));
                }
    
                if (srcElement.isJSchema()) {
                    JSDraft6JSchema tgtItem = target.createJSchema();
                    cloneJSchema((JSDraft6JSchema) srcElement.asJSchema(), tgtItem);
                    target.addOneOf(tgtItem);
                }
            });
        }
        
        // The order differs from the list cases: the empty node is set first and then read back
        // through getNot and filled there, so this relies on getNot returning the very node just
        // set.
        BooleanJSchemaUnion srcNot = source.getNot();
        if (srcNot != null) {
            if (srcNot.isBoolean()) {
                target.setNot(new BooleanUnionValueImpl(srcNot.asBoolean()));
            }
            if (srcNot.isJSchema()) {
                target.setNot(target.createJSchema());
                cloneJSchema((JSDraft6JSchema) srcNot.asJSchema(), (JSDraft6JSchema) target.getNot());
            }
        }
        
        // These values are set with no null check, so a null in the source is passed to the
        // target's setter as well.
        target.setMultipleOf(source.getMultipleOf());
        target.setMinimum(source.getMinimum());
        target.setMaximum(source.getMaximum());
        target.setExclusiveMinimum(source.getExclusiveMinimum());
        target.setExclusiveMaximum(source.getExclusiveMaximum());
        target.setMinLength(source.getMinLength());
        target.setMaxLength(source.getMaxLength());
        target.setPattern(source.getPattern());
        
        // items may be a boolean, a single schema or an array of schemas; each form has its own
        // if, and the same set-then-read-back order is used for the single-schema form.
        BooleanJSchemaJSchemaListUnion srcItems = source.getItems();
        if (srcItems != null) {
            if (srcItems.isBoolean()) {
                target.setItems(new BooleanUnionValueImpl(srcItems.asBoolean()));
            }
            if (srcItems.isJSchema()) {
                target.setItems(target.createJSchema());
                cloneJSchema((JSDraft6JSchema) srcItems.asJSchema(), (JSDraft6JSchema) target.getItems());
            }
            // In array form, each schema is cloned into its own fresh node and collected in source
            // order, so a two-schema array gives a new two-element list; the target receives the
            // list only after every element is filled.
            if (srcItems.isJSchemaList()) {
                List<JSDraft6JSchema> clonedList = new ArrayList<>();
                srcItems.asJSchemaList().forEach(srcItem -> {
                    JSDraft6JSchema tgtItem = target.createJSchema();
                    cloneJSchema((JSDraft6JSchema) srcItem, tgtItem);
                    clonedList.add(tgtItem);
                });
                // The raw List cast removes the element type of clonedList so that it can be
                // passed to the union constructor.
                JSchemaListUnionValueImpl unionValue = new JSchemaListUnionValueImpl((List) clonedList);
                target.setItems(unionValue);
            }
        }
        
        // additionalItems uses the same two cases as not: a boolean is rewrapped, and a schema is
        // set empty, then read back and filled.
        BooleanJSchemaUnion srcAdditionalItems = source.getAdditionalItems();
        if (srcAdditionalItems != null) {
            if (srcAdditionalItems.isBoolean()) {
                target.setAdditionalItems(new BooleanUnionValueImpl(srcAdditionalItems.asBoolean()));
            }
            if (srcAdditionalItems.isJSchema()) {
                target.setAdditionalItems(target.createJSchema());
                cloneJSchema((JSDraft6JSchema) srcAdditionalItems.asJSchema(), (JSDraft6JSchema) target.getAdditionalItems());
            }
        }
        target.setMinItems(source.getMinItems());
        target.setMaxItems(source.getMaxItems());
        // uniqueItems is read through an is-getter and copied with no check, like the item counts
        // above.
        target.setUniqueItems(source.isUniqueItems());
        
        BooleanJSchemaUnion srcContains = source.getContains();
        if (srcContains != null) {
            if (srcContains.isBoolean()) {
                target.setContains(new BooleanUnionValueImpl(srcContains.asBoolean()));
            }
            if (srcContains.isJSchema()) {
                target.setContains(target.createJSchema());
                cloneJSchema((JSDraft6JSchema) srcContains.asJSchema(), (JSDraft6JSchema) target.getContains());
            }
        }
        
        // Properties follow the same per-key pattern as definitions; keys are copied as they are
        // and each value is rebuilt, so the target's map never holds a source union object.
        Map<String, BooleanJSchemaUnion> srcProperties = source.getProperties();
        if (srcProperties != null && !srcProperties.isEmpty()) {
            srcProperties.keySet().forEach(key -> {
                BooleanJSchemaUnion srcElement = srcProperties.get(key);
                if (srcElement.isBoolean()) {
                    target.addProperty(key, new BooleanUnionValueImpl(srcElement.asBoolean()));
                }
    
                if (srcElement.isJSchema()) {
                    JSDraft6JSchema tgtItem = target.createJSchema();
                    cloneJSchema((JSDraft6JSchema) srcElement.asJSchema(), tgtItem);
                    target.addProperty(key, tgtItem);
                }
            });
        }
        
        // Pattern keys are copied as plain strings; nothing here compiles or checks them as
        // regular expressions.
        Map<String, BooleanJSchemaUnion> srcPatternProperties = source.getPatternProperties();
        if (srcPatternProperties != null && !srcPatternProperties.isEmpty()) {
            srcPatternProperties.keySet().forEach(key -> {
                BooleanJSchemaUnion srcElement = srcPatternProperties.get(key);
                if (srcElement.isBoolean()) {
                    target.addPatternProperty(key, new BooleanUnionValueImpl(srcElement.asBoolean()));
                }
                
                if (srcElement.isJSchema()) {
                    JSDraft6JSchema tgtItem = target.createJSchema();
                    cloneJSchema((JSDraft6JSchema) srcElement.asJSchema(), tgtItem);
                    target.addPatternProperty(key, tgtItem);
                }
            });
        }
        
        // additionalProperties uses the set-then-read-back order, so the cast on
        // getAdditionalProperties expects the node that was just set.
        BooleanJSchemaUnion srcAdditionalProperties = source.getAdditionalProperties();
        if (srcAdditionalProperties != null) {
            if (srcAdditionalProperties.isBoolean()) {
                target.setAdditionalProperties(new BooleanUnionValueImpl(srcAdditionalProperties.asBoolean()));
            }
            if (srcAdditionalProperties.isJSchema()) {
                target.setAdditionalProperties(target.createJSchema());
                cloneJSchema((JSDraft6JSchema) srcAdditionalProperties.asJSchema(),
                    (JSDraft6JSchema) target.getAdditionalProperties());
            }
        }
        
        // required is copied whenever it is non-null, even when empty; the strings are not checked
        // against the property names.
        List<String> srcRequired = source.getRequired();
        if (srcRequired != null) {
            target.setRequired(new ArrayList<>(srcRequired));
        }
        
        target.setMinProperties(source.getMinProperties());
        target.setMaxProperties(source.getMaxProperties());
        
        // An empty dependencies map is skipped. The LinkedHashMap copy keeps the source's
        // iteration order, but its JsonNode values are the same objects as in the source.
        Map<String, JsonNode> srcDependencies = source.getDependencies();
        if (srcDependencies != null && !srcDependencies.isEmpty()) {
            target.setDependencies(new LinkedHashMap<>(srcDependencies));
        }
        
        // propertyNames is the last union member; it follows the same two cases as not and
        // contains.
        BooleanJSchemaUnion srcPropertyNames = source.getPropertyNames();
        if (srcPropertyNames != null) {
            if (srcPropertyNames.isBoolean()) {
                target.setPropertyNames(new BooleanUnionValueImpl(srcPropertyNames.asBoolean()));
            }
            if (srcPropertyNames.isJSchema()) {
                target.setPropertyNames(target.createJSchema());
                cloneJSchema((JSDraft6JSchema) srcPropertyNames.asJSchema(),
                    (JSDraft6JSchema) target.getPropertyNames());
            }
        }
        
        // Extra properties are copied name by name. A name whose value is null gets no entry in
        // the target, and every other value is deep-copied by JsonUtil.clone, so the two models
        // share no extra property node.
        List<String> extraPropertyNames = source.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }
    
    
    /**
     * Clones one JSchema instance completely.
     * @param source
     * @param target
     */
    public void cloneJSchema(JSDraft6JSchema source, JSDraft6JSchema target) {
        // $ref is copied only as its value; the referenced schema is not resolved or followed, so
        // recursion goes only through nested member objects.
        target.set$ref(source.get$ref());
        target.set$id(source.get$id());
        target.set$schema(source.get$schema());
        target.setTitle(source.getTitle());
        target.setDescription(source.getDescription());
        target.setDefault(source.getDefault());
        
        List<JsonNode> srcExamples = source.getExamples();
        if (srcExamples != null) {
            target.setExamples(new ArrayList<>(srcExamples));
        }
        
        // Each nested definition gets a full cloneJSchema pass of its own from inside the lambda,
        // so a definition nested three levels deep leads to three more stack frames.
        Map<String, BooleanJSchemaUnion> srcDefinitions = source.getDefinitions();
        if (srcDefinitions != null && !srcDefinitions.isEmpty()) {
            srcDefinitions.keySet().forEach(key -> {
                BooleanJSchemaUnion srcElement = srcDefinitions.get(key);
                if (srcElement.isBoolean()) {
                    target.addDefinition(key, new BooleanUnionValueImpl(srcElement.asBoolean()));
                }
    
                if (srcElement.isJSchema()) {
                    JSDraft6JSchema tgtItem = target.createJSchema();
                    cloneJSchema((JSDraft6JSchema) srcElement.asJSchema(), tgtItem);
                    target.addDefinition(key, tgtItem);
                }
            });
        }
        
        // If the union answers true to both tests, the list branch runs last and its setType
        // replaces the single string.
        StringStringListUnion srcType = source.getType();
        if (srcType != null) {
            if (srcType.isString()) {
                target.setType(new StringUnionValueImpl(srcType.asString()));
            }
            if (srcType.isStringList()) {
                target.setType(new StringListUnionValueImpl(new ArrayList<>(srcType.asStringList())));
            }
        }
        
        List<JsonNode> srcEnum = source.getEnum();
        if (srcEnum != null) {
            target.setEnum(new ArrayList<>(srcEnum));
        }
        
        target.setConst(source.getConst());
        target.setFormat(source.getFormat());
        
        List<BooleanJSchemaUnion> srcAllOf = source.getAllOf();
        // An empty allOf list is skipped, so the target makes no addAllOf call and keeps whatever
        // the empty node already held.
        if (srcAllOf != null && !srcAllOf.isEmpty()) {
            srcAllOf.forEach(srcElement -> {
                if (srcElement.isBoolean()) {
                    target.addAllOf(new BooleanUnionValueImpl(srcElement.asBoolean()));
                }
    
                if (srcElement.isJSchema()) {
                    JSDraft6JSchema tgtItem = target.createJSchema();
                    cloneJSchema((JSDraft6JSchema) srcElement.asJSchema(), tgtItem);
                    target.addAllOf(tgtItem);
                }
            });
        }
        
        List<BooleanJSchemaUnion> srcAnyOf = source.getAnyOf();
        if (srcAnyOf != null && !srcAnyOf.isEmpty()) {
            srcAnyOf.forEach(srcElement -> {
                if (srcElement.isBoolean()) {
                    target.addAnyOf(new BooleanUnionValueImpl(srcElement.asBoolean()));
                }
    
                if (srcElement.isJSchema()) {
                    JSDraft6JSchema tgtItem = target.createJSchema();
                    cloneJSchema((JSDraft6JSchema) srcElement.asJSchema(), tgtItem);
                    target.addAnyOf(tgtItem);
                }
            });
        }
        
        List<BooleanJSchemaUnion> srcOneOf = source.getOneOf();
        if (srcOneOf != null && !srcOneOf.isEmpty()) {
            srcOneOf.forEach(srcElement -> {
                if (srcElement.isBoolean()) {
                    target.addOneOf(new BooleanUnionValueImpl(srcElement.asBoolean()));
                }
    
                if (srcElement.isJSchema()) {
                    JSDraft6JSchema tgtItem = target.createJSchema();
                    cloneJSchema((JSDraft6JSchema) srcElement.asJSchema(), tgtItem);
                    target.addOneOf(tgtItem);
                }
            });
        }
        
        // Because the two ifs are independent, a union that answered true to both would first get
        // a boolean wrapper and then have it replaced by the schema branch.
        BooleanJSchemaUnion srcNot = source.getNot();
        if (srcNot != null) {
            if (srcNot.isBoolean()) {
                target.setNot(new BooleanUnionValueImpl(srcNot.asBoolean()));
            }
            if (srcNot.isJSchema()) {
                target.setNot(target.createJSchema());
                cloneJSchema((JSDraft6JSchema) srcNot.asJSchema(), (JSDraft6JSchema) target.getNot());
            }
        }
        
        // The bounds are copied one by one with no check that minimum is at most maximum or that
        // minLength is at most maxLength; an inconsistent source stays inconsistent in the copy.
        target.setMultipleOf(source.getMultipleOf());
        target.setMinimum(source.getMinimum());
        target.setMaximum(source.getMaximum());
        target.setExclusiveMinimum(source.getExclusiveMinimum());
        target.setExclusiveMaximum(source.getExclusiveMaximum());
        target.setMinLength(source.getMinLength());
        target.setMaxLength(source.getMaxLength());
        target.setPattern(source.getPattern());
        
        BooleanJSchemaJSchemaListUnion srcItems = source.getItems();
        if (srcItems != null) {
            if (srcItems.isBoolean()) {
                target.setItems(new BooleanUnionValueImpl(srcItems.asBoolean()));
            }
            if (srcItems.isJSchema()) {
                target.setItems(target.createJSchema());
                cloneJSchema((JSDraft6JSchema) srcItems.asJSchema(), (JSDraft6JSchema) target.getItems());
            }
            // When items is an array, each element is cast to the draft-6 schema type, so the list
            // may hold only schemas, never booleans.
            if (srcItems.isJSchemaList()) {
                List<JSDraft6JSchema> clonedList = new ArrayList<>();
                srcItems.asJSchemaList().forEach(srcItem -> {
                    JSDraft6JSchema tgtItem = target.createJSchema();
                    cloneJSchema((JSDraft6JSchema) srcItem, tgtItem);
                    clonedList.add(tgtItem);
                });
                JSchemaListUnionValueImpl unionValue = new JSchemaListUnionValueImpl((List) clonedList);
                target.setItems(unionValue);
            }
        }
        
        // additionalItems is copied whatever form items takes; this method does not check whether
        // the two members fit together.
        BooleanJSchemaUnion srcAdditionalItems = source.getAdditionalItems();
        if (srcAdditionalItems != null) {
            if (srcAdditionalItems.isBoolean()) {
                target.setAdditionalItems(new BooleanUnionValueImpl(srcAdditionalItems.asBoolean()));
            }
            if (srcAdditionalItems.isJSchema()) {
                target.setAdditionalItems(target.createJSchema());
                cloneJSchema((JSDraft6JSchema) srcAdditionalItems.asJSchema(), (JSDraft6JSchema) target.getAdditionalItems());
            }
        }
        // Item counts are passed straight through, so a null minItems or maxItems in the source is
        // set as null on the target.
        target.setMinItems(source.getMinItems());
        target.setMaxItems(source.getMaxItems());
        target.setUniqueItems(source.isUniqueItems());
        
        BooleanJSchemaUnion srcContains = source.getContains();
        if (srcContains != null) {
            if (srcContains.isBoolean()) {
                target.setContains(new BooleanUnionValueImpl(srcContains.asBoolean()));
            }
            if (srcContains.isJSchema()) {
                target.setContains(target.createJSchema());
                cloneJSchema((JSDraft6JSchema) srcContains.asJSchema(), (JSDraft6JSchema) target.getContains());
            }
        }
    
        Map<String, BooleanJSchemaUnion> srcProperties = source.getProperties();
        if (srcProperties != null && !srcProperties.isEmpty()) {
            srcProperties.keySet().forEach(key -> {
                BooleanJSchemaUnion srcElement = srcProperties.get(key);
                if (srcElement.isBoolean()) {
                    target.addProperty(key, new BooleanUnionValueImpl(srcElement.asBoolean()));
                }
    
                if (srcElement.isJSchema()) {
                    JSDraft6JSchema tgtItem = target.createJSchema();
                    cloneJSchema((JSDraft6JSchema) srcElement.asJSchema(), tgtItem);
                    target.addProperty(key, tgtItem);
                }
            });
        }
    
        // Pattern entries are added in the source map's order, so a target map that keeps
        // insertion order will iterate them the same way.
        Map<String, BooleanJSchemaUnion> srcPatternProperties = source.getPatternProperties();
        if (srcPatternProperties != null && !srcPatternProperties.isEmpty()) {
            srcPatternProperties.keySet().forEach(key -> {
                BooleanJSchemaUnion srcElement = srcPatternProperties.get(key);
                if (srcElement.isBoolean()) {
                    target.addPatternProperty(key, new BooleanUnionValueImpl(srcElement.asBoolean()));
                }
        
                if (srcElement.isJSchema()) {
                    JSDraft6JSchema tgtItem = target.createJSchema();
                    cloneJSchema((JSDraft6JSchema) srcElement.asJSchema(), tgtItem);
                    target.addPatternProperty(key, tgtItem);
                }
            });
        }
    
        // The cast on getAdditionalProperties runs only in the schema branch, right after
        // setAdditionalProperties has stored the new node.
        BooleanJSchemaUnion srcAdditionalProperties = source.getAdditionalProperties();
        if (srcAdditionalProperties != null) {
            if (srcAdditionalProperties.isBoolean()) {
                target.setAdditionalProperties(new BooleanUnionValueImpl(srcAdditionalProperties.asBoolean()));
            }
            if (srcAdditionalProperties.isJSchema()) {
                target.setAdditionalProperties(target.createJSchema());
                cloneJSchema((JSDraft6JSchema) srcAdditionalProperties.asJSchema(),
                    (JSDraft6JSchema) target.getAdditionalProperties());
            }
        }
    
        List<String> srcRequired = source.getRequired();
        if (srcRequired != null) {
            target.setRequired(new ArrayList<>(srcRequired));
        }
    
        target.setMinProperties(source.getMinProperties());
        target.setMaxProperties(source.getMaxProperties());
    
        // Dependency values are shared, not rebuilt; a change to one of those JsonNode objects
        // shows in both models.
        Map<String, JsonNode> srcDependencies = source.getDependencies();
        if (srcDependencies != null && !srcDependencies.isEmpty()) {
            target.setDependencies(new LinkedHashMap<>(srcDependencies));
        }
    
        BooleanJSchemaUnion srcPropertyNames = source.getPropertyNames();
        if (srcPropertyNames != null) {
            if (srcPropertyNames.isBoolean()) {
                target.setPropertyNames(new BooleanUnionValueImpl(srcPropertyNames.asBoolean()));
            }
            if (srcPropertyNames.isJSchema()) {
                target.setPropertyNames(target.createJSchema());
                cloneJSchema((JSDraft6JSchema) srcPropertyNames.asJSchema(),
                    (JSDraft6JSchema) target.getPropertyNames());
            }
        }
    
        // Extra properties are copied last; getExtraProperty is called once per listed name, and a
        // null result leaves that name out of the target.
        List<String> extraPropertyNames = source.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach(name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
    }

}
