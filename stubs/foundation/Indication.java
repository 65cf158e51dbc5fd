// Stands in for Compose's Indication (press feedback; nothing is drawn here).
package foundation;

public interface Indication {
}
