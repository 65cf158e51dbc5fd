// Stand-in (skeleton): app.fields.FieldContainer
package app.fields;

public class FieldContainer {
}
