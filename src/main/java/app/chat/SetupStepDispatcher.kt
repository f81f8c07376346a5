/*
 * Feeds RemoteDataSource.state values to a SuspendStep collector, suspending while collection
 * lasts.
 */
package app.chat

import app.flow.SuspendStep
import auth.RemoteDataSource

internal class SetupStepDispatcher(private val viewModel: ChatGptViewModel) { suspend fun dispatch() { RemoteDataSource.state.collect(SuspendStep(1, viewModel)) } }
