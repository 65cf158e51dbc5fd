// Stands in for kotlin.jvm.internal.FunctionAdapter (a SAM wrapper that tells which function it wraps).
package intrinsics;

public interface FunctionAdapter {
    core.Function getFunctionDelegate();
}
