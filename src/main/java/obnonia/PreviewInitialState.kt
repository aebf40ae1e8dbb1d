/*
 * The single starting preview state that PreviewStateHolder begins with.
 */
package obnonia

object PreviewInitialState : PreviewState()
