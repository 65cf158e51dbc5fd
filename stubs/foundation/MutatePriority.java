// Stands in for Compose's MutatePriority.
package foundation;

public enum MutatePriority {
    Default, UserInput, PreventUserInput
}
