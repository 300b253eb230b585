/*
 * Marks the 3.x servers collection type as the AsyncApi 3.1 variant.
 */
package io.solvador.datamodels.models.asyncapi.v3x.v31;

import io.solvador.datamodels.models.asyncapi.v3x.AsyncApi3xServers;

public interface AsyncApi31Servers extends AsyncApi3xServers {

}
