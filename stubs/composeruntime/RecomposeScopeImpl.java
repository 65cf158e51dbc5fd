// Stands in for Compose's RecomposeScopeImpl under another name: the engine's restart scope (l0.RecomposeScopeImpl).
package composeruntime;

public class RecomposeScopeImpl extends l0.r0_2 {
}
