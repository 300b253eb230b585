/*
 * Copies a JSON Schema 2019-09 model from one object tree into another, field by field, with one
 * entry point for the root document and one for nested schemas. Scalar keywords go straight from
 * getter to setter, while list and map keywords get new containers. Each keyword that may hold
 * either a boolean or a subschema is rebuilt: booleans are rewrapped in new union values and
 * subschemas are created through the target and filled in by a recursive call to cloneJSchema. The
 * recursion goes as deep as the source's subschemas are nested, and the class keeps no state
 * between calls.
 */
package io.solvador.datamodels.models.jsonschema.modern.v201909.io;

import com.fasterxml.jackson.databind.JsonNode;

import io.solvador.datamodels.models.jsonschema.modern.v201909.JS201909Document;
import io.solvador.datamodels.models.jsonschema.modern.v201909.JS201909JSchema;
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
 * Helper class used to clone a v201909 JSON Schema model.
 */
public class JS201909ModelCloner {

    /**
     * Fills target with a copy of the root document source, keyword by keyword. Nested schemas are
     * handed to cloneJSchema, which calls itself for deeper levels. Unlike cloneJSchema, this
     * method copies no $ref. Scalar keywords are set even when the source value is null, so a
     * target title of "A" becomes null when the source has no title. Union, list and map keywords
     * are skipped when the source value is null, so whatever target held for them stays in place.
     * Both arguments must be non-null, because both are dereferenced straight away.
     */
    public void cloneDocument(JS201909Document source, JS201909Document target) {
        // Basic data
        
        target.set$id(source.get$id());
        // Plain values are passed from getter to setter with no copy made here, and a null in the
        // source is written through as null.
        target.set$schema(source.get$schema());
        target.set$anchor(source.get$anchor());
        target.set$recursiveRef(source.get$recursiveRef());
        // The is-prefixed getter feeds the boolean setter, so whatever value the getter yields is
        // written to the target as it is.
        target.set$recursiveAnchor(source.is$recursiveAnchor());
        target.set$comment(source.get$comment());
        
        // Start cloning $defs
        Map<String, BooleanJSchemaUnion> srcDefs = source.get$defs();
        // Both null and empty maps are skipped, so an empty $defs in the source adds nothing to
        // target and does not clear entries it already has.
        if (srcDefs != null && !srcDefs.isEmpty()) {
            // Keys are visited in the source map's own iteration order, and each add$def call
            // follows that order, so a LinkedHashMap source keeps its key order in the target.
            srcDefs.keySet().forEach( key -> {
                BooleanJSchemaUnion srcValue = srcDefs.get(key);
                // The two checks are separate ifs, not an else chain. A value that reports neither
                // boolean nor schema adds nothing, and its key is then missing from the target's
                // $defs.
                if (srcValue.isBoolean()) {
                    target.add$def(key, new BooleanUnionValueImpl(srcValue.asBoolean()));
                }
                if (srcValue.isJSchema()) {
                    // The new subschema comes from target.createJSchema() rather than a
                    // constructor, so the target model builds its own node, which is then filled
                    // from the source.
                    JS201909JSchema tgtItem = target.createJSchema();
                    // Recursion: the whole subtree under this definition is copied before the new
                    // node is stored under its key.
                    cloneJSchema((JS201909JSchema) srcValue.asJSchema(), tgtItem);
                    target.add$def(key, tgtItem);
                }
            });
        }
        // Finish cloning $defs
        
        // Basic data field
        
        target.setTitle(source.getTitle());
        target.setDescription(source.getDescription());
        // The default value passes over as the same JsonNode reference this getter returns, with
        // no copy made in this method.
        target.setDefault(source.getDefault());
        
        // Start cloning examples
        List<JsonNode> srcExamples = source.getExamples();
        // Only null is skipped here. An empty examples list still produces an empty list on the
        // target, unlike the map keywords, which skip empty maps.
        if (srcExamples != null) {
            // The ArrayList copy constructor gives the target its own list, so adding or removing
            // examples on one side does not change the other. The JsonNode elements are the same
            // objects in both lists.
            target.setExamples(new ArrayList<>(srcExamples));
        }
        // Finish cloning examples
        
        // Basic data
        
        target.setReadOnly(source.isReadOnly());
        target.setWriteOnly(source.isWriteOnly());
        target.setDeprecated(source.isDeprecated());
        
        // Start cloning type
        StringStringListUnion srcType = source.getType();
        // type is a string-or-list union. Each form gets a new union wrapper, so the target never
        // holds the source's union object.
        if (srcType != null) {
            if (srcType.isString()) {
                target.setType(new StringUnionValueImpl(srcType.asString()));
            }
            if (srcType.isStringList()) {
                // For the list form, the strings are copied into a new ArrayList. It is built raw,
                // without a type argument, which compiles with an unchecked warning. Strings are
                // immutable, so sharing the elements is harmless.
                target.setType(new StringListUnionValueImpl(new ArrayList(srcType.asStringList())));
            }
        }
        // Finish cloning type
        
        // Start cloning enum
        List<JsonNode> srcEnum = source.getEnum();
        if (srcEnum != null) {
            // Like examples, enum gets a new list around the same JsonNode elements, and a null
            // source leaves target's enum alone.
            target.setEnum(new ArrayList<>(srcEnum));
        }
        // Finish cloning enum
        
        // Basic data
        
        target.setConst(source.getConst());
        // format is copied as is, and a null in the source overwrites any format the target
        // already had.
        target.setFormat(source.getFormat());
        
        // Start cloning allOf
        List<BooleanJSchemaUnion> srcAllOf = source.getAllOf();
        // allOf entries are cloned in list order and appended one by one. For example, a source of
        // [true, {schema}] gives a new boolean union holding true, followed by a freshly created
        // and recursively filled schema.
        if (srcAllOf != null && !srcAllOf.isEmpty()) {
            srcAllOf.forEach( srcValue -> {
                if (srcValue.isBoolean()) {
                    // The boolean is unwrapped and put in a new BooleanUnionValueImpl, so the
                    // source and target lists never share a union object.
                    target.addAllOf(new BooleanUnionValueImpl(srcValue.asBoolean()));
                }
                if (srcValue.isJSchema()) {
                    // Each schema entry gets its own node from the target, and that node is filled
                    // in fully before addAllOf attaches it.
                    JS201909JSchema tgtItem = target.createJSchema();
                    cloneJSchema((JS201909JSchema) srcValue.asJSchema(), tgtItem);
                    target.addAllOf(tgtItem);
                }
            });
        }
        // Finish cloning allOf
        
        // Start cloning anyOf
        List<BooleanJSchemaUnion> srcAnyOf = source.getAnyOf();
        // anyOf follows the same per-entry rule as allOf. Source order is kept because forEach on
        // a List walks from first to last.
        if (srcAnyOf != null && !srcAnyOf.isEmpty()) {
            srcAnyOf.forEach( srcValue -> {
                if (srcValue.isBoolean()) {
                    target.addAnyOf(new BooleanUnionValueImpl(srcValue.asBoolean()));
                }
                if (srcValue.isJSchema()) {
                    JS201909JSchema tgtItem = target.createJSchema();
                    cloneJSchema((JS201909JSchema) srcValue.asJSchema(), tgtItem);
                    target.addAnyOf(tgtItem);
                }
            });
        }
        // Finish cloning anyOf
        
        // Start cloning oneOf
        List<BooleanJSchemaUnion> srcOneOf = source.getOneOf();
        // oneOf is handled like allOf and anyOf: null or empty lists add nothing, and each entry
        // is rebuilt as a boolean or a recursively cloned schema.
        if (srcOneOf != null && !srcOneOf.isEmpty()) {
            srcOneOf.forEach( srcValue -> {
                if (srcValue.isBoolean()) {
                    target.addOneOf(new BooleanUnionValueImpl(srcValue.asBoolean()));
                }
                if (srcValue.isJSchema()) {
                    JS201909JSchema tgtItem = target.createJSchema();
                    cloneJSchema((JS201909JSchema) srcValue.asJSchema(), tgtItem);
                    target.addOneOf(tgtItem);
                }
            });
        }
        // Finish cloning oneOf
        
        // Start cloning not
        BooleanJSchemaUnion srcNot = source.getNot();
        // not holds a single boolean-or-schema value, so there is no loop. A null source keeps
        // whatever not value the target already has.
        if (srcNot != null) {
            if (srcNot.isBoolean()) {
                target.setNot(new BooleanUnionValueImpl(srcNot.asBoolean()));
            }
            if (srcNot.isJSchema()) {
                // Here the empty node is attached first and then fetched back through getNot. The
                // copy lands in the target only if the getter returns the same object the setter
                // stored.
                target.setNot( target.createJSchema() );
                // The cast to JS201909JSchema is needed because the union getter's static type is
                // broader than what cloneJSchema accepts. If getNot returned a different kind of
                // object, this cast would throw ClassCastException.
                cloneJSchema((JS201909JSchema) srcNot.asJSchema(), (JS201909JSchema) target.getNot());
            }
        }
        // Finish cloning not
        
        // Start cloning if
        BooleanJSchemaUnion srcIf = source.getIf();
        // if, then and else are copied separately, each with the same attach-then-fill steps as
        // not. An if without then or else is copied just as it is found.
        if (srcIf != null) {
            if (srcIf.isBoolean()) {
                target.setIf(new BooleanUnionValueImpl(srcIf.asBoolean()));
            }
            if (srcIf.isJSchema()) {
                target.setIf( target.createJSchema() );
                cloneJSchema((JS201909JSchema) srcIf.asJSchema(), (JS201909JSchema) target.getIf());
            }
        }
        // Finish cloning if
        
        // Start cloning then
        BooleanJSchemaUnion srcThen = source.getThen();
        // then: a boolean is rewrapped; a schema is created on the target, attached and then
        // filled.
        if (srcThen != null) {
            if (srcThen.isBoolean()) {
                target.setThen(new BooleanUnionValueImpl(srcThen.asBoolean()));
            }
            if (srcThen.isJSchema()) {
                target.setThen( target.createJSchema() );
                cloneJSchema((JS201909JSchema) srcThen.asJSchema(), (JS201909JSchema) target.getThen());
            }
        }
        // Finish cloning then
        
        // Start cloning else
        BooleanJSchemaUnion srcElse = source.getElse();
        // else: same handling as then. A null source value leaves the target's else untouched.
        if (srcElse != null) {
            if (srcElse.isBoolean()) {
                target.setElse(new BooleanUnionValueImpl(srcElse.asBoolean()));
            }
            if (srcElse.isJSchema()) {
                target.setElse( target.createJSchema() );
                cloneJSchema((JS201909JSchema) srcElse.asJSchema(), (JS201909JSchema) target.getElse());
            }
        }
        // Finish cloning else
        
        // Basic data
        
        target.setMultipleOf(source.getMultipleOf());
        // The numeric bounds are copied straight across. No bounds are checked or ordered here, so
        // a source minimum above its maximum reaches the target unchanged.
        target.setMinimum(source.getMinimum());
        target.setMaximum(source.getMaximum());
        target.setExclusiveMinimum(source.getExclusiveMinimum());
        target.setExclusiveMaximum(source.getExclusiveMaximum());
        target.setMinLength(source.getMinLength());
        target.setMaxLength(source.getMaxLength());
        target.setPattern(source.getPattern());
        target.setContentMediaType(source.getContentMediaType());
        target.setContentEncoding(source.getContentEncoding());
        
        // Start cloning contentSchema
        BooleanJSchemaUnion srcContentSchema = source.getContentSchema();
        // contentSchema uses the same attach-then-fill sequence as not, including the cast on the
        // value read back through getContentSchema.
        if (srcContentSchema != null) {
            if (srcContentSchema.isBoolean()) {
                target.setContentSchema(new BooleanUnionValueImpl(srcContentSchema.asBoolean()));
            }
            if (srcContentSchema.isJSchema()) {
                target.setContentSchema( target.createJSchema() );
                cloneJSchema((JS201909JSchema) srcContentSchema.asJSchema(), (JS201909JSchema) target.getContentSchema());
            }
        }
        // Finish cloning contentSchema
        
        // Start cloning items
        BooleanJSchemaJSchemaListUnion srcItems = source.getItems();
        // items is a three-way union: a boolean, one schema, or a list of schemas. Each form has
        // its own branch, and a value matching none of them leaves target.items as it was.
        if (srcItems != null) {
            if (srcItems.isBoolean()) {
                target.setItems(new BooleanUnionValueImpl(srcItems.asBoolean()));
            }
            // In the single-schema form, a node is created, attached through setItems and then
            // filled through the object getItems returns.
            if (srcItems.isJSchema()) {
                target.setItems( target.createJSchema() );
                cloneJSchema((JS201909JSchema) srcItems.asJSchema(), (JS201909JSchema) target.getItems());
            }
            // In the list form, unlike the single-schema form, every entry is cloned into a local
            // list before anything is set on the target. A source list of two schemas gives
            // clonedList two new nodes in the same order, and only then does setItems run once.
            if (srcItems.isJSchemaList()) {
                List<JS201909JSchema> clonedList = new ArrayList<>();
                srcItems.asJSchemaList().forEach( srcItem -> {
                    // Each entry in the list form gets its own newly created node, so no node is
                    // shared between two positions.
                    JS201909JSchema tgtItem = target.createJSchema();
                    cloneJSchema((JS201909JSchema) srcItem, tgtItem);
                    clonedList.add(tgtItem);
                });
                // The raw List cast lets a List of JS201909JSchema pass to the constructor's
                // parameter type without a generic mismatch. The wrapper holds the local list
                // itself, not a copy of it.
                JSchemaListUnionValueImpl unionValue = new JSchemaListUnionValueImpl((List) clonedList);
                target.setItems(unionValue);
            }
        }
        // Finish cloning items
        
        
        // Start cloning additionalItems
        BooleanJSchemaUnion srcAdditionalItems = source.getAdditionalItems();
        // additionalItems follows the single boolean-or-schema rule, so a schema value is rebuilt
        // through the target, not shared with the source.
        if (srcAdditionalItems != null) {
            if (srcAdditionalItems.isBoolean()) {
                target.setAdditionalItems(new BooleanUnionValueImpl(srcAdditionalItems.asBoolean()));
            }
            if (srcAdditionalItems.isJSchema()) {
                target.setAdditionalItems( target.createJSchema() );
                cloneJSchema((JS201909JSchema) srcAdditionalItems.asJSchema(), (JS201909JSchema) target.getAdditionalItems());
            }
        }
        // Finish cloning additionalItems
        
        // Basic data
        
        target.setMinItems(source.getMinItems());
        // Item-count limits are copied without any check, so maxItems smaller than minItems passes
        // through.
        target.setMaxItems(source.getMaxItems());
        target.setUniqueItems(source.isUniqueItems());
        
        // Start cloning contains
        BooleanJSchemaUnion srcContains = source.getContains();
        // contains gets the same attach-then-fill handling as not, so a nested contains schema is
        // copied all the way down by recursion.
        if (srcContains != null) {
            if (srcContains.isBoolean()) {
                target.setContains(new BooleanUnionValueImpl(srcContains.asBoolean()));
            }
            if (srcContains.isJSchema()) {
                target.setContains( target.createJSchema() );
                cloneJSchema((JS201909JSchema) srcContains.asJSchema(), (JS201909JSchema) target.getContains());
            }
        }
        // Finish cloning contains
        
        // Basic data
        
        target.setMinContains(source.getMinContains());
        // minContains and maxContains are plain values and are set even when null.
        target.setMaxContains(source.getMaxContains());
        
        // Start cloning unevaluatedItems
        BooleanJSchemaUnion srcUnevaluatedItems = source.getUnevaluatedItems();
        // unevaluatedItems: a null source leaves the target untouched; otherwise the value is
        // rewrapped or cloned recursively.
        if (srcUnevaluatedItems != null) {
            if (srcUnevaluatedItems.isBoolean()) {
                target.setUnevaluatedItems(new BooleanUnionValueImpl(srcUnevaluatedItems.asBoolean()));
            }
            if (srcUnevaluatedItems.isJSchema()) {
                target.setUnevaluatedItems( target.createJSchema() );
                cloneJSchema((JS201909JSchema) srcUnevaluatedItems.asJSchema(), (JS201909JSchema) target.getUnevaluatedItems());
            }
        }
        // Finish cloning unevaluatedItems
        
        // Start cloning properties
        Map<String, BooleanJSchemaUnion> srcProperties = source.getProperties();
        // properties is keyed by property name. An empty or null source map adds nothing, and each
        // key is looked up again with get inside the loop.
        if (srcProperties != null && !srcProperties.isEmpty()) {
            srcProperties.keySet().forEach( key -> {
                // The value is read with get(key) for each key. A key mapped to null makes the
                // isBoolean call below throw NullPointerException.
                BooleanJSchemaUnion srcValue = srcProperties.get(key);
                if (srcValue.isBoolean()) {
                    target.addProperty(key, new BooleanUnionValueImpl(srcValue.asBoolean()));
                }
                if (srcValue.isJSchema()) {
                    JS201909JSchema tgtItem = target.createJSchema();
                    cloneJSchema((JS201909JSchema) srcValue.asJSchema(), tgtItem);
                    target.addProperty(key, tgtItem);
                }
            });
        }
        // Finish cloning properties
        
        // Start cloning patternProperties
        Map<String, BooleanJSchemaUnion> srcPatternProperties = source.getPatternProperties();
        // patternProperties uses the regex strings as keys, copied as is. Only the values are
        // rebuilt, the same way as properties.
        if (srcPatternProperties != null && !srcPatternProperties.isEmpty()) {
            srcPatternProperties.keySet().forEach( key -> {
                BooleanJSchemaUnion srcValue = srcPatternProperties.get(key);
                if (srcValue.isBoolean()) {
                    target.addPatternProperty(key, new BooleanUnionValueImpl(srcValue.asBoolean()));
                }
                if (srcValue.isJSchema()) {
                    JS201909JSchema tgtItem = target.createJSchema();
                    cloneJSchema((JS201909JSchema) srcValue.asJSchema(), tgtItem);
                    target.addPatternProperty(key, tgtItem);
                }
            });
        }
        // Finish cloning patternProperties
        
        // Start cloning additionalProperties
        BooleanJSchemaUnion srcAdditionalProperties = source.getAdditionalProperties();
        // additionalProperties is a single boolean-or-schema value. The schema case spans two
        // lines but uses the same attach-then-fill steps as not.
        if (srcAdditionalProperties != null) {
            if (srcAdditionalProperties.isBoolean()) {
                target.setAdditionalProperties(new BooleanUnionValueImpl(srcAdditionalProperties.asBoolean()));
            }
            if (srcAdditionalProperties.isJSchema()) {
                target.setAdditionalProperties( target.createJSchema() );
                cloneJSchema((JS201909JSchema) srcAdditionalProperties.asJSchema(),
                        (JS201909JSchema) target.getAdditionalProperties());
            }
        }
        // Finish cloning additionalProperties
        
        // Start cloning required
        List<String> srcRequired = source.getRequired();
        // required gets a new list of the same strings, so later edits to one list's membership do
        // not affect the other.
        if (srcRequired != null) {
            target.setRequired(new ArrayList<>(srcRequired));
        }
        // Finish cloning required
        
        // Basic data
        
        target.setMinProperties(source.getMinProperties());
        // Property-count limits are copied as plain values, nulls included.
        target.setMaxProperties(source.getMaxProperties());
        
        // Start cloning dependentSchemas
        Map<String, BooleanJSchemaUnion> srcDependentSchemas = source.getDependentSchemas();
        // dependentSchemas maps a property name to a boolean or schema. Each value is rebuilt like
        // the $defs entries, and empty maps are skipped.
        if (srcDependentSchemas != null && !srcDependentSchemas.isEmpty()) {
            srcDependentSchemas.keySet().forEach( key -> {
                BooleanJSchemaUnion srcValue = srcDependentSchemas.get(key);
                if (srcValue.isBoolean()) {
                    target.addDependentSchema(key, new BooleanUnionValueImpl(srcValue.asBoolean()));
                }
                if (srcValue.isJSchema()) {
                    JS201909JSchema tgtItem = target.createJSchema();
                    cloneJSchema((JS201909JSchema) srcValue.asJSchema(), tgtItem);
                    target.addDependentSchema(key, tgtItem);
                }
            });
        }
        // Finish cloning dependentSchemas
        
        // Start cloning dependentRequired
        Map<String, JsonNode> srcDependentRequired = source.getDependentRequired();
        // dependentRequired is skipped when null or empty, so an empty source map leaves any
        // existing target map in place.
        if (srcDependentRequired != null && !srcDependentRequired.isEmpty()) {
            // The LinkedHashMap copy constructor keeps the source's iteration order in a new map.
            // The JsonNode values stay the same objects, so {"a": ["b"]} in the target points at
            // the same array node as in the source.
            target.setDependentRequired(new LinkedHashMap<>(srcDependentRequired));
        }
        // Finish cloning dependentRequired
        
        // Start cloning propertyNames
        BooleanJSchemaUnion srcPropertyNames = source.getPropertyNames();
        // propertyNames: a boolean is rewrapped; a schema is cloned through the node read back
        // with getPropertyNames.
        if (srcPropertyNames != null) {
            if (srcPropertyNames.isBoolean()) {
                target.setPropertyNames(new BooleanUnionValueImpl(srcPropertyNames.asBoolean()));
            }
            if (srcPropertyNames.isJSchema()) {
                target.setPropertyNames( target.createJSchema() );
                cloneJSchema((JS201909JSchema) srcPropertyNames.asJSchema(), (JS201909JSchema) target.getPropertyNames());
            }
        }
        // Finish cloning propertyNames
        
        // Start cloning unevaluatedProperties
        BooleanJSchemaUnion srcUnevaluatedProperties = source.getUnevaluatedProperties();
        // unevaluatedProperties is the last spec keyword, and it follows the single
        // boolean-or-schema rule like additionalProperties.
        if (srcUnevaluatedProperties != null) {
            if (srcUnevaluatedProperties.isBoolean()) {
                target.setUnevaluatedProperties(new BooleanUnionValueImpl(srcUnevaluatedProperties.asBoolean()));
            }
            if (srcUnevaluatedProperties.isJSchema()) {
                target.setUnevaluatedProperties( target.createJSchema() );
                cloneJSchema((JS201909JSchema) srcUnevaluatedProperties.asJSchema(),
                        (JS201909JSchema) target.getUnevaluatedProperties());
            }
        }
        // Finish cloning unevaluatedProperties
        
        //////////////////////////////////////////////////////
        // extra properties (not part of the spec)
        //////////////////////////////////////////////////////

        // Start cloning extra properties
        List<String> extraPropertyNames = source.getExtraPropertyNames();
        // Extra properties are walked by the names the source reports. A null name list skips the
        // block, while an empty one makes the loop do nothing.
        if (extraPropertyNames != null) {
            extraPropertyNames.forEach( name -> {
                // Each value is fetched by name, so the name list and the extra-property lookup
                // must agree for the copy to be complete.
                JsonNode value = source.getExtraProperty(name);
                // A name whose value is null is not added, so that name is absent from the
                // target's extra property names.
                if (value != null) {
                    // Extra values go through JsonUtil.clone, unlike default, const and the enum
                    // and examples entries, which pass the source's nodes along as they are.
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
        // Finish cloning extra properties
        
    }
    
    /**
     * Recursive worker that copies one nested schema into a target node already created by the
     * caller. Its keyword sequence matches cloneDocument, but it also copies $ref first. It calls
     * itself for every subschema found under $defs, the combinators, the conditionals, items, the
     * property maps and the other single-schema keywords. Null handling is the same as in
     * cloneDocument: scalars are overwritten even with null, while a null union, list or map
     * leaves target's existing value alone.
     */
    public void cloneJSchema(JS201909JSchema source, JS201909JSchema target) {
        // Basic data
        
        target.set$ref(source.get$ref());
        // $ref was copied on the line above. Only nested schemas get it, because cloneDocument has
        // no matching call. The identity keywords that follow are copied straight through.
        target.set$id(source.get$id());
        target.set$schema(source.get$schema());
        target.set$anchor(source.get$anchor());
        target.set$recursiveRef(source.get$recursiveRef());
        target.set$recursiveAnchor(source.is$recursiveAnchor());
        target.set$comment(source.get$comment());
        
        // Start cloning $defs
        Map<String, BooleanJSchemaUnion> srcDefs = source.get$defs();
        // Nested $defs are cloned the same way as at the root, so definitions inside definitions
        // are copied by deeper recursion.
        if (srcDefs != null && !srcDefs.isEmpty()) {
            srcDefs.keySet().forEach( key -> {
                BooleanJSchemaUnion srcValue = srcDefs.get(key);
                // Boolean and schema checks stay independent here too, so an entry matching
                // neither adds nothing to the target.
                if (srcValue.isBoolean()) {
                    target.add$def(key, new BooleanUnionValueImpl(srcValue.asBoolean()));
                }
                if (srcValue.isJSchema()) {
                    JS201909JSchema tgtItem = target.createJSchema();
                    // This call goes to the same method, which is where the recursion happens. It
                    // ends once a subschema has no further schema-valued keywords.
                    cloneJSchema((JS201909JSchema) srcValue.asJSchema(), tgtItem);
                    target.add$def(key, tgtItem);
                }
            });
        }
        // Finish cloning $defs
        
        // Basic data field
        
        target.setTitle(source.getTitle());
        target.setDescription(source.getDescription());
        target.setDefault(source.getDefault());
        
        // Start cloning examples
        List<JsonNode> srcExamples = source.getExamples();
        if (srcExamples != null) {
            // examples gets a new list around the same JsonNode elements, matching the root-level
            // handling.
            target.setExamples(new ArrayList<>(srcExamples));
        }
        // Finish cloning examples
        
        // Basic data
        
        target.setReadOnly(source.isReadOnly());
        target.setWriteOnly(source.isWriteOnly());
        target.setDeprecated(source.isDeprecated());
        
        // Start cloning type
        StringStringListUnion srcType = source.getType();
        if (srcType != null) {
            if (srcType.isString()) {
                target.setType(new StringUnionValueImpl(srcType.asString()));
            }
            if (srcType.isStringList()) {
                // The raw ArrayList copy gives the target its own list of type names.
                target.setType(new StringListUnionValueImpl(new ArrayList(srcType.asStringList())));
            }
        }
        // Finish cloning type
        
        // Start cloning enum
        List<JsonNode> srcEnum = source.getEnum();
        if (srcEnum != null) {
            target.setEnum(new ArrayList<>(srcEnum));
        }
        // Finish cloning enum
        
        // Basic data
        
        target.setConst(source.getConst());
        target.setFormat(source.getFormat());
        
        // Start cloning allOf
        List<BooleanJSchemaUnion> srcAllOf = source.getAllOf();
        // The combinator lists keep order: the n-th source entry becomes the n-th entry added to
        // the target.
        if (srcAllOf != null && !srcAllOf.isEmpty()) {
            srcAllOf.forEach( srcValue -> {
                if (srcValue.isBoolean()) {
                    target.addAllOf(new BooleanUnionValueImpl(srcValue.asBoolean()));
                }
                if (srcValue.isJSchema()) {
                    JS201909JSchema tgtItem = target.createJSchema();
                    // Each combinator schema is filled before addAllOf attaches it, so it is
                    // attached only once fully copied.
                    cloneJSchema((JS201909JSchema) srcValue.asJSchema(), tgtItem);
                    target.addAllOf(tgtItem);
                }
            });
        }
        // Finish cloning allOf
        
        // Start cloning anyOf
        List<BooleanJSchemaUnion> srcAnyOf = source.getAnyOf();
        if (srcAnyOf != null && !srcAnyOf.isEmpty()) {
            srcAnyOf.forEach( srcValue -> {
                if (srcValue.isBoolean()) {
                    target.addAnyOf(new BooleanUnionValueImpl(srcValue.asBoolean()));
                }
                if (srcValue.isJSchema()) {
                    JS201909JSchema tgtItem = target.createJSchema();
                    cloneJSchema((JS201909JSchema) srcValue.asJSchema(), tgtItem);
                    target.addAnyOf(tgtItem);
                }
            });
        }
        // Finish cloning anyOf
        
        // Start cloning oneOf
        List<BooleanJSchemaUnion> srcOneOf = source.getOneOf();
        if (srcOneOf != null && !srcOneOf.isEmpty()) {
            srcOneOf.forEach( srcValue -> {
                if (srcValue.isBoolean()) {
                    target.addOneOf(new BooleanUnionValueImpl(srcValue.asBoolean()));
                }
                if (srcValue.isJSchema()) {
                    JS201909JSchema tgtItem = target.createJSchema();
                    cloneJSchema((JS201909JSchema) srcValue.asJSchema(), tgtItem);
                    target.addOneOf(tgtItem);
                }
            });
        }
        // Finish cloning oneOf
        
        // Start cloning not
        BooleanJSchemaUnion srcNot = source.getNot();
        if (srcNot != null) {
            if (srcNot.isBoolean()) {
                target.setNot(new BooleanUnionValueImpl(srcNot.asBoolean()));
            }
            if (srcNot.isJSchema()) {
                // The node is attached before it is filled, the opposite of the list keywords,
                // where a node is filled first and added afterwards.
                target.setNot( target.createJSchema() );
                cloneJSchema((JS201909JSchema) srcNot.asJSchema(), (JS201909JSchema) target.getNot());
            }
        }
        // Finish cloning not
        
        // Start cloning if
        BooleanJSchemaUnion srcIf = source.getIf();
        if (srcIf != null) {
            if (srcIf.isBoolean()) {
                target.setIf(new BooleanUnionValueImpl(srcIf.asBoolean()));
            }
            if (srcIf.isJSchema()) {
                // The conditional keywords are independent, so a schema that has then but no if
                // still gets its then copied.
                target.setIf( target.createJSchema() );
                cloneJSchema((JS201909JSchema) srcIf.asJSchema(), (JS201909JSchema) target.getIf());
            }
        }
        // Finish cloning if
        
        // Start cloning then
        BooleanJSchemaUnion srcThen = source.getThen();
        if (srcThen != null) {
            if (srcThen.isBoolean()) {
                target.setThen(new BooleanUnionValueImpl(srcThen.asBoolean()));
            }
            if (srcThen.isJSchema()) {
                target.setThen( target.createJSchema() );
                cloneJSchema((JS201909JSchema) srcThen.asJSchema(), (JS201909JSchema) target.getThen());
            }
        }
        // Finish cloning then
        
        // Start cloning else
        BooleanJSchemaUnion srcElse = source.getElse();
        if (srcElse != null) {
            if (srcElse.isBoolean()) {
                target.setElse(new BooleanUnionValueImpl(srcElse.asBoolean()));
            }
            if (srcElse.isJSchema()) {
                target.setElse( target.createJSchema() );
                cloneJSchema((JS201909JSchema) srcElse.asJSchema(), (JS201909JSchema) target.getElse());
            }
        }
        // Finish cloning else
        
        // Basic data
        
        target.setMultipleOf(source.getMultipleOf());
        // Numeric constraints pass through without conversion or checks.
        target.setMinimum(source.getMinimum());
        target.setMaximum(source.getMaximum());
        target.setExclusiveMinimum(source.getExclusiveMinimum());
        target.setExclusiveMaximum(source.getExclusiveMaximum());
        target.setMinLength(source.getMinLength());
        target.setMaxLength(source.getMaxLength());
        target.setPattern(source.getPattern());
        target.setContentMediaType(source.getContentMediaType());
        target.setContentEncoding(source.getContentEncoding());
        
        // Start cloning contentSchema
        BooleanJSchemaUnion srcContentSchema = source.getContentSchema();
        if (srcContentSchema != null) {
            if (srcContentSchema.isBoolean()) {
                target.setContentSchema(new BooleanUnionValueImpl(srcContentSchema.asBoolean()));
            }
            if (srcContentSchema.isJSchema()) {
                target.setContentSchema( target.createJSchema() );
                // The value read back through getContentSchema is cast before use, so it must be
                // the JS201909JSchema just created by the target.
                cloneJSchema((JS201909JSchema) srcContentSchema.asJSchema(), (JS201909JSchema) target.getContentSchema());
            }
        }
        // Finish cloning contentSchema
        
        // Start cloning items
        BooleanJSchemaJSchemaListUnion srcItems = source.getItems();
        if (srcItems != null) {
            if (srcItems.isBoolean()) {
                target.setItems(new BooleanUnionValueImpl(srcItems.asBoolean()));
            }
            if (srcItems.isJSchema()) {
                target.setItems( target.createJSchema() );
                cloneJSchema((JS201909JSchema) srcItems.asJSchema(), (JS201909JSchema) target.getItems());
            }
            // A list-form items value becomes a new list of newly created nodes, wrapped once
            // after every entry has been cloned.
            if (srcItems.isJSchemaList()) {
                List<JS201909JSchema> clonedList = new ArrayList<>();
                srcItems.asJSchemaList().forEach( srcItem -> {
                    JS201909JSchema tgtItem = target.createJSchema();
                    cloneJSchema((JS201909JSchema) srcItem, tgtItem);
                    clonedList.add(tgtItem);
                });
                // The raw cast matches the root-level code; the wrapper gets the local list
                // itself.
                JSchemaListUnionValueImpl unionValue = new JSchemaListUnionValueImpl((List) clonedList);
                target.setItems(unionValue);
            }
        }
        // Finish cloning items
        
        
        // Start cloning additionalItems
        BooleanJSchemaUnion srcAdditionalItems = source.getAdditionalItems();
        if (srcAdditionalItems != null) {
            if (srcAdditionalItems.isBoolean()) {
                target.setAdditionalItems(new BooleanUnionValueImpl(srcAdditionalItems.asBoolean()));
            }
            if (srcAdditionalItems.isJSchema()) {
                target.setAdditionalItems( target.createJSchema() );
                // additionalItems is cloned whatever form items takes, since the two keywords are
                // copied independently.
                cloneJSchema((JS201909JSchema) srcAdditionalItems.asJSchema(), (JS201909JSchema) target.getAdditionalItems());
            }
        }
        // Finish cloning additionalItems
        
        // Basic data
        
        target.setMinItems(source.getMinItems());
        target.setMaxItems(source.getMaxItems());
        // uniqueItems is read with the is-prefixed getter and written straight to the target.
        target.setUniqueItems(source.isUniqueItems());
        
        // Start cloning contains
        BooleanJSchemaUnion srcContains = source.getContains();
        if (srcContains != null) {
            if (srcContains.isBoolean()) {
                target.setContains(new BooleanUnionValueImpl(srcContains.asBoolean()));
            }
            if (srcContains.isJSchema()) {
                target.setContains( target.createJSchema() );
                // A nested contains schema is cloned by recursion through the node read back with
                // getContains.
                cloneJSchema((JS201909JSchema) srcContains.asJSchema(), (JS201909JSchema) target.getContains());
            }
        }
        // Finish cloning contains
        
        // Basic data
        
        target.setMinContains(source.getMinContains());
        target.setMaxContains(source.getMaxContains());
        
        // Start cloning unevaluatedItems
        BooleanJSchemaUnion srcUnevaluatedItems = source.getUnevaluatedItems();
        if (srcUnevaluatedItems != null) {
            if (srcUnevaluatedItems.isBoolean()) {
                target.setUnevaluatedItems(new BooleanUnionValueImpl(srcUnevaluatedItems.asBoolean()));
            }
            if (srcUnevaluatedItems.isJSchema()) {
                target.setUnevaluatedItems( target.createJSchema() );
                // unevaluatedItems mirrors the root-level handling: boolean values are rewrapped
                // and schemas rebuilt.
                cloneJSchema((JS201909JSchema) srcUnevaluatedItems.asJSchema(), (JS201909JSchema) target.getUnevaluatedItems());
            }
        }
        // Finish cloning unevaluatedItems
        
        // Start cloning properties
        Map<String, BooleanJSchemaUnion> srcProperties = source.getProperties();
        if (srcProperties != null && !srcProperties.isEmpty()) {
            srcProperties.keySet().forEach( key -> {
                // Every key here is expected to map to a non-null union, since the value is
                // dereferenced without a check.
                BooleanJSchemaUnion srcValue = srcProperties.get(key);
                if (srcValue.isBoolean()) {
                    target.addProperty(key, new BooleanUnionValueImpl(srcValue.asBoolean()));
                }
                if (srcValue.isJSchema()) {
                    JS201909JSchema tgtItem = target.createJSchema();
                    cloneJSchema((JS201909JSchema) srcValue.asJSchema(), tgtItem);
                    target.addProperty(key, tgtItem);
                }
            });
        }
        // Finish cloning properties
        
        // Start cloning patternProperties
        Map<String, BooleanJSchemaUnion> srcPatternProperties = source.getPatternProperties();
        if (srcPatternProperties != null && !srcPatternProperties.isEmpty()) {
            srcPatternProperties.keySet().forEach( key -> {
                // Pattern keys are kept as given; only the values are rebuilt.
                BooleanJSchemaUnion srcValue = srcPatternProperties.get(key);
                if (srcValue.isBoolean()) {
                    target.addPatternProperty(key, new BooleanUnionValueImpl(srcValue.asBoolean()));
                }
                if (srcValue.isJSchema()) {
                    JS201909JSchema tgtItem = target.createJSchema();
                    cloneJSchema((JS201909JSchema) srcValue.asJSchema(), tgtItem);
                    target.addPatternProperty(key, tgtItem);
                }
            });
        }
        // Finish cloning patternProperties
        
        // Start cloning additionalProperties
        BooleanJSchemaUnion srcAdditionalProperties = source.getAdditionalProperties();
        if (srcAdditionalProperties != null) {
            if (srcAdditionalProperties.isBoolean()) {
                target.setAdditionalProperties(new BooleanUnionValueImpl(srcAdditionalProperties.asBoolean()));
            }
            if (srcAdditionalProperties.isJSchema()) {
                target.setAdditionalProperties( target.createJSchema() );
                // additionalProperties is filled through the node read back with
                // getAdditionalProperties after the set call.
                cloneJSchema((JS201909JSchema) srcAdditionalProperties.asJSchema(),
                        (JS201909JSchema) target.getAdditionalProperties());
            }
        }
        // Finish cloning additionalProperties
        
        // Start cloning required
        List<String> srcRequired = source.getRequired();
        if (srcRequired != null) {
            // required becomes a new list of the same strings.
            target.setRequired(new ArrayList<>(srcRequired));
        }
        // Finish cloning required
        
        // Basic data
        
        target.setMinProperties(source.getMinProperties());
        target.setMaxProperties(source.getMaxProperties());
        
        // Start cloning dependentSchemas
        Map<String, BooleanJSchemaUnion> srcDependentSchemas = source.getDependentSchemas();
        if (srcDependentSchemas != null && !srcDependentSchemas.isEmpty()) {
            srcDependentSchemas.keySet().forEach( key -> {
                BooleanJSchemaUnion srcValue = srcDependentSchemas.get(key);
                if (srcValue.isBoolean()) {
                    target.addDependentSchema(key, new BooleanUnionValueImpl(srcValue.asBoolean()));
                }
                if (srcValue.isJSchema()) {
                    JS201909JSchema tgtItem = target.createJSchema();
                    // Dependent schemas are cloned in full before being added under their key.
                    cloneJSchema((JS201909JSchema) srcValue.asJSchema(), tgtItem);
                    target.addDependentSchema(key, tgtItem);
                }
            });
        }
        // Finish cloning dependentSchemas
        
        // Start cloning dependentRequired
        Map<String, JsonNode> srcDependentRequired = source.getDependentRequired();
        if (srcDependentRequired != null && !srcDependentRequired.isEmpty()) {
            // A new LinkedHashMap keeps the source's key order; the JsonNode values are the same
            // objects.
            target.setDependentRequired(new LinkedHashMap<>(srcDependentRequired));
        }
        // Finish cloning dependentRequired
        
        // Start cloning propertyNames
        BooleanJSchemaUnion srcPropertyNames = source.getPropertyNames();
        if (srcPropertyNames != null) {
            if (srcPropertyNames.isBoolean()) {
                target.setPropertyNames(new BooleanUnionValueImpl(srcPropertyNames.asBoolean()));
            }
            if (srcPropertyNames.isJSchema()) {
                target.setPropertyNames( target.createJSchema() );
                // propertyNames uses the attach-then-fill steps and the cast seen for not.
                cloneJSchema((JS201909JSchema) srcPropertyNames.asJSchema(), (JS201909JSchema) target.getPropertyNames());
            }
        }
        // Finish cloning propertyNames
        
        // Start cloning unevaluatedProperties
        BooleanJSchemaUnion srcUnevaluatedProperties = source.getUnevaluatedProperties();
        if (srcUnevaluatedProperties != null) {
            if (srcUnevaluatedProperties.isBoolean()) {
                target.setUnevaluatedProperties(new BooleanUnionValueImpl(srcUnevaluatedProperties.asBoolean()));
            }
            if (srcUnevaluatedProperties.isJSchema()) {
                target.setUnevaluatedProperties( target.createJSchema() );
                // The unevaluatedProperties subtree is cloned last among the spec keywords, just
                // before the extra properties.
                cloneJSchema((JS201909JSchema) srcUnevaluatedProperties.asJSchema(),
                        (JS201909JSchema) target.getUnevaluatedProperties());
            }
        }
        // Finish cloning unevaluatedProperties
        
        //////////////////////////////////////////////////////
        // extra properties (not part of the spec)
        //////////////////////////////////////////////////////

        // Start cloning extra properties
        List<String> extraPropertyNames = source.getExtraPropertyNames();
        if (extraPropertyNames != null) {
            // Extra properties keep the order of the names the source reports.
            extraPropertyNames.forEach( name -> {
                JsonNode value = source.getExtraProperty(name);
                if (value != null) {
                    // Values skip the null case above and are then passed through JsonUtil.clone
                    // before being added under the same name.
                    target.addExtraProperty(name, JsonUtil.clone(value));
                }
            });
        }
        // Finish cloning extra properties
        
    }
    
}
