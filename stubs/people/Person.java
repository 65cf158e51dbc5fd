// Stand-in (skeleton): people.Person
package people;

public class Person {
}
