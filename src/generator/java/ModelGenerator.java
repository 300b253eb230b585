/*
 * Turns spec files into Java sources for a layered node model, skipping any class already
 * hand-written. main first loads every hand-written source into existing and parses every spec
 * into versions. Only then does it generate, because placement, group and the visitor checks
 * compare a version against all others and against hand-written text. Each version is run through
 * generateNodes, generateVisitors, generateWriters and, on request, generateCloner, all of which
 * store text in out through write(). A shared interface is written only by the first version that
 * reaches it, so versions that come later find it in out and skip it. The output folder is emptied
 * and refilled only at the end.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Build-time generator of the data model code: reads one spec file per model version and writes
 * the node interfaces of every level, their Impl classes, the visitor interfaces, and each
 * version's ModelWriter and ModelWriterDispatcher. A class whose file exists under src/main/java
 * is never written; the generated code builds on it.
 * <p>
 * Arguments: the spec folder, the main source folder, the output folder.
 * <p>
 * Spec file: a header, then the node types in document order, each with its properties in the
 * order their JSON keys are written.
 * <pre>
 * version AsyncApi30 asyncapi.v3x.v30      the class prefix and package of the version
 * family AsyncApi asyncapi                 its family
 * sub AsyncApi3x asyncapi.v3x              its sub-family, if any
 * traits AsyncApi30 asyncapi.v3x.v30       where its trait types (Extensible...) live (default: core)
 * cloner                                   generate its ModelCloner (only where no cloner is written)
 * node Channels ext ref map=Channel        a node type: extensions, $ref, a map-like node of Channel
 * node Method servers                      a node type that holds servers (ServersParent)
 *   title string                           a property: string boolean integer number any, a node
 *   tags [Tag]                             type, [list] or {map} of one, or a union a|b such as
 *   items boolean|Schema|[Schema]          boolean|Schema; a third word names the singular
 * </pre>
 */
public class ModelGenerator {

    /**
     * Root package of every generated name; the levels below core add the family, sub-family or
     * version package to it.
     */
    static final String BASE = "io.solvador.datamodels.models";
    /**
     * Node types that also get an interface directly in BASE; chain() starts at the core level
     * only for these. A property can sit at core only if every node type it mentions is in this
     * set.
     */
    static final Set<String> CORE = Set.of("Document", "Info", "Contact", "License", "Tag", "ExternalDocumentation",
            "Server", "ServerVariable", "Components", "Schema", "Parameter", "Operation", "SecurityScheme",
            "SecurityRequirement", "OAuthFlows", "OAuthFlow", "Example", "Link");
    /**
     * Reserved property key under which a `map=` node's element type is stored; getter(),
     * accessors(), the writer and the cloner each treat this key apart from named properties.
     */
    static final String ITEMS = "*";

    // ---------------------------------------------------------------- the specs

    static class Type {
        /**
         * Only one of node, elem and members is filled, matching kind. For example, "[Tag]" is a
         * list whose elem is the node Tag.
         */
        String kind; // string boolean integer number any node list map union
        String node;
        Type elem;
        List<Type> members = new ArrayList<>();
        /**
         * The spec text of the type as written. placement() compares it across versions, so two
         * spellings of one type count as different.
         */
        String shape;

        /**
         * Decides whether a list or map property gets add/remove/insert accessors rather than a
         * plain setter; lists and maps of strings or numbers get a setter.
         */
        boolean isStructured() {
            return kind.equals("node") || kind.equals("union");
        }

        /**
         * Collects every node type named anywhere inside the type; for "boolean|Schema|[Schema]"
         * the result is {Schema}.
         */
        void nodeNames(Set<String> into) {
            if (kind.equals("node")) {
                into.add(node);
            }
            if (elem != null) {
                elem.nodeNames(into);
            }
            members.forEach(member -> member.nodeNames(into));
        }

        /**
         * Builds the shared union class name from the members in order; "boolean|Schema|[Schema]"
         * gives "Boolean" + "Schema" + "SchemaList" + "Union", that is
         * BooleanSchemaSchemaListUnion.
         */
        String unionName() {
            return members.stream().map(m -> m.kind.equals("list") ? unionPart(m.elem) + "List" : unionPart(m))
                    .collect(Collectors.joining()) + "Union";
        }

        /**
         * A node member contributes its node name; any other kind contributes its capitalised
         * kind, so "string" gives "String".
         */
        static String unionPart(Type type) {
            return type.kind.equals("node") ? type.node : cap(type.kind);
        }
    }

    static class Prop {
        String key;
        /**
         * Base of the add/remove/insert method names of list and map properties; the ITEMS
         * property leaves it null because its methods are fixed names.
         */
        String singular;
        Type type;
    }

    static class NodeSpec {
        String name;
        boolean ext;
        boolean ref;
        boolean servers;
        /**
         * Kept in spec order, which is also the order the writer emits JSON keys; a repeated key
         * replaces the value but keeps its first position.
         */
        Map<String, Prop> props = new LinkedHashMap<>();
    }

    static class Version {
        /**
         * sub, subPkg, traits and traitsPkg stay null when the spec has no such header line.
         */
        String prefix, pkg, family, famPkg, sub, subPkg, traits, traitsPkg;
        boolean cloner;
        Map<String, NodeSpec> nodes = new LinkedHashMap<>();
    }

    /**
     * Splits on '|' only at bracket depth zero, so "[a|b]" is a list of a union while "a|[b]" is a
     * union. Trace "boolean|Schema|[Schema]": bars at depth 0 give members boolean, Schema and
     * [Schema]; start > 0 marks it a union and each member is parsed again.
     */
    static Type parseType(String text) {
        Type type = new Type();
        type.shape = text;
        List<String> members = new ArrayList<>();
        int depth = 0, start = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            depth += c == '[' || c == '{' ? 1 : c == ']' || c == '}' ? -1 : 0;
            if (c == '|' && depth == 0) {
                members.add(text.substring(start, i));
                start = i + 1;
            }
        }
        if (start > 0) {
            type.kind = "union";
            members.add(text.substring(start));
            members.forEach(member -> type.members.add(parseType(member)));
        } else if (text.startsWith("[")) {
            type.kind = "list";
            // Drops the first and the last character, so the closing bracket must end the text.
            type.elem = parseType(text.substring(1, text.length() - 1));
        } else if (text.startsWith("{")) {
            type.kind = "map";
            type.elem = parseType(text.substring(1, text.length() - 1));
        } else if (Set.of("string", "boolean", "integer", "number", "any").contains(text)) {
            type.kind = text;
        } else {
            type.kind = "node";
            type.node = text;
        }
        return type;
    }

    static Version parseSpec(Path file) throws IOException {
        Version version = new Version();
        NodeSpec node = null;
        for (String raw : Files.readAllLines(file)) {
            // A '#' anywhere starts a comment, so no key or type may contain one.
            String line = raw.replaceAll("#.*", "").strip();
            if (line.isEmpty()) {
                continue;
            }
            String[] w = line.split("\\s+");
            // Only a leading space marks a property line; any other line, including one indented
            // with a tab, must start with a header keyword or the default case rejects it.
            if (!raw.startsWith(" ")) {
                switch (w[0]) {
                    case "version": version.prefix = w[1]; version.pkg = w[2]; break;
                    case "family": version.family = w[1]; version.famPkg = w[2]; break;
                    case "sub": version.sub = w[1]; version.subPkg = w[2]; break;
                    case "traits": version.traits = w[1]; version.traitsPkg = w[2]; break;
                    case "cloner": version.cloner = true; break;
                    case "node":
                        node = new NodeSpec();
                        node.name = w[1];
                        // Flags after the node name may come in any order; words that are none of
                        // these are ignored.
                        for (int i = 2; i < w.length; i++) {
                            if (w[i].equals("ext")) {
                                node.ext = true;
                            } else if (w[i].equals("ref")) {
                                node.ref = true;
                            } else if (w[i].equals("servers")) {
                                node.servers = true;
                            } else if (w[i].startsWith("map=")) {
                                // `map=X` is stored as the ITEMS property of type X, so the
                                // placement and accessor code treats it like any other property.
                                Prop items = new Prop();
                                items.key = ITEMS;
                                items.type = parseType(w[i].substring(4));
                                node.props.put(ITEMS, items);
                            }
                        }
                        version.nodes.put(node.name, node);
                        break;
                    // An unknown keyword stops the whole run, naming the file and the raw line.
                    default: throw new IllegalStateException(file + ": " + raw);
                }
            } else {
                Prop prop = new Prop();
                prop.key = w[0];
                prop.type = parseType(w[1]);
                // A third word overrides the derived singular; it is needed where singular()
                // misreads a key, for example "status", which would become "statu".
                prop.singular = w.length > 2 ? w[2] : singular(prop.key);
                node.props.put(prop.key, prop);
            }
        }
        return version;
    }

    // ---------------------------------------------------------------- levels

    static final int CORE_LEVEL = 0, FAM = 1, SUB = 2, VER = 3;

    /**
     * Filled in sorted spec file name order; that order decides which version writes each shared
     * interface.
     */
    static List<Version> versions = new ArrayList<>();
    /**
     * A key here stops generation of that class, and declares() searches its text.
     */
    static Map<String, String> existing = new LinkedHashMap<>(); // FQN -> source text
    /**
     * Insertion-ordered; a later version checks it to avoid writing an interface again that an
     * earlier version of its family has already produced.
     */
    static Map<String, String> out = new LinkedHashMap<>(); // FQN -> source text

    /**
     * The core level has no prefix, so core interfaces are named by the bare node name inside
     * BASE.
     */
    static String levelPrefix(Version v, int level) {
        return level == CORE_LEVEL ? "" : level == FAM ? v.family : level == SUB ? v.sub : v.prefix;
    }

    static String levelPkg(Version v, int level) {
        return BASE + (level == CORE_LEVEL ? "" : "." + (level == FAM ? v.famPkg : level == SUB ? v.subPkg : v.pkg));
    }

    /**
     * For a version whose family prefix is F and family package f, iface(v, FAM, "Tag") is BASE +
     * ".f.FTag".
     */
    static String iface(Version v, int level, String node) {
        return levelPkg(v, level) + "." + levelPrefix(v, level) + node;
    }

    /** The levels at which a node type of a version has an interface, top down. */
    static List<Integer> chain(Version v, String node) {
        // For a core type with a sub-family the result is [0, 1, 2, 3]; for a non-core type
        // without one it is [1, 3].
        List<Integer> levels = new ArrayList<>();
        if (CORE.contains(node)) {
            levels.add(CORE_LEVEL);
        }
        levels.add(FAM);
        if (v.sub != null) {
            levels.add(SUB);
        }
        levels.add(VER);
        return levels;
    }

    /** Versions that share the interface of the given level with version v. */
    static List<Version> group(Version v, int level) {
        // At the core level this is every version, at the family level the same family, at the
        // sub-family level the same sub-family; v itself is always included, so at VER the group
        // is just v.
        return versions.stream().filter(o -> level == CORE_LEVEL || (level == FAM && o.family.equals(v.family))
                || (level == SUB && v.sub != null && v.sub.equals(o.sub)) || o == v).collect(Collectors.toList());
    }

    /**
     * A plain text search for the name followed by '(' in a hand-written file. Any such occurrence
     * counts, including a call, and a class that is not hand-written never counts.
     */
    static boolean declares(String fqn, String member) {
        String text = existing.get(fqn);
        return text != null && Pattern.compile("\\b" + Pattern.quote(member) + "\\s*\\(").matcher(text).find();
    }

    static String getter(Prop prop) {
        // For example, a boolean "deprecated" gives isDeprecated, "title" gives getTitle and ITEMS
        // gives getItem; a union holding boolean still uses "get".
        return prop.key.equals(ITEMS) ? "getItem" : ("boolean".equals(prop.type.kind) ? "is" : "get") + cap(prop.key);
    }

    /** The level of the interface that declares a property of a node type of a version. */
    static int placement(Version v, NodeSpec node, Prop prop) {
        // Picks the highest level of the chain that passes every check, then moves down past
        // hand-written interfaces that do not declare the getter; the loop always returns at VER,
        // because there the group is v alone and nothing lies below.
        List<Integer> chain = chain(v, node.name);
        for (int i = 0; i < chain.size(); i++) {
            int level = chain.get(i);
            boolean ok = true;
            Set<String> nodeNames = new LinkedHashSet<>();
            prop.type.nodeNames(nodeNames);
            if (level == CORE_LEVEL && !CORE.containsAll(nodeNames)) {
                ok = false;
            }
            // Versions of the group that lack this node type are skipped, so they never block
            // hoisting the property up.
            for (Version o : group(v, level)) {
                NodeSpec other = o.nodes.get(node.name);
                if (other == null) {
                    continue;
                }
                Prop p = other.props.get(prop.key);
                // Every version that has the node must list the same key with the same shape text,
                // or else the shared interface would need two types.
                if (p == null || !p.type.shape.equals(prop.type.shape)) {
                    ok = false;
                }
                List<Integer> otherChain = chain(o, node.name);
                // If a hand-written interface below this level in any group version already
                // declares the getter, declaring it again higher up is refused.
                for (int below : otherChain.subList(otherChain.indexOf(level) + 1, otherChain.size())) {
                    if (declares(iface(o, below, node.name), getter(prop))) {
                        ok = false;
                    }
                }
            }
            if (ok) {
                // A hand-written interface at the chosen level that lacks the getter cannot take
                // it, so the property goes one level lower; running past VER stops the run with an
                // error.
                while (existing.containsKey(iface(v, level, node.name)) && !declares(iface(v, level, node.name), getter(prop))) {
                    if (++i == chain.size()) {
                        throw new IllegalStateException(iface(v, level, node.name) + " lacks " + getter(prop));
                    }
                    level = chain.get(i);
                }
                return level;
            }
        }
        throw new IllegalStateException("no level for " + node.name + "." + prop.key);
    }

    static String javaType(Version v, int level, Type type) {
        // Plain kinds become boxed types, so a null value means the property is absent. Node types
        // resolve to the interface at the given level, so a [Tag] property placed at FAM becomes
        // List<BASE.f.FTag>. Unions map to one shared class under BASE.union whatever the level.
        switch (type.kind) {
            case "string": return "String";
            case "boolean": return "Boolean";
            case "integer": return "Integer";
            case "number": return "Number";
            case "any": return "com.fasterxml.jackson.databind.JsonNode";
            case "node": return iface(v, level, type.node);
            case "list": return "java.util.List<" + javaType(v, level, type.elem) + ">";
            case "map": return "java.util.Map<String, " + javaType(v, level, type.elem) + ">";
            default: return BASE + ".union." + type.unionName();
        }
    }

    /** The highest interface of a node type: core, or else its family's. */
    static String highest(Version v, String node) {
        // Used as the visit parameter type, so each visit signature fits the interfaces of every
        // level of the node.
        return iface(v, chain(v, node).get(0), node);
    }

    // ---------------------------------------------------------------- interfaces and Impls

    static class Member {
        String text;
        Set<String> signatures = new LinkedHashSet<>();
    }

    /** Declarations (interface) or definitions (Impl) of a property's accessors. */
    static void accessors(StringBuilder sb, Prop prop, String type, boolean impl) {
        // Field names are the key with a leading underscore, and "_mapItems" for ITEMS. For ITEMS
        // the type argument is the element type, not a map type.
        String name = cap(prop.key), field = prop.key.equals(ITEMS) ? "_mapItems" : "_" + prop.key;
        Type t = prop.type;
        if (prop.key.equals(ITEMS)) {
            String mapType = "java.util.Map<String, " + type + ">";
            // Each item method handles a null field: getters return null or a new empty list,
            // while add and insert replace the field with the result of the helper call.
            method(sb, impl, type + " getItem(String name)", "return " + field + " == null ? null : " + field + ".get(name);");
            method(sb, impl, "java.util.List<" + type + "> getItems()", "return " + field + " == null ? new java.util.ArrayList<>() : new java.util.ArrayList<>(" + field + ".values());");
            method(sb, impl, "java.util.List<String> getItemNames()", "return " + field + " == null ? new java.util.ArrayList<>() : new java.util.ArrayList<>(" + field + ".keySet());");
            method(sb, impl, "void addItem(String name, " + type + " item)", field + " = addToMap(" + field + ", name, item);");
            // Clearing sets the field back to null rather than emptying it, the same state as a
            // property never set.
            method(sb, impl, "void clearItems()", field + " = null;");
            method(sb, impl, type + " removeItem(String name)", "return " + field + " == null ? null : " + field + ".remove(name);");
            method(sb, impl, "void insertItem(String name, " + type + " item, int index)", field + " = insertIntoMap(" + field + ", name, item, index);");
            if (impl) {
                sb.append("    private ").append(mapType).append(" ").append(field).append(";\n");
            }
            return;
        }
        if (impl) {
            sb.append("    private ").append(type).append(" ").append(field).append(";\n");
        }
        String single = cap(prop.singular);
        // The element type is cut out of the resolved type text; "java.util.List<X.Tag>" gives
        // "X.Tag", and a type that is not a list or map is left as it is.
        String elem = type.replaceFirst("^java\\.util\\.(List<|Map<String, )", "").replaceFirst(">$", "");
        method(sb, impl, type + " " + getter(prop) + "()", "return " + field + ";");
        // Structured lists and maps get no setter. For example, tags [Tag] gives addTag,
        // clearTags, removeTag and insertTag, named from the singular.
        if (t.kind.equals("list") && t.elem.isStructured()) {
            method(sb, impl, "void add" + single + "(" + elem + " item)", field + " = addToList(" + field + ", item);");
            method(sb, impl, "void clear" + name + "()", field + " = null;");
            method(sb, impl, "void remove" + single + "(" + elem + " item)", "if (" + field + " != null) " + field + ".remove(item);");
            method(sb, impl, "void insert" + single + "(" + elem + " item, int index)", field + " = insertIntoList(" + field + ", item, index);");
        } else if (t.kind.equals("map") && t.elem.isStructured()) {
            method(sb, impl, "void add" + single + "(String name, " + elem + " item)", field + " = addToMap(" + field + ", name, item);");
            method(sb, impl, "void clear" + name + "()", field + " = null;");
            method(sb, impl, "void remove" + single + "(String name)", "if (" + field + " != null) " + field + ".remove(name);");
            method(sb, impl, "void insert" + single + "(String name, " + elem + " item, int index)", field + " = insertIntoMap(" + field + ", name, item, index);");
        } else {
            method(sb, impl, "void set" + name + "(" + type + " value)", field + " = value;");
        }
    }

    static void method(StringBuilder sb, boolean impl, String signature, String body) {
        if (impl) {
            // Every Impl method carries @Override, so each one compiles only if an interface or
            // class the Impl extends declares it with the same parameter types.
            sb.append("    @Override\n    public ").append(signature).append(" {\n        ").append(body).append("\n    }\n\n");
        } else {
            // In an interface the body text is ignored and only the signature is written.
            sb.append("    public ").append(signature).append(";\n");
        }
    }

    static void generateNodes(Version v) {
        for (NodeSpec node : v.nodes.values()) {
            // Places each property first, then builds the interfaces top down, and finally the
            // version's Impl, which is always written.
            List<Integer> chain = chain(v, node.name);
            Map<Integer, List<Prop>> byLevel = new LinkedHashMap<>();
            chain.forEach(level -> byLevel.put(level, new ArrayList<>()));
            Map<Prop, Integer> placed = new LinkedHashMap<>();
            for (Prop prop : node.props.values()) {
                int level = placement(v, node, prop);
                byLevel.get(level).add(prop);
                placed.put(prop, level);
            }
            // Grows across levels, so a node type referenced at one level gets a create method on
            // that level and on every level below it, each returning that level's interface. Tag
            // referenced at FAM gives createTag() returning FTag at FAM and returning the
            // version's Tag at VER.
            Set<String> created = new LinkedHashSet<>();
            for (int i = 0; i < chain.size(); i++) {
                int level = chain.get(i);
                for (Prop prop : byLevel.get(level)) {
                    prop.type.nodeNames(created);
                }
                String fqn = iface(v, level, node.name);
                // Runs after the created set has grown, so that lower levels still inherit this
                // level's create methods even when this interface is hand-written or already
                // generated.
                if (existing.containsKey(fqn) || out.containsKey(fqn)) {
                    continue;
                }
                List<String> supers = new ArrayList<>();
                // The top interface extends RootNode for Document and Node otherwise; each lower
                // level extends the level just above it.
                supers.add(i == 0 ? BASE + (node.name.equals("Document") ? ".RootNode" : ".Node") : iface(v, chain.get(i - 1), node.name));
                if (level == FAM || level == VER) {
                    supers.addAll(unionsOf(v, node.name, level));
                }
                if (level == VER) {
                    // Without a traits line the traits are the base ones in BASE; with one,
                    // trait() supplies prefixed sub-interfaces.
                    String traitPkg = v.traits == null ? BASE : BASE + "." + v.traitsPkg;
                    String traitPrefix = v.traits == null ? "" : v.traits;
                    if (node.ext) {
                        supers.add(trait(traitPkg, traitPrefix, "Extensible"));
                    }
                    if (node.ref) {
                        supers.add(trait(traitPkg, traitPrefix, "Referenceable"));
                    }
                    if (node.servers) {
                        supers.add(trait(traitPkg, traitPrefix, "ServersParent"));
                    }
                }
                Prop items = node.props.get(ITEMS);
                // The MappedNode supertype goes only on the level that declares the item methods,
                // typed with that level's element interface.
                if (items != null && placed.get(items) == level) {
                    supers.add(BASE + ".MappedNode<" + javaType(v, level, items.type) + ">");
                }
                StringBuilder sb = new StringBuilder();
                for (Prop prop : byLevel.get(level)) {
                    accessors(sb, prop, javaType(v, level, prop.type), false);
                }
                for (String name : created) {
                    sb.append("    public ").append(iface(v, level, name)).append(" create").append(name).append("();\n");
                }
                write(fqn, "public interface " + simple(fqn) + " extends " + String.join(", ", supers), sb);
            }
            // the Impl
            String ver = iface(v, VER, node.name);
            StringBuilder sb = new StringBuilder();
            // Each field and accessor uses the type of the level that declares the property,
            // because the @Override methods must match those parameter types exactly.
            node.props.values().forEach(prop -> accessors(sb, prop, javaType(v, placed.get(prop), prop.type), true));
            if (node.ext) {
                String field = "_extensions", type = "com.fasterxml.jackson.databind.JsonNode";
                sb.append("    private java.util.Map<String, ").append(type).append("> _extensions;\n");
                method(sb, true, "java.util.Map<String, " + type + "> getExtensions()", "return " + field + ";");
                method(sb, true, "void addExtension(String name, " + type + " value)", field + " = addToMap(" + field + ", name, value);");
                method(sb, true, "void clearExtensions()", field + " = null;");
                method(sb, true, "void removeExtension(String name)", "if (" + field + " != null) " + field + ".remove(name);");
                method(sb, true, "void insertExtension(String name, " + type + " value, int index)", field + " = insertIntoMap(" + field + ", name, value, index);");
            }
            // A `ref` node without its own "$ref" property gets a string "$ref" field with get$ref
            // and set$ref.
            if (node.ref && !node.props.containsKey("$ref")) {
                Prop ref = new Prop();
                ref.key = ref.singular = "$ref";
                ref.type = parseType("string");
                accessors(sb, ref, "String", true);
            }
            Set<String> all = new LinkedHashSet<>();
            node.props.values().forEach(prop -> prop.type.nodeNames(all));
            // The Impl creates the version Impl of every referenced node type; its VER return type
            // narrows each create method that the interfaces declare.
            all.forEach(name -> method(sb, true, iface(v, VER, name) + " create" + name + "()", "return new " + iface(v, VER, name) + "Impl();"));
            // The Visitor given is cast to the version's visitor, so any other visitor fails with
            // a ClassCastException.
            method(sb, true, "void accept(" + BASE + ".visitors.Visitor visitor)",
                    "((" + visitorName(v, VER) + ") visitor).visit" + node.name + "(this);");
            method(sb, true, BASE + ".Node emptyClone()", "return new " + simple(ver) + "Impl();");
            write(ver + "Impl", "public class " + simple(ver) + "Impl extends " + BASE + ".NodeImpl implements " + simple(ver), sb);
        }
    }

    static String trait(String pkg, String prefix, String trait) {
        // With prefix P and package p, this writes the empty BASE.p.PExtensible extending
        // BASE.Extensible once; with no prefix it only returns the base name.
        String fqn = pkg + "." + prefix + trait;
        if (!prefix.isEmpty() && !existing.containsKey(fqn) && !out.containsKey(fqn)) {
            write(fqn, "public interface " + prefix + trait + " extends " + BASE + "." + trait, new StringBuilder());
        }
        return fqn;
    }

    /** The unions that the node type is a member of, put on its family interface (or on the version one, where the family one is a first-commit file). */
    static List<String> unionsOf(Version v, String node, int level) {
        // Exactly one of FAM and VER takes the unions. FAM does so when the family interface is
        // generated, and then gathers unions from every family version; VER does so when the
        // family interface is hand-written, and then gathers only from v.
        boolean here = level == FAM ? !existing.containsKey(iface(v, FAM, node)) : existing.containsKey(iface(v, FAM, node));
        Set<String> unions = new LinkedHashSet<>();
        if (here) {
            for (Version o : level == FAM ? group(v, FAM) : List.of(v)) {
                o.nodes.values().forEach(n -> n.props.values().forEach(p -> collectUnions(p.type, node, unions)));
            }
        }
        return new ArrayList<>(unions);
    }

    static void collectUnions(Type type, String node, Set<String> into) {
        // Only a direct node member counts, so Schema is not a member of "boolean|[Schema]". The
        // search goes into list and map elements but not into union members.
        if (type.kind.equals("union") && type.members.stream().anyMatch(m -> node.equals(m.node))) {
            into.add(BASE + ".union." + type.unionName());
        }
        if (type.elem != null) {
            collectUnions(type.elem, node, into);
        }
    }

    // ---------------------------------------------------------------- visitors

    static String visitorName(Version v, int level) {
        // For the family level this gives BASE + ".f.visitors.FVisitor"; the family visitor
        // extends BASE.visitors.Visitor.
        return levelPkg(v, level) + ".visitors." + levelPrefix(v, level) + "Visitor";
    }

    static List<Version> visitorGroup(Version v, int level) {
        // Like group() but without the core level; at VER it returns v alone.
        return versions.stream().filter(o -> (level == FAM && o.family.equals(v.family))
                || (level == SUB && v.sub != null && v.sub.equals(o.sub)) || o == v).collect(Collectors.toList());
    }

    static void generateVisitors(Version v) {
        // Visitors exist at the family, sub-family and version levels only.
        List<Integer> levels = v.sub == null ? List.of(FAM, VER) : List.of(FAM, SUB, VER);
        Map<Integer, StringBuilder> bodies = new LinkedHashMap<>();
        levels.forEach(level -> bodies.put(level, new StringBuilder()));
        for (String node : v.nodes.keySet()) {
            String visit = "visit" + node;
            for (int i = 0; i < levels.size(); i++) {
                int level = levels.get(i);
                List<Version> group = visitorGroup(v, level);
                // At VER the group is v alone and there is no lower level, so this check always
                // passes there; every node type thus gets a visit method at some level.
                boolean ok = group.stream().allMatch(o -> o.nodes.containsKey(node));
                for (Version o : group) {
                    for (int below : levels.subList(i + 1, levels.size())) {
                        ok &= !declares(visitorName(o, below), visit);
                    }
                }
                if (ok) {
                    // Passes down past hand-written visitors lacking the method. If the last level
                    // is hand-written too and lacks it, levels.get throws
                    // IndexOutOfBoundsException.
                    while (existing.containsKey(visitorName(v, level)) && !declares(visitorName(v, level), visit)) {
                        level = levels.get(++i);
                    }
                    bodies.get(level).append("    public void ").append(visit).append("(").append(highest(v, node)).append(" node);\n");
                    break;
                }
            }
        }
        // Family and sub-family bodies depend only on their group and on hand-written files, so
        // they come out the same for each version of the group; skipping a file an earlier version
        // wrote loses none of them.
        for (int i = 0; i < levels.size(); i++) {
            String fqn = visitorName(v, levels.get(i));
            if (!existing.containsKey(fqn) && !out.containsKey(fqn)) {
                String parent = i == 0 ? BASE + ".visitors.Visitor" : visitorName(v, levels.get(i - 1));
                write(fqn, "public interface " + simple(fqn) + " extends " + parent, bodies.get(levels.get(i)));
            }
        }
    }

    // ---------------------------------------------------------------- writers

    static void generateWriters(Version v) {
        // Both classes go into the "io" package under the version package, for example
        // BASE.p.io.PModelWriter and its Dispatcher.
        String pkg = BASE + "." + v.pkg + ".io.", writer = pkg + v.prefix + "ModelWriter", dispatcher = writer + "Dispatcher";
        StringBuilder w = new StringBuilder(), d = new StringBuilder();
        // writeRoot casts the root to the version's Document interface, so it accepts only
        // documents of this version.
        w.append("    @Override\n    public com.fasterxml.jackson.databind.node.ObjectNode writeRoot(" + BASE + ".RootNode node) {\n")
                .append("        com.fasterxml.jackson.databind.node.ObjectNode json = JsonUtil.objectNode();\n")
                .append("        writeDocument((" + iface(v, VER, "Document") + ") node, json);\n        return json;\n    }\n\n");
        // The dispatcher holds one target JSON object and the writer; each visit method casts the
        // node to its version interface and calls the matching write method.
        d.append("    private final com.fasterxml.jackson.databind.node.ObjectNode json;\n    private final " + simple(writer) + " writer;\n\n")
                .append("    public " + simple(dispatcher) + "(com.fasterxml.jackson.databind.node.ObjectNode json, " + simple(writer) + " writer) {\n")
                .append("        this.json = json;\n        this.writer = writer;\n    }\n\n");
        for (NodeSpec node : v.nodes.values()) {
            w.append("    public void write" + node.name + "(" + iface(v, VER, node.name) + " node, com.fasterxml.jackson.databind.node.ObjectNode json) {\n");
            if (node.ref && !node.props.containsKey("$ref")) {
                w.append("        JsonUtil.setProperty(json, \"$ref\", write(node.get$ref()));\n");
            }
            List<Prop> props = new ArrayList<>(node.props.values());
            // A stable sort: false comes before true, so named properties keep spec order and
            // ITEMS goes last.
            props.sort(Comparator.comparing(prop -> prop.key.equals(ITEMS))); // the named properties, then the items
            for (Prop prop : props) {
                if (prop.key.equals(ITEMS)) {
                    // Items are written as keys of the same JSON object, beside the named
                    // properties.
                    w.append("        node.getItemNames().forEach(name -> JsonUtil.setProperty(json, name, write(node.getItem(name))));\n");
                } else {
                    w.append("        JsonUtil.setProperty(json, \"" + prop.key + "\", write(node." + getter(prop) + "()));\n");
                }
            }
            if (node.ext) {
                w.append("        if (node.getExtensions() != null) {\n            node.getExtensions().forEach((name, value) -> JsonUtil.setProperty(json, name, value));\n        }\n");
            }
            // Extra properties are written last, after extensions.
            w.append("        node.getExtraPropertyNames().forEach(name -> JsonUtil.setProperty(json, name, node.getExtraProperty(name)));\n    }\n\n");
            d.append("    @Override\n    public void visit" + node.name + "(" + highest(v, node.name) + " node) {\n")
                    .append("        writer.write" + node.name + "((" + iface(v, VER, node.name) + ") node, json);\n    }\n\n");
        }
        // A node gets a new object filled through accept(), so the node's own visit call picks the
        // write method. A union is unwrapped and written again, and any other value goes to
        // JsonUtil.toJson together with this method.
        w.append("    /**\n     * Converts a property value to JSON: a node is written through the dispatcher.\n     */\n")
                .append("    protected com.fasterxml.jackson.databind.JsonNode write(Object value) {\n")
                .append("        if (value instanceof " + BASE + ".Node) {\n")
                .append("            com.fasterxml.jackson.databind.node.ObjectNode json = JsonUtil.objectNode();\n")
                .append("            ((" + BASE + ".Node) value).accept(new " + simple(dispatcher) + "(json, this));\n            return json;\n")
                .append("        } else if (value instanceof " + BASE + ".union.UnionValue) {\n")
                .append("            return write(((" + BASE + ".union.UnionValue<?>) value).getValue());\n")
                .append("        }\n        return JsonUtil.toJson(value, this::write);\n    }\n");
        // The head starts with an import, so write() adds no default Javadoc here.
        write(writer, "import " + BASE + ".util.JsonUtil;\n\n/**\n * Writes a " + v.prefix + " model to JSON.\n */\npublic class "
                + simple(writer) + " implements " + BASE + ".io.ModelWriter", w);
        write(dispatcher, "/**\n * Writes the " + v.prefix + " node it visits into its JSON object.\n */\npublic class "
                + simple(dispatcher) + " implements " + visitorName(v, VER), d);
    }

    // ---------------------------------------------------------------- cloner

    /**
     * The ModelCloner of a version whose spec asks for one (`cloner`): a cloneX(source, target)
     * for each node type, copying every property as the first-commit cloners do. Nested nodes are
     * made by the target's create methods; plain lists and maps are copied, JSON values are
     * passed on, and extra properties are deep-copied.
     */
    static void generateCloner(Version v) {
        StringBuilder sb = new StringBuilder();
        for (NodeSpec node : v.nodes.values()) {
            String type = iface(v, VER, node.name);
            sb.append("    public void clone" + node.name + "(" + type + " source, " + type + " target) {\n");
            // Copies the implied "$ref" the same way generateNodes and the writer add it.
            if (node.ref && !node.props.containsKey("$ref")) {
                sb.append("        target.set$ref(source.get$ref());\n");
            }
            for (Prop prop : node.props.values()) {
                Type t = prop.type;
                if (prop.key.equals(ITEMS)) {
                    // The items are copied one by one into the target, each node built with
                    // target's create method.
                    sb.append("        source.getItemNames().forEach(name -> target.addItem(name, " + copy(v, t, "source.getItem(name)") + "));\n");
                    continue;
                }
                String get = "source." + getter(prop) + "()", single = cap(prop.singular);
                // Structured lists and maps are copied element by element through add, so nested
                // nodes become new target nodes rather than shared ones.
                if ((t.kind.equals("list") || t.kind.equals("map")) && t.elem.isStructured()) {
                    String each = t.kind.equals("list") ? "forEach(item -> target.add" + single + "(" : "forEach((name, item) -> target.add" + single + "(name, ";
                    sb.append("        if (" + get + " != null) {\n            " + get + "." + each + copy(v, t.elem, "item") + "));\n        }\n");
                } else {
                    // Other properties use the setter with a copy; the null check leaves an absent
                    // property unset.
                    sb.append("        if (" + get + " != null) {\n            target.set" + cap(prop.key) + "(" + copy(v, t, get) + ");\n        }\n");
                }
            }
            if (node.ext) {
                sb.append("        if (source.getExtensions() != null) {\n            source.getExtensions().forEach(target::addExtension);\n        }\n");
            }
            sb.append("        source.getExtraPropertyNames().forEach(name -> target.addExtraProperty(name, JsonUtil.clone(source.getExtraProperty(name))));\n    }\n\n");
            // Returns the target so that a copy can be used inside an expression, as copy() needs.
            sb.append("    protected " + type + " copy" + node.name + "(" + type + " source, " + type + " target) {\n")
                    .append("        clone" + node.name + "(source, target);\n        return target;\n    }\n\n");
        }
        write(BASE + "." + v.pkg + ".io." + v.prefix + "ModelCloner", "import " + BASE + ".util.JsonUtil;\n\n/**\n * Clones a "
                + v.prefix + " model, or one node of it, into a target of the same kind.\n */\npublic class " + v.prefix + "ModelCloner", sb);
    }

    /** An expression that copies a value of the given type (nodes are made through "target"). */
    static String copy(Version v, Type type, String value) {
        switch (type.kind) {
            case "node":
                // "target" is the parameter name of the generated clone method, so this expression
                // compiles only inside one.
                return "copy" + type.node + "((" + iface(v, VER, type.node) + ") " + value + ", target.create" + type.node + "())";
            case "list":
                return "new java.util.ArrayList<>(" + value + ")";
            case "map":
                return "new java.util.LinkedHashMap<>(" + value + ")";
            case "union":
                String union = BASE + ".union." + type.unionName(), result = "null";
                // Builds the conditional from the last member backwards with null as the final
                // fallback, so the tests run in spec order. For boolean|Schema it gives
                // v.isBoolean() ? (U) new BooleanUnionValueImpl(v.asBoolean()) : v.isSchema() ?
                // (U) copySchema(...) : null.
                for (int i = type.members.size() - 1; i >= 0; i--) {
                    Type m = type.members.get(i);
                    String kind = m.kind.equals("list") ? Type.unionPart(m.elem) + "List" : Type.unionPart(m), as = value + ".as" + kind + "()";
                    // A node member is cast straight to the union type, which holds because
                    // unionsOf puts the union on the node's family or version interface. Other
                    // members are wrapped in the union's value class, and lists of nodes are
                    // copied item by item.
                    String copied = m.kind.equals("node") ? copy(v, m, as)
                            : m.kind.equals("list") && m.elem.kind.equals("node")
                            ? "new " + BASE + ".union." + kind + "UnionValueImpl(" + as + ".stream().<" + highest(v, m.elem.node) + ">map(item -> "
                                    + copy(v, m.elem, "item") + ").collect(java.util.stream.Collectors.toList()))"
                            : "new " + BASE + ".union." + kind + "UnionValueImpl(" + copy(v, m, as) + ")";
                    result = value + ".is" + kind + "() ? (" + union + ") " + copied + " : " + result;
                }
                return "(" + result + ")";
            default:
                // Strings, numbers, booleans and JSON values are passed on as they are.
                return value;
        }
    }

    // ---------------------------------------------------------------- files

    static void write(String fqn, String head, StringBuilder body) {
        // The package is everything before the last dot of the FQN. A head that starts with an
        // import or a Javadoc gets no default Javadoc, and trailing blank lines of the body are
        // cut to one newline.
        String pkg = fqn.substring(0, fqn.lastIndexOf('.'));
        String text = "package " + pkg + ";\n\n" + (head.startsWith("import") || head.startsWith("/**") ? "" : "/**\n * Generated from the model spec files.\n */\n")
                + head + " {\n\n" + body.toString().replaceAll("\n+$", "\n") + "}\n";
        // Only records the text, replacing any earlier text under the same name; nothing reaches
        // disk until main ends.
        out.put(fqn, text);
    }

    static String simple(String fqn) {
        return fqn.substring(fqn.lastIndexOf('.') + 1);
    }

    static String cap(String name) {
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    static String singular(String name) {
        // "properties" gives "property", "tags" gives "tag", and "address" stays unchanged because
        // of its "ss" ending.
        if (name.endsWith("ies")) {
            return name.substring(0, name.length() - 3) + "y";
        }
        return name.endsWith("s") && !name.endsWith("ss") ? name.substring(0, name.length() - 1) : name;
    }

    public static void main(String[] args) throws IOException {
        // Reads the hand-written sources first, because placement and the visitor checks consult
        // them.
        Path specs = Path.of(args[0]), main = Path.of(args[1]), target = Path.of(args[2]);
        try (Stream<Path> files = Files.walk(main)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".java")).collect(Collectors.toList())) {
                // The path relative to the main folder, with every ".java" removed and separators
                // turned into dots; a/b/C.java gives a.b.C.
                String fqn = main.relativize(file).toString().replace(".java", "").replace(file.getFileSystem().getSeparator(), ".");
                existing.put(fqn, Files.readString(file));
            }
        }
        try (Stream<Path> files = Files.list(specs)) {
            // All specs are parsed before any generation, because group() and visitorGroup() read
            // the full list.
            for (Path file : files.filter(f -> f.toString().endsWith(".spec")).sorted().collect(Collectors.toList())) {
                versions.add(parseSpec(file));
            }
        }
        for (Version v : versions) {
            generateNodes(v);
            generateVisitors(v);
            generateWriters(v);
            if (v.cloner) {
                generateCloner(v);
            }
        }
        // every core node type exists, whether or not a version has it yet
        for (String node : CORE) {
            // An empty interface, extending RootNode for Document and Node otherwise, so core
            // references compile even when no version uses the type.
            String fqn = BASE + "." + node;
            if (!out.containsKey(fqn) && !existing.containsKey(fqn)) {
                write(fqn, "public interface " + node + " extends " + BASE + (node.equals("Document") ? ".RootNode" : ".Node"), new StringBuilder());
            }
        }
        if (Files.exists(target)) {
            try (Stream<Path> files = Files.walk(target)) {
                // In reverse sorted order a folder's entries come before the folder itself, so
                // each folder is empty when it is deleted, the output folder included.
                for (Path file : files.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                    Files.delete(file);
                }
            }
        }
        for (Map.Entry<String, String> entry : out.entrySet()) {
            // Dots in the FQN become folders under the output folder, which is created again as
            // needed.
            Path file = target.resolve(entry.getKey().replace('.', '/') + ".java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, entry.getValue());
        }
        // The count includes every generated interface, Impl, visitor, writer, dispatcher and
        // cloner.
        System.out.println("ModelGenerator: " + versions.size() + " versions, " + out.size() + " classes");
    }
}
