package text;

public class AnnotationRange {
}
