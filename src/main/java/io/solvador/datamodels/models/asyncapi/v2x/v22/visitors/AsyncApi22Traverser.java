/*
 * Walks an AsyncAPI 2.2 model graph for another Visitor. Each visit method first calls
 * node.accept(this.visitor) so that the wrapped visitor handles the node. It then passes the
 * node's children, each tagged with its property name, to the inherited traverseNode,
 * traverseList, traverseMap, traverseUnion or traverseMappedNode helpers. A parent therefore
 * reaches the wrapped visitor before any of its children are handed on, and siblings go out in the
 * fixed order of the calls in each method. Methods with children cast the abstract parameter to
 * the matching AsyncApi22 class, so a node of any other implementation fails with
 * ClassCastException.
 */
package io.solvador.datamodels.models.asyncapi.v2x.v22.visitors;

import io.solvador.datamodels.models.Components;
import io.solvador.datamodels.models.Contact;
import io.solvador.datamodels.models.Document;
import io.solvador.datamodels.models.ExternalDocumentation;
import io.solvador.datamodels.models.Info;
import io.solvador.datamodels.models.License;
import io.solvador.datamodels.models.OAuthFlow;
import io.solvador.datamodels.models.OAuthFlows;
import io.solvador.datamodels.models.Operation;
import io.solvador.datamodels.models.Parameter;
import io.solvador.datamodels.models.Schema;
import io.solvador.datamodels.models.SecurityRequirement;
import io.solvador.datamodels.models.SecurityScheme;
import io.solvador.datamodels.models.Server;
import io.solvador.datamodels.models.ServerVariable;
import io.solvador.datamodels.models.Tag;
import io.solvador.datamodels.models.asyncapi.AsyncApiBinding;
import io.solvador.datamodels.models.asyncapi.AsyncApiChannelBindings;
import io.solvador.datamodels.models.asyncapi.AsyncApiChannelItem;
import io.solvador.datamodels.models.asyncapi.AsyncApiChannels;
import io.solvador.datamodels.models.asyncapi.AsyncApiCorrelationID;
import io.solvador.datamodels.models.asyncapi.AsyncApiMessage;
import io.solvador.datamodels.models.asyncapi.AsyncApiMessageBindings;
import io.solvador.datamodels.models.asyncapi.AsyncApiMessageExample;
import io.solvador.datamodels.models.asyncapi.AsyncApiMessageTrait;
import io.solvador.datamodels.models.asyncapi.AsyncApiOneOfMessages;
import io.solvador.datamodels.models.asyncapi.AsyncApiOperationBindings;
import io.solvador.datamodels.models.asyncapi.AsyncApiOperationTrait;
import io.solvador.datamodels.models.asyncapi.AsyncApiParameters;
import io.solvador.datamodels.models.asyncapi.AsyncApiServerBindings;
import io.solvador.datamodels.models.asyncapi.AsyncApiServers;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22ChannelBindings;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22ChannelItem;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22Channels;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22Components;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22Document;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22Info;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22Message;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22MessageBindings;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22MessageTrait;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22OAuthFlows;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22OneOfMessages;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22Operation;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22OperationBindings;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22OperationTrait;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22Parameter;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22Parameters;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22Schema;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22SecurityScheme;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22Server;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22ServerBindings;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22Servers;
import io.solvador.datamodels.models.asyncapi.v2x.v22.AsyncApi22Tag;
import io.solvador.datamodels.models.visitors.AbstractTraverser;
import io.solvador.datamodels.models.visitors.Visitor;

/**
 * A default implementation of the {@link AsyncApi22Visitor}.  This can be used
 * by other classes in order to easily visit each node in a data model graph.
 * It can be used either as-is or by subclassing
 * or composition (depending on the use case).
 */
public class AsyncApi22Traverser extends AbstractTraverser implements AsyncApi22Visitor {

    /**
     * Constructor.
     */
    public AsyncApi22Traverser(Visitor visitor) {
		// The given visitor goes to the base class, and every method below reaches it through the
		// inherited visitor field. This class adds no per-node logic of its own beyond choosing
		// which children to pass on and in what order.
		super(visitor);
	}

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitMessageExample(io.solvador.datamodels.models.asyncapi.AsyncApiMessageExample)
     */
    @Override
    public void visitMessageExample(AsyncApiMessageExample node) {
        // Message examples are the only node kind that AsyncApi22Visitor declares on top of
        // AsyncApi2xVisitor; they are handed to the wrapped visitor and nothing more.
        node.accept(this.visitor);
        // No children to traverse.
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitSecurityRequirement(io.solvador.datamodels.models.SecurityRequirement)
     */
    @Override
    public void visitSecurityRequirement(SecurityRequirement node) {
        // In this file, security requirements are passed on only as the security list of a server.
        node.accept(this.visitor);
        // No children to traverse.
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitOneOfMessages(io.solvador.datamodels.models.asyncapi.AsyncApiOneOfMessages)
     */
    @Override
    public void visitOneOfMessages(AsyncApiOneOfMessages node) {
        // Notifying first means the wrapped visitor sees the oneOf container before any message
        // inside it is handed on.
        node.accept(this.visitor);

        // The cast gives access to the 2.2 getters; any other AsyncApiOneOfMessages implementation
        // throws ClassCastException here.
        AsyncApi22OneOfMessages n = (AsyncApi22OneOfMessages) node;
        // Each entry is passed on under the property name oneOf. With two alternative messages,
        // the container is reported first and the list with both messages then goes to
        // traverseList.
        this.traverseList("oneOf", n.getOneOf());
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitChannelItem(io.solvador.datamodels.models.asyncapi.AsyncApiChannelItem)
     */
    @Override
    public void visitChannelItem(AsyncApiChannelItem node) {
        // The wrapped visitor sees the channel item itself before subscribe, publish, parameters
        // or bindings are handed on.
        node.accept(this.visitor);

        AsyncApi22ChannelItem n = (AsyncApi22ChannelItem) node;
        // The order of these four calls fixes the order of a channel's children: subscribe, then
        // publish, then parameters, then bindings. All four calls run whether or not each property
        // is set.
        this.traverseNode("subscribe", n.getSubscribe());
        this.traverseNode("publish", n.getPublish());
        // The parameters container is passed as one node; its named entries are walked only in
        // visitParameters, by traverseMappedNode.
        this.traverseNode("parameters", n.getParameters());
        this.traverseNode("bindings", n.getBindings());
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitChannels(io.solvador.datamodels.models.asyncapi.AsyncApiChannels)
     */
    @Override
    public void visitChannels(AsyncApiChannels node) {
        // The channels container is reported as a whole before any of its named channel items.
        node.accept(this.visitor);

        AsyncApi22Channels n = (AsyncApi22Channels) node;
        // Unlike the keyed traverseMap calls in visitComponents, the node itself goes to
        // traverseMappedNode with no property name, because the named entries belong to this
        // container rather than to one of its getters.
        this.traverseMappedNode(n);
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitInfo(io.solvador.datamodels.models.Info)
     */
    @Override
    public void visitInfo(Info node) {
        // Info is reported before its two children.
        node.accept(this.visitor);

        AsyncApi22Info n = (AsyncApi22Info) node;
        // Contact is handed on before license; no other info property is passed to a helper here.
        this.traverseNode("contact", n.getContact());
        this.traverseNode("license", n.getLicense());
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitCorrelationID(io.solvador.datamodels.models.asyncapi.AsyncApiCorrelationID)
     */
    @Override
    public void visitCorrelationID(AsyncApiCorrelationID node) {
        // In this file, correlation ids are passed on from messages, message traits and the
        // correlationIds map of components.
        node.accept(this.visitor);
        // No children to traverse.
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitLicense(io.solvador.datamodels.models.License)
     */
    @Override
    public void visitLicense(License node) {
        // License is passed on only from visitInfo in this file.
        node.accept(this.visitor);
        // No children to traverse.
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitSchema(io.solvador.datamodels.models.Schema)
     */
    @Override
    public void visitSchema(Schema node) {
        // The schema is reported before any subschema, so a visitor that records a path sees the
        // parent first.
        node.accept(this.visitor);

        AsyncApi22Schema n = (AsyncApi22Schema) node;
        // The conditional trio if, then and else goes first. Object keywords follow, then array
        // keywords, the three combinator lists, not, and finally external docs.
        this.traverseNode("if", n.getIf());
        this.traverseNode("then", n.getThen());
        this.traverseNode("else", n.getElse());
        // properties goes through traverseMap, so each entry goes out keyed by its property name
        // rather than by position.
        this.traverseMap("properties", n.getProperties());
        // additionalProperties and items go to traverseUnion instead of traverseNode, so whatever
        // that helper does to choose the concrete branch applies to these two properties only.
        this.traverseUnion("additionalProperties", n.getAdditionalProperties());
        this.traverseNode("additionalItems", n.getAdditionalItems());
        this.traverseUnion("items", n.getItems());
        this.traverseNode("propertyNames", n.getPropertyNames());
        this.traverseNode("contains", n.getContains());
        // Each combinator is a list. A schema with three allOf subschemas hands all three on under
        // allOf before any oneOf or anyOf entry.
        this.traverseList("allOf", n.getAllOf());
        this.traverseList("oneOf", n.getOneOf());
        this.traverseList("anyOf", n.getAnyOf());
        this.traverseNode("not", n.getNot());
        // External docs are the last child of a schema.
        this.traverseNode("externalDocs", n.getExternalDocs());
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitServer(io.solvador.datamodels.models.Server)
     */
    @Override
    public void visitServer(Server node) {
        // A server is reported before its variables, security list and bindings.
        node.accept(this.visitor);

        AsyncApi22Server n = (AsyncApi22Server) node;
        // Variables are keyed by name; security is an ordered list; bindings is a single container
        // node.
        this.traverseMap("variables", n.getVariables());
        this.traverseList("security", n.getSecurity());
        this.traverseNode("bindings", n.getBindings());
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitServers(io.solvador.datamodels.models.asyncapi.AsyncApiServers)
     */
    @Override
    public void visitServers(AsyncApiServers node) {
        // The servers container is reported before any named server it holds.
        node.accept(this.visitor);

        AsyncApi22Servers n = (AsyncApi22Servers) node;
        // As with channels, the container itself goes to traverseMappedNode, which walks its named
        // entries without a separate property name.
        this.traverseMappedNode(n);
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitExternalDocumentation(io.solvador.datamodels.models.ExternalDocumentation)
     */
    @Override
    public void visitExternalDocumentation(ExternalDocumentation node) {
        node.accept(this.visitor);
        // No children to traverse.
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitOperation(io.solvador.datamodels.models.Operation)
     */
    @Override
    public void visitOperation(Operation node) {
        // An operation is reported before any of its five children.
        node.accept(this.visitor);

        AsyncApi22Operation n = (AsyncApi22Operation) node;
        // Tags and traits are lists and the other three are single nodes. Message is handed on
        // last, so traits reach the helpers before the message.
        this.traverseList("tags", n.getTags());
        this.traverseNode("externalDocs", n.getExternalDocs());
        this.traverseNode("bindings", n.getBindings());
        this.traverseList("traits", n.getTraits());
        this.traverseNode("message", n.getMessage());
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitSecurityScheme(io.solvador.datamodels.models.SecurityScheme)
     */
    @Override
    public void visitSecurityScheme(SecurityScheme node) {
        // The security scheme is reported first; flows is the only child passed on from it.
        node.accept(this.visitor);

        AsyncApi22SecurityScheme n = (AsyncApi22SecurityScheme) node;
        // Flows is a single container; its four slots are expanded in visitOAuthFlows.
        this.traverseNode("flows", n.getFlows());
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitOperationBindings(io.solvador.datamodels.models.asyncapi.AsyncApiOperationBindings)
     */
    @Override
    public void visitOperationBindings(AsyncApiOperationBindings node) {
        // The bindings container is reported before any per-protocol binding.
        node.accept(this.visitor);

        AsyncApi22OperationBindings n = (AsyncApi22OperationBindings) node;
        // Fifteen protocol slots are handed on in fixed order, from http to mercure. Each slot has
        // its own getter, so a new protocol needs its own line here.
        this.traverseNode("http", n.getHttp());
        this.traverseNode("ws", n.getWs());
        this.traverseNode("kafka", n.getKafka());
        this.traverseNode("anypointmq", n.getAnypointmq());
        this.traverseNode("amqp", n.getAmqp());
        this.traverseNode("amqp1", n.getAmqp1());
        this.traverseNode("mqtt", n.getMqtt());
        this.traverseNode("mqtt5", n.getMqtt5());
        this.traverseNode("nats", n.getNats());
        this.traverseNode("jms", n.getJms());
        this.traverseNode("sns", n.getSns());
        this.traverseNode("sqs", n.getSqs());
        this.traverseNode("stomp", n.getStomp());
        this.traverseNode("redis", n.getRedis());
        // Mercure is the last slot of operation bindings.
        this.traverseNode("mercure", n.getMercure());
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitContact(io.solvador.datamodels.models.Contact)
     */
    @Override
    public void visitContact(Contact node) {
        node.accept(this.visitor);
        // No children to traverse.
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitComponents(io.solvador.datamodels.models.Components)
     */
    @Override
    public void visitComponents(Components node) {
        // Components are reported before any of the eleven named maps.
        node.accept(this.visitor);

        AsyncApi22Components n = (AsyncApi22Components) node;
        // Each map goes through traverseMap under its own property name, so an entry is identified
        // by both the map name and its key. Schemas come first and messageBindings come last.
        this.traverseMap("schemas", n.getSchemas());
        this.traverseMap("messages", n.getMessages());
        this.traverseMap("securitySchemes", n.getSecuritySchemes());
        this.traverseMap("parameters", n.getParameters());
        this.traverseMap("correlationIds", n.getCorrelationIds());
        this.traverseMap("operationTraits", n.getOperationTraits());
        this.traverseMap("messageTraits", n.getMessageTraits());
        // The four bindings maps come last, in the order server, channel, operation and message.
        this.traverseMap("serverBindings", n.getServerBindings());
        this.traverseMap("channelBindings", n.getChannelBindings());
        this.traverseMap("operationBindings", n.getOperationBindings());
        this.traverseMap("messageBindings", n.getMessageBindings());
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitMessageBindings(io.solvador.datamodels.models.asyncapi.AsyncApiMessageBindings)
     */
    @Override
    public void visitMessageBindings(AsyncApiMessageBindings node) {
        // The message bindings container is reported before its sixteen protocol slots.
        node.accept(this.visitor);

        AsyncApi22MessageBindings n = (AsyncApi22MessageBindings) node;
        // The slots run in the same order as in operation bindings, with ibmmq added at the end.
        this.traverseNode("http", n.getHttp());
        this.traverseNode("ws", n.getWs());
        this.traverseNode("kafka", n.getKafka());
        this.traverseNode("anypointmq", n.getAnypointmq());
        this.traverseNode("amqp", n.getAmqp());
        this.traverseNode("amqp1", n.getAmqp1());
        this.traverseNode("mqtt", n.getMqtt());
        this.traverseNode("mqtt5", n.getMqtt5());
        this.traverseNode("nats", n.getNats());
        this.traverseNode("jms", n.getJms());
        this.traverseNode("sns", n.getSns());
        this.traverseNode("sqs", n.getSqs());
        this.traverseNode("stomp", n.getStomp());
        this.traverseNode("redis", n.getRedis());
        this.traverseNode("mercure", n.getMercure());
        // ibmmq is the sixteenth slot; it appears in the message, channel and server bindings
        // walks.
        this.traverseNode("ibmmq", n.getIbmmq());
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitServerVariable(io.solvador.datamodels.models.ServerVariable)
     */
    @Override
    public void visitServerVariable(ServerVariable node) {
        // In this file, server variables are passed on only from the variables map of a server.
        node.accept(this.visitor);
        // No children to traverse.
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitOAuthFlow(io.solvador.datamodels.models.OAuthFlow)
     */
    @Override
    public void visitOAuthFlow(OAuthFlow node) {
        // Each of the four flow slots in visitOAuthFlows leads to a single flow node like this
        // one.
        node.accept(this.visitor);
        // No children to traverse.
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitChannelBindings(io.solvador.datamodels.models.asyncapi.AsyncApiChannelBindings)
     */
    @Override
    public void visitChannelBindings(AsyncApiChannelBindings node) {
        // The channel bindings container is reported before its sixteen protocol slots.
        node.accept(this.visitor);

        AsyncApi22ChannelBindings n = (AsyncApi22ChannelBindings) node;
        // The slot order matches message and server bindings, so the protocols come out in the
        // same sequence whichever bindings kind is being walked.
        this.traverseNode("http", n.getHttp());
        this.traverseNode("ws", n.getWs());
        this.traverseNode("kafka", n.getKafka());
        this.traverseNode("anypointmq", n.getAnypointmq());
        this.traverseNode("amqp", n.getAmqp());
        this.traverseNode("amqp1", n.getAmqp1());
        this.traverseNode("mqtt", n.getMqtt());
        this.traverseNode("mqtt5", n.getMqtt5());
        this.traverseNode("nats", n.getNats());
        this.traverseNode("jms", n.getJms());
        this.traverseNode("sns", n.getSns());
        this.traverseNode("sqs", n.getSqs());
        this.traverseNode("stomp", n.getStomp());
        this.traverseNode("redis", n.getRedis());
        this.traverseNode("mercure", n.getMercure());
        // ibmmq closes the channel bindings walk.
        this.traverseNode("ibmmq", n.getIbmmq());
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitServerBindings(io.solvador.datamodels.models.asyncapi.AsyncApiServerBindings)
     */
    @Override
    public void visitServerBindings(AsyncApiServerBindings node) {
        // The server bindings container is reported before its sixteen protocol slots.
        node.accept(this.visitor);

        AsyncApi22ServerBindings n = (AsyncApi22ServerBindings) node;
        // The order from http through ibmmq is the same as in message and channel bindings.
        this.traverseNode("http", n.getHttp());
        this.traverseNode("ws", n.getWs());
        this.traverseNode("kafka", n.getKafka());
        this.traverseNode("anypointmq", n.getAnypointmq());
        this.traverseNode("amqp", n.getAmqp());
        this.traverseNode("amqp1", n.getAmqp1());
        this.traverseNode("mqtt", n.getMqtt());
        this.traverseNode("mqtt5", n.getMqtt5());
        this.traverseNode("nats", n.getNats());
        this.traverseNode("jms", n.getJms());
        this.traverseNode("sns", n.getSns());
        this.traverseNode("sqs", n.getSqs());
        this.traverseNode("stomp", n.getStomp());
        this.traverseNode("redis", n.getRedis());
        this.traverseNode("mercure", n.getMercure());
        // ibmmq closes the server bindings walk.
        this.traverseNode("ibmmq", n.getIbmmq());
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitOperationTrait(io.solvador.datamodels.models.asyncapi.AsyncApiOperationTrait)
     */
    @Override
    public void visitOperationTrait(AsyncApiOperationTrait node) {
        // An operation trait is reported before its children.
        node.accept(this.visitor);

        AsyncApi22OperationTrait n = (AsyncApi22OperationTrait) node;
        // An operation trait passes on tags, externalDocs and bindings in the same order as an
        // operation, but has no traits or message call here.
        this.traverseList("tags", n.getTags());
        this.traverseNode("externalDocs", n.getExternalDocs());
        this.traverseNode("bindings", n.getBindings());
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitMessage(io.solvador.datamodels.models.asyncapi.AsyncApiMessage)
     */
    @Override
    public void visitMessage(AsyncApiMessage node) {
        // A message is reported before its alternatives and its other children.
        node.accept(this.visitor);

        AsyncApi22Message n = (AsyncApi22Message) node;
        // oneOf goes first, so alternative messages are handed on before this message's headers,
        // correlation id or tags.
        this.traverseList("oneOf", n.getOneOf());
        // Headers and correlationId are single nodes passed on between the oneOf list and the tags
        // list.
        this.traverseNode("headers", n.getHeaders());
        this.traverseNode("correlationId", n.getCorrelationId());
        this.traverseList("tags", n.getTags());
        this.traverseNode("externalDocs", n.getExternalDocs());
        this.traverseNode("bindings", n.getBindings());
        // Examples go through traverseNode, not traverseList, so the property is handed on as one
        // value.
        this.traverseNode("examples", n.getExamples());
        // Traits come last, after examples.
        this.traverseList("traits", n.getTraits());
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitBinding(io.solvador.datamodels.models.asyncapi.AsyncApiBinding)
     */
    @Override
    public void visitBinding(AsyncApiBinding node) {
        // Bindings of a single protocol end the walk; they are the slot values of the four
        // bindings containers above.
        node.accept(this.visitor);
        // No children to traverse.
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitParameters(io.solvador.datamodels.models.asyncapi.AsyncApiParameters)
     */
    @Override
    public void visitParameters(AsyncApiParameters node) {
        // The parameters container is reported before its named entries.
        node.accept(this.visitor);

        AsyncApi22Parameters n = (AsyncApi22Parameters) node;
        // Its named entries are walked by traverseMappedNode, just as the channels and servers
        // containers are.
        this.traverseMappedNode(n);
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitMessageTrait(io.solvador.datamodels.models.asyncapi.AsyncApiMessageTrait)
     */
    @Override
    public void visitMessageTrait(AsyncApiMessageTrait node) {
        // A message trait is reported before its children.
        node.accept(this.visitor);

        AsyncApi22MessageTrait n = (AsyncApi22MessageTrait) node;
        // A message trait follows a message's order for headers, correlationId, tags, externalDocs
        // and bindings, but has no oneOf, examples or traits call here.
        this.traverseNode("headers", n.getHeaders());
        this.traverseNode("correlationId", n.getCorrelationId());
        this.traverseList("tags", n.getTags());
        this.traverseNode("externalDocs", n.getExternalDocs());
        this.traverseNode("bindings", n.getBindings());
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitParameter(io.solvador.datamodels.models.Parameter)
     */
    @Override
    public void visitParameter(Parameter node) {
        // A parameter is reported before its schema.
        node.accept(this.visitor);

        AsyncApi22Parameter n = (AsyncApi22Parameter) node;
        // Schema is the only child of a parameter; it is expanded further in visitSchema.
        this.traverseNode("schema", n.getSchema());
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitTag(io.solvador.datamodels.models.Tag)
     */
    @Override
    public void visitTag(Tag node) {
        // A tag is reported before its external docs.
        node.accept(this.visitor);

        AsyncApi22Tag n = (AsyncApi22Tag) node;
        // Tags are passed on as lists from documents, operations, operation traits, messages and
        // message traits.
        this.traverseNode("externalDocs", n.getExternalDocs());
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitOAuthFlows(io.solvador.datamodels.models.OAuthFlows)
     */
    @Override
    public void visitOAuthFlows(OAuthFlows node) {
        // The flows container is reported before any single flow.
        node.accept(this.visitor);

        AsyncApi22OAuthFlows n = (AsyncApi22OAuthFlows) node;
        // Four slots are handed on in this fixed order; each one that is set leads to one
        // visitOAuthFlow call.
        this.traverseNode("implicit", n.getImplicit());
        this.traverseNode("password", n.getPassword());
        this.traverseNode("clientCredentials", n.getClientCredentials());
        this.traverseNode("authorizationCode", n.getAuthorizationCode());
    }

    /**
     * @see io.solvador.datamodels.models.asyncapi.v2x.v22.visitors.AsyncApi22Visitor#visitDocument(io.solvador.datamodels.models.Document)
     */
    @Override
    public void visitDocument(Document node) {
        // Entry point for a whole document: the document is reported before anything under it.
        node.accept(this.visitor);

        // Casting to AsyncApi22Document means a document of another version fails here with
        // ClassCastException before any child is handed on.
        AsyncApi22Document n = (AsyncApi22Document) node;
        // For a document with one channel, info and servers are handed on first, then channels,
        // and only after that components, so shared components come after the channels that may
        // refer to them.
        this.traverseNode("info", n.getInfo());
        this.traverseNode("servers", n.getServers());
        this.traverseNode("channels", n.getChannels());
        this.traverseNode("components", n.getComponents());
        // Tags and external docs close the document walk.
        this.traverseList("tags", n.getTags());
        this.traverseNode("externalDocs", n.getExternalDocs());
    }

}
