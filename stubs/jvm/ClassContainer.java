package jvm;

// Stand-in for kotlin.jvm.internal.ClassBasedDeclarationContainer: the Java class behind a Kotlin class.
public interface ClassContainer {
    Class<?> jClass();
}
