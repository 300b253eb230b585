/*
 * Supplies a do-nothing implementation of every callback in the AsyncApi 2.5 visitor. Each method
 * body is empty, so a subclass overrides only the node types it cares about and silently ignores
 * the rest. The class keeps no state, and no callback depends on another having run first, so
 * instances can be called in any order. The order and depth in which nodes arrive come entirely
 * from whatever code calls these methods.
 */
package io.solvador.datamodels.models.asyncapi.v2x.v25.visitors;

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

/**
 * Concrete and non-abstract, so it can also be instantiated directly as a visitor that does
 * nothing.
 */
public class AsyncApi25VisitorAdapter implements AsyncApi25Visitor {

	/**
	 * The only callback AsyncApi25Visitor adds itself. The others implement methods inherited
	 * through AsyncApi2xVisitor.
	 */
	@Override
	public void visitMessageExample(AsyncApiMessageExample node) {}

	/**
	 * Like every method here, it ignores its argument, so a null node passes through without
	 * error.
	 */
	@Override
	public void visitSecurityRequirement(SecurityRequirement node) {}

	/**
	 * Does not forward to visitMessage for the contained messages. A subclass that needs them must
	 * reach them itself or rely on the caller to visit them.
	 */
	@Override
	public void visitOneOfMessages(AsyncApiOneOfMessages node) {}

	/**
	 * Visiting a channel item here does not descend into its operations, parameters or bindings.
	 */
	@Override
	public void visitChannelItem(AsyncApiChannelItem node) {}

	@Override
	public void visitChannels(AsyncApiChannels node) {}

	@Override
	public void visitInfo(Info node) {}

	@Override
	public void visitCorrelationID(AsyncApiCorrelationID node) {}

	@Override
	public void visitLicense(License node) {}

	/**
	 * Nested schemas are not walked from this method. Overriding it alone sees only the nodes the
	 * caller passes in.
	 */
	@Override
	public void visitSchema(Schema node) {}

	@Override
	public void visitServer(Server node) {}

	@Override
	public void visitServers(AsyncApiServers node) {}

	@Override
	public void visitExternalDocumentation(ExternalDocumentation node) {}

	@Override
	public void visitOperation(Operation node) {}

	@Override
	public void visitSecurityScheme(SecurityScheme node) {}

	@Override
	public void visitOperationBindings(AsyncApiOperationBindings node) {}

	@Override
	public void visitContact(Contact node) {}

	@Override
	public void visitComponents(Components node) {}

	@Override
	public void visitMessageBindings(AsyncApiMessageBindings node) {}

	@Override
	public void visitServerVariable(ServerVariable node) {}

	@Override
	public void visitOAuthFlow(OAuthFlow node) {}

	@Override
	public void visitChannelBindings(AsyncApiChannelBindings node) {}

	@Override
	public void visitServerBindings(AsyncApiServerBindings node) {}

	@Override
	public void visitOperationTrait(AsyncApiOperationTrait node) {}

	@Override
	public void visitMessage(AsyncApiMessage node) {}

	@Override
	public void visitBinding(AsyncApiBinding node) {}

	@Override
	public void visitParameters(AsyncApiParameters node) {}

	@Override
	public void visitMessageTrait(AsyncApiMessageTrait node) {}

	@Override
	public void visitParameter(Parameter node) {}

	@Override
	public void visitTag(Tag node) {}

	@Override
	public void visitOAuthFlows(OAuthFlows node) {}

	/**
	 * The document root gets no special handling either. Any setup a subclass needs before other
	 * visits must go in its own override.
	 */
	@Override
	public void visitDocument(Document node) {}

}
