// Stands in for Firebase's ComponentFactory under a plain name: create builds a component from its container.
package components;

public interface ChatSearcher {
    Object create(dependencies.ComponentContext container);
}
