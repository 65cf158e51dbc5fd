package payload;

/**
 * What a fetch delivered (the root of a fetched tree).
 */
public class Payload {
}
