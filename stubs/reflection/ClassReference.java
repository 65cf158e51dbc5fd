// Stand-in (skeleton): reflection.ClassReference
package reflection;

public class ClassReference {
}
