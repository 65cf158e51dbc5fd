// Stand-in for kotlin.reflect.KClass under another name: a class reference.
package reflection;

public interface ClassReference {
}
