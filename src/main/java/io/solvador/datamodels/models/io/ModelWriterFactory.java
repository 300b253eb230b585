/*
 * Builds the writing machinery for one model type: createModelWriter maps each ModelType constant
 * to a new writer for that format and version, and createModelWriterDispatcher pairs such a writer
 * with a Jackson ObjectNode inside a version-specific dispatcher that is returned as a Visitor.
 * The dispatcher method calls createModelWriter first and then casts its result, so the two
 * switches must map each constant to the same writer class. Both switches cover the same twenty
 * constants, and a constant with no case yields null from both methods. Neither method keeps
 * state, so every call returns new objects.
 */
package io.solvador.datamodels.models.io;

import com.fasterxml.jackson.databind.node.ObjectNode;

import io.solvador.datamodels.models.ModelType;
import io.solvador.datamodels.models.asyncapi.v2x.v20.io.AsyncApi20ModelWriter;
import io.solvador.datamodels.models.asyncapi.v2x.v20.io.AsyncApi20ModelWriterDispatcher;
import io.solvador.datamodels.models.asyncapi.v2x.v21.io.AsyncApi21ModelWriter;
import io.solvador.datamodels.models.asyncapi.v2x.v21.io.AsyncApi21ModelWriterDispatcher;
import io.solvador.datamodels.models.asyncapi.v2x.v22.io.AsyncApi22ModelWriter;
import io.solvador.datamodels.models.asyncapi.v2x.v22.io.AsyncApi22ModelWriterDispatcher;
import io.solvador.datamodels.models.asyncapi.v2x.v23.io.AsyncApi23ModelWriter;
import io.solvador.datamodels.models.asyncapi.v2x.v23.io.AsyncApi23ModelWriterDispatcher;
import io.solvador.datamodels.models.asyncapi.v2x.v24.io.AsyncApi24ModelWriter;
import io.solvador.datamodels.models.asyncapi.v2x.v24.io.AsyncApi24ModelWriterDispatcher;
import io.solvador.datamodels.models.asyncapi.v2x.v25.io.AsyncApi25ModelWriter;
import io.solvador.datamodels.models.asyncapi.v2x.v25.io.AsyncApi25ModelWriterDispatcher;
import io.solvador.datamodels.models.asyncapi.v2x.v26.io.AsyncApi26ModelWriter;
import io.solvador.datamodels.models.asyncapi.v2x.v26.io.AsyncApi26ModelWriterDispatcher;
import io.solvador.datamodels.models.asyncapi.v3x.v30.io.AsyncApi30ModelWriter;
import io.solvador.datamodels.models.asyncapi.v3x.v30.io.AsyncApi30ModelWriterDispatcher;
import io.solvador.datamodels.models.asyncapi.v3x.v31.io.AsyncApi31ModelWriter;
import io.solvador.datamodels.models.asyncapi.v3x.v31.io.AsyncApi31ModelWriterDispatcher;
import io.solvador.datamodels.models.jsonschema.draft.draft4.io.JSDraft4ModelWriter;
import io.solvador.datamodels.models.jsonschema.draft.draft4.io.JSDraft4ModelWriterDispatcher;
import io.solvador.datamodels.models.jsonschema.draft.draft6.io.JSDraft6ModelWriter;
import io.solvador.datamodels.models.jsonschema.draft.draft6.io.JSDraft6ModelWriterDispatcher;
import io.solvador.datamodels.models.jsonschema.draft.draft7.io.JSDraft7ModelWriter;
import io.solvador.datamodels.models.jsonschema.draft.draft7.io.JSDraft7ModelWriterDispatcher;
import io.solvador.datamodels.models.jsonschema.modern.v201909.io.JS201909ModelWriter;
import io.solvador.datamodels.models.jsonschema.modern.v201909.io.JS201909ModelWriterDispatcher;
import io.solvador.datamodels.models.jsonschema.modern.v202012.io.JS202012ModelWriter;
import io.solvador.datamodels.models.jsonschema.modern.v202012.io.JS202012ModelWriterDispatcher;
import io.solvador.datamodels.models.openapi.v2x.v20.io.OpenApi20ModelWriter;
import io.solvador.datamodels.models.openapi.v2x.v20.io.OpenApi20ModelWriterDispatcher;
import io.solvador.datamodels.models.openapi.v3x.v30.io.OpenApi30ModelWriter;
import io.solvador.datamodels.models.openapi.v3x.v30.io.OpenApi30ModelWriterDispatcher;
import io.solvador.datamodels.models.openapi.v3x.v31.io.OpenApi31ModelWriter;
import io.solvador.datamodels.models.openapi.v3x.v31.io.OpenApi31ModelWriterDispatcher;
import io.solvador.datamodels.models.openapi.v3x.v32.io.OpenApi32ModelWriter;
import io.solvador.datamodels.models.openapi.v3x.v32.io.OpenApi32ModelWriterDispatcher;
import io.solvador.datamodels.models.openrpc.v1x.v13.io.OpenRpc13ModelWriter;
import io.solvador.datamodels.models.openrpc.v1x.v13.io.OpenRpc13ModelWriterDispatcher;
import io.solvador.datamodels.models.openrpc.v1x.v14.io.OpenRpc14ModelWriter;
import io.solvador.datamodels.models.openrpc.v1x.v14.io.OpenRpc14ModelWriterDispatcher;
import io.solvador.datamodels.models.visitors.Visitor;

/**
 * Factory that creates new {@link ModelWriter}s and the
 * corresponding {@link Visitor}s.
 *
 */
public class ModelWriterFactory {
	
	/**
	 * Factory method that creates and configures a new {@link ModelWriter}
	 * that can write documents of the given {@link ModelType}.
	 * @param modelType
	 * @return a newly created {@link ModelWriter}
	 */
	public static ModelWriter createModelWriter(ModelType modelType) {
		// Starting from null means a ModelType with no case below falls through the switch and is
		// returned as null rather than raising an error, so callers must check the result.
		ModelWriter writer = null;
		// A null modelType makes this switch throw NullPointerException before any case is tried.
		// Case order has no effect, since each case ends in break and constructs its own writer,
		// so two calls never share a writer instance.
		switch (modelType) {
			
				// Adding a model type means adding a case here and a matching case in
				// createModelWriterDispatcher that names the same writer class; otherwise the
				// dispatcher's cast fails or its visitor stays null.
				case OPENAPI20: 
					writer = new OpenApi20ModelWriter();
					break;
				case ASYNCAPI31: 
					writer = new AsyncApi31ModelWriter();
					break;
				case ASYNCAPI23: 
					writer = new AsyncApi23ModelWriter();
					break;
				case OPENRPC13: 
					writer = new OpenRpc13ModelWriter();
					break;
				case ASYNCAPI20: 
					writer = new AsyncApi20ModelWriter();
					break;
				case ASYNCAPI26: 
					writer = new AsyncApi26ModelWriter();
					break;
				case JSDRAFT7: 
					writer = new JSDraft7ModelWriter();
					break;
				case JS201909: 
					writer = new JS201909ModelWriter();
					break;
				case ASYNCAPI22: 
					writer = new AsyncApi22ModelWriter();
					break;
				case OPENAPI32: 
					writer = new OpenApi32ModelWriter();
					break;
				case JSDRAFT4: 
					writer = new JSDraft4ModelWriter();
					break;
				case ASYNCAPI25: 
					writer = new AsyncApi25ModelWriter();
					break;
				case ASYNCAPI30: 
					writer = new AsyncApi30ModelWriter();
					break;
				case ASYNCAPI21: 
					writer = new AsyncApi21ModelWriter();
					break;
				case OPENRPC14: 
					writer = new OpenRpc14ModelWriter();
					break;
				case JS202012: 
					writer = new JS202012ModelWriter();
					break;
				case OPENAPI30: 
					writer = new OpenApi30ModelWriter();
					break;
				case JSDRAFT6: 
					writer = new JSDraft6ModelWriter();
					break;
				case OPENAPI31: 
					writer = new OpenApi31ModelWriter();
					break;
				case ASYNCAPI24: 
					writer = new AsyncApi24ModelWriter();
					break;
				
		}
		
		// The result is either a freshly constructed writer or null, never a cached instance.
		return writer;
	}
	
	/**
	 * Factory method that creates an appropriate {@link Visitor} that handles the visiting of document elements
	 * during writing.
	 * @param modelType
	 * @param json
	 * @return a newly created {@link Visitor}
	 */
	public static Visitor createModelWriterDispatcher(ModelType modelType, ObjectNode json) {
		// The writer is obtained through createModelWriter, not built separately here, so the
		// dispatcher gets exactly the writer class that method chose for this constant. For a
		// constant without a case, writer is null here, and the second switch, which has the same
		// cases, leaves visitor null too.
		ModelWriter writer = ModelWriterFactory.createModelWriter(modelType);
		Visitor visitor = null;
		
		// Each cast below is sound only because this case list mirrors the one in
		// createModelWriter one for one. For example, OPENAPI30 produces an OpenApi30ModelWriter
		// there and is cast to OpenApi30ModelWriter here; if one side changed to another class,
		// the cast would throw ClassCastException at runtime.
		switch (modelType) {
			
				// The json node and the writer are passed unchanged into the dispatcher's
				// constructor, so a null json is not caught here and reaches that constructor as
				// is.
				case OPENAPI20: 
					visitor = new OpenApi20ModelWriterDispatcher(json, (OpenApi20ModelWriter) writer);
					break;
				case ASYNCAPI31: 
					visitor = new AsyncApi31ModelWriterDispatcher(json, (AsyncApi31ModelWriter) writer);
					break;
				case ASYNCAPI23: 
					visitor = new AsyncApi23ModelWriterDispatcher(json, (AsyncApi23ModelWriter) writer);
					break;
				case OPENRPC13: 
					visitor = new OpenRpc13ModelWriterDispatcher(json, (OpenRpc13ModelWriter) writer);
					break;
				case ASYNCAPI20: 
					visitor = new AsyncApi20ModelWriterDispatcher(json, (AsyncApi20ModelWriter) writer);
					break;
				case ASYNCAPI26: 
					visitor = new AsyncApi26ModelWriterDispatcher(json, (AsyncApi26ModelWriter) writer);
					break;
				case JSDRAFT7: 
					visitor = new JSDraft7ModelWriterDispatcher(json, (JSDraft7ModelWriter) writer);
					break;
				case JS201909: 
					visitor = new JS201909ModelWriterDispatcher(json, (JS201909ModelWriter) writer);
					break;
				case ASYNCAPI22: 
					visitor = new AsyncApi22ModelWriterDispatcher(json, (AsyncApi22ModelWriter) writer);
					break;
				case OPENAPI32: 
					visitor = new OpenApi32ModelWriterDispatcher(json, (OpenApi32ModelWriter) writer);
					break;
				case JSDRAFT4: 
					visitor = new JSDraft4ModelWriterDispatcher(json, (JSDraft4ModelWriter) writer);
					break;
				case ASYNCAPI25: 
					visitor = new AsyncApi25ModelWriterDispatcher(json, (AsyncApi25ModelWriter) writer);
					break;
				case ASYNCAPI30: 
					visitor = new AsyncApi30ModelWriterDispatcher(json, (AsyncApi30ModelWriter) writer);
					break;
				case ASYNCAPI21: 
					visitor = new AsyncApi21ModelWriterDispatcher(json, (AsyncApi21ModelWriter) writer);
					break;
				case OPENRPC14: 
					visitor = new OpenRpc14ModelWriterDispatcher(json, (OpenRpc14ModelWriter) writer);
					break;
				case JS202012: 
					visitor = new JS202012ModelWriterDispatcher(json, (JS202012ModelWriter) writer);
					break;
				case OPENAPI30: 
					visitor = new OpenApi30ModelWriterDispatcher(json, (OpenApi30ModelWriter) writer);
					break;
				case JSDRAFT6: 
					visitor = new JSDraft6ModelWriterDispatcher(json, (JSDraft6ModelWriter) writer);
					break;
				case OPENAPI31: 
					visitor = new OpenApi31ModelWriterDispatcher(json, (OpenApi31ModelWriter) writer);
					break;
				case ASYNCAPI24: 
					visitor = new AsyncApi24ModelWriterDispatcher(json, (AsyncApi24ModelWriter) writer);
					break;
				
		}
		
		// Null is returned only when modelType matched no case. Otherwise the returned Visitor
		// holds a writer created in this call, so each dispatcher has its own writer.
		return visitor;
	}
	
}
