// Stand-in for Compose's TextFieldValue as the input service takes it.
package inputservice;

public class FieldValue {
}
